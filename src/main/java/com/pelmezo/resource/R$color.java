/*
 * Holds int keys for color entries in the app's Android resource table, so code asks Resources or
 * Context for a color by key instead of writing the value inline. A field is never a color itself.
 * The ARGB value is fetched at run time for the caller's current configuration, so a theme or
 * night-mode resource can change what a key yields while callers stay the same. The fields share
 * no state and need no call order.
 */
package com.pelmezo.resource;

/**
 * Every field is a compile-time constant, so Java copies its number into each class that reads it,
 * and it can serve as a switch case label. If an ID here changes, any class built against the old
 * one keeps the old number until it is rebuilt.
 */
public final class R$color {
  /**
   * The value is a lookup key, so resolve it with Context.getColor or Resources.getColor before
   * use. A method that takes an ARGB int, such as View.setBackgroundColor, would treat the key's
   * own bits as the color.
   */
  public static final int black = 0x7f060021;
  
  /**
   * This key and the others through colorToolbarTitle name a role rather than a hex-like spelling,
   * so what they yield is set entirely by the resource entry; their IDs run from 0x7f06002f to
   * 0x7f060035, one per line.
   */
  public static final int colorAccent = 0x7f06002f;
  
  public static final int colorDivider = 0x7f060030;
  
  /**
   * All keys here start with 0x7f06, while the dimen keys in this package start with 0x7f07, so an
   * int from one class never equals an int from the other. A color lookup handed a dimen key still
   * throws Resources.NotFoundException, because the lookup checks the entry's type.
   */
  public static final int colorPrimary = 0x7f060031;
  
  public static final int colorPrimaryDark = 0x7f060032;
  
  public static final int colorPrimaryTitle = 0x7f060033;
  
  public static final int colorSubTitle = 0x7f060034;
  
  public static final int colorToolbarTitle = 0x7f060035;
  
  /**
   * color_000000 here and color_FF000000 further down are separate keys, 0x7f060036 and
   * 0x7f0600e7. Neither the names nor these numbers show that they resolve to the same value, so
   * check each entry before replacing one with the other.
   */
  public static final int color_000000 = 0x7f060036;
  
  public static final int color_0078FF = 0x7f060037;
  
  public static final int color_00A1FC = 0x7f060038;
  
  public static final int color_00B2FF = 0x7f060039;
  
  public static final int color_00DA87 = 0x7f06003a;
  
  public static final int color_00DE89 = 0x7f06003b;
  
  public static final int color_00EBFF = 0x7f06003c;
  
  public static final int color_00FFF0 = 0x7f06003d;
  
  public static final int color_03DAC5 = 0x7f06003e;
  
  public static final int color_05FF00 = 0x7f06003f;
  
  /**
   * A name with eight hex-like digits, as here, is spelled differently from a six-digit one, but
   * the alpha and color that come back are set by the resource entry alone. Read the entry rather
   * than the name when transparency matters.
   */
  public static final int color_0AFFFFFF = 0x7f060040;
  
  public static final int color_0DFFFFFF = 0x7f060041;
  
  public static final int color_1276ff = 0x7f060042;
  
  public static final int color_14E5F6 = 0x7f060043;
  
  public static final int color_14E8F9 = 0x7f060044;
  
  public static final int color_14FFFFFF = 0x7f060045;
  
  public static final int color_16161A = 0x7f060046;
  
  public static final int color_16D78E = 0x7f060047;
  
  public static final int color_18181B = 0x7f060048;
  
  public static final int color_1A000000 = 0x7f060049;
  
  public static final int color_1A0B3E = 0x7f06004a;
  
  public static final int color_1AD9D9D9 = 0x7f06004b;
  
  public static final int color_1AFF0000 = 0x7f06004c;
  
  public static final int color_1AFFFFFF = 0x7f06004d;
  
  public static final int color_1E1F21 = 0x7f06004e;
  
  public static final int color_1EFD92 = 0x7f06004f;
  
  public static final int color_1EFFFFFF = 0x7f060050;
  
  public static final int color_1F1E27 = 0x7f060051;
  
  public static final int color_1FE3F9 = 0x7f060052;
  
  public static final int color_20D8D8D8 = 0x7f060053;
  
  public static final int color_20E3FA = 0x7f060054;
  
  public static final int color_21201E = 0x7f060055;
  
