package com.pelmezo.ktv;

/**
 * FileUtils3's file operations under the name the database and update code uses.
 */
public class DbUtils extends FileUtils3 {
}
