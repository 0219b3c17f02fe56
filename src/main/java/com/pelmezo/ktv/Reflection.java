/*
 * Static front for Kotlin reflection helpers. When the class loads, it tries to instantiate
 * kotlin.reflect.jvm.internal.ReflectionFactoryImpl. If that class is absent, can't be
 * instantiated or isn't a ReflectionFactory, it falls back to a plain ReflectionFactory. Each
 * static method forwards to that one factory, and the two mark methods return their argument after
 * the factory call.
 */
package com.pelmezo.ktv;

public class Reflection {

    public static final ReflectionFactory factory;

    static {
        ReflectionFactory instance = null;
        try {
            Class<?> implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            instance = (ReflectionFactory) implClass.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Do not initialize factory, use the default
        }
        // factory is never null after this, so the forwarding methods need no null check.
        factory = instance != null ? instance : new ReflectionFactory();
    }

    public static CombinedType createKotlinClass(Class cls) {
        return factory.createKotlinClass(cls);
    }

    public static Marker5 createKotlinPackage(Class cls) {
        return factory.createKotlinPackage(cls, "");
    }

    public static String renderTypeOf(TypeRenderable f) {
        return factory.renderTypeOf(f);
    }

    public static String renderFunctionOf(FunctionRenderable f) {
        return factory.renderFunctionOf(f);
    }

    public static ReflectiveProperty markMutable(AbstractPropertyRef property) {
        factory.markMutable(property);
        return property;
    }

    public static ReflectiveFunction markFunction(PropertyReference propertyReference) {
        factory.markFunction(propertyReference);
        return propertyReference;
    }
}
