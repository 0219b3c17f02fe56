/*
 * Static bridge that forwards queries about the current and standby media to a registered
 * ISonglistInfo, and error numbers to a registered INativeError. Both listeners live in static
 * fields shared by every method, so the setters must run first. Until then, or after null is set,
 * each query returns its default (0, null or false). Most methods swallow any exception from the
 * listener and return that default. GetStandByMedia and GetPlayingMediaInfo instead let exceptions
 * propagate and log any non-null result.
 */
package com.pelmezo.ktv.thunderndk.nativecallback;

import com.pelmezo.ktv.Logger2;
import com.pelmezo.ktv.thunderndk.nativeinterface.INativeError;
import com.pelmezo.ktv.thunderndk.nativeinterface.ISonglistInfo;

public class TDOsdNCallback {
	public static native void native_init();
	/**
	 * Replaced wholesale by setSonglist; a null value makes every query fall back to its default.
	 */
	public static ISonglistInfo songlist;
	public static INativeError nativeError;

	public static void setNativeError(INativeError nativeError) {
		TDOsdNCallback.nativeError = nativeError;
	}

	public static void setSonglist(ISonglistInfo songlist) {
		TDOsdNCallback.songlist = songlist;
	}

	public static int GetPalyingSongMediaID() {
		if (songlist != null) {
			try {
				return songlist.GetPlayingSongMediaID();
			} catch (Exception e) {
			}
		}
		// Reached both when no listener is set and when the listener throws, so 0 can't tell the
		// two cases apart.
		return 0;
	}

	public static int GetPlayingSongType() {
		if (songlist != null) {
			try {
				return songlist.GetPlayingSongType();
			} catch (Exception e) {
			}
		}
		return 0;
	}


	public static int GetPlayingMediaType() {
		if (songlist != null) {
			try {
				return songlist.GetPlayingMediaType();
			} catch (Exception e) {
			}
		}
		return 0;
	}

	/**
	 * Unlike the int and String getters, there is no try/catch here, so an exception from the
	 * listener reaches the caller.
	 */
	public static ISonglistInfo.MediaInfo GetStandByMedia(int index) {
		ISonglistInfo.MediaInfo mediaInfo = null;
		if (songlist != null) {
			mediaInfo = songlist.GetStandByMedia(index);
			if (mediaInfo != null) {
				Logger2.logInfo("next index " + index + "mediaInfo " + mediaInfo.toString());
			}
		}
		return mediaInfo;
	}

	public static ISonglistInfo.MediaInfo GetPlayingMediaInfo() {
		ISonglistInfo.MediaInfo mediaInfo = null;
		if (songlist != null) {
			mediaInfo = songlist.GetPlayingMediaInfoByOsd();
			if (mediaInfo != null) {
				Logger2.logInfo("cur mediaInfo " + mediaInfo.toString());
			}
		}
		return mediaInfo;
	}

	public static String GetPlayingMediaSerialNo() {
		if (songlist != null) {
			try {
				return songlist.GetPlayingMediaSerialNo();
			} catch (Exception e) {
			}
		}
		return null;
	}

	public static boolean IsPlayingSongPaused() {
		if (songlist != null) {
			try {
				return songlist.isPlayingMediaPaused();
			} catch (Exception e) {
			}
		}
		return false;
	}

	/**
	 * 
	 * @param errNum
	 * 			异常编号
	 */
	public static void ShowError(int errNum) {
		// With no listener registered, the error number is dropped without any log.
		if (nativeError != null) {
			try {
				nativeError.showError(errNum);
			} catch (Exception e) {
			}
		}
	}
}
