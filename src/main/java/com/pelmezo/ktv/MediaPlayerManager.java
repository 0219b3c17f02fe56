/*
 * Holds one shared player state (url, source type, state, agent, init flag) and lazily creates an
 * OperateCodeManager from the stored context. prepare hides the operate code, start shows it, and
 * setListener passes a progress listener to the player. setContext must come first, since the
 * player is built with whatever context is set at that moment.
 */
package com.pelmezo.ktv;

import android.content.Context;

/**
 * media player manager
 */
public class MediaPlayerManager {

    /**
     * Created once by whichever synchronized method runs first, then reused.
     */
    public OperateCodeManager player;
    public Context context;
    public String url = "";
    public String sourceType = "unknown";
    public int state = 1;// 默认状态
    public String agent = "unknown";
    public boolean initialized = false;

    public MediaPlayerManager() {}

	public static MediaPlayerManager getInstance() {
        return SingletonHolder.getInstance();
    }

	public String getUrl() {
		return url;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getAgent() {
		return agent;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public boolean isInitialized() {
		return initialized;
	}

	public void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	public int getState() {
		return state;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setContext(Context ctx) {
        this.context = ctx;
	}


	public synchronized void prepare() {
		if (player == null) {
			player = new OperateCodeManager(context);
		}
		player.hideCode();
	}

	/**
     * 如果当前未初始化则初始化播放器，并显示播放器播放
     * 当前已经初始化，直接显示播放器
     */
    public synchronized void start() {
    	if(player == null) {
    		player = new OperateCodeManager(context);
		}
    	player.showOperateCode();
    }

    public synchronized void setListener(ProgressListener listener) {
		// A missing context only prints a stack trace; execution goes on and builds the player
		// anyway.
		if (context == null) {
			try {
				throw new Exception("U must init player first!!!");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (player == null) {
			player = new OperateCodeManager(context);
		}
		player.setVgaListener(listener);
	}

    public static class SingletonHolder {
        /**
         * Initialized on the first access to the holder class, which gives a lazily created
         * singleton.
         */
        public static final MediaPlayerManager instance = new MediaPlayerManager();

        public static MediaPlayerManager getInstance() {
            return instance;
        }
    }

}
