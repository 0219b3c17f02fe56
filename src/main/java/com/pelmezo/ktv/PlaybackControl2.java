package com.pelmezo.ktv;

/**
 * Vocal cut and audio EQ of the system API: the cut flag, the EQ mode and the EQ switch.
 */
public interface PlaybackControl2 {
  boolean isCutVocal();
  void setCutVocal(boolean paused);
  int setAudioEqMode(AudioMode listener);

  boolean isEnabled();
  void enableAudioEq(boolean enabled);
}
