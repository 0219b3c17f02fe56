/*
 * Serializes OptionalCompat values by plugging them into a generic reference-type serializer. The
 * three accessor overrides tell the base class how to test whether a value is present and how to
 * unwrap it. The two with-methods return new instances that copy this one's state and change only
 * the resolved serializers or the content-inclusion settings.
 */
package com.pelmezo.ktv;

/**
 * {@link OptionalCompat} 的引用类型序列化器
 */
public class ReferenceSerializer
        extends ReferenceTypeSerializer<OptionalCompat<?>> {
    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    public ReferenceSerializer(ReferenceType fullType, boolean staticTyping,
                               TypeSerializer vts, ValueHandler<Object> ser) {
        // Used for a fresh serializer; there is no property, unwrapper or suppression yet.
        super(fullType, staticTyping, vts, ser);
    }

    public ReferenceSerializer(ReferenceSerializer base, BeanProperty property,
                               TypeSerializer valueTypeSerializer, ValueHandler<?> valueSer,
                               NameTransformer unwrapper, Object suppressableValue, boolean suppressNulls) {
        // Copy constructor used by the with-methods; every setting passed in replaces the one from
        // base.
        super(base, property, valueTypeSerializer, valueSer, unwrapper,
                suppressableValue, suppressNulls);
    }

    /*
    /**********************************************************************
    /* Abstract method impls
    /**********************************************************************
     */

    @Override
    public Object _getReferenced(OptionalCompat<?> ref) {
        // Calls get without checking whether a value is present.
        return ref.get();
    }

    @Override
    public Object _getReferencedIfPresent(OptionalCompat<?> ref) {
        // Returns null for an empty optional instead of calling get.
        return ref.isPresent() ? ref.get() : null;
    }

    @Override
    public boolean _isValuePresent(OptionalCompat<?> ref) {
        return ref.isPresent();
    }

    /*
    /**********************************************************************
    /* Post-processing
    /**********************************************************************
     */

    @Override
    public ReferenceTypeSerializer<OptionalCompat<?>> withResolved(BeanProperty property,
                                                                   TypeSerializer valueTypeSerializer, ValueHandler<?> valueSer,
                                                                   NameTransformer unwrapper) {
        // Keeps the current suppression settings and replaces the property and the serializers.
        return new ReferenceSerializer(this, property, valueTypeSerializer,
                valueSer, unwrapper, _suppressableValue, _suppressNulls);
    }

    @Override
    public ReferenceTypeSerializer<OptionalCompat<?>> withContentInclusion(Object suppressableValue, boolean suppressNulls) {
        // Keeps the current property and serializers and replaces only the suppression settings.
        return new ReferenceSerializer(this, _property, _valueTypeSerializer,
                _valueSerializer, _unwrapper, suppressableValue, suppressNulls);
    }
}
