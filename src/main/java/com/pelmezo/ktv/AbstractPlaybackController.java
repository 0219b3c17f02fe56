/*
 * Base for playback controllers: subclasses must supply play/pause, vocal track switching, next
 * and replay, while setListener does nothing by default.
 */
package com.pelmezo.ktv;

public abstract class AbstractPlaybackController implements ControlDispatcher {
  @Override
  public abstract void togglePlayPause(boolean enabled);
  
  @Override
  public abstract void switchVocalTrack(boolean enabled);
  
  @Override
  public abstract void next();
  
  @Override
  public abstract void replay();
  
  @Override
  public void setListener(AbstractPlaybackController controller) {}
}
