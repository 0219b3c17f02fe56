/*
 * Callbacks for starting and stopping a song's lyrics and toggling their visibility.
 */
package com.pelmezo.ktv;

public interface LyricListener {

	void lyricStart(String songId, String songName, String lyricFilePath, String lyricFileType);

	void lyricStop();

	void setLyricVisible(boolean visible);

}
