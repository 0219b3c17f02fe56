/*
 * A list row for a selectable option, built through the nested Builder. The builder's fields are
 * copied once into the item, and the constructor also sets the inherited viewType to 9. Title and
 * listener are final after construction. Selected and clickable keep setters for later changes,
 * and id, value and showPoint are plain public fields. toString lists the state, including the
 * inherited itemName and viewType, but not title.
 */
package com.pelmezo.ktv;

public class ListSelectItem extends ListItem3 {
    public int id;

    public String getTitle() {
        return title;
    }

    public final String title;
    public boolean selected;
    public boolean clickable;
    public final IndexChangeListener listener;

    public int getId() {
        return id;
    }

    public IndexChangeListener getListener() {
        return listener;
    }

    public String value;
    public boolean showPoint;

    public String getValue() {
        return value;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowPoint() {
        return showPoint;
    }

    @Override
    public String toString() {
        return "ListSelectItemBean{" +
                "id=" + id +
                ", selected=" + selected +
                ", clickable=" + clickable +
                ", listener=" + listener +
                ", showPoint=" + showPoint +
                ", value=" + value +
                ", itemName='" + itemName + '\'' +
                ", viewType=" + viewType +
                '}';
    }

    public ListSelectItem(Builder builder) {
        this.id = builder.id;
        this.selected = builder.selected;
        this.listener = builder.listener;
        this.clickable = builder.clickable;
        this.itemName = builder.itemName;
        this.value = builder.value;
        this.title = builder.title;
        // viewType does not come from the builder, so every item built this way has type 9.
        this.viewType = 9;
        this.showPoint = builder.showPoint;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static class Builder {

        public int id;
        public boolean selected;
        /**
         * Defaults for an unset builder are clickable true, showPoint false and an empty itemName;
         * id is 0, selected is false, and listener, value and title are null.
         */
        public boolean clickable = true;
        public IndexChangeListener listener;
        public boolean showPoint = false;
        public String value;
        public String itemName = "";
        public String title;

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setItemName(String itemName) {
            this.itemName = itemName;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public Builder setShowPoint(boolean showPoint) {
            this.showPoint = showPoint;
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }


        public Builder setListener(IndexChangeListener listener) {
            this.listener = listener;
            return this;
        }


        /**
         * Each build() makes a new item from the builder's current fields, so one builder can
         * produce several items, and later ones pick up any setter calls made in between.
         */
        public ListSelectItem build() {
            return new ListSelectItem(this);
        }
    }
}
