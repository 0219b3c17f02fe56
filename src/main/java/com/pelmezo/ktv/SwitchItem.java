/*
 * List item of view type 2 that describes a switch row: a name, a description, enabled and on/off
 * flags, and a listener. The Builder collects the values, and the constructor copies them into the
 * item once. After that, only the two flags can change through setters. The Builder starts with
 * enabled set to true, while the switch starts off.
 */
package com.pelmezo.ktv;

public class SwitchItem extends ListItem3 {
    private boolean enabled;
    private boolean switchOpen;
    private String describe;

    private SelectSwitchListener listener;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSwitchOpen(boolean switchOpen) {
        this.switchOpen = switchOpen;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSwitchOpen() {
        return switchOpen;
    }

    @Override
    public String toString() {
        // The text labels the object SwitchItemBean and leaves out the listener.
        return "SwitchItemBean{" +
                "mSwitchOpen=" + switchOpen +
                ", isEnable=" + enabled +
                ", describe='" + describe + '\'' +
                ", itemName='" + itemName + '\'' +
                '}';
    }

    /**
     * Reads the builder through its static getters. A builder with no setter calls gives a null
     * name and description, an enabled item, a closed switch and no listener.
     */
    public SwitchItem(Builder builder) {
        this.itemName = Builder.getItemName(builder);
        this.describe = Builder.getDescribe(builder);
        this.enabled = Builder.isEnabled(builder);
        // viewType comes from ListItem3 and is fixed to 2 for every switch item.
        this.viewType = 2;
        this.switchOpen = Builder.isSwitchOpen(builder);
        this.listener = Builder.getListener(builder);
    }

    public String getDescribe() {
        return describe;
    }

    public SelectSwitchListener getListener() {
        return listener;
    }

    public static class Builder {
        private String itemName;
        private String describe;
        private boolean switchOpen;
        private SelectSwitchListener listener;
        /**
         * Starts as true, so an item is enabled unless setEnabled(false) is called.
         */
        private boolean enabled = true;

        public static String getItemName(Builder builder) {
            return builder.itemName;
        }

        public static String getDescribe(Builder builder) {
            return builder.describe;
        }

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public static boolean isSwitchOpen(Builder builder) {
            return builder.switchOpen;
        }

        public static SelectSwitchListener getListener(Builder builder) {
            return builder.listener;
        }

        /**
         * Each setter returns the same builder, so calls can be chained before build().
         */
        public Builder setDescribe(String describe) {
            this.describe = describe;
            return this;
        }


        public Builder setItemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setSwitchOpen(boolean switchOpen) {
            this.switchOpen = switchOpen;
            return this;
        }

        public Builder setListener(SelectSwitchListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call creates a new item from the builder's current values, so one builder can
         * produce several items.
         */
        public SwitchItem build() {
            return new SwitchItem(this);
        }
    }
}
