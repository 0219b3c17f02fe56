/*
 * Declares an empty generic interface bounded by an annotation type.
 */
package com.pelmezo.ktv;

import java.lang.annotation.Annotation;

public interface AnnotationHolder<A extends Annotation> {
}
