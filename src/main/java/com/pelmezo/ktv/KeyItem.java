package com.pelmezo.ktv;

/**
 * A key-value row with a button: the name, the value, the button's hint and its action. The
 * upgrade badge of the row shows while the item is enabled.
 */
public class KeyItem extends ListItem2 {

    public KeyItem(Builder builder) {
        super(builder);
        // Shown as a key-button row (view type 4 of SettingBaseCustomAdapter).
        this.viewType = 4;
    }

    public void setBadge(boolean badge) {
        this.enabled = badge;
    }

    public static class Builder extends ListItemBuilder {

        public Builder setName(String name) {
            setItemName(name);
            return this;
        }

        public Builder setValue(String value) {
            setTitle(value);
            return this;
        }

        public Builder setHint(String hint) {
            setDescription(hint);
            return this;
        }

        public Builder setAction(Action action) {
            setPayload(action);
            return this;
        }

        public Builder setBadge(boolean badge) {
            setEnabled(badge);
            return this;
        }

        @Override
        public KeyItem build() {
            return new KeyItem(this);
        }
    }
}
