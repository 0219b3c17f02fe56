package com.pelmezo.ktv.thunderndk.thunderapi;

import com.pelmezo.ktv.thunderjni.thunderapi.TDStructInfo$StructType;

import java.lang.reflect.Field;

import struct.StbStructClass;
import struct.StbStructField;

/**
 * Sizes of the SDK's records. The size of a record type is the C layout of its model class
 * (com.pelmezo.ktv.model.&lt;type name&gt;, a @StbStructClass whose @StbStructField fields are the
 * record's members in their order), each member on its natural alignment.
 */
public class TDDatabaseEx {

    public static final String MODEL_PACKAGE = "com.pelmezo.ktv.model.";

    /**
     * 0 for a type without such a model class.
     */
    public static int getUnitSizeByType(TDStructInfo$StructType type) {
        Class<?> model;
        try {
            model = Class.forName(MODEL_PACKAGE + type.name());
        } catch (ClassNotFoundException e) {
            return 0;
        }
        if (!model.isAnnotationPresent(StbStructClass.class)) {
            return 0;
        }
        Field[] members = new Field[model.getFields().length];
        int count = 0;
        for (Field field : model.getFields()) {
            StbStructField member = field.getAnnotation(StbStructField.class);
            if (member != null && member.order() < members.length) {
                members[member.order()] = field;
                count = Math.max(count, member.order() + 1);
            }
        }
        int size = 0;
        int maxAlign = 1;
        for (int i = 0; i < count; i++) {
            if (members[i] == null) {
                continue;
            }
            Class<?> t = members[i].getType();
            int length = 1;
            if (t.isArray()) {
                try {
                    length = java.lang.reflect.Array.getLength(members[i].get(model.getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    return 0;
                }
                t = t.getComponentType();
            }
            int unit = t == long.class || t == double.class ? 8 : t == int.class || t == float.class ? 4
                    : t == short.class || t == char.class ? 2 : 1;
            size = (size + unit - 1) / unit * unit + unit * length;
            maxAlign = Math.max(maxAlign, unit);
        }
        return (size + maxAlign - 1) / maxAlign * maxAlign;
    }
}
