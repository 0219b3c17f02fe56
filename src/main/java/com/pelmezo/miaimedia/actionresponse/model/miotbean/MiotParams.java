package com.pelmezo.miaimedia.actionresponse.model.miotbean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A device widget's parameters: its category (e.g. "air-purifier") and the properties to set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MiotParams {
    public String category;
    public List<Property> properties;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Property {
        public String name;
        public String value;

        @Override
        public String toString() {
            return "Property{name='" + name + "', value='" + value + "'}";
        }
    }

    @Override
    public String toString() {
        return "MiotParams{category='" + category + "', properties=" + properties + '}';
    }
}
