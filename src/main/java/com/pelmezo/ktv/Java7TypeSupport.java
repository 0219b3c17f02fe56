/*
 * Holds a single implementation, created once when the class initialises by reflectively
 * instantiating com.pelmezo.ktv.Sc; all lookups go through that instance. If loading fails the
 * instance stays null, so callers of getInstance must check for null.
 */
package com.pelmezo.ktv;

import java.util.logging.Logger;

public abstract class Java7TypeSupport {
    public static final Java7TypeSupport instance;

    static {
        Java7TypeSupport impl = null;
        try {
            // implementation is loaded reflectively; stays null when it can't be created
            impl = (Java7TypeSupport) ClassHelper.newInstance(Class.forName("com.pelmezo.ktv.Sc"), false);
        } catch (Throwable e) {
            // Any Throwable, including linkage errors, is caught here, logged as one warning, and
            // leaves instance null.
            Logger.getLogger(Java7TypeSupport.class.getName()).warning
                    ("Unable to load JDK7 types (annotations, java.nio.file.Path): no Java7 support added");
        }
        instance = impl;
    }

    public static Java7TypeSupport getInstance() {
        return instance;
    }

    public abstract Boolean isAnnotated(AnnotatedItem b);

    public abstract ArrayHandler<?> findPathType(Class<?> rawType);

    public abstract Boolean isPathType(AnnotatedItem t);

    public abstract QualifiedName findAnnotation(AnnotatedParam ann);

    public abstract CollectionHandler<?> findType(Class<?> base);
}
