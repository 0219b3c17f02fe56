/*
 * Represents a value held back until its container is ready, chained to an earlier pending value
 * through parent. Each subclass stores its value in one way when assign is called. PropertyValue
 * hands the bean, property name and value to a PropertySetter, ElementValue passes the list or
 * array and the value to a ValueAppender, and MapEntryValue puts the value under its key.
 */
package com.pelmezo.ktv;

import java.io.IOException;
import java.util.Map;

public abstract class PendingValue
{
    public final PendingValue parent;
    public final Object value;

    public PendingValue(PendingValue parent, Object value)
    {
        this.parent = parent;
        this.value = value;
    }

    public abstract void assign(Object container)
            throws IOException, b9;

    public final static class PropertyValue extends PendingValue
    {
        public final PropertySetter setter;
        public final String propertyName;

        public PropertyValue(PendingValue parent, Object value,
                             PropertySetter setter, String propName)
        {
            super(parent, value);
            this.setter = setter;
            this.propertyName = propName;
        }

        @Override
        public void assign(Object bean)
                throws IOException, b9
        {
            setter.set(bean, propertyName, value);
        }
    }

    public final static class ElementValue extends PendingValue
    {
        public final ValueAppender appender;

        public ElementValue(PendingValue p, Object value,
                            ValueAppender appender)
        {
            super(p, value);
            this.appender = appender;
        }

        @Override
        public void assign(Object listOrArray)
                throws IOException, b9
        {
            appender.append(listOrArray, value);
        }
    }

    public final static class MapEntryValue
            extends PendingValue
    {
        public final Object key;

        public MapEntryValue(PendingValue parent, Object value, Object key)
        {
            super(parent, value);
            this.key = key;
        }

        /**
         * The container is cast to Map without a check, so it must be a Map. The value is stored
         * under key and replaces any earlier value for that key.
         */
        @Override
        public void assign(Object mapOrListOrArray)
                throws IOException, b9
        {
            ((Map<Object,Object>) mapOrListOrArray).put(key, value);
        }
    }
}
