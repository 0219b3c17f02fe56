package com.pelmezo.ktv;

public class ServiceContainer extends ListItem3 {

    public static class Builder {
        public ContainerEntry primaryEntry;
        public ContainerEntry secondaryEntry;
        public ContainerValue primaryValue;
        public ContainerValue secondaryValue;
        public ContainerExtra extra;

        public Builder withSecondaryEntry(ContainerEntry secondaryEntry) {
            this.secondaryEntry = secondaryEntry;
            return this;
        }

        public Builder withPrimaryEntry(ContainerEntry primaryEntry) {
            this.primaryEntry = primaryEntry;
            return this;
        }

        public Builder withPrimaryValue(ContainerValue v) {
            this.primaryValue = v;
            return this;
        }

        public Builder withSecondaryValue(ContainerValue secondaryValue) {
            this.secondaryValue = secondaryValue;
            return this;
        }

        public Builder withExtra(ContainerExtra extra) {
            this.extra = extra;
            return this;
        }

        public ServiceContainer build() {
            return new ServiceContainer(this);
        }

    }

    public ServiceContainer(Builder builder) {

        primaryEntry = builder.primaryEntry;
        secondaryEntry = builder.secondaryEntry;
        primaryValue = builder.primaryValue;
        secondaryValue = builder.secondaryValue;
        extra = builder.extra;
        
    }

    public ContainerEntry primaryEntry;
    public ContainerEntry secondaryEntry;
    public ContainerValue primaryValue;
    public ContainerValue secondaryValue;
    public ContainerExtra extra;

    public ContainerEntry getSecondaryEntry() {
        return secondaryEntry;
    }

    public ContainerExtra getExtra() {
        return extra;
    }

    public ContainerValue getSecondaryValue() {
        return secondaryValue;
    }

    public ContainerEntry getPrimaryEntry() {
        return primaryEntry;
    }

    public ContainerValue getPrimaryValue() {
        return primaryValue;
    }

}
