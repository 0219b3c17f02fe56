package com.pelmezo.ktv;

public abstract class AbstractPlaybackController implements ControlDispatcher {
  @Override
  public abstract void onVolume(boolean enabled);
  
  @Override
  public abstract void onMute(boolean enabled);
  
  @Override
  public abstract void next();
  
  @Override
  public abstract void onPrepare();
  
  /**
   * Does nothing by default; subclasses override it only if they must react to a switch.
   */
  @Override
  public void onSwitch(AbstractPlaybackController controller) {}
}
