package com.pelmezo.ktv;

import java.io.File;

/**
 * The voice assistant on the TV OSD: where its pictures are (the "xiaoai_res" folder that
 * TVOSDService is initialised with) and which picture goes with each state.
 */
public class XiaoAiManager {

    /** Picture of the assistant while it talks to the singer. */
    public static final String PICTURE_SPEAKING = "xiaoai_speaking.png";
    /** Picture while it listens to a hummed tune; the type picks humming_<type>.png. */
    public static final String PICTURE_HUMMING = "humming_%d.png";

    public static volatile XiaoAiManager instance;

    public volatile String resRoot;

    public static XiaoAiManager getInstance() {
        if (instance == null) {
            synchronized (XiaoAiManager.class) {
                if (instance == null) {
                    instance = new XiaoAiManager();
                }
            }
        }
        return instance;
    }

    public void setResRoot(String resRoot) {
        AppLogger.debug("XiaoAiManager", "setResRoot: " + resRoot);
        this.resRoot = resRoot;
    }

    public String getResRoot() {
        return resRoot;
    }

    /**
     * The picture's path in the folder, or null while no folder is set.
     */
    public String getPicture(String name) {
        String root = resRoot;
        return root == null ? null : new File(root, name).getPath();
    }
}