  public static final int color_21FFFFFF = 0x7f060056;
  
  public static final int color_222222 = 0x7f060057;
  
  public static final int color_222226 = 0x7f060058;
  
  public static final int color_26000000 = 0x7f060059;
  
  public static final int color_2676F8 = 0x7f06005a;
  
  public static final int color_2763F2 = 0x7f06005b;
  
  public static final int color_27DFF9 = 0x7f06005c;
  
  public static final int color_282828 = 0x7f06005d;
  
  public static final int color_282D35 = 0x7f06005e;
  
  public static final int color_2A1959 = 0x7f06005f;
  
  public static final int color_2B135B = 0x7f060060;
  
  public static final int color_2C2352 = 0x7f060061;
  
  /**
   * color_2a82d4 is listed after color_2C2352 because uppercase letters sort before lowercase ones
   * at the same position ('C' before 'a'). The IDs follow this same listing order: 0x7f060061,
   * then 0x7f060062.
   */
  public static final int color_2a82d4 = 0x7f060062;
  
  /**
   * color_3034236A, color_34236A and color_E634236A share a tail of characters but hold unrelated
   * IDs: 0x7f060063, 0x7f06006e and 0x7f0600d8. No arithmetic on one key yields another, so each
   * must be referenced by name.
   */
  public static final int color_3034236A = 0x7f060063;
  
  public static final int color_31254E = 0x7f060064;
  
  public static final int color_32323f = 0x7f060065;
  
  public static final int color_323A43 = 0x7f060066;
  
  public static final int color_32D8F3 = 0x7f060067;
  
  public static final int color_33000000 = 0x7f060068;
  
  public static final int color_333333 = 0x7f060069;
  
  public static final int color_33364fea = 0x7f06006a;
  
  public static final int color_33DA33 = 0x7f06006b;
  
  /**
   * color_33FFFFFF and the next field, color_33ffffff, differ only in letter case. Java
   * identifiers are case-sensitive, so they are two keys, 0x7f06006c and 0x7f06006d, and a search
   * for one spelling misses every use of the other.
   */
  public static final int color_33FFFFFF = 0x7f06006c;
  
  public static final int color_33ffffff = 0x7f06006d;
  
  public static final int color_34236A = 0x7f06006e;
  
  public static final int color_362D5B = 0x7f06006f;
  
  public static final int color_3700B3 = 0x7f060070;
  
  public static final int color_381A72 = 0x7f060071;
  
  public static final int color_383A3E = 0x7f060072;
  
  public static final int color_394261 = 0x7f060073;
  
  public static final int color_39B1E0 = 0x7f060074;
  
  public static final int color_3A3A3A = 0x7f060075;
  
  public static final int color_3A3F52 = 0x7f060076;
  
  public static final int color_3d7df4 = 0x7f060077;
  
  /**
   * A key saved to storage or sent to another process can name a different entry, or none, in
   * another build of the app, since IDs are fixed per build. Store the resolved color or the key's
   * name instead.
   */
  public static final int color_40000000 = 0x7f060078;
  
  public static final int color_4000FF = 0x7f060079;
  
  public static final int color_40FFFFFF = 0x7f06007a;
  
  public static final int color_433A5A = 0x7f06007b;
  
  public static final int color_465D4D = 0x7f06007c;
  
  public static final int color_4703FF = 0x7f06007d;
  
  public static final int color_4739E2 = 0x7f06007e;
  
  public static final int color_473AE2 = 0x7f06007f;
  
  public static final int color_483979 = 0x7f060080;
  
  public static final int color_49586A = 0x7f060081;
  
  public static final int color_4A416D = 0x7f060082;
  
  public static final int color_4A4A4A = 0x7f060083;
  
  public static final int color_4B8BBD = 0x7f060084;
  
  public static final int color_4D000000 = 0x7f060085;
  
  public static final int color_4D18181B = 0x7f060086;
  
  public static final int color_4D1FE3F9 = 0x7f060087;
  
  public static final int color_4D49586A = 0x7f060088;
  
  public static final int color_4D5C5E66 = 0x7f060089;
  
  public static final int color_4D607186 = 0x7f06008a;
  
  public static final int color_4D979797 = 0x7f06008b;
  
  public static final int color_4DFFFFFF = 0x7f06008c;
  
  public static final int color_4F535A = 0x7f06008d;
  
