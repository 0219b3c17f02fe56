package com.pelmezo.biz_nano.httpd;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so annotated classes can be found by reflection. It applies only to types.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface HttpdHandler {

    /**
     * The first path segment the handler serves.
     */
    String name();
}
