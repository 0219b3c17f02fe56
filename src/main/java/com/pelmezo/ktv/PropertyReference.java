/*
 * Abstract base for a property reference: getValue forwards to get, which subclasses supply, and
 * getGetter takes the getter from the reflected object. computeReflected returns this same object
 * after a call on Reflection.
 */
package com.pelmezo.ktv;

public abstract class PropertyReference extends BaseInvocation implements GettableProperty {
    public PropertyReference(Object obj, Class<?> cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public Object getValue(Object obj) {
        return get(obj);
    }

    @Override
    public KCallable computeReflected() {
        Reflection.a(this);
        return this;
    }

    @Override
    public GettableProperty.Getter getGetter() {
        return ((GettableProperty) getReflected()).getGetter();
    }
}
