/*
 * Process-wide on/off flag held by one eagerly created instance in a holder class; it starts
 * false.
 */
package com.pelmezo.ktv;

public class ToggleState {
  public static class ToggleStateHolder {
    public static final ToggleState INSTANCE = new ToggleState();

    public static ToggleState getInstance() {
      return INSTANCE;
    }
  }

  public static ToggleState getInstance() {
    return ToggleState.ToggleStateHolder.getInstance();
  }

  /**
   * volatile makes a value written on one thread visible to reads on other threads.
   */
  public volatile boolean enabled;

  public void setEnabled(boolean p) {
    enabled = p;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
