/*
 * Holds per-type override settings in eight public fields (property ignorals, value and content
 * inclusion, format, mergeable, ignore-unknown, setter info and visibility), each read back
 * unchanged through its getter. getDefaults hands out the shared EmptyOverrides instance. Nothing
 * in this class assigns the fields, so on that instance every getter returns null, which stands
 * for "no override set". Because EMPTY is one shared object and the fields are public, a write to
 * any of its fields would be seen by every caller of getDefaults.
 */
package com.pelmezo.ktv;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;

/**
 * Type used for handling overrides.
 */
public abstract class ConfigOverrides {

    public JsonIgnoreProperties.a _ignorals;

    public JsonInclude.b _valueInclusion;

    public JsonInclude.b _contentInclusion;

    public JsonFormat.d _format;

    /**
     * Boxed so that null can mean "not set", apart from an explicit true or false.
     */
    public Boolean _mergeable;

    /**
     * Same three-way meaning as _mergeable: null, true or false.
     */
    public Boolean _ignoreUnknown;

    public JsonSetter.a _setterInfo;

    public JsonAutoDetect.b _visibility;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public static ConfigOverrides getDefaults() {
        // Returns the same EMPTY instance on every call rather than building a new object.
        return EmptyOverrides.EMPTY;
    }

    /*
    /**********************************************************
    /* Accessors
    /**********************************************************
     */

    public JsonFormat.d getFormat() {
        return _format;
    }

    public JsonIgnoreProperties.a getIgnorals() {
        return _ignorals;
    }

    public JsonInclude.b getValueInclusion() {
        return _valueInclusion;
    }

    public JsonInclude.b getContentInclusion() {
        return _contentInclusion;
    }

    public Boolean getMergeable() {
        return _mergeable;
    }

    public Boolean getIgnoreUnknown() {
        return _ignoreUnknown;
    }

    public JsonSetter.a getSetterInfo() {
        return _setterInfo;
    }

    public JsonAutoDetect.b getVisibility() {
        return _visibility;
    }

    /**
     * Special singleton instance that contains null-overrides for all known accessors.
     */
    public static final class EmptyOverrides extends ConfigOverrides {

        /**
         * Created once when the nested class is initialized and shared by all users of
         * getDefaults.
         */
        public static final ConfigOverrides.EmptyOverrides EMPTY = new ConfigOverrides.EmptyOverrides();
    }
}
