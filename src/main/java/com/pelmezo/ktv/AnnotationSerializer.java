/*
 * Serializes an annotation instance as a JSON object of its member names and values. write looks
 * up the JDK-internal AnnotationType class by reflection, asks it for the annotation's members
 * map, invokes each member method on the object, converts the results with JsonUtil.convert and
 * hands the filled FormBody2 to serializer.writeMap. Objects whose class does not implement
 * exactly one annotation interface produce no output.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class AnnotationSerializer implements V2 {
    /**
     * Reflection handles are cached in static volatile fields so the lookups run once per process;
     * once unsupported is set by any failure, every later write that reaches the lookups throws
     * ChunkException2 instead of retrying.
     */
    public volatile static Class annotationTypeClass;
    public volatile static boolean unsupported;
    public volatile static Method getInstanceMethod;
    public volatile static Method membersMethod;

    public static AnnotationSerializer instance = new AnnotationSerializer();

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        Class clazz = object.getClass();
        Class[] intrerfaces = clazz.getInterfaces();
        if (intrerfaces.length != 1 || !intrerfaces[0].isAnnotation()) {
            // 目前只支持只有一个annotation的情况。
            return;
        }

        Class annotationClass = intrerfaces[0];

        // Each lookup runs only while its cache is empty and no failure was recorded; a failure
        // records it and throws, wrapping the cause.
        if (annotationTypeClass == null && !unsupported) {
            try {
                annotationTypeClass = Class.forName("sun.reflect.annotation.AnnotationType");
            } catch (Throwable e) {
                unsupported = true;
                throw new ChunkException2("not support Type Annotation.", e);
            }
        }

        if (annotationTypeClass == null) {
            throw new ChunkException2("not support Type Annotation.");
        }
        if (getInstanceMethod == null && !unsupported) {
            try {
                getInstanceMethod = annotationTypeClass.getMethod("getInstance", Class.class);
            } catch (Throwable e) {
                unsupported = true;
                throw new ChunkException2("not support Type Annotation.", e);
            }
        }
        if (membersMethod == null && !unsupported) {
            try {
                membersMethod = annotationTypeClass.getMethod("members");
            } catch (Throwable e) {
                unsupported = true;
                throw new ChunkException2("not support Type Annotation.", e);
            }
        }

        if (getInstanceMethod == null || unsupported) {
            throw new ChunkException2("not support Type Annotation.");
        }

        // value keeps the last successfully read member value if a later invocation fails
        Object value = null;
        Object annotationType;
        try {
            // getInstance is static, so it is invoked with a null receiver and the annotation
            // interface, not the instance being written.
            annotationType = getInstanceMethod.invoke(null, annotationClass);
        } catch (Throwable e) {
            unsupported = true;
            throw new ChunkException2("not support Type Annotation.", e);
        }

        Map members;
        try {
            members = (Map) membersMethod.invoke(annotationType);
        } catch (Throwable e) {
            unsupported = true;
            throw new ChunkException2("not support Type Annotation.", e);
        }

        // Sized from the member count; keys are the member names, and iteration order follows the
        // members map.
        FormBody2 values = new FormBody2(members.size());
        Iterator iter = members.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String memberName = (String) entry.getKey();

            Method method = (Method) entry.getValue();
            try {
                value = method.invoke(object);
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }

            // A member whose method throws still gets an entry, holding the previous member's
            // value, or null if it is the first.
            values.put(memberName, JsonUtil.convert(value));
        }
        serializer.writeMap(values);
    }
}
