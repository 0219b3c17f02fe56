/*
 * Holds int keys for dimension entries in the app's Android resource table: a long run of res_dp_
 * keys, a shorter run of res_sp_ keys, and res_base_dpi. Code passes a key to
 * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, which read the stored
 * size and convert it to pixels for the current display and font settings. One key can therefore
 * yield different pixel counts on different devices. The numeric suffix in each name is only part
 * of the name; the size itself lives in the resource entry. The fields hold no mutable state and
 * need no call order.
 */
package com.pelmezo.resource;

/**
 * All fields are compile-time constants, which Java copies into each reading class and allows as
 * switch case labels. Because of that copying, a class compiled against an older ID keeps that
 * number until it is rebuilt, even if the value here changes.
 */
public final class R$dimen {
  /**
   * res_base_dpi holds 0x7f07018c, the lowest ID in this class, and is read through the same
   * dimension calls as the other keys. Nothing in this class links it to any other entry.
   */
  public static final int res_base_dpi = 0x7f07018c;
  
  /**
   * For an entry whose stored size is zero, getDimensionPixelSize returns 0. Its rule of returning
   * at least one pixel applies only to nonzero sizes, so a zero entry can remove a margin or
   * padding completely.
   */
  public static final int res_dp_0 = 0x7f07018d;
  
  /**
   * getDimensionPixelSize rounds to the nearest pixel and then raises any nonzero result of 0 to
   * 1. For example, an entry of 0.1dp at density 2 gives 0.2 from getDimension but 1 from
   * getDimensionPixelSize.
   */
  public static final int res_dp_0_1 = 0x7f07018e;
  
  /**
   * getDimensionPixelOffset truncates instead and has no one-pixel floor. An entry of 0.25dp at
   * density 3 gives 0.75 from getDimension, 1 from getDimensionPixelSize and 0 from
   * getDimensionPixelOffset, so choose the call by whether a hairline may disappear.
   */
  public static final int res_dp_0_25 = 0x7f07018f;
  
  /**
   * Summing rounded sizes drifts from summing floats. With two 1dp entries at density 1.5,
   * getDimensionPixelSize gives 2 for each (1.5 rounds up), a total of 4, while adding the two
   * getDimension floats gives 3.0. Add the floats first and round once when the pieces must match
   * one measured size.
   */
  public static final int res_dp_0_5 = 0x7f070190;
  
  /**
   * For names with a second underscore, ID order and listing order differ. The IDs run res_dp_1
   * 0x7f070191, res_dp_1_5 0x7f070192, res_dp_10 0x7f070193, res_dp_10_5 0x7f070194, res_dp_100
   * 0x7f070195, while this listing moves both underscore names far down.
   */
  public static final int res_dp_1 = 0x7f070191;
  
  /**
   * The listing compares names as text, so res_dp_100, res_dp_1000 and res_dp_101 follow res_dp_10
   * before res_dp_11 appears. Neighbors in the listing are not neighbors in size.
   */
  public static final int res_dp_10 = 0x7f070193;
  
  /**
   * Comparing keys does not compare sizes. res_dp_100 holds 0x7f070195, which is smaller than
   * res_dp_11's 0x7f0701a2, so ordering or range checks must use the looked-up dimensions, never
   * the IDs.
   */
  public static final int res_dp_100 = 0x7f070195;
  
  /**
   * A key passed where pixels are expected is read as a huge size. This one, 0x7f070196, is
   * 2131165590 as an int, so a width set directly from it would be over two billion pixels rather
   * than the looked-up value.
   */
  public static final int res_dp_1000 = 0x7f070196;
  
  public static final int res_dp_101 = 0x7f070197;
  
  public static final int res_dp_102 = 0x7f070198;
  
  public static final int res_dp_103 = 0x7f070199;
  
  public static final int res_dp_1030 = 0x7f07019a;
  
  public static final int res_dp_104 = 0x7f07019b;
  
  public static final int res_dp_105 = 0x7f07019c;
  
  public static final int res_dp_106 = 0x7f07019d;
  
  public static final int res_dp_107 = 0x7f07019e;
  
  public static final int res_dp_108 = 0x7f07019f;
  
  public static final int res_dp_109 = 0x7f0701a0;
  
  /**
   * res_dp_1094 is the last name starting with res_dp_10 before res_dp_10_5, because in the
   * listing an underscore sorts after every digit. Its ID, 0x7f0701a1, is one below res_dp_11's.
   */
  public static final int res_dp_1094 = 0x7f0701a1;
  
  /**
   * Underscore names are the only lines whose ID is not one above the previous line's. Here
   * 0x7f070194 follows 0x7f0701a1, and res_dp_11 on the next line resumes at 0x7f0701a2, so these
   * IDs cannot be found by counting lines.
   */
  public static final int res_dp_10_5 = 0x7f070194;
  
  public static final int res_dp_11 = 0x7f0701a2;
  
  public static final int res_dp_110 = 0x7f0701a3;
  
  public static final int res_dp_1100 = 0x7f0701a4;
  
  public static final int res_dp_111 = 0x7f0701a5;
  
  public static final int res_dp_112 = 0x7f0701a6;
  
  public static final int res_dp_113 = 0x7f0701a7;
  
  public static final int res_dp_114 = 0x7f0701a8;
  
  public static final int res_dp_115 = 0x7f0701a9;
  
  public static final int res_dp_116 = 0x7f0701aa;
  
  public static final int res_dp_117 = 0x7f0701ab;
  
  public static final int res_dp_118 = 0x7f0701ac;
  
  public static final int res_dp_119 = 0x7f0701ad;
  
  /**
   * Every lookup goes through the Context's current configuration, so pixel values cached in
   * fields go stale when density or font scale changes. Read them again after a configuration
   * change rather than keeping the first result.
   */
  public static final int res_dp_12 = 0x7f0701ae;
  
  public static final int res_dp_120 = 0x7f0701af;
  
  public static final int res_dp_121 = 0x7f0701b0;
  
  public static final int res_dp_122 = 0x7f0701b1;
  
  public static final int res_dp_123 = 0x7f0701b2;
  
  public static final int res_dp_124 = 0x7f0701b3;
  
  public static final int res_dp_125 = 0x7f0701b4;
  
  public static final int res_dp_126 = 0x7f0701b5;
  
  public static final int res_dp_1260 = 0x7f0701b6;
  
  public static final int res_dp_127 = 0x7f0701b7;
  
  public static final int res_dp_128 = 0x7f0701b8;
  
  public static final int res_dp_1280 = 0x7f0701b9;
  
  public static final int res_dp_129 = 0x7f0701ba;
  
  public static final int res_dp_13 = 0x7f0701bb;
  
  public static final int res_dp_130 = 0x7f0701bc;
  
  public static final int res_dp_131 = 0x7f0701bd;
  
  public static final int res_dp_132 = 0x7f0701be;
  
  public static final int res_dp_133 = 0x7f0701bf;
  
  public static final int res_dp_134 = 0x7f0701c0;
  
  public static final int res_dp_135 = 0x7f0701c1;
  
  public static final int res_dp_136 = 0x7f0701c2;
  
  public static final int res_dp_137 = 0x7f0701c3;
  
