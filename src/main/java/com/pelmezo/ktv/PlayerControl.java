package com.pelmezo.ktv;

/**
 * Extends Listener with play and pause commands.
 */
public interface PlayerControl extends Listener {
  void play();
  
  void pause();
}
