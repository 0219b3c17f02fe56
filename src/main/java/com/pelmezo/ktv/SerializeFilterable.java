/*
 * Holds the per-object filter and processor lists a JSON serializer consults for each property,
 * and the helpers that apply them. addFilter sorts a filter into every list whose type it
 * implements, so one object can land in several lists. Each apply helper runs the lists on the
 * passed JsonSerializer first and this object's lists second, skipping any list that was never
 * created. processValue also turns numbers and booleans into strings when
 * WriteNonStringValueAsString is set.
 */
package com.pelmezo.ktv;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class SerializeFilterable {
    /**
     * These stay null until a getter or addFilter creates them; the apply methods test the fields
     * directly, so nothing is allocated when no filter was added.
     */
    public List<m2> propertyFilters = null;
    public List<d2> contextFilters = null;
    public List<X2> nameProcessors = null;
    public List<j3> valueProcessors = null;
    public List<T2> valueFilters = null;
    public List<Y2> nameFilters = null;
    public List<N2> typeFilters = null;
    public List<x2> valueConverters = null;

    public boolean enabled;

    /**
     * A null filter is ignored; the same filter added twice is stored twice and runs twice.
     */
    public void addFilter(StringSource filter) {
        if (filter == null) {
            return;
        }

        if (filter instanceof Y2) {
            getNameFilters().add((Y2) filter);
        }

        if (filter instanceof T2) {
            this.getValueFilters().add((T2) filter);
        }

        if (filter instanceof j3) {
            this.getValueProcessors().add((j3) filter);
        }

        if (filter instanceof x2) {
            this.getValueConverters().add((x2) filter);
        }

        if (filter instanceof X2) {
            this.getNameProcessors().add((X2) filter);
        }

        if (filter instanceof m2) {
            this.getPropertyFilters().add((m2) filter);
        }

        if (filter instanceof d2) {
            this.getContextFilters().add((d2) filter);
        }

        if (filter instanceof N2) {
            this.getTypeFilters().add((N2) filter);
        }
    }

    /**
     * Each getter creates its list on first call and returns the live list, so callers may add to
     * it directly.
     */
    public List<d2> getContextFilters() {
        if (contextFilters == null) {
            contextFilters = new ArrayList<d2>();
        }
        return contextFilters;
    }

    public List<m2> getPropertyFilters() {
        if (this.propertyFilters == null) {
            this.propertyFilters = new ArrayList<m2>();
        }
        return this.propertyFilters;
    }

    public List<x2> getValueConverters() {
        if (this.valueConverters == null) {
            this.valueConverters = new ArrayList<x2>();
        }
        return this.valueConverters;
    }

    public List<N2> getTypeFilters() {
        if (this.typeFilters == null) {
            this.typeFilters = new ArrayList<N2>();
        }
        return this.typeFilters;
    }

    public List<T2> getValueFilters() {
        if (this.valueFilters == null) {
            this.valueFilters = new ArrayList<T2>();
        }
        return this.valueFilters;
    }

    public List<X2> getNameProcessors() {
        if (this.nameProcessors == null) {
            this.nameProcessors = new ArrayList<X2>();
        }
        return this.nameProcessors;
    }

    public List<Y2> getNameFilters() {
        if (this.nameFilters == null) {
            this.nameFilters = new ArrayList<Y2>();
        }
        return this.nameFilters;
    }

    public List<j3> getValueProcessors() {
        if (this.valueProcessors == null) {
            this.valueProcessors = new ArrayList<j3>();
        }
        return this.valueProcessors;
    }

    /**
     * Rewrites the key through the valueFilters: each T2 receives the key returned by the previous
     * one, so with filters A then B the result is B applied to A's output.
     */
    public String processKey(JsonSerializer serializer, Object object, String key, Object propertyValue) {
        if (serializer.valueFilters != null) {
            List<T2> valueFilters = serializer.valueFilters;
            for (T2 valueFilter : valueFilters) {
                key = valueFilter.apply(object, key, propertyValue);
            }
        }
        if (valueFilters != null) {
            for (T2 valueFilter : valueFilters) {
                key = valueFilter.apply(object, key, propertyValue);
            }
        }

        return key;
    }

    /**
     * The first name filter returning false ends the check with false; true needs every filter in
     * both lists to pass, and no filters at all gives true.
     */
    public boolean applyNameFilters(JsonSerializer serializer, Object object, String key) {
        if (serializer.nameFilters != null) {
            List<Y2> nameFilters = serializer.nameFilters;
            for (Y2 nameFilter : nameFilters) {
                if (!nameFilter.test(serializer, object, key)) {
                    return false;
                }
            }
        }
        if (nameFilters != null) {
            for (Y2 nameFilter : nameFilters) {
                if (!nameFilter.test(serializer, object, key)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The nameProcessors lists act here as yes-or-no checks on key and value; the first false
     * result rejects the property.
     */
    public boolean applyPropertyFilters(JsonSerializer serializer, Object object, String key, Object propertyValue) {
        if (serializer.nameProcessors != null) {
            List<X2> nameProcessors = serializer.nameProcessors;
            for (X2 propertyFilter : nameProcessors) {
                if (!propertyFilter.apply(object, key, propertyValue)) {
                    return false;
                }
            }
        }
        if (nameProcessors != null) {
            for (X2 propertyFilter : nameProcessors) {
                if (!propertyFilter.apply(object, key, propertyValue)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Order: optional string conversion or parse of a non-null value, then value processors, then
     * value converters, each serializer list before this object's list, every step receiving the
     * previous result.
     */
    public Object processValue(JsonSerializer serializer, l2 property, Object object, String key, Object propertyValue, int features) {
        if (propertyValue != null) {
            convertUTF8: {
                // Conversion is on when the feature is enabled in the serializer config or the
                // call's features, or when the property's own features carry its mask.
                if (
                        SerializerFeature.isEnabled(serializer.config.features, features, SerializerFeature.WriteNonStringValueAsString)
                                || property != null && (property.getFeatures() & SerializerFeature.WriteNonStringValueAsString.mask) != 0
                ) {

                    boolean isNumber = propertyValue instanceof Number;
                    if (isNumber || propertyValue instanceof Boolean) {
                        String format = null;
                        if (isNumber && property != null) {
                            format = property.getFormat();
                        }
                        // A Number with a property format goes through DecimalFormat, so 5 with
                        // format 0.00 becomes the string 5.00; without a format, Integer 5 gives 5
                        // and Boolean true gives true.
                        if (format != null) {
                            DecimalFormat decimalFormat = new DecimalFormat(format);
                            propertyValue = decimalFormat.format(propertyValue);
                        } else {
                            propertyValue = propertyValue.toString();
                        }

                        // Leaving the labeled block skips the parse step below, so a converted
                        // value is not parsed back.
                        break convertUTF8;
                    }
                }
                // Reached for non-number, non-boolean values or when conversion is off; the value
                // must then be a String or the cast throws ClassCastException.
                if (property != null && property.isParseValue()) {
                    String strVal = (String) propertyValue;
                    propertyValue = JsonUtil.parseString(strVal);
                }
            }
        }

        if (serializer.valueProcessors != null) {
            List<j3> valueProcessors = serializer.valueProcessors;
            for (j3 valueProcessor : valueProcessors) {
                propertyValue = valueProcessor.apply(object, key, propertyValue);
            }
        }
        if (valueProcessors != null) {
            for (j3 valueProcessor : valueProcessors) {
                propertyValue = valueProcessor.apply(object, key, propertyValue);
            }
        }

        if (serializer.valueConverters != null) {
            List<x2> valueConverters = serializer.valueConverters;
            for (x2 valueConverter : valueConverters) {
                propertyValue = valueConverter.apply(property, object, key, propertyValue);
            }
        }
        if (valueConverters != null) {
            for (x2 valueConverter : valueConverters) {
                propertyValue = valueConverter.apply(property, object, key, propertyValue);
            }
        }

        return propertyValue;
    }
}