  public static final int res_dp_138 = 0x7f0701c4;
  
  public static final int res_dp_139 = 0x7f0701c5;
  
  /**
   * TypedValue.applyDimension with COMPLEX_UNIT_DIP and the display metrics gives the same float
   * as getDimension on an entry stored in dp with that amount. For example, 14dp at density 2.75
   * is 38.5 either way; getDimensionPixelSize rounds that to 39 and getDimensionPixelOffset
   * truncates it to 38.
   */
  public static final int res_dp_14 = 0x7f0701c6;
  
  public static final int res_dp_140 = 0x7f0701c7;
  
  public static final int res_dp_141 = 0x7f0701c8;
  
  public static final int res_dp_142 = 0x7f0701c9;
  
  public static final int res_dp_143 = 0x7f0701ca;
  
  public static final int res_dp_144 = 0x7f0701cb;
  
  public static final int res_dp_145 = 0x7f0701cc;
  
  public static final int res_dp_146 = 0x7f0701cd;
  
  public static final int res_dp_147 = 0x7f0701ce;
  
  public static final int res_dp_148 = 0x7f0701cf;
  
  public static final int res_dp_149 = 0x7f0701d0;
  
  public static final int res_dp_15 = 0x7f0701d1;
  
  public static final int res_dp_150 = 0x7f0701d2;
  
  public static final int res_dp_151 = 0x7f0701d3;
  
  public static final int res_dp_152 = 0x7f0701d4;
  
  public static final int res_dp_153 = 0x7f0701d5;
  
  public static final int res_dp_154 = 0x7f0701d6;
  
  public static final int res_dp_155 = 0x7f0701d7;
  
  public static final int res_dp_156 = 0x7f0701d8;
  
  public static final int res_dp_157 = 0x7f0701d9;
  
  public static final int res_dp_158 = 0x7f0701da;
  
  public static final int res_dp_159 = 0x7f0701db;
  
  /**
   * The dimension lookups throw Resources.NotFoundException when handed an int that names no
   * entry, such as 0 or a key changed by arithmetic, so a missing key fails loudly rather than
   * yielding a default size.
   */
  public static final int res_dp_16 = 0x7f0701dc;
  
  public static final int res_dp_160 = 0x7f0701dd;
  
  public static final int res_dp_161 = 0x7f0701de;
  
  public static final int res_dp_162 = 0x7f0701df;
  
  public static final int res_dp_163 = 0x7f0701e0;
  
  public static final int res_dp_164 = 0x7f0701e1;
  
  public static final int res_dp_165 = 0x7f0701e2;
  
  public static final int res_dp_166 = 0x7f0701e3;
  
  public static final int res_dp_167 = 0x7f0701e4;
  
  public static final int res_dp_168 = 0x7f0701e5;
  
  public static final int res_dp_169 = 0x7f0701e6;
  
  public static final int res_dp_17 = 0x7f0701e7;
  
  public static final int res_dp_170 = 0x7f0701e8;
  
  public static final int res_dp_171 = 0x7f0701e9;
  
  public static final int res_dp_172 = 0x7f0701ea;
  
  public static final int res_dp_173 = 0x7f0701eb;
  
  public static final int res_dp_174 = 0x7f0701ec;
  
  public static final int res_dp_175 = 0x7f0701ed;
  
  public static final int res_dp_176 = 0x7f0701ee;
  
  public static final int res_dp_177 = 0x7f0701ef;
  
  public static final int res_dp_178 = 0x7f0701f0;
  
  public static final int res_dp_179 = 0x7f0701f1;
  
  public static final int res_dp_18 = 0x7f0701f2;
  
  public static final int res_dp_180 = 0x7f0701f3;
  
  public static final int res_dp_181 = 0x7f0701f4;
  
  public static final int res_dp_182 = 0x7f0701f5;
  
  public static final int res_dp_183 = 0x7f0701f6;
  
  public static final int res_dp_184 = 0x7f0701f7;
  
  public static final int res_dp_185 = 0x7f0701f8;
  
  public static final int res_dp_186 = 0x7f0701f9;
  
  public static final int res_dp_187 = 0x7f0701fa;
  
  public static final int res_dp_188 = 0x7f0701fb;
  
  public static final int res_dp_189 = 0x7f0701fc;
  
  public static final int res_dp_19 = 0x7f0701fd;
  
  public static final int res_dp_190 = 0x7f0701fe;
  
  public static final int res_dp_191 = 0x7f0701ff;
  
  public static final int res_dp_192 = 0x7f070200;
  
  public static final int res_dp_193 = 0x7f070201;
  
  public static final int res_dp_194 = 0x7f070202;
  
  public static final int res_dp_195 = 0x7f070203;
  
  public static final int res_dp_196 = 0x7f070204;
  
  public static final int res_dp_197 = 0x7f070205;
  
  public static final int res_dp_198 = 0x7f070206;
  
  public static final int res_dp_199 = 0x7f070207;
  
  /**
   * res_dp_1_5 holds 0x7f070192, right after res_dp_1, even though the listing places it after
   * res_dp_199 (0x7f070207) and before res_dp_2 (0x7f070208).
   */
  public static final int res_dp_1_5 = 0x7f070192;
  
  /**
   * res_dp_2 resumes the one-per-line run at 0x7f070208. The two underscore names res_dp_2_5 and
   * res_dp_2_6 take 0x7f070209 and 0x7f07020a, so in ID order they come before res_dp_20 at
   * 0x7f07020b.
   */
  public static final int res_dp_2 = 0x7f070208;
  
  public static final int res_dp_20 = 0x7f07020b;
  
  public static final int res_dp_200 = 0x7f07020c;
  
  public static final int res_dp_201 = 0x7f07020d;
  
  public static final int res_dp_202 = 0x7f07020e;
  
  public static final int res_dp_203 = 0x7f07020f;
  
  public static final int res_dp_204 = 0x7f070210;
  
  public static final int res_dp_205 = 0x7f070211;
  
  public static final int res_dp_206 = 0x7f070212;
  
  public static final int res_dp_207 = 0x7f070213;
  
  public static final int res_dp_208 = 0x7f070214;
  
  public static final int res_dp_209 = 0x7f070215;
  
  public static final int res_dp_21 = 0x7f070216;
  
  public static final int res_dp_210 = 0x7f070217;
  
  public static final int res_dp_211 = 0x7f070218;
  
  public static final int res_dp_212 = 0x7f070219;
  
  public static final int res_dp_213 = 0x7f07021a;
  
  public static final int res_dp_214 = 0x7f07021b;
  
  public static final int res_dp_215 = 0x7f07021c;
  
  public static final int res_dp_216 = 0x7f07021d;
  
  public static final int res_dp_217 = 0x7f07021e;
  
  public static final int res_dp_218 = 0x7f07021f;
  
  public static final int res_dp_219 = 0x7f070220;
  
  public static final int res_dp_22 = 0x7f070221;
  
  public static final int res_dp_220 = 0x7f070222;
  
  public static final int res_dp_221 = 0x7f070223;
  
  public static final int res_dp_222 = 0x7f070224;
  
  public static final int res_dp_223 = 0x7f070225;
  
  public static final int res_dp_224 = 0x7f070226;
  
  public static final int res_dp_225 = 0x7f070227;
  
