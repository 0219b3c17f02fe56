/*
 * Builder-made holder of a text and a number. The builder's setters chain, and build copies both
 * values into a new OptionsHolder.
 */
package com.pelmezo.ktv;

public class OptionsHolder {
    public String text;
    public int number;

    /**
     * Values are copied once here, so later builder changes don't reach a holder already built.
     */
    public OptionsHolder(Builder builder) {
        boolean flag = builder.flag;
        text = builder.text;
        number = builder.number;
    }

    public static class Builder {
        public String text;
        public int number;
        public boolean flag;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setNumber(int number) {
            this.number = number;
            return this;
        }

        public OptionsHolder build() {
            return new OptionsHolder(this);
        }
    }
}
