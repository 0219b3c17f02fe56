/*
 * Looks up a path for a category in a static map shared by all instances, falling back to the
 * "default" entry when the category's path is missing or empty; only paths found directly are
 * logged.
 */
package com.pelmezo.ktv;

import java.util.HashMap;

public class ShadowBgManager {
    public static final HashMap<String, String> categoryPaths = new HashMap<>();

    public static final class ShadowBgHolder {
        public static final ShadowBgManager INSTANCE = new ShadowBgManager();

        public static ShadowBgManager getInstance() {
            return INSTANCE;
        }
    }


    public static ShadowBgManager getInstance() {
        return ShadowBgHolder.getInstance();
    }


    public String getPathForCategory(String category) {
        String path = categoryPaths.get(category);
        if (StringUtils2.isEmpty(path)) {
            return categoryPaths.get("default");
        }

        Logger3.info("FlowShadowBgManager", "category " + category + " path " + path);

        return path;
    }

}
