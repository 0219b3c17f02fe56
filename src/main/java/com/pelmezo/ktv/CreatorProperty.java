/*
 * Deserializes a property whose value object is built by passing the owning instance to a
 * constructor and is then filled from the parser. deserializeAndSet chooses among the null token,
 * polymorphic type handling and the constructor path, and stores the result on the instance with
 * set. The Constructor field is transient, so writeReplace wraps it in a ConstructorHolder before
 * JDK serialization. After deserialization, readResolve rebuilds the property from that holder.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.lang.reflect.Constructor;

/**
 * Property whose value is created by calling a constructor that takes the
 * owning instance as its argument.
 */
public final class CreatorProperty
    extends ValueDeserializer.Base
{
    public static final long serialVersionUID = 1;

    /**
     * Constructor called with the owning instance to create the value
     */
    public final transient Constructor<?> constructor;

    /**
     * Serializable holder of the constructor, used for JDK (de)serialization
     */
    public ConstructorHolder constructorHolder;
    
    /*
    /**********************************************************************
    /* Construction
    /**********************************************************************
     */

    public CreatorProperty(ValueDeserializer src, Constructor<?> constr) {
        super(src);
        // constructorHolder stays null on this path; writeReplace creates one only when the
        // property is serialized.
        constructor = constr;
    }

    public CreatorProperty(ValueDeserializer src, ConstructorHolder constructorHolder) {
        super(src);
        this.constructorHolder = constructorHolder;
        // A null holder and a holder that yields no constructor both end in the exception below.
        constructor = (constructorHolder == null) ? null : constructorHolder.getConstructor();
        if (constructor == null) { // sanity-check for caller
            throw new IllegalArgumentException("Missing constructor (broken JDK (de)serialization?)");
        }
    }

    /*
     /**********************************************************************
     /* Deserialization
     /**********************************************************************
      */

    @Override
    public void deserializeAndSet(DataParser p, DeserializationContext ctxt, Object instance) throws IOException
    {
        Object value;
        // A null token skips the constructor entirely; the value reader's null value is stored
        // instead.
        if (p.currentToken() == JavaType.VALUE_NULL) {
            value = valueReader.getNullValue(ctxt);
        } else if (typeDeserializer != null) {
            // With type information present, the value reader builds the value itself and the
            // constructor is not used.
            value = valueReader.deserializeWithType(p, ctxt, typeDeserializer);
        } else {
            try {
                // The owning instance is the constructor's sole argument.
                value = constructor.newInstance(instance);
            } catch (Exception e) {
                // Any failure from newInstance is reported with the declaring class name and the
                // cause's message.
                CommonUtils.throwWrapped(e, String.format(
                        "Failed to instantiate class %s, problem: %s",
                        constructor.getDeclaringClass().getName(), e.getMessage()));
                // throwWrapped does not return
                throw null;
            }
            // This three-argument deserialize fills the value just constructed rather than
            // creating a new one.
            valueReader.deserialize(p, ctxt, value);
        }
        set(instance, value);
    }

    @Override
    public Object deserialize(DataParser p, DeserializationContext ctxt, Object instance) throws IOException {
        // This path never calls the constructor; the value comes from getValue and is passed to
        // deserializeSetAndReturn.
        return deserializeSetAndReturn(instance, getValue(p, ctxt));
    }

    @Override
    public ValueDeserializer unwrappingDeserializer(ValueDeserializer deser) {
        // When deser is the same object as property, this instance is reused; otherwise the
        // constructor is carried over to a copy built from deser.
        if (deser == property) {
            return this;
        }
        return new CreatorProperty(deser, constructor);
    }

    /*
     /**********************************************************************
     /* Java serialization: the Constructor itself is transient, so it is
     /* written through a holder
     /**********************************************************************
      */

    public Object readResolve() {
        // Runs after JDK deserialization, when the transient constructor is null; the holder-based
        // constructor restores it or throws if the holder is missing.
        return new CreatorProperty(this, constructorHolder);
    }

    public Object writeReplace() {
        // Only instances without a holder are replaced; the replacement carries a holder built
        // from the constructor, so the constructor survives serialization.
        if (constructorHolder == null) {
            return new CreatorProperty(this, new ConstructorHolder(null, constructor, null, null));
        }
        return this;
    }
}
