/*
 * Builds a config holding a priority and a name through a fluent builder: callers get a builder
 * from builder(), chain setTargetClass, setPriority and setName, then call build to copy the
 * values into the final fields.
 */
package com.pelmezo.ktv;

import com.pelmezo.android.stb.util.log.Logger;

public class ComponentConfig {
    public static class ComponentConfigBuilder {
        public Class targetClass;
        public int priority;

        public String name;

        public ComponentConfigBuilder() {

        }

        public ComponentConfigBuilder setTargetClass(Class className) {
            this.targetClass = className;
            // The log line calls getName on the argument, so passing null throws
            // NullPointerException after the field has already been set.
            Logger.debug("className:" + className.getName());
            return this;
        }

        public ComponentConfigBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public ComponentConfigBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public ComponentConfig build() {
            return new ComponentConfig(this);
        }
    }

    /**
     * An unset priority arrives as 0 and an unset name as null, because the builder fields keep
     * their Java defaults.
     */
    public ComponentConfig(ComponentConfigBuilder builder) {
        Class targetClass = builder.targetClass;
        this.priority = builder.priority;
        this.name = builder.name;
    }

    public static ComponentConfigBuilder builder() {
        return new ComponentConfigBuilder();
    }

    public final int priority;
    public final String name;
}