  public static final int res_dp_226 = 0x7f070228;
  
  public static final int res_dp_227 = 0x7f070229;
  
  public static final int res_dp_228 = 0x7f07022a;
  
  public static final int res_dp_229 = 0x7f07022b;
  
  public static final int res_dp_23 = 0x7f07022c;
  
  public static final int res_dp_230 = 0x7f07022d;
  
  public static final int res_dp_231 = 0x7f07022e;
  
  public static final int res_dp_232 = 0x7f07022f;
  
  public static final int res_dp_233 = 0x7f070230;
  
  public static final int res_dp_234 = 0x7f070231;
  
  public static final int res_dp_235 = 0x7f070232;
  
  public static final int res_dp_236 = 0x7f070233;
  
  public static final int res_dp_237 = 0x7f070234;
  
  public static final int res_dp_238 = 0x7f070235;
  
  public static final int res_dp_239 = 0x7f070236;
  
  public static final int res_dp_24 = 0x7f070237;
  
  public static final int res_dp_240 = 0x7f070238;
  
  public static final int res_dp_241 = 0x7f070239;
  
  public static final int res_dp_242 = 0x7f07023a;
  
  public static final int res_dp_243 = 0x7f07023b;
  
  public static final int res_dp_244 = 0x7f07023c;
  
  public static final int res_dp_245 = 0x7f07023d;
  
  public static final int res_dp_246 = 0x7f07023e;
  
  public static final int res_dp_247 = 0x7f07023f;
  
  public static final int res_dp_248 = 0x7f070240;
  
  public static final int res_dp_249 = 0x7f070241;
  
  public static final int res_dp_25 = 0x7f070242;
  
  public static final int res_dp_250 = 0x7f070243;
  
  public static final int res_dp_251 = 0x7f070244;
  
  public static final int res_dp_252 = 0x7f070245;
  
  public static final int res_dp_253 = 0x7f070246;
  
  public static final int res_dp_254 = 0x7f070247;
  
  public static final int res_dp_255 = 0x7f070248;
  
  public static final int res_dp_256 = 0x7f070249;
  
  public static final int res_dp_257 = 0x7f07024a;
  
  public static final int res_dp_258 = 0x7f07024b;
  
  public static final int res_dp_259 = 0x7f07024c;
  
  public static final int res_dp_26 = 0x7f07024d;
  
  public static final int res_dp_260 = 0x7f07024e;
  
  public static final int res_dp_261 = 0x7f07024f;
  
  public static final int res_dp_262 = 0x7f070250;
  
  public static final int res_dp_263 = 0x7f070251;
  
  public static final int res_dp_264 = 0x7f070252;
  
  public static final int res_dp_265 = 0x7f070253;
  
  public static final int res_dp_266 = 0x7f070254;
  
  public static final int res_dp_267 = 0x7f070255;
  
  public static final int res_dp_268 = 0x7f070256;
  
  public static final int res_dp_269 = 0x7f070257;
  
  public static final int res_dp_27 = 0x7f070258;
  
  public static final int res_dp_270 = 0x7f070259;
  
  public static final int res_dp_271 = 0x7f07025a;
  
  public static final int res_dp_272 = 0x7f07025b;
  
  public static final int res_dp_273 = 0x7f07025c;
  
  public static final int res_dp_274 = 0x7f07025d;
  
  public static final int res_dp_275 = 0x7f07025e;
  
  public static final int res_dp_276 = 0x7f07025f;
  
  public static final int res_dp_277 = 0x7f070260;
  
  public static final int res_dp_278 = 0x7f070261;
  
  public static final int res_dp_279 = 0x7f070262;
  
  public static final int res_dp_28 = 0x7f070263;
  
  public static final int res_dp_280 = 0x7f070264;
  
  public static final int res_dp_281 = 0x7f070265;
  
  public static final int res_dp_282 = 0x7f070266;
  
  public static final int res_dp_283 = 0x7f070267;
  
  public static final int res_dp_284 = 0x7f070268;
  
  public static final int res_dp_285 = 0x7f070269;
  
  public static final int res_dp_286 = 0x7f07026a;
  
  public static final int res_dp_287 = 0x7f07026b;
  
  public static final int res_dp_288 = 0x7f07026c;
  
  public static final int res_dp_289 = 0x7f07026d;
  
  public static final int res_dp_29 = 0x7f07026e;
  
  public static final int res_dp_290 = 0x7f07026f;
  
  public static final int res_dp_291 = 0x7f070270;
  
  public static final int res_dp_292 = 0x7f070271;
  
  public static final int res_dp_293 = 0x7f070272;
  
  public static final int res_dp_294 = 0x7f070273;
  
  public static final int res_dp_295 = 0x7f070274;
  
  public static final int res_dp_296 = 0x7f070275;
  
  public static final int res_dp_297 = 0x7f070276;
  
  public static final int res_dp_298 = 0x7f070277;
  
  public static final int res_dp_299 = 0x7f070278;
  
  /**
   * Here the listing jumps back from res_dp_299 at 0x7f070278 to 0x7f070209. res_dp_2_6 follows at
   * 0x7f07020a, and res_dp_3 then continues from 0x7f070279.
   */
  public static final int res_dp_2_5 = 0x7f070209;
  
  public static final int res_dp_2_6 = 0x7f07020a;
  
  public static final int res_dp_3 = 0x7f070279;
  
  /**
   * res_dp_30 holds 0x7f07027b, two above res_dp_3's 0x7f070279, because res_dp_3_5 takes
   * 0x7f07027a in between.
   */
  public static final int res_dp_30 = 0x7f07027b;
  
  public static final int res_dp_300 = 0x7f07027c;
  
  public static final int res_dp_301 = 0x7f07027d;
  
  public static final int res_dp_302 = 0x7f07027e;
  
  public static final int res_dp_303 = 0x7f07027f;
  
  public static final int res_dp_304 = 0x7f070280;
  
  public static final int res_dp_305 = 0x7f070281;
  
  public static final int res_dp_306 = 0x7f070282;
  
  public static final int res_dp_307 = 0x7f070283;
  
  public static final int res_dp_308 = 0x7f070284;
  
  public static final int res_dp_309 = 0x7f070285;
  
  public static final int res_dp_31 = 0x7f070286;
  
  public static final int res_dp_310 = 0x7f070287;
  
  public static final int res_dp_311 = 0x7f070288;
  
  public static final int res_dp_312 = 0x7f070289;
  
  public static final int res_dp_313 = 0x7f07028a;
  
  public static final int res_dp_314 = 0x7f07028b;
  
  public static final int res_dp_315 = 0x7f07028c;
  
  public static final int res_dp_316 = 0x7f07028d;
  
  public static final int res_dp_317 = 0x7f07028e;
  
  public static final int res_dp_318 = 0x7f07028f;
  
  public static final int res_dp_319 = 0x7f070290;
  
  public static final int res_dp_32 = 0x7f070291;
  
  public static final int res_dp_320 = 0x7f070292;
  
  public static final int res_dp_321 = 0x7f070293;
  
  public static final int res_dp_322 = 0x7f070294;
  
  public static final int res_dp_323 = 0x7f070295;
  
  public static final int res_dp_324 = 0x7f070296;
  
