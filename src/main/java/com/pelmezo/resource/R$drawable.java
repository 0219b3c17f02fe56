/*
 * Holds int keys for drawable entries, passed to calls such as Context.getDrawable,
 * View.setBackgroundResource or ImageView.setImageResource to load an image or shape at run time.
 * The numbers are written in decimal, unlike the hex keys in the other resource classes here, but
 * they are the same kind of key and hold no image data.
 */
package com.pelmezo.resource;

public final class R$drawable {
  /**
   * Many keys come in pairs, such as _normal/_pressed or _default/_pressed. Nothing here links a
   * pair, so code that swaps images on touch must name both keys or use a single entry that
   * switches by state.
   */
  public static final int general_bg_normal = 2131231206;
  
  public static final int general_bg_pressed = 2131231207;
  
  public static final int img_10_3c = 2131231328;
  
  public static final int img_12_3c = 2131231329;
  
  public static final int img_12_3cff = 2131231330;
  
  public static final int img_14_3c = 2131231331;
  
  public static final int img_14_3c_all = 2131231332;
  
  public static final int img_14_3cff = 2131231333;
  
  public static final int img_14_6518 = 2131231334;
  
  public static final int img_14_ff = 2131231335;
  
  public static final int img_14_ff_search = 2131231336;
  
  public static final int img_20_26ff = 2131231337;
  
  public static final int img_50_3c = 2131231338;
  
  public static final int img_50_3cff = 2131231339;
  
  /**
   * IDs rise in listing order but skip values, as from 2131231340 here to 2131231344 on the next
   * line, so no key can be reached by adding to another.
   */
  public static final int img_76_ff = 2131231340;
  
  public static final int img_cancel_normal = 2131231344;
  
  public static final int img_cancel_pressed = 2131231345;
  
  public static final int img_partyk_black_default = 2131231353;
  
  public static final int img_partyk_black_pressed = 2131231354;
  
  public static final int img_partyk_red_default = 2131231355;
  
  public static final int img_partyk_red_pressed = 2131231356;
  
  public static final int img_quiet_bg = 2131231362;
  
  public static final int img_tab_default = 2131231367;
  
  public static final int img_tab_press = 2131231368;
  
  public static final int img_xiaoai_blue = 2131231369;
  
  public static final int img_xiaoai_blue_pressed = 2131231370;
  
  public static final int img_xiaoai_green = 2131231371;
  
  public static final int img_xiaoai_green_pressed = 2131231372;
  
  public static final int img_xiaoai_red = 2131231373;
  
  public static final int img_xiaoai_red_pressed = 2131231374;
  
  public static final int img_xiaoai_yellow = 2131231375;
  
  public static final int img_xiaoai_yellow_pressed = 2131231376;
  
  public static final int party_btn_start_normal = 2131231689;
  
  public static final int party_btn_start_pressed = 2131231690;
  
  public static final int space_air_function_bg = 2131232119;
}
