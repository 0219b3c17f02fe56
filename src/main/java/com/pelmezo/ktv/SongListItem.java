/*
 * List entry that adds a text value and a count to ListItem3's itemName and viewType. Items are
 * made through the nested ItemBuilder: chain withName, withValue and withCount, then call build().
 * Both classes keep public mutable fields, so setters and direct writes change the same state.
 */
package com.pelmezo.ktv;

public class SongListItem extends ListItem3 {
    public String value = "";
    public int count;

    public String getValue() {
        return value;
    }

    public int getCount() {
        return count;
    }

    public SongListItem(ItemBuilder itemBuilder) {
        // itemName comes from the builder's name field, which getSubName returns; a builder
        // without withName leaves it as the empty string.
        this.itemName = ItemBuilder.getSubName(itemBuilder);
        ItemBuilder.getName(itemBuilder);
        value = ItemBuilder.getValue(itemBuilder);
        count = ItemBuilder.getCount(itemBuilder);
        // Every item built through this constructor gets view type 5.
        viewType = 5;
    }
    public void setValue(String value) {
        this.value = value;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The builder has no setter for subName, so subName stays "" unless the public field is
     * written directly.
     */
    public static class ItemBuilder {
        public String value = "";
        public String subName = "";
        public String name = "";
        public int count;

        public static String getSubName(ItemBuilder itemBuilder){
            return itemBuilder.name;
        }

        public static String getName(ItemBuilder itemBuilder){
            return itemBuilder.subName;
        }
        public static String getValue(ItemBuilder itemBuilder){
            return itemBuilder.value;
        }

        public static int getCount(ItemBuilder itemBuilder){
            return itemBuilder.count;
        }

        public ItemBuilder withValue(String value) {
            this.value = value;
            return this;
        }
        public ItemBuilder withName(String name) {
            this.name = name;
            return this;
        }

        public ItemBuilder withCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * The item copies the builder's values at this moment; later builder changes do not reach
         * it.
         */
        public SongListItem build() {
            return new SongListItem(this);
        }
    }
}
