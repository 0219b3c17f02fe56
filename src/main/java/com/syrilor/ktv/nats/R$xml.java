/*
 * Holds the int IDs of six XML resources as constants. All share the top half 0x7f13, so
 * provider_paths (0x7f130001) is entry 1.
 */
package com.syrilor.ktv.nats;

public final class R$xml {
  public static final int provider_paths = 0x7f130001;

  public static final int standalone_badge = 0x7f130002;

  public static final int standalone_badge_gravity_bottom_end = 0x7f130003;

  public static final int standalone_badge_gravity_bottom_start = 0x7f130004;

  public static final int standalone_badge_gravity_top_start = 0x7f130005;

  public static final int standalone_badge_offset = 0x7f130006;
}