  public static final int color_4d383940 = 0x7f06008e;
  
  public static final int color_506A4E = 0x7f06008f;
  
  public static final int color_50FFFFFF = 0x7f060090;
  
  public static final int color_51a2ff = 0x7f060091;
  
  public static final int color_5543FF = 0x7f060092;
  
  public static final int color_5558FF = 0x7f060093;
  
  public static final int color_564E6A = 0x7f060094;
  
  public static final int color_5D5474 = 0x7f060095;
  
  public static final int color_5b4cff = 0x7f060096;
  
  public static final int color_607186 = 0x7f060097;
  
  public static final int color_6200EE = 0x7f060098;
  
  public static final int color_6518FF = 0x7f060099;
  
  public static final int color_656A70 = 0x7f06009a;
  
  public static final int color_66000000 = 0x7f06009b;
  
  public static final int color_666666 = 0x7f06009c;
  
  public static final int color_66EEEEEE = 0x7f06009d;
  
  public static final int color_66FFFFFF = 0x7f06009e;
  
  public static final int color_69bfff = 0x7f06009f;
  
  public static final int color_6E6E6E = 0x7f0600a0;
  
  public static final int color_707070 = 0x7f0600a1;
  
  public static final int color_7617FF = 0x7f0600a2;
  
  public static final int color_7B758B = 0x7f0600a3;
  
  public static final int color_7C61E7 = 0x7f0600a4;
  
  /**
   * Masking or shifting a key as if it were ARGB produces a different int that usually names no
   * entry, so Resources.getColor throws Resources.NotFoundException. Do such arithmetic, for
   * example changing the top alpha byte, only on the resolved color.
   */
  public static final int color_80000000 = 0x7f0600a5;
  
  public static final int color_80333333 = 0x7f0600a6;
  
  public static final int color_80383A3E = 0x7f0600a7;
  
  public static final int color_80F0D290 = 0x7f0600a8;
  
  public static final int color_80FFFFFF = 0x7f0600a9;
  
  public static final int color_8443FF = 0x7f0600aa;
  
  public static final int color_87000000 = 0x7f0600ab;
  
  public static final int color_88809D = 0x7f0600ac;
  
  public static final int color_88FFFFFF = 0x7f0600ad;
  
  public static final int color_909090 = 0x7f0600ae;
  
  public static final int color_9258F8 = 0x7f0600af;
  
  public static final int color_942612 = 0x7f0600b0;
  
  public static final int color_9497FF = 0x7f0600b1;
  
  public static final int color_979797 = 0x7f0600b2;
  
  public static final int color_99000000 = 0x7f0600b3;
  
  public static final int color_99FFFFFF = 0x7f0600b4;
  
  public static final int color_9E86FF = 0x7f0600b5;
  
  public static final int color_9E9E9E = 0x7f0600b6;
  
  public static final int color_9F8AF3 = 0x7f0600b7;
  
  public static final int color_A39DB0 = 0x7f0600b8;
  
  public static final int color_A8A8A8 = 0x7f0600b9;
  
  public static final int color_AA00FF = 0x7f0600ba;
  
  public static final int color_ADA7B9 = 0x7f0600bb;
  
  public static final int color_B3000000 = 0x7f0600bc;
  
  public static final int color_B318181B = 0x7f0600bd;
  
  public static final int color_B3FFFFFF = 0x7f0600be;
  
  public static final int color_B4B4B4 = 0x7f0600bf;
  
  public static final int color_B620E0 = 0x7f0600c0;
  
  public static final int color_BDCCF5 = 0x7f0600c1;
  
  public static final int color_C2B6E7 = 0x7f0600c2;
  
  public static final int color_C87DEF = 0x7f0600c3;
  
  public static final int color_C8CAD5 = 0x7f0600c4;
  
  public static final int color_CC000000 = 0x7f0600c5;
  
  public static final int color_CC16161A = 0x7f0600c6;
  
  public static final int color_CC1E1F21 = 0x7f0600c7;
  
  public static final int color_CC385F = 0x7f0600c8;
  
  public static final int color_CC3F3F = 0x7f0600c9;
  
  public static final int color_CCEEEEEE = 0x7f0600ca;
  
  public static final int color_CCFFFFFF = 0x7f0600cb;
  
  public static final int color_CF000000 = 0x7f0600cc;
  
