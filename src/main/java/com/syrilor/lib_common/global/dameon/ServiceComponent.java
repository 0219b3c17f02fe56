/*
 * Runtime-visible class annotation that DaemonService reads to key a handler by name and to
 * subscribe it to broadcast actions.
 */
package com.syrilor.lib_common.global.dameon;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceComponent {
    String name(); //Mandatory
    String[] broadcastActions() default {};
}
