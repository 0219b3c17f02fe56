/*
 * A list entry built through a nested builder: ListItemBuilder collects name, title, payload,
 * description and the visible and enabled flags. build passes the builder to the ListItem2
 * constructor, which copies each value through the builder's static getters. After construction
 * only the title can change, via setTitle.
 */
package com.pelmezo.ktv;

public class ListItem2 extends ListItem3 {
    public String title;
    public Action payload;
    /**
     * Both flags default to true here and in the builder, so items are shown and enabled unless
     * the builder says otherwise.
     */
    public boolean visible = true;
    public boolean enabled = true;
    public String description;

    public ListItem2(ListItemBuilder builder) {
        this.itemName = ListItemBuilder.getItemName(builder);
        this.title = ListItemBuilder.getTitle(builder);
        this.payload = ListItemBuilder.getPayload(builder);
        this.enabled = ListItemBuilder.isEnabled(builder);
        // Every item built this way gets view type 0, whatever the builder holds.
        this.viewType = 0;
        this.visible = ListItemBuilder.isVisible(builder);
        this.description = ListItemBuilder.getDescription(builder);
    }

    public String getDescription() {
        return description;
    }

    public Action getPayload() {
        return payload;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each setter returns the builder for chaining; build may be called repeatedly, and each call
     * makes a new item from the current values, so later setter calls leave items already built
     * unchanged.
     */
    public static class ListItemBuilder {

        public String itemName;
        public String title;
        public Action payload;
        public boolean visible = true;
        public boolean enabled = true;
        public String description;

        /**
         * These static accessors take the builder as an argument and exist for the ListItem2
         * constructor to read its fields.
         */
        public static String getItemName(ListItemBuilder builder) {
            return builder.itemName;
        }

        public static String getTitle(ListItemBuilder builder) {
            return builder.title;
        }

        public static Action getPayload(ListItemBuilder builder) {
            return builder.payload;
        }

        public static boolean isEnabled(ListItemBuilder builder) {
            return builder.enabled;
        }

        public static boolean isVisible(ListItemBuilder builder) {
            return builder.visible;
        }

        public static String getDescription(ListItemBuilder builder) {
            return builder.description;
        }

        public ListItemBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ListItemBuilder setItemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        public ListItemBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ListItemBuilder setPayload(Action payload) {
            this.payload = payload;
            return this;
        }

        public ListItemBuilder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public ListItemBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ListItem2 build() {
            return new ListItem2(this);
        }
    }
}
