/*
 * A Checkable that is never ready: isReady always returns false. One shared instance is kept in
 * the nested holder.
 */
package com.pelmezo.ktv;

public class DisabledFeature implements Checkable {

  public static DisabledFeature getInstance() {
    return Holder.getInstance();
  }

  public static final class Holder {

    public static final DisabledFeature INSTANCE = new DisabledFeature();

    public static DisabledFeature getInstance() {
      return INSTANCE;
    }

  }

  public DisabledFeature() {}

  @Override
  public boolean isReady() {
    return false;
  }
}