  public static final int res_dp_325 = 0x7f070297;
  
  public static final int res_dp_326 = 0x7f070298;
  
  public static final int res_dp_327 = 0x7f070299;
  
  public static final int res_dp_328 = 0x7f07029a;
  
  public static final int res_dp_329 = 0x7f07029b;
  
  public static final int res_dp_33 = 0x7f07029c;
  
  public static final int res_dp_330 = 0x7f07029d;
  
  public static final int res_dp_331 = 0x7f07029e;
  
  public static final int res_dp_332 = 0x7f07029f;
  
  public static final int res_dp_333 = 0x7f0702a0;
  
  public static final int res_dp_334 = 0x7f0702a1;
  
  public static final int res_dp_335 = 0x7f0702a2;
  
  public static final int res_dp_336 = 0x7f0702a3;
  
  public static final int res_dp_337 = 0x7f0702a4;
  
  public static final int res_dp_338 = 0x7f0702a5;
  
  public static final int res_dp_339 = 0x7f0702a6;
  
  public static final int res_dp_34 = 0x7f0702a7;
  
  public static final int res_dp_340 = 0x7f0702a8;
  
  public static final int res_dp_341 = 0x7f0702a9;
  
  public static final int res_dp_342 = 0x7f0702aa;
  
  public static final int res_dp_343 = 0x7f0702ab;
  
  public static final int res_dp_344 = 0x7f0702ac;
  
  public static final int res_dp_345 = 0x7f0702ad;
  
  public static final int res_dp_346 = 0x7f0702ae;
  
  public static final int res_dp_347 = 0x7f0702af;
  
  public static final int res_dp_348 = 0x7f0702b0;
  
  public static final int res_dp_349 = 0x7f0702b1;
  
  public static final int res_dp_35 = 0x7f0702b2;
  
  public static final int res_dp_350 = 0x7f0702b3;
  
  public static final int res_dp_351 = 0x7f0702b4;
  
  public static final int res_dp_352 = 0x7f0702b5;
  
  public static final int res_dp_353 = 0x7f0702b6;
  
  public static final int res_dp_354 = 0x7f0702b7;
  
  public static final int res_dp_355 = 0x7f0702b8;
  
  public static final int res_dp_356 = 0x7f0702b9;
  
  public static final int res_dp_357 = 0x7f0702ba;
  
  public static final int res_dp_358 = 0x7f0702bb;
  
  public static final int res_dp_359 = 0x7f0702bc;
  
  public static final int res_dp_36 = 0x7f0702bd;
  
  /**
   * A key says nothing about a display's width. At density 3 a 360dp entry is 1080 px, and at
   * density 2 it is 720 px, so code that must fit a size to the screen compares the looked-up
   * value with DisplayMetrics.widthPixels.
   */
  public static final int res_dp_360 = 0x7f0702be;
  
  public static final int res_dp_361 = 0x7f0702bf;
  
  public static final int res_dp_362 = 0x7f0702c0;
  
  public static final int res_dp_363 = 0x7f0702c1;
  
  public static final int res_dp_364 = 0x7f0702c2;
  
  public static final int res_dp_365 = 0x7f0702c3;
  
  public static final int res_dp_366 = 0x7f0702c4;
  
  public static final int res_dp_367 = 0x7f0702c5;
  
  public static final int res_dp_368 = 0x7f0702c6;
  
  public static final int res_dp_369 = 0x7f0702c7;
  
  public static final int res_dp_37 = 0x7f0702c8;
  
  public static final int res_dp_370 = 0x7f0702c9;
  
  public static final int res_dp_371 = 0x7f0702ca;
  
  public static final int res_dp_372 = 0x7f0702cb;
  
  public static final int res_dp_373 = 0x7f0702cc;
  
  public static final int res_dp_374 = 0x7f0702cd;
  
  public static final int res_dp_375 = 0x7f0702ce;
  
  public static final int res_dp_376 = 0x7f0702cf;
  
  public static final int res_dp_377 = 0x7f0702d0;
  
  public static final int res_dp_378 = 0x7f0702d1;
  
  public static final int res_dp_379 = 0x7f0702d2;
  
  public static final int res_dp_38 = 0x7f0702d3;
  
  public static final int res_dp_380 = 0x7f0702d4;
  
  public static final int res_dp_381 = 0x7f0702d5;
  
  public static final int res_dp_382 = 0x7f0702d6;
  
  public static final int res_dp_383 = 0x7f0702d7;
  
  public static final int res_dp_384 = 0x7f0702d8;
  
  public static final int res_dp_385 = 0x7f0702d9;
  
  public static final int res_dp_386 = 0x7f0702da;
  
  public static final int res_dp_387 = 0x7f0702db;
  
  public static final int res_dp_388 = 0x7f0702dc;
  
  public static final int res_dp_389 = 0x7f0702dd;
  
  public static final int res_dp_39 = 0x7f0702de;
  
  public static final int res_dp_390 = 0x7f0702df;
  
  public static final int res_dp_391 = 0x7f0702e0;
  
  public static final int res_dp_392 = 0x7f0702e1;
  
  public static final int res_dp_393 = 0x7f0702e2;
  
  public static final int res_dp_394 = 0x7f0702e3;
  
  public static final int res_dp_395 = 0x7f0702e4;
  
  public static final int res_dp_396 = 0x7f0702e5;
  
  public static final int res_dp_397 = 0x7f0702e6;
  
  public static final int res_dp_398 = 0x7f0702e7;
  
  public static final int res_dp_399 = 0x7f0702e8;
  
  /**
   * This is the last underscore name in the res_dp_ run. From res_dp_4 onward, each line's ID is
   * exactly one above the previous line's, up to the end of the res_sp_ keys at 0x7f07049e.
   */
  public static final int res_dp_3_5 = 0x7f07027a;
  
  /**
   * With one ID per line from here, an ID can be checked by counting: res_dp_4 is 0x7f0702e9 and
   * the next line, res_dp_40, is 0x7f0702ea. This regularity belongs to the listing, not to the
   * sizes.
   */
  public static final int res_dp_4 = 0x7f0702e9;
  
  public static final int res_dp_40 = 0x7f0702ea;
  
  public static final int res_dp_400 = 0x7f0702eb;
  
  public static final int res_dp_401 = 0x7f0702ec;
  
  public static final int res_dp_402 = 0x7f0702ed;
  
  public static final int res_dp_403 = 0x7f0702ee;
  
  public static final int res_dp_404 = 0x7f0702ef;
  
  public static final int res_dp_405 = 0x7f0702f0;
  
  public static final int res_dp_406 = 0x7f0702f1;
  
  public static final int res_dp_407 = 0x7f0702f2;
  
  public static final int res_dp_408 = 0x7f0702f3;
  
  public static final int res_dp_409 = 0x7f0702f4;
  
  public static final int res_dp_41 = 0x7f0702f5;
  
  public static final int res_dp_410 = 0x7f0702f6;
  
  public static final int res_dp_411 = 0x7f0702f7;
  
  public static final int res_dp_412 = 0x7f0702f8;
  
  public static final int res_dp_413 = 0x7f0702f9;
  
  public static final int res_dp_414 = 0x7f0702fa;
  
