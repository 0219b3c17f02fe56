/*
 * Abstract contract for gathering PropertyAccessor collections under a ProcessingConfig.
 * Properties and accessors each have two methods: one working from a ClassDefinition, the other
 * from an ObjectIdReader member with a Response2 type. No implementation is shared.
 */
package com.pelmezo.ktv;

import java.util.Collection;

public abstract class PropertyCollector
{
    public abstract Collection<PropertyAccessor> collectProperties(ProcessingConfig<?> config, ClassDefinition classDef);

    public abstract Collection<PropertyAccessor> collectPropertiesIn(ProcessingConfig<?> config, ObjectIdReader member, Response2 type);

    public abstract Collection<PropertyAccessor> collectAccessors(ProcessingConfig<?> config, ClassDefinition classDef);

    public abstract Collection<PropertyAccessor> collectAccessorsIn(ProcessingConfig<?> config, ObjectIdReader member, Response2 type);
}
