package com.pelmezo.ktv;

/**
 * Another name for StringUtils4.
 */
public class StringUtils3 extends StringUtils4 {
}