  public static final int res_dp_415 = 0x7f0702fb;
  
  public static final int res_dp_416 = 0x7f0702fc;
  
  public static final int res_dp_417 = 0x7f0702fd;
  
  public static final int res_dp_418 = 0x7f0702fe;
  
  public static final int res_dp_419 = 0x7f0702ff;
  
  public static final int res_dp_42 = 0x7f070300;
  
  public static final int res_dp_420 = 0x7f070301;
  
  public static final int res_dp_421 = 0x7f070302;
  
  public static final int res_dp_422 = 0x7f070303;
  
  public static final int res_dp_423 = 0x7f070304;
  
  public static final int res_dp_424 = 0x7f070305;
  
  public static final int res_dp_425 = 0x7f070306;
  
  public static final int res_dp_426 = 0x7f070307;
  
  public static final int res_dp_427 = 0x7f070308;
  
  public static final int res_dp_428 = 0x7f070309;
  
  public static final int res_dp_429 = 0x7f07030a;
  
  public static final int res_dp_43 = 0x7f07030b;
  
  public static final int res_dp_430 = 0x7f07030c;
  
  public static final int res_dp_431 = 0x7f07030d;
  
  public static final int res_dp_432 = 0x7f07030e;
  
  public static final int res_dp_433 = 0x7f07030f;
  
  public static final int res_dp_434 = 0x7f070310;
  
  public static final int res_dp_435 = 0x7f070311;
  
  public static final int res_dp_436 = 0x7f070312;
  
  public static final int res_dp_437 = 0x7f070313;
  
  public static final int res_dp_438 = 0x7f070314;
  
  public static final int res_dp_439 = 0x7f070315;
  
  public static final int res_dp_44 = 0x7f070316;
  
  public static final int res_dp_440 = 0x7f070317;
  
  public static final int res_dp_441 = 0x7f070318;
  
  public static final int res_dp_442 = 0x7f070319;
  
  public static final int res_dp_443 = 0x7f07031a;
  
  public static final int res_dp_444 = 0x7f07031b;
  
  public static final int res_dp_445 = 0x7f07031c;
  
  public static final int res_dp_446 = 0x7f07031d;
  
  public static final int res_dp_447 = 0x7f07031e;
  
  public static final int res_dp_448 = 0x7f07031f;
  
  public static final int res_dp_449 = 0x7f070320;
  
  public static final int res_dp_45 = 0x7f070321;
  
  public static final int res_dp_450 = 0x7f070322;
  
  public static final int res_dp_451 = 0x7f070323;
  
  public static final int res_dp_452 = 0x7f070324;
  
  public static final int res_dp_453 = 0x7f070325;
  
  public static final int res_dp_454 = 0x7f070326;
  
  public static final int res_dp_455 = 0x7f070327;
  
  public static final int res_dp_456 = 0x7f070328;
  
  public static final int res_dp_457 = 0x7f070329;
  
  public static final int res_dp_458 = 0x7f07032a;
  
  public static final int res_dp_459 = 0x7f07032b;
  
  public static final int res_dp_46 = 0x7f07032c;
  
  public static final int res_dp_460 = 0x7f07032d;
  
  public static final int res_dp_461 = 0x7f07032e;
  
  public static final int res_dp_462 = 0x7f07032f;
  
  public static final int res_dp_463 = 0x7f070330;
  
  public static final int res_dp_464 = 0x7f070331;
  
  public static final int res_dp_465 = 0x7f070332;
  
  public static final int res_dp_466 = 0x7f070333;
  
  public static final int res_dp_467 = 0x7f070334;
  
  public static final int res_dp_468 = 0x7f070335;
  
  public static final int res_dp_469 = 0x7f070336;
  
  public static final int res_dp_47 = 0x7f070337;
  
  public static final int res_dp_470 = 0x7f070338;
  
  public static final int res_dp_471 = 0x7f070339;
  
  public static final int res_dp_472 = 0x7f07033a;
  
  public static final int res_dp_473 = 0x7f07033b;
  
  public static final int res_dp_474 = 0x7f07033c;
  
  public static final int res_dp_475 = 0x7f07033d;
  
  public static final int res_dp_476 = 0x7f07033e;
  
  public static final int res_dp_477 = 0x7f07033f;
  
  public static final int res_dp_478 = 0x7f070340;
  
  public static final int res_dp_479 = 0x7f070341;
  
  public static final int res_dp_48 = 0x7f070342;
  
  public static final int res_dp_480 = 0x7f070343;
  
  public static final int res_dp_481 = 0x7f070344;
  
  public static final int res_dp_482 = 0x7f070345;
  
  public static final int res_dp_483 = 0x7f070346;
  
  public static final int res_dp_484 = 0x7f070347;
  
  public static final int res_dp_485 = 0x7f070348;
  
  public static final int res_dp_486 = 0x7f070349;
  
  public static final int res_dp_487 = 0x7f07034a;
  
  public static final int res_dp_488 = 0x7f07034b;
  
  public static final int res_dp_489 = 0x7f07034c;
  
  public static final int res_dp_49 = 0x7f07034d;
  
  public static final int res_dp_490 = 0x7f07034e;
  
  public static final int res_dp_491 = 0x7f07034f;
  
  public static final int res_dp_492 = 0x7f070350;
  
  public static final int res_dp_493 = 0x7f070351;
  
  public static final int res_dp_494 = 0x7f070352;
  
  public static final int res_dp_495 = 0x7f070353;
  
  public static final int res_dp_496 = 0x7f070354;
  
  public static final int res_dp_497 = 0x7f070355;
  
  public static final int res_dp_498 = 0x7f070356;
  
  public static final int res_dp_499 = 0x7f070357;
  
  public static final int res_dp_5 = 0x7f070358;
  
  /**
   * For positive sizes, getDimensionPixelSize rounds halves up. 50dp at density 1.75 is 87.5 px
   * and yields 88, where a cast of getDimension would give 87, so mixing the two styles in one
   * layout can leave a one-pixel seam.
   */
  public static final int res_dp_50 = 0x7f070359;
  
  public static final int res_dp_500 = 0x7f07035a;
  
  public static final int res_dp_501 = 0x7f07035b;
  
  public static final int res_dp_502 = 0x7f07035c;
  
  public static final int res_dp_503 = 0x7f07035d;
  
  public static final int res_dp_504 = 0x7f07035e;
  
  public static final int res_dp_505 = 0x7f07035f;
  
  public static final int res_dp_506 = 0x7f070360;
  
  public static final int res_dp_507 = 0x7f070361;
  
  public static final int res_dp_508 = 0x7f070362;
  
  public static final int res_dp_509 = 0x7f070363;
  
  public static final int res_dp_51 = 0x7f070364;
  
  public static final int res_dp_510 = 0x7f070365;
  
  public static final int res_dp_511 = 0x7f070366;
  
  public static final int res_dp_512 = 0x7f070367;
  
  public static final int res_dp_513 = 0x7f070368;
  
  public static final int res_dp_514 = 0x7f070369;
  
  public static final int res_dp_515 = 0x7f07036a;
  
  public static final int res_dp_516 = 0x7f07036b;
  
  public static final int res_dp_517 = 0x7f07036c;
  
