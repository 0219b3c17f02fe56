package com.pelmezo.ktv;

import java.io.File;

/**
 * The folder of the voice assistant's pictures in the TV OSD process (the "xiaoai_res" that
 * TVOSDService is initialised with).
 */
public class ResourceConfig {

    public static volatile ResourceConfig instance;

    public volatile String resRoot;

    public static ResourceConfig getInstance() {
        if (instance == null) {
            synchronized (ResourceConfig.class) {
                if (instance == null) {
                    instance = new ResourceConfig();
                }
            }
        }
        return instance;
    }

    public void setResRoot(String resRoot) {
        this.resRoot = resRoot;
    }

    public String getResRoot() {
        return resRoot;
    }

    /**
     * The path of a picture under the folder, or null while no folder is set.
     */
    public String getPath(String name) {
        String root = resRoot;
        return root == null ? null : new File(root, name).getPath();
    }
}
