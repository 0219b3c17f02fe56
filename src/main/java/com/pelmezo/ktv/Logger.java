package com.pelmezo.ktv;

/**
 * Another name for AppLogger.
 */
public class Logger extends AppLogger {
}