  public static final int color_CFC8E0 = 0x7f0600cd;
  
  public static final int color_D1A555 = 0x7f0600ce;
  
  public static final int color_D8D8D8 = 0x7f0600cf;
  
  public static final int color_D9D9D9 = 0x7f0600d0;
  
  public static final int color_DDDDDD = 0x7f0600d1;
  
  public static final int color_DE000000 = 0x7f0600d2;
  
  public static final int color_DFFFFFFF = 0x7f0600d3;
  
  public static final int color_E4DFEE = 0x7f0600d4;
  
  public static final int color_E5E1CF = 0x7f0600d5;
  
  public static final int color_E6000000 = 0x7f0600d6;
  
  public static final int color_E6210F47 = 0x7f0600d7;
  
  public static final int color_E634236A = 0x7f0600d8;
  
  public static final int color_E6383A3E = 0x7f0600d9;
  
  public static final int color_E6473AE2 = 0x7f0600da;
  
  public static final int color_E6FFFFFF = 0x7f0600db;
  
  public static final int color_EEEEEE = 0x7f0600dc;
  
  public static final int color_F086FF = 0x7f0600dd;
  
  public static final int color_F0D290 = 0x7f0600de;
  
  public static final int color_F186FF = 0x7f0600df;
  
  public static final int color_F6F6F6 = 0x7f0600e0;
  
  public static final int color_F7F7F7 = 0x7f0600e1;
  
  public static final int color_F8ECD1 = 0x7f0600e2;
  
  public static final int color_FA5E7B = 0x7f0600e3;
  
  public static final int color_FC00FC = 0x7f0600e4;
  
  public static final int color_FC261D10 = 0x7f0600e5;
  
  public static final int color_FEEDC3 = 0x7f0600e6;
  
  /**
   * color_FF000000 (0x7f0600e7) is the other spelling of color_000000 (0x7f060036). The two IDs
   * lie 177 apart, which reflects only their listing positions, not any relation between the
   * colors.
   */
  public static final int color_FF000000 = 0x7f0600e7;
  
  public static final int color_FF00DA87 = 0x7f0600e8;
  
  public static final int color_FF222222 = 0x7f0600e9;
  
  public static final int color_FF3F78 = 0x7f0600ea;
  
  public static final int color_FF49586A = 0x7f0600eb;
  
  public static final int color_FF4F535A = 0x7f0600ec;
  
  public static final int color_FF607186 = 0x7f0600ed;
  
  public static final int color_FF787894 = 0x7f0600ee;
  
  public static final int color_FF7C61E7 = 0x7f0600ef;
  
  public static final int color_FF8C85A2 = 0x7f0600f0;
  
  public static final int color_FF979797 = 0x7f0600f1;
  
  public static final int color_FF999999 = 0x7f0600f2;
  
  public static final int color_FFA63E = 0x7f0600f3;
  
  public static final int color_FFAAAAAA = 0x7f0600f4;
  
  public static final int color_FFD8D8D8 = 0x7f0600f5;
  
  public static final int color_FFD9F0 = 0x7f0600f6;
  
  public static final int color_FFE6AF = 0x7f0600f7;
  
  public static final int color_FFE6B0 = 0x7f0600f8;
  
  public static final int color_FFFD4B40 = 0x7f0600f9;
  
  /**
   * color_FFFFFF (0x7f0600fa) and the white key at the end are separate entries with different
   * IDs, so either can change without affecting the other.
   */
  public static final int color_FFFFFF = 0x7f0600fa;
  
  public static final int color_a0ffffff = 0x7f0600fb;
  
  public static final int color_a5ffffff = 0x7f0600fc;
  
  /**
   * Lowercase-spelled keys such as color_a0ffffff, color_a5ffffff and this one come last because
   * lowercase letters sort after digits and capitals. color_ffec00 holds 0x7f0600fd, the highest
   * of the color_ keys.
   */
  public static final int color_ffec00 = 0x7f0600fd;
  
  /**
   * The IDs jump from 0x7f0600fd to 0x7f0601c9 here and then to 0x7f0601d1 for white, so the key
   * range is not dense. Code must not walk from one ID to the next expecting to land only on keys
   * of this class.
   */
  public static final int transparent = 0x7f0601c9;
  
  public static final int white = 0x7f0601d1;
}
