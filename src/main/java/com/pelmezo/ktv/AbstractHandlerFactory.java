/*
 * Declares the creation methods a concrete factory must supply, one per handler kind: collection,
 * array, type, bean, map, key, converter, reference, filter, enum and two more general ones. Each
 * takes a configuration or context object and a Class, and all but createTypeHandler and
 * createSimple also take an AnnotatedItem describing the target. The class holds no state, so what
 * gets built depends entirely on the subclass.
 */
package com.pelmezo.ktv;

/**
 * Abstract factory API for creating handler instances.
 */
public abstract class AbstractHandlerFactory
{

    public abstract CollectionHandler<?> createCollectionHandler(
            ObjectVisitor visitor, AnnotatedItem type, Class<?> collectionClass);

    public abstract ArrayHandler<?> createArrayHandler(
            TypeResolverContext prov, AnnotatedItem type, Class<?> contentClass);

    /**
     * Unlike the others this returns a plain Object, so callers must cast the result themselves.
     */
    public abstract Object createTypeHandler(
            TypeResolverContext config, PropertyInfo baseType, Class<?> processorType);

    public abstract BeanHandler createBeanHandler(HandlerConfig<?> config,
                                                                   AnnotatedItem beanDesc, Class<?> processorType);

    public abstract MapHandler createMapHandler(ObjectVisitor v, AnnotatedItem basicBeanDesc, Class<?> processorType);

    public abstract KeyHandler<?> createKeyHandler(HandlerConfig<?> config,
                                                               AnnotatedItem beanDesc, Class<?> processorType);

    public abstract ConverterHandler<?> createConverterHandler(HandlerConfig<?> config,
                                                 AnnotatedItem beanDesc, Class<?> processorType);

    public abstract ReferenceHandler createReferenceHandler(HandlerConfig<?> config,
                                                                   AnnotatedItem beanDesc, Class<?> processorType);

    public abstract FilterHandler createFilterHandler(HandlerConfig<?> config,
                                                                 AnnotatedItem beanDesc, Class<?> processorType);

    public abstract TypeConfig createEnumHandler(HandlerConfig<?> config,
                                                                   AnnotatedItem beanDesc, Class<?> processorType);

    public abstract ValueConverter<?, ?> createContextualFirst(
            HandlerConfig<?> config, AnnotatedItem beanDesc, Class<?> processorType);

    /**
     * The only creation method with no item description; it works from the configuration and class
     * alone.
     */
    public abstract Pe createSimple(HandlerConfig<?> config,
            Class<?> processorType);
}
