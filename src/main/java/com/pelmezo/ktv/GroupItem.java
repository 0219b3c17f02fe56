package com.pelmezo.ktv;

import java.util.ArrayList;
import java.util.List;

/**
 * A card of settings rows shown together (view type 8 of SettingBaseCustomAdapter); each child
 * keeps its own row type.
 */
public class GroupItem extends ListItem3 {
    public final List<ListItem3> children;

    public GroupItem(Builder builder) {
        this.children = builder.children;
        this.viewType = 8;
    }

    public List<ListItem3> getChildren() {
        return children;
    }

    public static class Builder {
        public List<ListItem3> children = new ArrayList<>();

        public Builder setChildren(List<ListItem3> children) {
            this.children = children;
            return this;
        }

        public GroupItem build() {
            return new GroupItem(this);
        }
    }
}
