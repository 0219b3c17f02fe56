/*
 * List item that groups two TaggedItem entries, two PickerRange values and a ClickAction. It is
 * built through a fluent Builder whose setters each return the same builder for chaining. build
 * passes the builder to the constructor, which copies each field once. Changing the builder
 * afterwards leaves an item already built unchanged. Fields never set stay null.
 */
package com.pelmezo.ktv;

public class ServiceContainer extends ListItem3 {

    /**
     * Mutable holder for the values. One builder can produce several items with the same
     * references.
     */
    public static class Builder {
        public TaggedItem primaryEntry;
        public TaggedItem secondaryEntry;
        public PickerRange primaryValue;
        public PickerRange secondaryValue;
        public ClickAction extra;

        public Builder withSecondaryEntry(TaggedItem secondaryEntry) {
            this.secondaryEntry = secondaryEntry;
            return this;
        }

        public Builder withPrimaryEntry(TaggedItem primaryEntry) {
            this.primaryEntry = primaryEntry;
            return this;
        }

        public Builder withPrimaryValue(PickerRange v) {
            this.primaryValue = v;
            return this;
        }

        public Builder withSecondaryValue(PickerRange secondaryValue) {
            this.secondaryValue = secondaryValue;
            return this;
        }

        public Builder withExtra(ClickAction extra) {
            this.extra = extra;
            return this;
        }

        public ServiceContainer build() {
            return new ServiceContainer(this);
        }

    }

    /**
     * Copies the references, not the objects. Entries and values stay shared with the builder's
     * arguments.
     */
    public ServiceContainer(Builder builder) {

        primaryEntry = builder.primaryEntry;
        secondaryEntry = builder.secondaryEntry;
        primaryValue = builder.primaryValue;
        secondaryValue = builder.secondaryValue;
        extra = builder.extra;
        
    }

    /**
     * Public and non-final, so these can change after construction despite the getters.
     */
    public TaggedItem primaryEntry;
    public TaggedItem secondaryEntry;
    public PickerRange primaryValue;
    public PickerRange secondaryValue;
    public ClickAction extra;

    public TaggedItem getSecondaryEntry() {
        return secondaryEntry;
    }

    public ClickAction getExtra() {
        return extra;
    }

    public PickerRange getSecondaryValue() {
        return secondaryValue;
    }

    public TaggedItem getPrimaryEntry() {
        return primaryEntry;
    }

    public PickerRange getPrimaryValue() {
        return primaryValue;
    }

}