  public static final int res_dp_518 = 0x7f07036d;
  
  public static final int res_dp_519 = 0x7f07036e;
  
  public static final int res_dp_52 = 0x7f07036f;
  
  public static final int res_dp_520 = 0x7f070370;
  
  public static final int res_dp_521 = 0x7f070371;
  
  public static final int res_dp_522 = 0x7f070372;
  
  public static final int res_dp_523 = 0x7f070373;
  
  public static final int res_dp_524 = 0x7f070374;
  
  public static final int res_dp_525 = 0x7f070375;
  
  public static final int res_dp_526 = 0x7f070376;
  
  public static final int res_dp_527 = 0x7f070377;
  
  public static final int res_dp_528 = 0x7f070378;
  
  public static final int res_dp_529 = 0x7f070379;
  
  public static final int res_dp_53 = 0x7f07037a;
  
  public static final int res_dp_530 = 0x7f07037b;
  
  public static final int res_dp_531 = 0x7f07037c;
  
  public static final int res_dp_532 = 0x7f07037d;
  
  public static final int res_dp_533 = 0x7f07037e;
  
  public static final int res_dp_534 = 0x7f07037f;
  
  public static final int res_dp_535 = 0x7f070380;
  
  public static final int res_dp_536 = 0x7f070381;
  
  public static final int res_dp_537 = 0x7f070382;
  
  public static final int res_dp_538 = 0x7f070383;
  
  public static final int res_dp_539 = 0x7f070384;
  
  public static final int res_dp_54 = 0x7f070385;
  
  public static final int res_dp_540 = 0x7f070386;
  
  public static final int res_dp_541 = 0x7f070387;
  
  public static final int res_dp_542 = 0x7f070388;
  
  public static final int res_dp_543 = 0x7f070389;
  
  public static final int res_dp_544 = 0x7f07038a;
  
  public static final int res_dp_545 = 0x7f07038b;
  
  public static final int res_dp_546 = 0x7f07038c;
  
  public static final int res_dp_547 = 0x7f07038d;
  
  public static final int res_dp_548 = 0x7f07038e;
  
  public static final int res_dp_549 = 0x7f07038f;
  
  public static final int res_dp_55 = 0x7f070390;
  
  public static final int res_dp_550 = 0x7f070391;
  
  public static final int res_dp_551 = 0x7f070392;
  
  public static final int res_dp_552 = 0x7f070393;
  
  public static final int res_dp_553 = 0x7f070394;
  
  public static final int res_dp_554 = 0x7f070395;
  
  public static final int res_dp_555 = 0x7f070396;
  
  public static final int res_dp_556 = 0x7f070397;
  
  public static final int res_dp_557 = 0x7f070398;
  
  public static final int res_dp_558 = 0x7f070399;
  
  public static final int res_dp_559 = 0x7f07039a;
  
  public static final int res_dp_56 = 0x7f07039b;
  
  public static final int res_dp_560 = 0x7f07039c;
  
  public static final int res_dp_561 = 0x7f07039d;
  
  public static final int res_dp_562 = 0x7f07039e;
  
  public static final int res_dp_563 = 0x7f07039f;
  
  public static final int res_dp_564 = 0x7f0703a0;
  
  public static final int res_dp_565 = 0x7f0703a1;
  
  public static final int res_dp_566 = 0x7f0703a2;
  
  public static final int res_dp_567 = 0x7f0703a3;
  
  public static final int res_dp_568 = 0x7f0703a4;
  
  public static final int res_dp_569 = 0x7f0703a5;
  
  public static final int res_dp_57 = 0x7f0703a6;
  
  public static final int res_dp_570 = 0x7f0703a7;
  
  public static final int res_dp_571 = 0x7f0703a8;
  
  public static final int res_dp_572 = 0x7f0703a9;
  
  public static final int res_dp_573 = 0x7f0703aa;
  
  public static final int res_dp_574 = 0x7f0703ab;
  
  public static final int res_dp_575 = 0x7f0703ac;
  
  public static final int res_dp_576 = 0x7f0703ad;
  
  public static final int res_dp_577 = 0x7f0703ae;
  
  public static final int res_dp_578 = 0x7f0703af;
  
  public static final int res_dp_579 = 0x7f0703b0;
  
  public static final int res_dp_58 = 0x7f0703b1;
  
  public static final int res_dp_580 = 0x7f0703b2;
  
  public static final int res_dp_581 = 0x7f0703b3;
  
  public static final int res_dp_582 = 0x7f0703b4;
  
  public static final int res_dp_583 = 0x7f0703b5;
  
  public static final int res_dp_584 = 0x7f0703b6;
  
  public static final int res_dp_585 = 0x7f0703b7;
  
  public static final int res_dp_586 = 0x7f0703b8;
  
  public static final int res_dp_587 = 0x7f0703b9;
  
  public static final int res_dp_588 = 0x7f0703ba;
  
  public static final int res_dp_589 = 0x7f0703bb;
  
  public static final int res_dp_59 = 0x7f0703bc;
  
  public static final int res_dp_590 = 0x7f0703bd;
  
  public static final int res_dp_591 = 0x7f0703be;
  
  public static final int res_dp_592 = 0x7f0703bf;
  
  public static final int res_dp_593 = 0x7f0703c0;
  
  public static final int res_dp_594 = 0x7f0703c1;
  
  public static final int res_dp_595 = 0x7f0703c2;
  
  public static final int res_dp_596 = 0x7f0703c3;
  
  public static final int res_dp_597 = 0x7f0703c4;
  
  public static final int res_dp_598 = 0x7f0703c5;
  
  public static final int res_dp_599 = 0x7f0703c6;
  
  public static final int res_dp_6 = 0x7f0703c7;
  
  /**
   * At density 0.75, 60dp is exactly 45 px, but 61dp is 45.75, which getDimensionPixelSize rounds
   * to 46 and getDimensionPixelOffset cuts to 45. Depending on the call, two keys one step apart
   * can map to equal sizes or to sizes 1 px apart.
   */
  public static final int res_dp_60 = 0x7f0703c8;
  
  public static final int res_dp_600 = 0x7f0703c9;
  
  public static final int res_dp_601 = 0x7f0703ca;
  
  public static final int res_dp_602 = 0x7f0703cb;
  
  public static final int res_dp_603 = 0x7f0703cc;
  
  public static final int res_dp_604 = 0x7f0703cd;
  
  public static final int res_dp_605 = 0x7f0703ce;
  
  public static final int res_dp_606 = 0x7f0703cf;
  
  public static final int res_dp_607 = 0x7f0703d0;
  
  public static final int res_dp_608 = 0x7f0703d1;
  
  public static final int res_dp_609 = 0x7f0703d2;
  
  public static final int res_dp_61 = 0x7f0703d3;
  
  public static final int res_dp_610 = 0x7f0703d4;
  
  public static final int res_dp_611 = 0x7f0703d5;
  
  public static final int res_dp_612 = 0x7f0703d6;
  
  public static final int res_dp_613 = 0x7f0703d7;
  
  public static final int res_dp_614 = 0x7f0703d8;
  
  public static final int res_dp_615 = 0x7f0703d9;
  
  public static final int res_dp_616 = 0x7f0703da;
  
