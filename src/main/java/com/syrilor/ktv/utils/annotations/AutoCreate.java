/*
 * Marker annotation for fields, kept at runtime so code can find the marked fields by reflection;
 * it declares no members.
 */
package com.syrilor.ktv.utils.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AutoCreate {
}
