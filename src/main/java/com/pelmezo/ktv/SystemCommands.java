/*
 * Declares chmod and insmod operations that take paths and return int results.
 */
package com.pelmezo.ktv;

public interface SystemCommands {

    int chmod(String filePath, String chmodStr);

    int insmod(String ppModulePath);
}