  public static final int res_dp_617 = 0x7f0703db;
  
  public static final int res_dp_618 = 0x7f0703dc;
  
  public static final int res_dp_619 = 0x7f0703dd;
  
  public static final int res_dp_62 = 0x7f0703de;
  
  public static final int res_dp_620 = 0x7f0703df;
  
  public static final int res_dp_621 = 0x7f0703e0;
  
  public static final int res_dp_622 = 0x7f0703e1;
  
  public static final int res_dp_623 = 0x7f0703e2;
  
  public static final int res_dp_624 = 0x7f0703e3;
  
  public static final int res_dp_625 = 0x7f0703e4;
  
  public static final int res_dp_626 = 0x7f0703e5;
  
  public static final int res_dp_627 = 0x7f0703e6;
  
  public static final int res_dp_628 = 0x7f0703e7;
  
  public static final int res_dp_629 = 0x7f0703e8;
  
  public static final int res_dp_63 = 0x7f0703e9;
  
  public static final int res_dp_630 = 0x7f0703ea;
  
  public static final int res_dp_631 = 0x7f0703eb;
  
  public static final int res_dp_632 = 0x7f0703ec;
  
  public static final int res_dp_633 = 0x7f0703ed;
  
  public static final int res_dp_634 = 0x7f0703ee;
  
  public static final int res_dp_635 = 0x7f0703ef;
  
  public static final int res_dp_636 = 0x7f0703f0;
  
  public static final int res_dp_637 = 0x7f0703f1;
  
  public static final int res_dp_638 = 0x7f0703f2;
  
  public static final int res_dp_639 = 0x7f0703f3;
  
  /**
   * Drawable.setBounds and view size setters take int pixels, so a float from getDimension must be
   * converted. For positive sizes, getDimensionPixelOffset never exceeds the float, which keeps a
   * shape inside its space, while getDimensionPixelSize can round up by a fraction.
   */
  public static final int res_dp_64 = 0x7f0703f4;
  
  public static final int res_dp_640 = 0x7f0703f5;
  
  public static final int res_dp_641 = 0x7f0703f6;
  
  public static final int res_dp_642 = 0x7f0703f7;
  
  public static final int res_dp_643 = 0x7f0703f8;
  
  public static final int res_dp_644 = 0x7f0703f9;
  
  public static final int res_dp_645 = 0x7f0703fa;
  
  public static final int res_dp_646 = 0x7f0703fb;
  
  public static final int res_dp_647 = 0x7f0703fc;
  
  public static final int res_dp_648 = 0x7f0703fd;
  
  public static final int res_dp_649 = 0x7f0703fe;
  
  public static final int res_dp_65 = 0x7f0703ff;
  
  public static final int res_dp_650 = 0x7f070400;
  
  public static final int res_dp_651 = 0x7f070401;
  
  public static final int res_dp_652 = 0x7f070402;
  
  public static final int res_dp_653 = 0x7f070403;
  
  public static final int res_dp_654 = 0x7f070404;
  
  public static final int res_dp_655 = 0x7f070405;
  
  public static final int res_dp_656 = 0x7f070406;
  
  public static final int res_dp_657 = 0x7f070407;
  
  public static final int res_dp_658 = 0x7f070408;
  
  public static final int res_dp_659 = 0x7f070409;
  
  public static final int res_dp_66 = 0x7f07040a;
  
  public static final int res_dp_660 = 0x7f07040b;
  
  public static final int res_dp_661 = 0x7f07040c;
  
  public static final int res_dp_662 = 0x7f07040d;
  
  public static final int res_dp_663 = 0x7f07040e;
  
  public static final int res_dp_664 = 0x7f07040f;
  
  public static final int res_dp_665 = 0x7f070410;
  
  public static final int res_dp_666 = 0x7f070411;
  
  public static final int res_dp_667 = 0x7f070412;
  
  public static final int res_dp_668 = 0x7f070413;
  
  public static final int res_dp_669 = 0x7f070414;
  
  public static final int res_dp_67 = 0x7f070415;
  
  public static final int res_dp_670 = 0x7f070416;
  
  public static final int res_dp_671 = 0x7f070417;
  
  public static final int res_dp_672 = 0x7f070418;
  
  public static final int res_dp_673 = 0x7f070419;
  
  public static final int res_dp_674 = 0x7f07041a;
  
  public static final int res_dp_675 = 0x7f07041b;
  
  public static final int res_dp_676 = 0x7f07041c;
  
  public static final int res_dp_677 = 0x7f07041d;
  
  public static final int res_dp_678 = 0x7f07041e;
  
  public static final int res_dp_679 = 0x7f07041f;
  
  public static final int res_dp_68 = 0x7f070420;
  
  public static final int res_dp_680 = 0x7f070421;
  
  public static final int res_dp_681 = 0x7f070422;
  
  public static final int res_dp_682 = 0x7f070423;
  
  public static final int res_dp_683 = 0x7f070424;
  
  public static final int res_dp_684 = 0x7f070425;
  
  public static final int res_dp_685 = 0x7f070426;
  
  public static final int res_dp_686 = 0x7f070427;
  
  public static final int res_dp_687 = 0x7f070428;
  
  public static final int res_dp_688 = 0x7f070429;
  
  public static final int res_dp_689 = 0x7f07042a;
  
  public static final int res_dp_69 = 0x7f07042b;
  
  public static final int res_dp_690 = 0x7f07042c;
  
  public static final int res_dp_691 = 0x7f07042d;
  
  public static final int res_dp_692 = 0x7f07042e;
  
  public static final int res_dp_693 = 0x7f07042f;
  
  public static final int res_dp_694 = 0x7f070430;
  
  public static final int res_dp_695 = 0x7f070431;
  
  public static final int res_dp_696 = 0x7f070432;
  
  public static final int res_dp_697 = 0x7f070433;
  
  public static final int res_dp_698 = 0x7f070434;
  
  public static final int res_dp_699 = 0x7f070435;
  
  public static final int res_dp_7 = 0x7f070436;
  
  public static final int res_dp_70 = 0x7f070437;
  
  public static final int res_dp_700 = 0x7f070438;
  
  public static final int res_dp_701 = 0x7f070439;
  
  public static final int res_dp_702 = 0x7f07043a;
  
  public static final int res_dp_703 = 0x7f07043b;
  
  public static final int res_dp_704 = 0x7f07043c;
  
  public static final int res_dp_705 = 0x7f07043d;
  
  public static final int res_dp_706 = 0x7f07043e;
  
  public static final int res_dp_707 = 0x7f07043f;
  
  public static final int res_dp_708 = 0x7f070440;
  
  public static final int res_dp_709 = 0x7f070441;
  
  public static final int res_dp_71 = 0x7f070442;
  
  public static final int res_dp_710 = 0x7f070443;
  
  public static final int res_dp_711 = 0x7f070444;
  
  public static final int res_dp_712 = 0x7f070445;
  
  public static final int res_dp_713 = 0x7f070446;
  
  public static final int res_dp_714 = 0x7f070447;
  
  public static final int res_dp_715 = 0x7f070448;
  
  public static final int res_dp_716 = 0x7f070449;
  
  public static final int res_dp_717 = 0x7f07044a;
  
