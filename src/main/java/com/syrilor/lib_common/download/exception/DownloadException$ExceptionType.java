/*
 * Empty annotation with source retention, so it is absent at runtime.
 */
package com.syrilor.lib_common.download.exception;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DownloadException$ExceptionType {
}
