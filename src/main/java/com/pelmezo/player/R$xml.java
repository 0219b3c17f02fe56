/*
 * Names six XML resources with int ids 0x7f130001 to 0x7f130006. These share the high bits 0x7f13,
 * so none can equal any string id in R$string, whose values all begin 0x7f10.
 */
package com.pelmezo.player;

public final class R$xml {
  public static final int provider_paths = 0x7f130001;

  public static final int standalone_badge = 0x7f130002;

  public static final int standalone_badge_gravity_bottom_end = 0x7f130003;

  public static final int standalone_badge_gravity_bottom_start = 0x7f130004;

  public static final int standalone_badge_gravity_top_start = 0x7f130005;

  public static final int standalone_badge_offset = 0x7f130006;
}
