/*
 * Member-less annotation kept only in source, so the compiler drops it from class files.
 */
package com.syrilor.ktv.utils.time;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TimeConstants$Unit {
}