  public static final int res_dp_718 = 0x7f07044b;
  
  public static final int res_dp_719 = 0x7f07044c;
  
  public static final int res_dp_72 = 0x7f07044d;
  
  /**
   * Names run without a break from res_dp_0 up to this key; above it only scattered sizes follow.
   */
  public static final int res_dp_720 = 0x7f07044e;
  
  /**
   * The IDs stay consecutive here (0x7f07044e, then 0x7f07044f), but the names skip from 720 to
   * 723. A name built at run time, such as "res_dp_" + 721 passed to Resources.getIdentifier,
   * therefore returns 0, and a dimension lookup with 0 throws Resources.NotFoundException.
   */
  public static final int res_dp_723 = 0x7f07044f;
  
  public static final int res_dp_724 = 0x7f070450;
  
  public static final int res_dp_73 = 0x7f070451;
  
  /**
   * Above 720 only these sizes exist: 723, 724, 730, 732, 740, 752, 753, 760, 770, 774, a few more
   * up to 990, and four-digit names such as 1000, 1030, 1094, 1100, 1260 and 1280. A size between
   * them needs its own resource entry, not a neighbor's key.
   */
  public static final int res_dp_730 = 0x7f070452;
  
  public static final int res_dp_732 = 0x7f070453;
  
  public static final int res_dp_74 = 0x7f070454;
  
  public static final int res_dp_740 = 0x7f070455;
  
  public static final int res_dp_75 = 0x7f070456;
  
  public static final int res_dp_752 = 0x7f070457;
  
  public static final int res_dp_753 = 0x7f070458;
  
  public static final int res_dp_76 = 0x7f070459;
  
  public static final int res_dp_760 = 0x7f07045a;
  
  public static final int res_dp_77 = 0x7f07045b;
  
  public static final int res_dp_770 = 0x7f07045c;
  
  public static final int res_dp_774 = 0x7f07045d;
  
  public static final int res_dp_78 = 0x7f07045e;
  
  public static final int res_dp_79 = 0x7f07045f;
  
  public static final int res_dp_8 = 0x7f070460;
  
  public static final int res_dp_80 = 0x7f070461;
  
  public static final int res_dp_800 = 0x7f070462;
  
  public static final int res_dp_804 = 0x7f070463;
  
  public static final int res_dp_806 = 0x7f070464;
  
  public static final int res_dp_81 = 0x7f070465;
  
  public static final int res_dp_813 = 0x7f070466;
  
  public static final int res_dp_82 = 0x7f070467;
  
  public static final int res_dp_820 = 0x7f070468;
  
  public static final int res_dp_83 = 0x7f070469;
  
  public static final int res_dp_84 = 0x7f07046a;
  
  public static final int res_dp_85 = 0x7f07046b;
  
  public static final int res_dp_852 = 0x7f07046c;
  
  public static final int res_dp_86 = 0x7f07046d;
  
  public static final int res_dp_860 = 0x7f07046e;
  
  public static final int res_dp_87 = 0x7f07046f;
  
  public static final int res_dp_875 = 0x7f070470;
  
  public static final int res_dp_88 = 0x7f070471;
  
  public static final int res_dp_885 = 0x7f070472;
  
  public static final int res_dp_89 = 0x7f070473;
  
  public static final int res_dp_891 = 0x7f070474;
  
  public static final int res_dp_9 = 0x7f070475;
  
  public static final int res_dp_90 = 0x7f070476;
  
  public static final int res_dp_91 = 0x7f070477;
  
  public static final int res_dp_92 = 0x7f070478;
  
  public static final int res_dp_93 = 0x7f070479;
  
  public static final int res_dp_936 = 0x7f07047a;
  
  public static final int res_dp_94 = 0x7f07047b;
  
  public static final int res_dp_95 = 0x7f07047c;
  
  public static final int res_dp_950 = 0x7f07047d;
  
  public static final int res_dp_953 = 0x7f07047e;
  
  public static final int res_dp_954 = 0x7f07047f;
  
  public static final int res_dp_96 = 0x7f070480;
  
  public static final int res_dp_960 = 0x7f070481;
  
  public static final int res_dp_97 = 0x7f070482;
  
  public static final int res_dp_98 = 0x7f070483;
  
  public static final int res_dp_99 = 0x7f070484;
  
  /**
   * This is the last res_dp_ key, ID 0x7f070485. The res_sp_ keys continue from 0x7f070486 without
   * a gap, so the two groups differ only in their name prefix, and nothing in an ID marks a key as
   * sp or dp.
   */
  public static final int res_dp_990 = 0x7f070485;
  
  /**
   * Each lookup applies the unit stored in the entry, whatever the name says. For a size stored in
   * sp, the conversion also follows the user's font-size setting, so the same key can give a
   * different pixel count on one device after that setting changes.
   */
  public static final int res_sp_10 = 0x7f070486;
  
  /**
   * TextView.setTextSize(float) reads its argument as sp. A pixel result from getDimension must
   * therefore go through setTextSize(TypedValue.COMPLEX_UNIT_PX, value); otherwise it is scaled
   * again, and 36 px passed as sp at density 2 and font scale 1 becomes 72 px.
   */
  public static final int res_sp_11 = 0x7f070487;
  
  public static final int res_sp_12 = 0x7f070488;
  
  public static final int res_sp_13 = 0x7f070489;
  
  public static final int res_sp_14 = 0x7f07048a;
  
  public static final int res_sp_15 = 0x7f07048b;
  
  public static final int res_sp_16 = 0x7f07048c;
  
  public static final int res_sp_17 = 0x7f07048d;
  
  public static final int res_sp_18 = 0x7f07048e;
  
  /**
   * The res_sp_ names are sparse: 10 to 18, then 20, 21, 24, 26, 28, 30, 32, 40, 50, 60, 70 and
   * 80, plus 5, 7, 8 and 9. A text size outside this set needs its own entry.
   */
  public static final int res_sp_20 = 0x7f07048f;
  
  public static final int res_sp_21 = 0x7f070490;
  
  public static final int res_sp_24 = 0x7f070491;
  
  public static final int res_sp_26 = 0x7f070492;
  
  public static final int res_sp_28 = 0x7f070493;
  
  public static final int res_sp_30 = 0x7f070494;
  
  public static final int res_sp_32 = 0x7f070495;
  
  public static final int res_sp_40 = 0x7f070496;
  
  /**
   * res_sp_5 is listed between res_sp_40 and res_sp_50 because names compare as text. Its ID,
   * 0x7f070497, follows the same listing order, one above res_sp_40's 0x7f070496.
   */
  public static final int res_sp_5 = 0x7f070497;
  
  public static final int res_sp_50 = 0x7f070498;
  
  public static final int res_sp_60 = 0x7f070499;
  
  public static final int res_sp_7 = 0x7f07049a;
  
  public static final int res_sp_70 = 0x7f07049b;
  
  public static final int res_sp_8 = 0x7f07049c;
  
  public static final int res_sp_80 = 0x7f07049d;
  
  /**
   * This is the last key of the class, 0x7f07049e, the highest dimension ID here. res_sp_9 sits
   * after res_sp_80 for the same text-ordering reason.
   */
  public static final int res_sp_9 = 0x7f07049e;
}
