/*
 * Abstract contract for deserializer providers. The with* methods return a factory variant for a
 * given config or for annotation information. findDeserializer builds a handler for a lookup and
 * setup, and modifyDeserializer can replace one that is already built. buildTypeIdentifier creates
 * the type-id resolver. Implementations supply all behaviour; this class has none of its own.
 */
package com.pelmezo.ktv;

public abstract class ProviderFactory {
    /*
    /**********************************************************************
    /* Mutant factory
    /**********************************************************************
     */

    public abstract ProviderFactory withConfig(FactoryConfig paramDeserializationConfig);

    /**
     * Returns a ProviderFactory rather than void, so callers must use the returned object.
     */
    public abstract ProviderFactory withAnnotationInfo(AnnotationDetails paramAnnotatedClass);

    /*
    /**********************************************************************
    /* Deserializer construction
    /**********************************************************************
     */

    public abstract ValueHandler<Object> findDeserializer(SerializerLookup sLookup, Response2 setup)
            throws MappingFailure;

    /*
    /**********************************************************************
    /* Modify deserializers
    /**********************************************************************
     */

    public abstract ValueHandler<Object> modifyDeserializer(TypeResolverContext sLookup, Response2 setup,
                                                            ValueHandler<Object> deser)
            throws MappingFailure;

    /*
    /**********************************************************************
    /* Local helper methods
    /**********************************************************************
     */

    public abstract TypeIdResolver buildTypeIdentifier(TypeResolverContext resCtxt, Response2 ba) throws MappingFailure;
}
