package com.pelmezo.ktv;

/**
 * Pause and enable flags, plus registration of audio mode listeners.
 */
public interface PlaybackControl2 {
  boolean isPaused();
  void setPaused(boolean paused);
  int addListener(AudioMode listener);

  boolean isEnabled();
  void setEnabled(boolean enabled);
}
