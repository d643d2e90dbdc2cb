package com.syvovik.ZxbTeacher;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int anim_top_enter = 2130771983;
        public static int anim_top_exit = 2130771984;
        public static int anim_bottom_enter = 2130771980;
        public static int anim_bottom_exit = 2130771981;
        public static int anim_publish = 2130771982;

        public static int enter_from_bottom = 2130772011;

        public static int exit_from_bottom = 2130772012;

        public static int fade_in = 2130772013;

        public static int fade_out = 2130772014;

        public static int top_enter_from_bottom = 2130772037;

        public static int top_exit_from_bottom = 2130772038;

        private anim() {
        }
    }

    public static final class attr {
        public static int colorSelected = 2130903267;

        public static int colorUnSelected = 2130903270;

        public static int cpv_innerBackgroundColor = 2130903315;

        public static int cpv_innerPadding = 2130903316;

        public static int cpv_innerProgressColor = 2130903317;

        public static int cpv_outerColor = 2130903318;

        public static int cpv_outerSize = 2130903319;

        public static int cpv_progressNormalColor = 2130903320;

        public static int cpv_progressNormalSize = 2130903321;

        public static int cpv_progressReachColor = 2130903322;

        public static int cpv_progressReachSize = 2130903323;

        public static int cpv_progressStartArc = 2130903324;

        public static int cpv_progressStyle = 2130903325;

        public static int cpv_progressTextColor = 2130903326;

        public static int cpv_progressTextOffset = 2130903327;

        public static int cpv_progressTextPrefix = 2130903328;

        public static int cpv_progressTextSize = 2130903329;

        public static int cpv_progressTextSkewX = 2130903330;

        public static int cpv_progressTextSuffix = 2130903331;

        public static int cpv_progressTextVisible = 2130903332;

        public static int cpv_radius = 2130903333;

        public static int cpv_reachCapRound = 2130903334;

        public static int indicator_count = 2130903516;

        public static int indicator_margins = 2130903517;

        public static int indicator_normal_color = 2130903518;

        public static int indicator_normal_height = 2130903519;

        public static int indicator_normal_width = 2130903520;

        public static int indicator_select_color = 2130903521;

        public static int indicator_select_height = 2130903522;

        public static int indicator_select_width = 2130903523;

        public static int inputBg = 2130903525;

        public static int inputNum = 2130903526;

        public static int inputPadding = 2130903527;

        public static int inputTxtColor = 2130903528;

        public static int inputTxtSize = 2130903529;

        public static int inputType = 2130903530;

        public static int inputWidth = 2130903531;

        public static int isIndicator = 2130903533;

        public static int left_bottom_radius = 2130903642;

        public static int left_top_radius = 2130903643;

        public static int lineColor = 2130903647;

        public static int lineHeight = 2130903648;

        public static int max = 2130903696;

        public static int photo_crop_dim_color = 2130903801;

        public static int photo_crop_highlight_color = 2130903802;

        public static int photo_crop_stroke_width = 2130903803;

        public static int photo_crop_width = 2130903804;

        public static int radius = 2130903838;

        public static int right_bottom_radius = 2130903853;

        public static int right_top_radius = 2130903854;

        public static int roundColor = 2130903858;

        public static int roundProgressColor = 2130903860;

        public static int roundWidth = 2130903861;

        public static int selectedNumber = 2130903874;

        public static int shadowBottomHeight = 2130903878;

        public static int shadowCardColor = 2130903879;

        public static int shadowColor = 2130903880;

        public static int shadowLeftHeight = 2130903881;

        public static int shadowOffsetX = 2130903882;

        public static int shadowOffsetY = 2130903883;

        public static int shadowRadius = 2130903884;

        public static int shadowRightHeight = 2130903885;

        public static int shadowRound = 2130903886;

        public static int shadowShape = 2130903887;

        public static int shadowTopHeight = 2130903888;

        public static int starDistance = 2130904047;

        public static int starEmptyRes = 2130904048;

        public static int starHalfRes = 2130904049;

        public static int starHeight = 2130904050;

        public static int starIsFull = 2130904051;

        public static int starSelectedRes = 2130904052;

        public static int starWidth = 2130904053;

        public static int startTotalNumber = 2130904059;

        public static int textColor = 2130904146;

        public static int textShow = 2130904158;

        public static int textSize = 2130904159;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034145;

        public static int color_0E1D31 = 2131034165;

        public static int color_0d95ff = 2131034166;

        public static int color_1A2F80ED = 2131034167;

        public static int color_1Ae97d19 = 2131034168;

        public static int color_1C9799 = 2131034169;

        public static int color_1D4DEA = 2131034170;

        public static int color_27AE60 = 2131034171;

        public static int color_27AE601A = 2131034172;

        public static int color_2A4160 = 2131034173;

        public static int color_2F80ED = 2131034174;

        public static int color_362a4160 = 2131034175;

        public static int color_3884FF = 2131034176;

        public static int color_393a3e = 2131034177;

        public static int color_457FFD = 2131034178;

        public static int color_4CCD68 = 2131034179;

        public static int color_53575e = 2131034180;

        public static int color_63C8F3 = 2131034181;

        public static int color_66FFFFFF = 2131034182;

        public static int color_72859f = 2131034183;

        public static int color_7FB7F3 = 2131034184;

        public static int color_8ADCDD = 2131034185;

        public static int color_9b9b9b = 2131034186;

        public static int color_A4C8F8 = 2131034187;

        public static int color_A8C8FB = 2131034188;

        public static int color_A8E1FA = 2131034189;

        public static int color_B0C3FF = 2131034190;

        public static int color_B6C1CF = 2131034191;

        public static int color_C0000000 = 2131034192;

        public static int color_E1E7EE = 2131034193;

        public static int color_E1E9F5 = 2131034194;

        public static int color_E8EFFF = 2131034195;

        public static int color_EB5757 = 2131034196;

        public static int color_ECEFF3 = 2131034197;

        public static int color_F06F66 = 2131034198;

        public static int color_F1F5FA = 2131034199;

        public static int color_F2994A = 2131034200;

        public static int color_F4F7FC = 2131034201;

        public static int color_FB9B91 = 2131034202;

        public static int color_FFE0C5 = 2131034203;

        public static int color_cc000000 = 2131034204;

        public static int color_dce3eb = 2131034205;

        public static int color_deeefe = 2131034206;

        public static int color_e6000000 = 2131034207;

        public static int color_e6393a3e = 2131034208;

        public static int color_e8e5e5 = 2131034209;

        public static int color_e97d19 = 2131034210;

        public static int color_eae7fe = 2131034211;

        public static int color_ebf1f9 = 2131034212;

        public static int color_eef3f9 = 2131034213;

        public static int color_f2f5f8 = 2131034214;

        public static int grey = 2131034261;

        public static int grey_EDF4FF = 2131034262;

        public static int purple_700 = 2131034408;

        public static int red = 2131034410;

        public static int transparent = 2131034430;

        public static int verify_dragging = 2131034459;

        public static int verify_error_end = 2131034460;

        public static int verify_error_start = 2131034461;

        public static int verify_normal_end = 2131034462;

        public static int verify_normal_start = 2131034463;

        public static int verify_success_end = 2131034464;

        public static int verify_success_start = 2131034465;

        public static int white = 2131034466;

        private color() {
        }
    }

    public static final class dimen {
        public static int dp_1 = 2131099793;

        public static int dp_10 = 2131099794;

        public static int dp_100 = 2131099795;

        public static int dp_1000 = 2131099796;

        public static int dp_101 = 2131099797;

        public static int dp_102 = 2131099798;

        public static int dp_103 = 2131099799;

        public static int dp_104 = 2131099800;

        public static int dp_105 = 2131099801;

        public static int dp_106 = 2131099802;

        public static int dp_107 = 2131099803;

        public static int dp_108 = 2131099804;

        public static int dp_109 = 2131099805;

        public static int dp_11 = 2131099806;

        public static int dp_110 = 2131099807;

        public static int dp_111 = 2131099808;

        public static int dp_112 = 2131099809;

        public static int dp_113 = 2131099810;

        public static int dp_114 = 2131099811;

        public static int dp_115 = 2131099812;

        public static int dp_116 = 2131099813;

        public static int dp_117 = 2131099814;

        public static int dp_118 = 2131099815;

        public static int dp_119 = 2131099816;

        public static int dp_12 = 2131099817;

        public static int dp_120 = 2131099818;

        public static int dp_121 = 2131099819;

        public static int dp_122 = 2131099820;

        public static int dp_123 = 2131099821;

        public static int dp_124 = 2131099822;

        public static int dp_125 = 2131099823;

        public static int dp_126 = 2131099824;

        public static int dp_127 = 2131099825;

        public static int dp_128 = 2131099826;

        public static int dp_129 = 2131099827;

        public static int dp_13 = 2131099828;

        public static int dp_130 = 2131099829;

        public static int dp_131 = 2131099830;

        public static int dp_132 = 2131099831;

        public static int dp_133 = 2131099832;

        public static int dp_134 = 2131099833;

        public static int dp_135 = 2131099834;

        public static int dp_136 = 2131099835;

        public static int dp_137 = 2131099836;

        public static int dp_138 = 2131099837;

        public static int dp_139 = 2131099838;

        public static int dp_14 = 2131099839;

        public static int dp_140 = 2131099840;

        public static int dp_141 = 2131099841;

        public static int dp_142 = 2131099842;

        public static int dp_143 = 2131099843;

        public static int dp_144 = 2131099844;

        public static int dp_145 = 2131099845;

        public static int dp_146 = 2131099846;

        public static int dp_147 = 2131099847;

        public static int dp_148 = 2131099848;

        public static int dp_149 = 2131099849;

        public static int dp_15 = 2131099850;

        public static int dp_150 = 2131099851;

        public static int dp_151 = 2131099852;

        public static int dp_152 = 2131099853;

        public static int dp_153 = 2131099854;

        public static int dp_154 = 2131099855;

        public static int dp_155 = 2131099856;

        public static int dp_156 = 2131099857;

        public static int dp_157 = 2131099858;

        public static int dp_158 = 2131099859;

        public static int dp_159 = 2131099860;

        public static int dp_16 = 2131099861;

        public static int dp_160 = 2131099862;

        public static int dp_161 = 2131099863;

        public static int dp_162 = 2131099864;

        public static int dp_163 = 2131099865;

        public static int dp_164 = 2131099866;

        public static int dp_165 = 2131099867;

        public static int dp_166 = 2131099868;

        public static int dp_167 = 2131099869;

        public static int dp_168 = 2131099870;

        public static int dp_169 = 2131099871;

        public static int dp_17 = 2131099872;

        public static int dp_170 = 2131099873;

        public static int dp_171 = 2131099874;

        public static int dp_172 = 2131099875;

        public static int dp_173 = 2131099876;

        public static int dp_174 = 2131099877;

        public static int dp_175 = 2131099878;

        public static int dp_176 = 2131099879;

        public static int dp_177 = 2131099880;

        public static int dp_178 = 2131099881;

        public static int dp_179 = 2131099882;

        public static int dp_18 = 2131099883;

        public static int dp_180 = 2131099884;

        public static int dp_181 = 2131099885;

        public static int dp_182 = 2131099886;

        public static int dp_183 = 2131099887;

        public static int dp_184 = 2131099888;

        public static int dp_185 = 2131099889;

        public static int dp_186 = 2131099890;

        public static int dp_187 = 2131099891;

        public static int dp_188 = 2131099892;

        public static int dp_189 = 2131099893;

        public static int dp_19 = 2131099894;

        public static int dp_190 = 2131099895;

        public static int dp_191 = 2131099896;

        public static int dp_192 = 2131099897;

        public static int dp_193 = 2131099898;

        public static int dp_194 = 2131099899;

        public static int dp_195 = 2131099900;

        public static int dp_196 = 2131099901;

        public static int dp_197 = 2131099902;

        public static int dp_198 = 2131099903;

        public static int dp_199 = 2131099904;

        public static int dp_2 = 2131099905;

        public static int dp_20 = 2131099906;

        public static int dp_200 = 2131099907;

        public static int dp_201 = 2131099908;

        public static int dp_202 = 2131099909;

        public static int dp_203 = 2131099910;

        public static int dp_204 = 2131099911;

        public static int dp_205 = 2131099912;

        public static int dp_206 = 2131099913;

        public static int dp_207 = 2131099914;

        public static int dp_208 = 2131099915;

        public static int dp_209 = 2131099916;

        public static int dp_21 = 2131099917;

        public static int dp_210 = 2131099918;

        public static int dp_211 = 2131099919;

        public static int dp_212 = 2131099920;

        public static int dp_213 = 2131099921;

        public static int dp_214 = 2131099922;

        public static int dp_215 = 2131099923;

        public static int dp_216 = 2131099924;

        public static int dp_217 = 2131099925;

        public static int dp_218 = 2131099926;

        public static int dp_219 = 2131099927;

        public static int dp_22 = 2131099928;

        public static int dp_220 = 2131099929;

        public static int dp_221 = 2131099930;

        public static int dp_222 = 2131099931;

        public static int dp_223 = 2131099932;

        public static int dp_224 = 2131099933;

        public static int dp_225 = 2131099934;

        public static int dp_226 = 2131099935;

        public static int dp_227 = 2131099936;

        public static int dp_228 = 2131099937;

        public static int dp_229 = 2131099938;

        public static int dp_23 = 2131099939;

        public static int dp_230 = 2131099940;

        public static int dp_231 = 2131099941;

        public static int dp_232 = 2131099942;

        public static int dp_233 = 2131099943;

        public static int dp_234 = 2131099944;

        public static int dp_235 = 2131099945;

        public static int dp_236 = 2131099946;

        public static int dp_237 = 2131099947;

        public static int dp_238 = 2131099948;

        public static int dp_239 = 2131099949;

        public static int dp_24 = 2131099950;

        public static int dp_240 = 2131099951;

        public static int dp_241 = 2131099952;

        public static int dp_242 = 2131099953;

        public static int dp_243 = 2131099954;

        public static int dp_244 = 2131099955;

        public static int dp_245 = 2131099956;

        public static int dp_246 = 2131099957;

        public static int dp_247 = 2131099958;

        public static int dp_248 = 2131099959;

        public static int dp_249 = 2131099960;

        public static int dp_25 = 2131099961;

        public static int dp_250 = 2131099962;

        public static int dp_251 = 2131099963;

        public static int dp_252 = 2131099964;

        public static int dp_253 = 2131099965;

        public static int dp_254 = 2131099966;

        public static int dp_255 = 2131099967;

        public static int dp_256 = 2131099968;

        public static int dp_257 = 2131099969;

        public static int dp_258 = 2131099970;

        public static int dp_259 = 2131099971;

        public static int dp_26 = 2131099972;

        public static int dp_260 = 2131099973;

        public static int dp_261 = 2131099974;

        public static int dp_262 = 2131099975;

        public static int dp_263 = 2131099976;

        public static int dp_264 = 2131099977;

        public static int dp_265 = 2131099978;

        public static int dp_266 = 2131099979;

        public static int dp_267 = 2131099980;

        public static int dp_268 = 2131099981;

        public static int dp_269 = 2131099982;

        public static int dp_27 = 2131099983;

        public static int dp_270 = 2131099984;

        public static int dp_271 = 2131099985;

        public static int dp_272 = 2131099986;

        public static int dp_273 = 2131099987;

        public static int dp_274 = 2131099988;

        public static int dp_275 = 2131099989;

        public static int dp_276 = 2131099990;

        public static int dp_277 = 2131099991;

        public static int dp_278 = 2131099992;

        public static int dp_279 = 2131099993;

        public static int dp_28 = 2131099994;

        public static int dp_280 = 2131099995;

        public static int dp_281 = 2131099996;

        public static int dp_282 = 2131099997;

        public static int dp_283 = 2131099998;

        public static int dp_284 = 2131099999;

        public static int dp_285 = 2131100000;

        public static int dp_286 = 2131100001;

        public static int dp_287 = 2131100002;

        public static int dp_288 = 2131100003;

        public static int dp_289 = 2131100004;

        public static int dp_29 = 2131100005;

        public static int dp_290 = 2131100006;

        public static int dp_291 = 2131100007;

        public static int dp_292 = 2131100008;

        public static int dp_293 = 2131100009;

        public static int dp_294 = 2131100010;

        public static int dp_295 = 2131100011;

        public static int dp_296 = 2131100012;

        public static int dp_297 = 2131100013;

        public static int dp_298 = 2131100014;

        public static int dp_299 = 2131100015;

        public static int dp_3 = 2131100016;

        public static int dp_30 = 2131100017;

        public static int dp_300 = 2131100018;

        public static int dp_301 = 2131100019;

        public static int dp_302 = 2131100020;

        public static int dp_303 = 2131100021;

        public static int dp_304 = 2131100022;

        public static int dp_305 = 2131100023;

        public static int dp_306 = 2131100024;

        public static int dp_307 = 2131100025;

        public static int dp_308 = 2131100026;

        public static int dp_309 = 2131100027;

        public static int dp_31 = 2131100028;

        public static int dp_310 = 2131100029;

        public static int dp_311 = 2131100030;

        public static int dp_312 = 2131100031;

        public static int dp_313 = 2131100032;

        public static int dp_314 = 2131100033;

        public static int dp_315 = 2131100034;

        public static int dp_316 = 2131100035;

        public static int dp_317 = 2131100036;

        public static int dp_318 = 2131100037;

        public static int dp_319 = 2131100038;

        public static int dp_32 = 2131100039;

        public static int dp_320 = 2131100040;

        public static int dp_321 = 2131100041;

        public static int dp_322 = 2131100042;

        public static int dp_323 = 2131100043;

        public static int dp_324 = 2131100044;

        public static int dp_325 = 2131100045;

        public static int dp_326 = 2131100046;

        public static int dp_327 = 2131100047;

        public static int dp_328 = 2131100048;

        public static int dp_329 = 2131100049;

        public static int dp_33 = 2131100050;

        public static int dp_330 = 2131100051;

        public static int dp_331 = 2131100052;

        public static int dp_332 = 2131100053;

        public static int dp_333 = 2131100054;

        public static int dp_334 = 2131100055;

        public static int dp_335 = 2131100056;

        public static int dp_336 = 2131100057;

        public static int dp_337 = 2131100058;

        public static int dp_338 = 2131100059;

        public static int dp_339 = 2131100060;

        public static int dp_34 = 2131100061;

        public static int dp_340 = 2131100062;

        public static int dp_341 = 2131100063;

        public static int dp_342 = 2131100064;

        public static int dp_343 = 2131100065;

        public static int dp_344 = 2131100066;

        public static int dp_345 = 2131100067;

        public static int dp_346 = 2131100068;

        public static int dp_347 = 2131100069;

        public static int dp_348 = 2131100070;

        public static int dp_349 = 2131100071;

        public static int dp_35 = 2131100072;

        public static int dp_350 = 2131100073;

        public static int dp_351 = 2131100074;

        public static int dp_352 = 2131100075;

        public static int dp_353 = 2131100076;

        public static int dp_354 = 2131100077;

        public static int dp_355 = 2131100078;

        public static int dp_356 = 2131100079;

        public static int dp_357 = 2131100080;

        public static int dp_358 = 2131100081;

        public static int dp_359 = 2131100082;

        public static int dp_36 = 2131100083;

        public static int dp_360 = 2131100084;

        public static int dp_361 = 2131100085;

        public static int dp_362 = 2131100086;

        public static int dp_363 = 2131100087;

        public static int dp_364 = 2131100088;

        public static int dp_365 = 2131100089;

        public static int dp_366 = 2131100090;

        public static int dp_367 = 2131100091;

        public static int dp_368 = 2131100092;

        public static int dp_369 = 2131100093;

        public static int dp_37 = 2131100094;

        public static int dp_370 = 2131100095;

        public static int dp_371 = 2131100096;

        public static int dp_372 = 2131100097;

        public static int dp_373 = 2131100098;

        public static int dp_374 = 2131100099;

        public static int dp_375 = 2131100100;

        public static int dp_376 = 2131100101;

        public static int dp_377 = 2131100102;

        public static int dp_378 = 2131100103;

        public static int dp_379 = 2131100104;

        public static int dp_38 = 2131100105;

        public static int dp_380 = 2131100106;

        public static int dp_381 = 2131100107;

        public static int dp_382 = 2131100108;

        public static int dp_383 = 2131100109;

        public static int dp_384 = 2131100110;

        public static int dp_385 = 2131100111;

        public static int dp_386 = 2131100112;

        public static int dp_387 = 2131100113;

        public static int dp_388 = 2131100114;

        public static int dp_389 = 2131100115;

        public static int dp_39 = 2131100116;

        public static int dp_390 = 2131100117;

        public static int dp_391 = 2131100118;

        public static int dp_392 = 2131100119;

        public static int dp_393 = 2131100120;

        public static int dp_394 = 2131100121;

        public static int dp_395 = 2131100122;

        public static int dp_396 = 2131100123;

        public static int dp_397 = 2131100124;

        public static int dp_398 = 2131100125;

        public static int dp_399 = 2131100126;

        public static int dp_4 = 2131100127;

        public static int dp_40 = 2131100128;

        public static int dp_400 = 2131100129;

        public static int dp_401 = 2131100130;

        public static int dp_402 = 2131100131;

        public static int dp_403 = 2131100132;

        public static int dp_404 = 2131100133;

        public static int dp_405 = 2131100134;

        public static int dp_406 = 2131100135;

        public static int dp_407 = 2131100136;

        public static int dp_408 = 2131100137;

        public static int dp_409 = 2131100138;

        public static int dp_41 = 2131100139;

        public static int dp_410 = 2131100140;

        public static int dp_411 = 2131100141;

        public static int dp_412 = 2131100142;

        public static int dp_413 = 2131100143;

        public static int dp_414 = 2131100144;

        public static int dp_415 = 2131100145;

        public static int dp_416 = 2131100146;

        public static int dp_417 = 2131100147;

        public static int dp_418 = 2131100148;

        public static int dp_419 = 2131100149;

        public static int dp_42 = 2131100150;

        public static int dp_420 = 2131100151;

        public static int dp_421 = 2131100152;

        public static int dp_422 = 2131100153;

        public static int dp_423 = 2131100154;

        public static int dp_424 = 2131100155;

        public static int dp_425 = 2131100156;

        public static int dp_426 = 2131100157;

        public static int dp_427 = 2131100158;

        public static int dp_428 = 2131100159;

        public static int dp_429 = 2131100160;

        public static int dp_43 = 2131100161;

        public static int dp_430 = 2131100162;

        public static int dp_431 = 2131100163;

        public static int dp_432 = 2131100164;

        public static int dp_433 = 2131100165;

        public static int dp_434 = 2131100166;

        public static int dp_435 = 2131100167;

        public static int dp_436 = 2131100168;

        public static int dp_437 = 2131100169;

        public static int dp_438 = 2131100170;

        public static int dp_439 = 2131100171;

        public static int dp_44 = 2131100172;

        public static int dp_440 = 2131100173;

        public static int dp_441 = 2131100174;

        public static int dp_442 = 2131100175;

        public static int dp_443 = 2131100176;

        public static int dp_444 = 2131100177;

        public static int dp_445 = 2131100178;

        public static int dp_446 = 2131100179;

        public static int dp_447 = 2131100180;

        public static int dp_448 = 2131100181;

        public static int dp_449 = 2131100182;

        public static int dp_45 = 2131100183;

        public static int dp_450 = 2131100184;

        public static int dp_451 = 2131100185;

        public static int dp_452 = 2131100186;

        public static int dp_453 = 2131100187;

        public static int dp_454 = 2131100188;

        public static int dp_455 = 2131100189;

        public static int dp_456 = 2131100190;

        public static int dp_457 = 2131100191;

        public static int dp_458 = 2131100192;

        public static int dp_459 = 2131100193;

        public static int dp_46 = 2131100194;

        public static int dp_460 = 2131100195;

        public static int dp_461 = 2131100196;

        public static int dp_462 = 2131100197;

        public static int dp_463 = 2131100198;

        public static int dp_464 = 2131100199;

        public static int dp_465 = 2131100200;

        public static int dp_466 = 2131100201;

        public static int dp_467 = 2131100202;

        public static int dp_468 = 2131100203;

        public static int dp_469 = 2131100204;

        public static int dp_47 = 2131100205;

        public static int dp_470 = 2131100206;

        public static int dp_471 = 2131100207;

        public static int dp_472 = 2131100208;

        public static int dp_473 = 2131100209;

        public static int dp_474 = 2131100210;

        public static int dp_475 = 2131100211;

        public static int dp_476 = 2131100212;

        public static int dp_477 = 2131100213;

        public static int dp_478 = 2131100214;

        public static int dp_479 = 2131100215;

        public static int dp_48 = 2131100216;

        public static int dp_480 = 2131100217;

        public static int dp_481 = 2131100218;

        public static int dp_482 = 2131100219;

        public static int dp_483 = 2131100220;

        public static int dp_484 = 2131100221;

        public static int dp_485 = 2131100222;

        public static int dp_486 = 2131100223;

        public static int dp_487 = 2131100224;

        public static int dp_488 = 2131100225;

        public static int dp_489 = 2131100226;

        public static int dp_49 = 2131100227;

        public static int dp_490 = 2131100228;

        public static int dp_491 = 2131100229;

        public static int dp_492 = 2131100230;

        public static int dp_493 = 2131100231;

        public static int dp_494 = 2131100232;

        public static int dp_495 = 2131100233;

        public static int dp_496 = 2131100234;

        public static int dp_497 = 2131100235;

        public static int dp_498 = 2131100236;

        public static int dp_499 = 2131100237;

        public static int dp_5 = 2131100238;

        public static int dp_50 = 2131100239;

        public static int dp_500 = 2131100240;

        public static int dp_501 = 2131100241;

        public static int dp_502 = 2131100242;

        public static int dp_503 = 2131100243;

        public static int dp_504 = 2131100244;

        public static int dp_505 = 2131100245;

        public static int dp_506 = 2131100246;

        public static int dp_507 = 2131100247;

        public static int dp_508 = 2131100248;

        public static int dp_509 = 2131100249;

        public static int dp_51 = 2131100250;

        public static int dp_510 = 2131100251;

        public static int dp_511 = 2131100252;

        public static int dp_512 = 2131100253;

        public static int dp_513 = 2131100254;

        public static int dp_514 = 2131100255;

        public static int dp_515 = 2131100256;

        public static int dp_516 = 2131100257;

        public static int dp_517 = 2131100258;

        public static int dp_518 = 2131100259;

        public static int dp_519 = 2131100260;

        public static int dp_52 = 2131100261;

        public static int dp_520 = 2131100262;

        public static int dp_521 = 2131100263;

        public static int dp_522 = 2131100264;

        public static int dp_523 = 2131100265;

        public static int dp_524 = 2131100266;

        public static int dp_525 = 2131100267;

        public static int dp_526 = 2131100268;

        public static int dp_527 = 2131100269;

        public static int dp_528 = 2131100270;

        public static int dp_529 = 2131100271;

        public static int dp_53 = 2131100272;

        public static int dp_530 = 2131100273;

        public static int dp_531 = 2131100274;

        public static int dp_532 = 2131100275;

        public static int dp_533 = 2131100276;

        public static int dp_534 = 2131100277;

        public static int dp_535 = 2131100278;

        public static int dp_536 = 2131100279;

        public static int dp_537 = 2131100280;

        public static int dp_538 = 2131100281;

        public static int dp_539 = 2131100282;

        public static int dp_54 = 2131100283;

        public static int dp_540 = 2131100284;

        public static int dp_541 = 2131100285;

        public static int dp_542 = 2131100286;

        public static int dp_543 = 2131100287;

        public static int dp_544 = 2131100288;

        public static int dp_545 = 2131100289;

        public static int dp_546 = 2131100290;

        public static int dp_547 = 2131100291;

        public static int dp_548 = 2131100292;

        public static int dp_549 = 2131100293;

        public static int dp_55 = 2131100294;

        public static int dp_550 = 2131100295;

        public static int dp_551 = 2131100296;

        public static int dp_552 = 2131100297;

        public static int dp_553 = 2131100298;

        public static int dp_554 = 2131100299;

        public static int dp_555 = 2131100300;

        public static int dp_556 = 2131100301;

        public static int dp_557 = 2131100302;

        public static int dp_558 = 2131100303;

        public static int dp_559 = 2131100304;

        public static int dp_56 = 2131100305;

        public static int dp_560 = 2131100306;

        public static int dp_561 = 2131100307;

        public static int dp_562 = 2131100308;

        public static int dp_563 = 2131100309;

        public static int dp_564 = 2131100310;

        public static int dp_565 = 2131100311;

        public static int dp_566 = 2131100312;

        public static int dp_567 = 2131100313;

        public static int dp_568 = 2131100314;

        public static int dp_569 = 2131100315;

        public static int dp_57 = 2131100316;

        public static int dp_570 = 2131100317;

        public static int dp_571 = 2131100318;

        public static int dp_572 = 2131100319;

        public static int dp_573 = 2131100320;

        public static int dp_574 = 2131100321;

        public static int dp_575 = 2131100322;

        public static int dp_576 = 2131100323;

        public static int dp_577 = 2131100324;

        public static int dp_578 = 2131100325;

        public static int dp_579 = 2131100326;

        public static int dp_58 = 2131100327;

        public static int dp_580 = 2131100328;

        public static int dp_581 = 2131100329;

        public static int dp_582 = 2131100330;

        public static int dp_583 = 2131100331;

        public static int dp_584 = 2131100332;

        public static int dp_585 = 2131100333;

        public static int dp_586 = 2131100334;

        public static int dp_587 = 2131100335;

        public static int dp_588 = 2131100336;

        public static int dp_589 = 2131100337;

        public static int dp_59 = 2131100338;

        public static int dp_590 = 2131100339;

        public static int dp_591 = 2131100340;

        public static int dp_592 = 2131100341;

        public static int dp_593 = 2131100342;

        public static int dp_594 = 2131100343;

        public static int dp_595 = 2131100344;

        public static int dp_596 = 2131100345;

        public static int dp_597 = 2131100346;

        public static int dp_598 = 2131100347;

        public static int dp_599 = 2131100348;

        public static int dp_6 = 2131100349;

        public static int dp_60 = 2131100350;

        public static int dp_600 = 2131100351;

        public static int dp_601 = 2131100352;

        public static int dp_602 = 2131100353;

        public static int dp_603 = 2131100354;

        public static int dp_604 = 2131100355;

        public static int dp_605 = 2131100356;

        public static int dp_606 = 2131100357;

        public static int dp_607 = 2131100358;

        public static int dp_608 = 2131100359;

        public static int dp_609 = 2131100360;

        public static int dp_61 = 2131100361;

        public static int dp_610 = 2131100362;

        public static int dp_611 = 2131100363;

        public static int dp_612 = 2131100364;

        public static int dp_613 = 2131100365;

        public static int dp_614 = 2131100366;

        public static int dp_615 = 2131100367;

        public static int dp_616 = 2131100368;

        public static int dp_617 = 2131100369;

        public static int dp_618 = 2131100370;

        public static int dp_619 = 2131100371;

        public static int dp_62 = 2131100372;

        public static int dp_620 = 2131100373;

        public static int dp_621 = 2131100374;

        public static int dp_622 = 2131100375;

        public static int dp_623 = 2131100376;

        public static int dp_624 = 2131100377;

        public static int dp_625 = 2131100378;

        public static int dp_626 = 2131100379;

        public static int dp_627 = 2131100380;

        public static int dp_628 = 2131100381;

        public static int dp_629 = 2131100382;

        public static int dp_63 = 2131100383;

        public static int dp_630 = 2131100384;

        public static int dp_631 = 2131100385;

        public static int dp_632 = 2131100386;

        public static int dp_633 = 2131100387;

        public static int dp_634 = 2131100388;

        public static int dp_635 = 2131100389;

        public static int dp_636 = 2131100390;

        public static int dp_637 = 2131100391;

        public static int dp_638 = 2131100392;

        public static int dp_639 = 2131100393;

        public static int dp_64 = 2131100394;

        public static int dp_640 = 2131100395;

        public static int dp_641 = 2131100396;

        public static int dp_642 = 2131100397;

        public static int dp_643 = 2131100398;

        public static int dp_644 = 2131100399;

        public static int dp_645 = 2131100400;

        public static int dp_646 = 2131100401;

        public static int dp_647 = 2131100402;

        public static int dp_648 = 2131100403;

        public static int dp_649 = 2131100404;

        public static int dp_65 = 2131100405;

        public static int dp_650 = 2131100406;

        public static int dp_651 = 2131100407;

        public static int dp_652 = 2131100408;

        public static int dp_653 = 2131100409;

        public static int dp_654 = 2131100410;

        public static int dp_655 = 2131100411;

        public static int dp_656 = 2131100412;

        public static int dp_657 = 2131100413;

        public static int dp_658 = 2131100414;

        public static int dp_659 = 2131100415;

        public static int dp_66 = 2131100416;

        public static int dp_660 = 2131100417;

        public static int dp_661 = 2131100418;

        public static int dp_662 = 2131100419;

        public static int dp_663 = 2131100420;

        public static int dp_664 = 2131100421;

        public static int dp_665 = 2131100422;

        public static int dp_666 = 2131100423;

        public static int dp_667 = 2131100424;

        public static int dp_668 = 2131100425;

        public static int dp_669 = 2131100426;

        public static int dp_67 = 2131100427;

        public static int dp_670 = 2131100428;

        public static int dp_671 = 2131100429;

        public static int dp_672 = 2131100430;

        public static int dp_673 = 2131100431;

        public static int dp_674 = 2131100432;

        public static int dp_675 = 2131100433;

        public static int dp_676 = 2131100434;

        public static int dp_677 = 2131100435;

        public static int dp_678 = 2131100436;

        public static int dp_679 = 2131100437;

        public static int dp_68 = 2131100438;

        public static int dp_680 = 2131100439;

        public static int dp_681 = 2131100440;

        public static int dp_682 = 2131100441;

        public static int dp_683 = 2131100442;

        public static int dp_684 = 2131100443;

        public static int dp_685 = 2131100444;

        public static int dp_686 = 2131100445;

        public static int dp_687 = 2131100446;

        public static int dp_688 = 2131100447;

        public static int dp_689 = 2131100448;

        public static int dp_69 = 2131100449;

        public static int dp_690 = 2131100450;

        public static int dp_691 = 2131100451;

        public static int dp_692 = 2131100452;

        public static int dp_693 = 2131100453;

        public static int dp_694 = 2131100454;

        public static int dp_695 = 2131100455;

        public static int dp_696 = 2131100456;

        public static int dp_697 = 2131100457;

        public static int dp_698 = 2131100458;

        public static int dp_699 = 2131100459;

        public static int dp_7 = 2131100460;

        public static int dp_70 = 2131100461;

        public static int dp_700 = 2131100462;

        public static int dp_701 = 2131100463;

        public static int dp_702 = 2131100464;

        public static int dp_703 = 2131100465;

        public static int dp_704 = 2131100466;

        public static int dp_705 = 2131100467;

        public static int dp_706 = 2131100468;

        public static int dp_707 = 2131100469;

        public static int dp_708 = 2131100470;

        public static int dp_709 = 2131100471;

        public static int dp_71 = 2131100472;

        public static int dp_710 = 2131100473;

        public static int dp_711 = 2131100474;

        public static int dp_712 = 2131100475;

        public static int dp_713 = 2131100476;

        public static int dp_714 = 2131100477;

        public static int dp_715 = 2131100478;

        public static int dp_716 = 2131100479;

        public static int dp_717 = 2131100480;

        public static int dp_718 = 2131100481;

        public static int dp_719 = 2131100482;

        public static int dp_72 = 2131100483;

        public static int dp_720 = 2131100484;

        public static int dp_721 = 2131100485;

        public static int dp_722 = 2131100486;

        public static int dp_723 = 2131100487;

        public static int dp_724 = 2131100488;

        public static int dp_725 = 2131100489;

        public static int dp_726 = 2131100490;

        public static int dp_727 = 2131100491;

        public static int dp_728 = 2131100492;

        public static int dp_729 = 2131100493;

        public static int dp_73 = 2131100494;

        public static int dp_730 = 2131100495;

        public static int dp_731 = 2131100496;

        public static int dp_732 = 2131100497;

        public static int dp_733 = 2131100498;

        public static int dp_734 = 2131100499;

        public static int dp_735 = 2131100500;

        public static int dp_736 = 2131100501;

        public static int dp_737 = 2131100502;

        public static int dp_738 = 2131100503;

        public static int dp_739 = 2131100504;

        public static int dp_74 = 2131100505;

        public static int dp_740 = 2131100506;

        public static int dp_741 = 2131100507;

        public static int dp_742 = 2131100508;

        public static int dp_743 = 2131100509;

        public static int dp_744 = 2131100510;

        public static int dp_745 = 2131100511;

        public static int dp_746 = 2131100512;

        public static int dp_747 = 2131100513;

        public static int dp_748 = 2131100514;

        public static int dp_749 = 2131100515;

        public static int dp_75 = 2131100516;

        public static int dp_750 = 2131100517;

        public static int dp_751 = 2131100518;

        public static int dp_752 = 2131100519;

        public static int dp_753 = 2131100520;

        public static int dp_754 = 2131100521;

        public static int dp_755 = 2131100522;

        public static int dp_756 = 2131100523;

        public static int dp_757 = 2131100524;

        public static int dp_758 = 2131100525;

        public static int dp_759 = 2131100526;

        public static int dp_76 = 2131100527;

        public static int dp_760 = 2131100528;

        public static int dp_761 = 2131100529;

        public static int dp_762 = 2131100530;

        public static int dp_763 = 2131100531;

        public static int dp_764 = 2131100532;

        public static int dp_765 = 2131100533;

        public static int dp_766 = 2131100534;

        public static int dp_767 = 2131100535;

        public static int dp_768 = 2131100536;

        public static int dp_769 = 2131100537;

        public static int dp_77 = 2131100538;

        public static int dp_770 = 2131100539;

        public static int dp_771 = 2131100540;

        public static int dp_772 = 2131100541;

        public static int dp_773 = 2131100542;

        public static int dp_774 = 2131100543;

        public static int dp_775 = 2131100544;

        public static int dp_776 = 2131100545;

        public static int dp_777 = 2131100546;

        public static int dp_778 = 2131100547;

        public static int dp_779 = 2131100548;

        public static int dp_78 = 2131100549;

        public static int dp_780 = 2131100550;

        public static int dp_781 = 2131100551;

        public static int dp_782 = 2131100552;

        public static int dp_783 = 2131100553;

        public static int dp_784 = 2131100554;

        public static int dp_785 = 2131100555;

        public static int dp_786 = 2131100556;

        public static int dp_787 = 2131100557;

        public static int dp_788 = 2131100558;

        public static int dp_789 = 2131100559;

        public static int dp_79 = 2131100560;

        public static int dp_790 = 2131100561;

        public static int dp_791 = 2131100562;

        public static int dp_792 = 2131100563;

        public static int dp_793 = 2131100564;

        public static int dp_794 = 2131100565;

        public static int dp_795 = 2131100566;

        public static int dp_796 = 2131100567;

        public static int dp_797 = 2131100568;

        public static int dp_798 = 2131100569;

        public static int dp_799 = 2131100570;

        public static int dp_8 = 2131100571;

        public static int dp_80 = 2131100572;

        public static int dp_800 = 2131100573;

        public static int dp_801 = 2131100574;

        public static int dp_802 = 2131100575;

        public static int dp_803 = 2131100576;

        public static int dp_804 = 2131100577;

        public static int dp_805 = 2131100578;

        public static int dp_806 = 2131100579;

        public static int dp_807 = 2131100580;

        public static int dp_808 = 2131100581;

        public static int dp_809 = 2131100582;

        public static int dp_81 = 2131100583;

        public static int dp_810 = 2131100584;

        public static int dp_811 = 2131100585;

        public static int dp_812 = 2131100586;

        public static int dp_813 = 2131100587;

        public static int dp_814 = 2131100588;

        public static int dp_815 = 2131100589;

        public static int dp_816 = 2131100590;

        public static int dp_817 = 2131100591;

        public static int dp_818 = 2131100592;

        public static int dp_819 = 2131100593;

        public static int dp_82 = 2131100594;

        public static int dp_820 = 2131100595;

        public static int dp_821 = 2131100596;

        public static int dp_822 = 2131100597;

        public static int dp_823 = 2131100598;

        public static int dp_824 = 2131100599;

        public static int dp_825 = 2131100600;

        public static int dp_826 = 2131100601;

        public static int dp_827 = 2131100602;

        public static int dp_828 = 2131100603;

        public static int dp_829 = 2131100604;

        public static int dp_83 = 2131100605;

        public static int dp_830 = 2131100606;

        public static int dp_831 = 2131100607;

        public static int dp_832 = 2131100608;

        public static int dp_833 = 2131100609;

        public static int dp_834 = 2131100610;

        public static int dp_835 = 2131100611;

        public static int dp_836 = 2131100612;

        public static int dp_837 = 2131100613;

        public static int dp_838 = 2131100614;

        public static int dp_839 = 2131100615;

        public static int dp_84 = 2131100616;

        public static int dp_840 = 2131100617;

        public static int dp_841 = 2131100618;

        public static int dp_842 = 2131100619;

        public static int dp_843 = 2131100620;

        public static int dp_844 = 2131100621;

        public static int dp_845 = 2131100622;

        public static int dp_846 = 2131100623;

        public static int dp_847 = 2131100624;

        public static int dp_848 = 2131100625;

        public static int dp_849 = 2131100626;

        public static int dp_85 = 2131100627;

        public static int dp_850 = 2131100628;

        public static int dp_851 = 2131100629;

        public static int dp_852 = 2131100630;

        public static int dp_853 = 2131100631;

        public static int dp_854 = 2131100632;

        public static int dp_855 = 2131100633;

        public static int dp_856 = 2131100634;

        public static int dp_857 = 2131100635;

        public static int dp_858 = 2131100636;

        public static int dp_859 = 2131100637;

        public static int dp_86 = 2131100638;

        public static int dp_860 = 2131100639;

        public static int dp_861 = 2131100640;

        public static int dp_862 = 2131100641;

        public static int dp_863 = 2131100642;

        public static int dp_864 = 2131100643;

        public static int dp_865 = 2131100644;

        public static int dp_866 = 2131100645;

        public static int dp_867 = 2131100646;

        public static int dp_868 = 2131100647;

        public static int dp_869 = 2131100648;

        public static int dp_87 = 2131100649;

        public static int dp_870 = 2131100650;

        public static int dp_871 = 2131100651;

        public static int dp_872 = 2131100652;

        public static int dp_873 = 2131100653;

        public static int dp_874 = 2131100654;

        public static int dp_875 = 2131100655;

        public static int dp_876 = 2131100656;

        public static int dp_877 = 2131100657;

        public static int dp_878 = 2131100658;

        public static int dp_879 = 2131100659;

        public static int dp_88 = 2131100660;

        public static int dp_880 = 2131100661;

        public static int dp_881 = 2131100662;

        public static int dp_882 = 2131100663;

        public static int dp_883 = 2131100664;

        public static int dp_884 = 2131100665;

        public static int dp_885 = 2131100666;

        public static int dp_886 = 2131100667;

        public static int dp_887 = 2131100668;

        public static int dp_888 = 2131100669;

        public static int dp_889 = 2131100670;

        public static int dp_89 = 2131100671;

        public static int dp_890 = 2131100672;

        public static int dp_891 = 2131100673;

        public static int dp_892 = 2131100674;

        public static int dp_893 = 2131100675;

        public static int dp_894 = 2131100676;

        public static int dp_895 = 2131100677;

        public static int dp_896 = 2131100678;

        public static int dp_897 = 2131100679;

        public static int dp_898 = 2131100680;

        public static int dp_899 = 2131100681;

        public static int dp_9 = 2131100682;

        public static int dp_90 = 2131100683;

        public static int dp_900 = 2131100684;

        public static int dp_901 = 2131100685;

        public static int dp_902 = 2131100686;

        public static int dp_903 = 2131100687;

        public static int dp_904 = 2131100688;

        public static int dp_905 = 2131100689;

        public static int dp_906 = 2131100690;

        public static int dp_907 = 2131100691;

        public static int dp_908 = 2131100692;

        public static int dp_909 = 2131100693;

        public static int dp_91 = 2131100694;

        public static int dp_910 = 2131100695;

        public static int dp_911 = 2131100696;

        public static int dp_912 = 2131100697;

        public static int dp_913 = 2131100698;

        public static int dp_914 = 2131100699;

        public static int dp_915 = 2131100700;

        public static int dp_916 = 2131100701;

        public static int dp_917 = 2131100702;

        public static int dp_918 = 2131100703;

        public static int dp_919 = 2131100704;

        public static int dp_92 = 2131100705;

        public static int dp_920 = 2131100706;

        public static int dp_921 = 2131100707;

        public static int dp_922 = 2131100708;

        public static int dp_923 = 2131100709;

        public static int dp_924 = 2131100710;

        public static int dp_925 = 2131100711;

        public static int dp_926 = 2131100712;

        public static int dp_927 = 2131100713;

        public static int dp_928 = 2131100714;

        public static int dp_929 = 2131100715;

        public static int dp_93 = 2131100716;

        public static int dp_930 = 2131100717;

        public static int dp_931 = 2131100718;

        public static int dp_932 = 2131100719;

        public static int dp_933 = 2131100720;

        public static int dp_934 = 2131100721;

        public static int dp_935 = 2131100722;

        public static int dp_936 = 2131100723;

        public static int dp_937 = 2131100724;

        public static int dp_938 = 2131100725;

        public static int dp_939 = 2131100726;

        public static int dp_94 = 2131100727;

        public static int dp_940 = 2131100728;

        public static int dp_941 = 2131100729;

        public static int dp_942 = 2131100730;

        public static int dp_943 = 2131100731;

        public static int dp_944 = 2131100732;

        public static int dp_945 = 2131100733;

        public static int dp_946 = 2131100734;

        public static int dp_947 = 2131100735;

        public static int dp_948 = 2131100736;

        public static int dp_949 = 2131100737;

        public static int dp_95 = 2131100738;

        public static int dp_950 = 2131100739;

        public static int dp_951 = 2131100740;

        public static int dp_952 = 2131100741;

        public static int dp_953 = 2131100742;

        public static int dp_954 = 2131100743;

        public static int dp_955 = 2131100744;

        public static int dp_956 = 2131100745;

        public static int dp_957 = 2131100746;

        public static int dp_958 = 2131100747;

        public static int dp_959 = 2131100748;

        public static int dp_96 = 2131100749;

        public static int dp_960 = 2131100750;

        public static int dp_961 = 2131100751;

        public static int dp_962 = 2131100752;

        public static int dp_963 = 2131100753;

        public static int dp_964 = 2131100754;

        public static int dp_965 = 2131100755;

        public static int dp_966 = 2131100756;

        public static int dp_967 = 2131100757;

        public static int dp_968 = 2131100758;

        public static int dp_969 = 2131100759;

        public static int dp_97 = 2131100760;

        public static int dp_970 = 2131100761;

        public static int dp_971 = 2131100762;

        public static int dp_972 = 2131100763;

        public static int dp_973 = 2131100764;

        public static int dp_974 = 2131100765;

        public static int dp_975 = 2131100766;

        public static int dp_976 = 2131100767;

        public static int dp_977 = 2131100768;

        public static int dp_978 = 2131100769;

        public static int dp_979 = 2131100770;

        public static int dp_98 = 2131100771;

        public static int dp_980 = 2131100772;

        public static int dp_981 = 2131100773;

        public static int dp_982 = 2131100774;

        public static int dp_983 = 2131100775;

        public static int dp_984 = 2131100776;

        public static int dp_985 = 2131100777;

        public static int dp_986 = 2131100778;

        public static int dp_987 = 2131100779;

        public static int dp_988 = 2131100780;

        public static int dp_989 = 2131100781;

        public static int dp_99 = 2131100782;

        public static int dp_990 = 2131100783;

        public static int dp_991 = 2131100784;

        public static int dp_992 = 2131100785;

        public static int dp_993 = 2131100786;

        public static int dp_994 = 2131100787;

        public static int dp_995 = 2131100788;

        public static int dp_996 = 2131100789;

        public static int dp_997 = 2131100790;

        public static int dp_998 = 2131100791;

        public static int dp_999 = 2131100792;

        public static int sp_1 = 2131101051;

        public static int sp_10 = 2131101052;

        public static int sp_100 = 2131101053;

        public static int sp_11 = 2131101054;

        public static int sp_12 = 2131101055;

        public static int sp_13 = 2131101056;

        public static int sp_14 = 2131101057;

        public static int sp_15 = 2131101058;

        public static int sp_16 = 2131101059;

        public static int sp_17 = 2131101060;

        public static int sp_18 = 2131101061;

        public static int sp_19 = 2131101062;

        public static int sp_2 = 2131101063;

        public static int sp_20 = 2131101064;

        public static int sp_21 = 2131101065;

        public static int sp_22 = 2131101066;

        public static int sp_23 = 2131101067;

        public static int sp_24 = 2131101068;

        public static int sp_25 = 2131101069;

        public static int sp_26 = 2131101070;

        public static int sp_27 = 2131101071;

        public static int sp_28 = 2131101072;

        public static int sp_29 = 2131101073;

        public static int sp_3 = 2131101074;

        public static int sp_30 = 2131101075;

        public static int sp_31 = 2131101076;

        public static int sp_32 = 2131101077;

        public static int sp_33 = 2131101078;

        public static int sp_34 = 2131101079;

        public static int sp_35 = 2131101080;

        public static int sp_36 = 2131101081;

        public static int sp_37 = 2131101082;

        public static int sp_38 = 2131101083;

        public static int sp_39 = 2131101084;

        public static int sp_4 = 2131101085;

        public static int sp_40 = 2131101086;

        public static int sp_41 = 2131101087;

        public static int sp_42 = 2131101088;

        public static int sp_43 = 2131101089;

        public static int sp_44 = 2131101090;

        public static int sp_45 = 2131101091;

        public static int sp_46 = 2131101092;

        public static int sp_47 = 2131101093;

        public static int sp_48 = 2131101094;

        public static int sp_49 = 2131101095;

        public static int sp_5 = 2131101096;

        public static int sp_50 = 2131101097;

        public static int sp_51 = 2131101098;

        public static int sp_52 = 2131101099;

        public static int sp_53 = 2131101100;

        public static int sp_54 = 2131101101;

        public static int sp_55 = 2131101102;

        public static int sp_56 = 2131101103;

        public static int sp_57 = 2131101104;

        public static int sp_58 = 2131101105;

        public static int sp_59 = 2131101106;

        public static int sp_6 = 2131101107;

        public static int sp_60 = 2131101108;

        public static int sp_61 = 2131101109;

        public static int sp_62 = 2131101110;

        public static int sp_63 = 2131101111;

        public static int sp_64 = 2131101112;

        public static int sp_65 = 2131101113;

        public static int sp_66 = 2131101114;

        public static int sp_67 = 2131101115;

        public static int sp_68 = 2131101116;

        public static int sp_69 = 2131101117;

        public static int sp_7 = 2131101118;

        public static int sp_70 = 2131101119;

        public static int sp_71 = 2131101120;

        public static int sp_72 = 2131101121;

        public static int sp_73 = 2131101122;

        public static int sp_74 = 2131101123;

        public static int sp_75 = 2131101124;

        public static int sp_76 = 2131101125;

        public static int sp_77 = 2131101126;

        public static int sp_78 = 2131101127;

        public static int sp_79 = 2131101128;

        public static int sp_8 = 2131101129;

        public static int sp_80 = 2131101130;

        public static int sp_81 = 2131101131;

        public static int sp_82 = 2131101132;

        public static int sp_83 = 2131101133;

        public static int sp_84 = 2131101134;

        public static int sp_85 = 2131101135;

        public static int sp_86 = 2131101136;

        public static int sp_87 = 2131101137;

        public static int sp_88 = 2131101138;

        public static int sp_89 = 2131101139;

        public static int sp_9 = 2131101140;

        public static int sp_90 = 2131101141;

        public static int sp_91 = 2131101142;

        public static int sp_92 = 2131101143;

        public static int sp_93 = 2131101144;

        public static int sp_94 = 2131101145;

        public static int sp_95 = 2131101146;

        public static int sp_96 = 2131101147;

        public static int sp_97 = 2131101148;

        public static int sp_98 = 2131101149;

        public static int sp_99 = 2131101150;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int acc_check = 2131165270;

        public static int acc_un_check = 2131165271;

        public static int add_shiti_shape_view = 2131165272;

        public static int ai_icon = 2131165273;

        public static int ai_icon_big = 2131165274;

        public static int back_white = 2131165281;

        public static int banner_cover = 2131165282;

        public static int banner_cuoti_cover = 2131165283;

        public static int banner_fenceng_cover = 2131165284;

        public static int banner_icon = 2131165285;

        public static int banner_in_view = 2131165286;

        public static int banner_jiaofu_cover = 2131165287;

        public static int bg_after_tomorrow = 2131165288;

        public static int bg_head = 2131165289;

        public static int bg_home = 2131165290;

        public static int bg_login = 2131165291;

        public static int bg_toast = 2131165292;

        public static int bg_tomorrow = 2131165293;

        public static int bg_user = 2131165294;

        public static int bg_xueshegn_weixuanzhogn = 2131165295;

        public static int bg_xueshegn_yiwancheng = 2131165296;

        public static int bg_xueshegn_yixuanzhogn = 2131165297;

        public static int blue_san = 2131165298;

        public static int btn_not_sure_shape = 2131165304;

        public static int btn_pause = 2131165305;

        public static int btn_play = 2131165306;

        public static int btn_shiti_blue_shape = 2131165311;

        public static int btn_shiti_circle_no_shape = 2131165312;

        public static int btn_shiti_circle_shape = 2131165313;

        public static int btn_shiti_gd_shape = 2131165314;

        public static int btn_shiti_ld_shape = 2131165315;

        public static int btn_shiti_tp_shape = 2131165316;

        public static int btn_shiti_yp_shape = 2131165317;

        public static int btn_sure_shape = 2131165318;

        public static int card_icon = 2131165319;

        public static int circle_item = 2131165320;

        public static int class_day_icon = 2131165321;

        public static int commit_error = 2131165322;

        public static int create_dialog_view = 2131165325;

        public static int cuotif = 2131165326;

        public static int cuotiji = 2131165327;

        public static int cuotiweixuanzhogn = 2131165328;

        public static int cuotixuanzhong = 2131165329;

        public static int custom_cursor_color = 2131165330;

        public static int custom_shape = 2131165331;

        public static int day_1_item_shape = 2131165332;

        public static int day_6_item_shape = 2131165333;

        public static int day_next_item_shape = 2131165334;

        public static int day_s = 2131165335;

        public static int day_shu_item_shape = 2131165336;

        public static int day_x = 2131165337;

        public static int day_xiaoben_item_shape = 2131165338;

        public static int default_banner_icon = 2131165339;

        public static int dl_ccover = 2131165346;

        public static int dl_cover = 2131165347;

        public static int edit_cursor_bg_transparent = 2131165348;

        public static int edit_icon = 2131165349;

        public static int error_book_item = 2131165350;

        public static int error_book_next_item = 2131165351;

        public static int error_home_da = 2131165352;

        public static int exam_center_list_shape = 2131165353;

        public static int exam_list_item_shape = 2131165354;

        public static int fencengfuxi = 2131165355;

        public static int fenchengfuxif = 2131165356;

        public static int gray_select = 2131165357;

        public static int group = 2131165358;

        public static int home_green_item_tag = 2131165359;

        public static int home_item_tag = 2131165360;

        public static int home_red_item_tag = 2131165361;

        public static int hx_ccover = 2131165362;

        public static int hx_cover = 2131165363;

        public static int ic_arrow_right = 2131165365;

        public static int ic_launcher_background = 2131165368;

        public static int ic_launcher_foreground = 2131165369;

        public static int icon_add_img = 2131165375;

        public static int icon_back_gray = 2131165376;

        public static int icon_battery_full = 2131165378;

        public static int icon_battery_hight = 2131165379;

        public static int icon_battery_low = 2131165380;

        public static int icon_battery_ordinary = 2131165381;

        public static int icon_beike = 2131165382;

        public static int icon_bi = 2131165383;

        public static int icon_change_acc = 2131165384;

        public static int icon_check = 2131165385;

        public static int icon_close_circle = 2131165386;

        public static int icon_connect = 2131165387;

        public static int icon_connect_transparent = 2131165388;

        public static int icon_del_img = 2131165389;

        public static int icon_dili = 2131165390;

        public static int icon_dot = 2131165391;

        public static int icon_geren = 2131165392;

        public static int icon_gou_lan = 2131165393;

        public static int icon_gou_lv = 2131165394;

        public static int icon_guanzhu = 2131165395;

        public static int icon_head = 2131165396;

        public static int icon_head_exam = 2131165397;

        public static int icon_hezuo = 2131165398;

        public static int icon_huaxue = 2131165399;

        public static int icon_index = 2131165400;

        public static int icon_kaoshi = 2131165401;

        public static int icon_kehou = 2131165402;

        public static int icon_keqian = 2131165403;

        public static int icon_lainxice = 2131165404;

        public static int icon_line = 2131165405;

        public static int icon_lishi = 2131165406;

        public static int icon_loading = 2131165407;

        public static int icon_login_log = 2131165408;

        public static int icon_logo_top = 2131165409;

        public static int icon_meishu = 2131165410;

        public static int icon_more = 2131165411;

        public static int icon_msg = 2131165412;

        public static int icon_pen = 2131165413;

        public static int icon_pen_battery_height = 2131165414;

        public static int icon_pen_disconnection = 2131165415;

        public static int icon_pen_loading = 2131165416;

        public static int icon_setting = 2131165417;

        public static int icon_shengwu = 2131165418;

        public static int icon_shouqi = 2131165419;

        public static int icon_shuxue = 2131165420;

        public static int icon_switch = 2131165421;

        public static int icon_tip_fail = 2131165422;

        public static int icon_tip_success = 2131165423;

        public static int icon_tip_warning = 2131165424;

        public static int icon_tiyu = 2131165425;

        public static int icon_uncheck = 2131165426;

        public static int icon_unconnect = 2131165427;

        public static int icon_unconnect_transparent = 2131165428;

        public static int icon_vertical_tag = 2131165429;

        public static int icon_wuli = 2131165430;

        public static int icon_xiaoce = 2131165431;

        public static int icon_xinxi = 2131165432;

        public static int icon_xueqing = 2131165433;

        public static int icon_yingyu = 2131165434;

        public static int icon_yinyue = 2131165435;

        public static int icon_yuwen = 2131165436;

        public static int icon_zhankai = 2131165437;

        public static int icon_zhengzhi = 2131165438;

        public static int icon_zuoye = 2131165439;

        public static int img = 2131165440;

        public static int img_about_us = 2131165441;

        public static int img_gongzhognhao = 2131165442;

        public static int img_hezuo = 2131165443;

        public static int img_lianjiebuzou = 2131165444;

        public static int img_splash = 2131165445;

        public static int img_txt = 2131165446;

        public static int is_chanes_acc = 2131165447;

        public static int is_sc_connect = 2131165448;

        public static int item_bg = 2131165449;

        public static int keben = 2131165450;

        public static int layer_list_progressbar = 2131165451;

        public static int layer_list_progressbar_color = 2131165452;

        public static int layer_list_progressbar_exam = 2131165453;

        public static int login_re_bg = 2131165454;

        public static int login_re_sure_bg = 2131165455;

        public static int login_tips = 2131165456;

        public static int ls_ccover = 2131165457;

        public static int ls_cover = 2131165458;

        public static int luyining = 2131165459;

        public static int mark_e = 2131165460;

        public static int mark_s = 2131165461;

        public static int message_icon = 2131165472;

        public static int my_seekbar_thumb = 2131165483;

        public static int next = 2131165485;

        public static int no_info_icon = 2131165486;

        public static int no_select = 2131165487;

        public static int pause = 2131165500;

        public static int play = 2131165507;

        public static int pop_item = 2131165508;

        public static int privacy_dialog_view = 2131165510;

        public static int ps_album_bg = 2131165511;

        public static int ps_default_num_selector = 2131165525;

        public static int ps_ic_grey_arrow = 2131165541;

        public static int ps_ic_normal_back = 2131165544;

        public static int ps_preview_checkbox_selector = 2131165563;

        public static int ps_preview_gallery_bg = 2131165564;

        public static int ps_select_complete_bg = 2131165568;

        public static int ps_select_complete_normal_bg = 2131165569;

        public static int re_pause = 2131165572;

        public static int re_play = 2131165573;

        public static int re_reset = 2131165574;

        public static int re_save = 2131165575;

        public static int red_delete = 2131165576;

        public static int red_shape = 2131165577;

        public static int reports = 2131165578;

        public static int scroll_icon = 2131165579;

        public static int scroll_right = 2131165580;

        public static int search_left = 2131165581;

        public static int seek_bar = 2131165582;

        public static int selector_bg_edit = 2131165583;

        public static int selector_cb_login = 2131165584;

        public static int shadow_blue = 2131165585;

        public static int shadow_cuoti = 2131165586;

        public static int shadow_green = 2131165587;

        public static int shadow_icon = 2131165588;

        public static int shadow_red = 2131165589;

        public static int shaixuan = 2131165590;

        public static int shape_add_shiti_bg = 2131165591;

        public static int shape_banner_cuoti_view = 2131165592;

        public static int shape_banner_fuxi_view = 2131165593;

        public static int shape_banner_jiaofu_view = 2131165594;

        public static int shape_banner_week_view = 2131165595;

        public static int shape_day_work_bg = 2131165596;

        public static int shape_indicator_select_tint = 2131165597;

        public static int shape_indicator_unselect_tint = 2131165598;

        public static int shouyeweixuanzhong = 2131165599;

        public static int shouyexuanzhong = 2131165600;

        public static int start_recoreder = 2131165601;

        public static int sw_ccover = 2131165602;

        public static int sw_cover = 2131165603;

        public static int sx_ccover = 2131165604;

        public static int sx_cover = 2131165605;

        public static int sz_cover = 2131165606;

        public static int teaching_assistance = 2131165607;

        public static int test_time_lan = 2131165610;

        public static int text_search_select = 2131165611;

        public static int text_select = 2131165612;

        public static int text_y_select = 2131165613;

        public static int times_icon = 2131165614;

        public static int video_bottom_shape = 2131165638;

        public static int video_top_shape = 2131165639;

        public static int view_press_shape = 2131165640;

        public static int warring = 2131165641;

        public static int web_pb = 2131165642;

        public static int web_pb_report = 2131165643;

        public static int week = 2131165644;

        public static int whi_black_radius_10 = 2131165645;

        public static int wihte_back = 2131165647;

        public static int wl_ccover = 2131165648;

        public static int wl_cover = 2131165649;

        public static int wodeweixuanzhong = 2131165650;

        public static int wodexuanzhogn = 2131165651;

        public static int woring = 2131165652;

        public static int work_commit_icon = 2131165653;

        public static int xb_ccover = 2131165654;

        public static int xiala = 2131165655;

        public static int xiansahngzuoy = 2131165656;

        public static int xiaoben = 2131165657;

        public static int xuanzhuan = 2131165658;

        public static int yes_select = 2131165659;

        public static int you_jiantou = 2131165660;

        public static int yw_ccover = 2131165661;

        public static int yw_cover = 2131165662;

        public static int yy_ccover = 2131165663;

        public static int yy_cover = 2131165664;

        public static int zhozhouqingf = 2131165665;

        public static int zz_ccover = 2131165666;

        public static int zz_cover = 2131165667;

        public static int img_placeholder = 2131165668;

        public static int img_placeholder_circle = 2131165669;

        private drawable() {
        }
    }

    public static final class id {
        public static int FillInner = 2131230732;

        public static int FillInnerArc = 2131230733;

        public static int Normal = 2131230742;

        public static int a = 2131230756;

        public static int accName = 2131230757;

        public static int addTimuView = 2131230816;

        public static int agree = 2131230817;

        public static int ai_icon = 2131230818;

        public static int all = 2131230821;

        public static int allBtop = 2131230822;

        public static int allRe = 2131230823;

        public static int allSelectText = 2131230824;

        public static int allView = 2131230826;

        public static int b = 2131230839;

        public static int banner12Bg = 2131230840;

        public static int bannerTitle = 2131230841;

        public static int bbotoom = 2131230845;

        public static int bg = 2131230849;

        public static int big_play_button = 2131230850;

        public static int bookList = 2131230852;

        public static int bottom = 2131230853;

        public static int bt = 2131230860;

        public static int bt_cancel = 2131230861;

        public static int bt_change_pen = 2131230862;

        public static int bt_close_pen = 2131230863;

        public static int bt_confirm = 2131230864;

        public static int bt_connect_pen = 2131230865;

        public static int bt_know = 2131230866;

        public static int bt_logout = 2131230867;

        public static int bt_reconnection = 2131230868;

        public static int bt_stop = 2131230869;

        public static int btn = 2131230870;

        public static int btnAdd = 2131230871;

        public static int btnDel = 2131230873;

        public static int btnNoDel = 2131230874;

        public static int btnPass = 2131230876;

        public static int btnPlay = 2131230877;

        public static int btnPlayBottom = 2131230878;

        public static int btnPlayView = 2131230879;

        public static int btnPlayViewBottom = 2131230880;

        public static int btnReC = 2131230881;

        public static int btnSearch = 2131230882;

        public static int btnSure = 2131230883;

        public static int btnTips = 2131230884;

        public static int btnView = 2131230885;

        public static int c = 2131230890;

        public static int calsses = 2131230893;

        public static int captureButton = 2131230896;

        public static int car_view = 2131230897;

        public static int cb_agreement = 2131230899;

        public static int cekao = 2131230901;

        public static int center = 2131230902;

        public static int centerView = 2131230903;

        public static int center_line = 2131230905;

        public static int changeUser = 2131230910;

        public static int chapter = 2131230911;

        public static int check = 2131230912;

        public static int checkAll = 2131230913;

        public static int checked = 2131230915;

        public static int chooseVideo = 2131230921;

        public static int cityText = 2131230924;

        public static int classText = 2131230925;

        public static int class_name = 2131230926;

        public static int classicsHeader = 2131230927;

        public static int click = 2131230929;

        public static int click1 = 2131230930;

        public static int click2 = 2131230931;

        public static int clickMark = 2131230932;

        public static int clickSearch = 2131230933;

        public static int clickSelectY = 2131230934;

        public static int closeList = 2131230938;

        public static int closeView = 2131230939;

        public static int code = 2131230941;

        public static int codeLogin = 2131230942;

        public static int content = 2131230948;

        public static int contentStringView = 2131230950;

        public static int contentTimu = 2131230951;

        public static int contentView = 2131230952;

        public static int content_top = 2131230953;

        public static int contn = 2131230956;

        public static int contne1 = 2131230957;

        public static int control_panel = 2131230958;

        public static int control_panelTop = 2131230959;

        public static int count = 2131230964;

        public static int coverImage = 2131230966;

        public static int coverView = 2131230967;

        public static int createClass = 2131230968;

        public static int ctl_tab = 2131230969;

        public static int daiList = 2131230974;

        public static int dataLeft = 2131230976;

        public static int dataLeft1 = 2131230977;

        public static int dataRight = 2131230978;

        public static int dataRight1 = 2131230979;

        public static int dataView = 2131230980;

        public static int delete = 2131230986;

        public static int delete_re_Bottom = 2131230987;

        public static int delete_re_top = 2131230988;

        public static int detailView = 2131230996;

        public static int duanValue = 2131231014;

        public static int duihao = 2131231015;

        public static int ed_number = 2131231020;

        public static int edit = 2131231021;

        public static int edit_icon = 2131231022;

        public static int eidtClassNum = 2131231024;

        public static int endView = 2131231028;

        public static int errorBook = 2131231032;

        public static int errorBookLi = 2131231033;

        public static int errorInfo = 2131231034;

        public static int errorList = 2131231035;

        public static int errorTitle = 2131231036;

        public static int errorView = 2131231037;

        public static int et_account = 2131231038;

        public static int et_code = 2131231039;

        public static int et_phone = 2131231040;

        public static int et_pwd = 2131231041;

        public static int et_pwd_2 = 2131231042;

        public static int et_suggest = 2131231043;

        public static int exam = 2131231044;

        public static int examText = 2131231045;

        public static int fbr = 2131231050;

        public static int fenTitle = 2131231051;

        public static int fenceeValue = 2131231052;

        public static int fff = 2131231053;

        public static int fl_index = 2131231067;

        public static int flag = 2131231068;

        public static int flag_view = 2131231069;

        public static int fragment = 2131231074;

        public static int fromValue = 2131231077;

        public static int group = 2131231085;

        public static int head = 2131231090;

        public static int hgl = 2131231092;

        public static int i = 2131231099;

        public static int icon = 2131231101;

        public static int icon_error = 2131231102;

        public static int icon_rignt = 2131231104;

        public static int imageBanner = 2131231109;

        public static int imageClose = 2131231110;

        public static int imageCover = 2131231111;

        public static int imageLayout = 2131231112;

        public static int imageSelect = 2131231113;

        public static int imageView = 2131231114;

        public static int index = 2131231125;

        public static int inputView = 2131231127;

        public static int isAgree = 2131231130;

        public static int isLoginAcc = 2131231131;

        public static int isNullView = 2131231132;

        public static int isSelect = 2131231133;

        public static int isSelectIcon = 2131231134;

        public static int item = 2131231136;

        public static int itemClassName = 2131231141;

        public static int itemClick = 2131231142;

        public static int itemList = 2131231143;

        public static int itemName = 2131231144;

        public static int itemName1 = 2131231145;

        public static int itemNumber = 2131231146;

        public static int itemNumber1 = 2131231147;

        public static int itemOperation = 2131231148;

        public static int itemOperation1 = 2131231149;

        public static int itemRe = 2131231150;

        public static int itemSn = 2131231151;

        public static int itemSn1 = 2131231152;

        public static int itemTitle = 2131231153;

        public static int itemTitle1 = 2131231154;

        public static int itemTitle2 = 2131231155;

        public static int itemTitle8 = 2131231156;

        public static int itemTitle9 = 2131231157;

        public static int itemView = 2131231158;

        public static int itemView2 = 2131231159;

        public static int item_ben_other_type = 2131231160;

        public static int item_ben_type = 2131231161;

        public static int item_name = 2131231162;

        public static int item_photo = 2131231163;

        public static int iv_back = 2131231169;

        public static int iv_battery = 2131231170;

        public static int iv_captcha = 2131231172;

        public static int iv_close = 2131231173;

        public static int iv_gou = 2131231174;

        public static int iv_head = 2131231175;

        public static int iv_icon = 2131231176;

        public static int iv_img = 2131231177;

        public static int iv_img_del = 2131231178;

        public static int iv_index = 2131231179;

        public static int iv_loading = 2131231180;

        public static int iv_net_float = 2131231181;

        public static int iv_paper = 2131231182;

        public static int iv_pen = 2131231183;

        public static int iv_tip = 2131231189;

        public static int iv_zhankai = 2131231190;

        public static int jia = 2131231191;

        public static int jian = 2131231192;

        public static int jiaowu = 2131231193;

        public static int jie = 2131231194;

        public static int jieBig = 2131231195;

        public static int jiexi = 2131231196;

        public static int jindu = 2131231197;

        public static int jump = 2131231198;

        public static int kIcon = 2131231201;

        public static int kemuValue = 2131231204;

        public static int keben = 2131231202;

        public static int kehou = 2131231203;

        public static int keqian = 2131231205;

        public static int kk = 2131231206;

        public static int kongbai = 2131231207;

        public static int lIcon = 2131231208;

        public static int left = 2131231214;

        public static int leftList = 2131231215;

        public static int leftValue = 2131231217;

        public static int line = 2131231219;

        public static int line1 = 2131231220;

        public static int line8 = 2131231222;

        public static int line9 = 2131231223;

        public static int linear = 2131231224;

        public static int linearNew = 2131231225;

        public static int list = 2131231226;

        public static int listAcc = 2131231227;

        public static int listItem = 2131231228;

        public static int listView = 2131231230;

        public static int ll = 2131231232;

        public static int ll_banji = 2131231233;

        public static int ll_beike = 2131231234;

        public static int ll_car_manager = 2131231235;

        public static int ll_choose_suggest_type = 2131231236;

        public static int ll_course_arrangement = 2131231237;

        public static int ll_current_student = 2131231238;

        public static int ll_fankui = 2131231239;

        public static int ll_geren = 2131231240;

        public static int ll_gexinghua = 2131231241;

        public static int ll_guanyu = 2131231242;

        public static int ll_guanzhu = 2131231243;

        public static int ll_head = 2131231244;

        public static int ll_hezuo = 2131231245;

        public static int ll_kehouzuoye = 2131231246;

        public static int ll_keqian = 2131231247;

        public static int ll_lianxice = 2131231248;

        public static int ll_message = 2131231249;

        public static int ll_name = 2131231250;

        public static int ll_root = 2131231252;

        public static int ll_web = 2131231254;

        public static int ll_work = 2131231255;

        public static int ll_xiaoce = 2131231256;

        public static int ll_xieyi = 2131231257;

        public static int ll_xueduan = 2131231258;

        public static int ll_xueqing = 2131231259;

        public static int ll_zhengce = 2131231260;

        public static int ll_zhuxiao = 2131231261;

        public static int logo = 2131231269;

        public static int luyinBtnViewBottom = 2131231270;

        public static int luyinBtnViewTop = 2131231271;

        public static int luyinValue = 2131231272;

        public static int luyinView = 2131231273;

        public static int luyining = 2131231274;

        public static int markView = 2131231276;

        public static int mengceng = 2131231300;

        public static int message_line = 2131231305;

        public static int muValues = 2131231338;

        public static int nTitle = 2131231341;

        public static int name = 2131231342;

        public static int nameView = 2131231343;

        public static int name_left = 2131231344;

        public static int name_vview = 2131231345;

        public static int next = 2131231356;

        public static int nextPage = 2131231357;

        public static int nextRe = 2131231358;

        public static int nextTitle = 2131231359;

        public static int nnTitle = 2131231360;

        public static int no = 2131231361;

        public static int noDatView = 2131231362;

        public static int noData = 2131231363;

        public static int noDataIcon = 2131231364;

        public static int noDataView = 2131231365;

        public static int noStudent = 2131231368;

        public static int no_bz = 2131231369;

        public static int notiData = 2131231373;

        public static int now_name_value = 2131231377;

        public static int now_number_value = 2131231378;

        public static int nullView = 2131231380;

        public static int number = 2131231381;

        public static int numberLogin = 2131231382;

        public static int number_left = 2131231383;

        public static int ohther = 2131231385;

        public static int one = 2131231390;

        public static int oneImage = 2131231391;

        public static int pass = 2131231402;

        public static int pb = 2131231406;

        public static int pb_web_progress = 2131231407;

        public static int penListRecycler = 2131231409;

        public static int pen_line = 2131231410;

        public static int pen_name = 2131231411;

        public static int pg = 2131231417;

        public static int piyue = 2131231419;

        public static int pjz = 2131231420;

        public static int play = 2131231421;

        public static int play_button = 2131231422;

        public static int pmv_mark = 2131231423;

        public static int popText = 2131231424;

        public static int preview = 2131231429;

        public static int previewView = 2131231430;

        public static int pro = 2131231432;

        public static int progress_bar = 2131231434;

        public static int provinceText = 2131231437;

        public static int q = 2131231454;

        public static int q1 = 2131231455;

        public static int q2 = 2131231456;

        public static int q3 = 2131231457;

        public static int q4 = 2131231458;

        public static int qkList = 2131231459;

        public static int qqq = 2131231460;

        public static int qwe = 2131231461;

        public static int qxText = 2131231462;

        public static int rIcon = 2131231463;

        public static int re = 2131231467;

        public static int re1 = 2131231468;

        public static int re2 = 2131231469;

        public static int re3 = 2131231470;

        public static int reB = 2131231471;

        public static int reBg = 2131231472;

        public static int reClick = 2131231473;

        public static int reCodeBg = 2131231474;

        public static int reCodeView = 2131231475;

        public static int reCoderTips = 2131231476;

        public static int reContent = 2131231477;

        public static int reLView = 2131231478;

        public static int reLeftFlag = 2131231479;

        public static int reLeftText = 2131231480;

        public static int reName = 2131231481;

        public static int reRView = 2131231482;

        public static int reSelect = 2131231483;

        public static int re_one_bg = 2131231484;

        public static int re_two_bg = 2131231485;

        public static int recorderTimesBottom = 2131231486;

        public static int recorderTimesTop = 2131231487;

        public static int recorderView = 2131231488;

        public static int recycler = 2131231491;

        public static int red = 2131231493;

        public static int refreshLayout = 2131231494;

        public static int renView = 2131231495;

        public static int reset = 2131231496;

        public static int reset1 = 2131231497;

        public static int reset2 = 2131231498;

        public static int reset3 = 2131231499;

        public static int reset4 = 2131231500;

        public static int right = 2131231502;

        public static int rightList = 2131231503;

        public static int rightValue = 2131231505;

        public static int rlCity = 2131231509;

        public static int rlPro = 2131231510;

        public static int rlQ = 2131231511;

        public static int rlS = 2131231512;

        public static int rv_class = 2131231521;

        public static int rv_pen = 2131231522;

        public static int rv_screenshot = 2131231523;

        public static int rv_student = 2131231524;

        public static int sName = 2131231525;

        public static int sRoot = 2131231526;

        public static int sScrollView = 2131231527;

        public static int sTextMessage = 2131231528;

        public static int sToolbar = 2131231529;

        public static int sTvBrand = 2131231530;

        public static int sTvClassName = 2131231531;

        public static int sTvCpuAbi = 2131231532;

        public static int sTvExceptionType = 2131231533;

        public static int sTvFullException = 2131231534;

        public static int sTvLineNumber = 2131231535;

        public static int sTvMethodName = 2131231536;

        public static int sTvModel = 2131231537;

        public static int sTvShare = 2131231538;

        public static int sTvTime = 2131231539;

        public static int sTvVersion = 2131231540;

        public static int sTvVersionCode = 2131231541;

        public static int sTvVersionName = 2131231542;

        public static int sbName = 2131231546;

        public static int sb_confirm = 2131231547;

        public static int sb_connect = 2131231548;

        public static int sb_home = 2131231549;

        public static int sb_login = 2131231550;

        public static int sb_research = 2131231551;

        public static int schoolName = 2131231554;

        public static int schoolText = 2131231555;

        public static int schoolView = 2131231556;

        public static int school_class = 2131231557;

        public static int school_vview = 2131231558;

        public static int scr = 2131231559;

        public static int scroll = 2131231561;

        public static int sds = 2131231566;

        public static int search = 2131231567;

        public static int searchContent = 2131231568;

        public static int search_right = 2131231577;

        public static int see = 2131231580;

        public static int select = 2131231581;

        public static int selectNum = 2131231582;

        public static int selectSubjectView = 2131231583;

        public static int selectText = 2131231584;

        public static int selectView = 2131231585;

        public static int select_fanwei = 2131231588;

        public static int select_fanwei2 = 2131231589;

        public static int select_icon = 2131231590;

        public static int select_icon2 = 2131231591;

        public static int select_view = 2131231592;

        public static int select_view2 = 2131231593;

        public static int setAccount = 2131231598;

        public static int setCodeLogin = 2131231599;

        public static int setName = 2131231600;

        public static int setNumberLogin = 2131231601;

        public static int setPenNameNew = 2131231602;

        public static int setPenNameOld = 2131231603;

        public static int set_account = 2131231604;

        public static int set_pwd = 2131231605;

        public static int shadow = 2131231606;

        public static int shadowValue = 2131231607;

        public static int shapeBtn = 2131231608;

        public static int shapeBtn1 = 2131231609;

        public static int shodawView = 2131231612;

        public static int showHide = 2131231615;

        public static int sj = 2131231619;

        public static int sjLeft = 2131231620;

        public static int sjRight = 2131231621;

        public static int sjj = 2131231622;

        public static int sk = 2131231623;

        public static int sl = 2131231626;

        public static int slide_verify = 2131231628;

        public static int sll_root = 2131231629;

        public static int spinner = 2131231637;

        public static int start = 2131231655;

        public static int startView = 2131231659;

        public static int status = 2131231665;

        public static int subContent = 2131231669;

        public static int subName = 2131231670;

        public static int subRe = 2131231671;

        public static int subTitle = 2131231672;

        public static int subTitme = 2131231673;

        public static int subjectValue = 2131231674;

        public static int subjectView = 2131231675;

        public static int subname = 2131231678;

        public static int sure = 2131231681;

        public static int sv_tab = 2131231682;

        public static int t = 2131231684;

        public static int t1 = 2131231685;

        public static int t1Pro = 2131231686;

        public static int t1Value = 2131231687;

        public static int t2 = 2131231688;

        public static int t2Pro = 2131231689;

        public static int t2Value = 2131231690;

        public static int t3 = 2131231691;

        public static int t3Value = 2131231692;

        public static int t4 = 2131231693;

        public static int t5 = 2131231694;

        public static int tag = 2131231696;

        public static int takeVideo = 2131231710;

        public static int text = 2131231715;

        public static int textCode = 2131231717;

        public static int textName = 2131231719;

        public static int textNumber = 2131231720;

        public static int textSubTitle = 2131231724;

        public static int textTitle = 2131231725;

        public static int textView = 2131231727;

        public static int textYear = 2131231729;

        public static int text_area_select_item = 2131231730;

        public static int text_center = 2131231731;

        public static int text_left = 2131231735;

        public static int text_right = 2131231736;

        public static int tiList = 2131231747;

        public static int tiNextType = 2131231748;

        public static int tiNextValues = 2131231749;

        public static int tiTop = 2131231750;

        public static int tiType = 2131231751;

        public static int tiValues = 2131231752;

        public static int tiView = 2131231753;

        public static int tihao = 2131231754;

        public static int time = 2131231755;

        public static int timeIcon = 2131231756;

        public static int times = 2131231757;

        public static int timuType = 2131231758;

        public static int tipIcon = 2131231759;

        public static int tipText = 2131231760;

        public static int tipView = 2131231761;

        public static int tipsContent = 2131231762;

        public static int tipsText = 2131231763;

        public static int title = 2131231764;

        public static int titleFragment = 2131231766;

        public static int titleLeft = 2131231767;

        public static int titleList = 2131231768;

        public static int titleRecycler = 2131231769;

        public static int titleRight = 2131231770;

        public static int titleValue = 2131231771;

        public static int titleView = 2131231772;

        public static int top = 2131231779;

        public static int top1 = 2131231780;

        public static int top3 = 2131231781;

        public static int top4 = 2131231782;

        public static int top5 = 2131231783;

        public static int topView = 2131231785;

        public static int total = 2131231788;

        public static int tv_account = 2131231801;

        public static int tv_after_tomorrow_data = 2131231802;

        public static int tv_battery = 2131231804;

        public static int tv_beke = 2131231805;

        public static int tv_class = 2131231806;

        public static int tv_course_after_tomorrow = 2131231808;

        public static int tv_course_arrangement_count = 2131231809;

        public static int tv_course_tomorrow = 2131231810;

        public static int tv_current_student_name = 2131231812;

        public static int tv_desc = 2131231815;

        public static int tv_forget = 2131231819;

        public static int tv_get_code = 2131231820;

        public static int tv_id = 2131231821;

        public static int tv_index = 2131231822;

        public static int tv_info = 2131231823;

        public static int tv_mac = 2131231824;

        public static int tv_mobile = 2131231826;

        public static int tv_name = 2131231827;

        public static int tv_nickname = 2131231828;

        public static int tv_pen = 2131231829;

        public static int tv_privacy_agreement = 2131231830;

        public static int tv_progress = 2131231831;

        public static int tv_school = 2131231833;

        public static int tv_searching = 2131231834;

        public static int tv_set = 2131231836;

        public static int tv_status = 2131231838;

        public static int tv_student_name = 2131231839;

        public static int tv_suggest_word_number = 2131231840;

        public static int tv_tip = 2131231842;

        public static int tv_title = 2131231843;

        public static int tv_toast = 2131231844;

        public static int tv_tomorrow_data = 2131231845;

        public static int tv_user_agreement = 2131231847;

        public static int tv_version = 2131231848;

        public static int tv_zuoye = 2131231849;

        public static int two = 2131231850;

        public static int type_content = 2131231851;

        public static int update = 2131231860;

        public static int user_line = 2131231862;

        public static int v = 2131231863;

        public static int value = 2131231864;

        public static int versonValue = 2131231865;

        public static int video = 2131231868;

        public static int video_view = 2131231870;

        public static int view = 2131231871;

        public static int view1 = 2131231872;

        public static int view2 = 2131231873;

        public static int viewAlpha = 2131231874;

        public static int viewAlpha2 = 2131231875;

        public static int viewB = 2131231876;

        public static int viewC = 2131231878;

        public static int viewL = 2131231879;

        public static int viewL1 = 2131231880;

        public static int viewL2 = 2131231881;

        public static int viewL3 = 2131231882;

        public static int viewL4 = 2131231883;

        public static int viewLL = 2131231884;

        public static int viewLLL = 2131231885;

        public static int viewP = 2131231886;

        public static int viewQ = 2131231887;

        public static int viewR = 2131231888;

        public static int viewS = 2131231889;

        public static int viewShodaw = 2131231890;

        public static int viewpager = 2131231898;

        public static int visiView = 2131231899;

        public static int vp2_indicator = 2131231902;

        public static int vp_main = 2131231903;

        public static int workName = 2131231907;

        public static int x = 2131231915;

        public static int xitong = 2131231918;

        public static int xxx = 2131231919;

        public static int xxxxx = 2131231920;

        public static int yName = 2131231921;

        public static int yearIcon = 2131231922;

        public static int yearView = 2131231923;

        public static int year_vview = 2131231924;

        public static int yiList = 2131231925;

        public static int yinying = 2131231926;

        public static int yxl = 2131231927;

        public static int z = 2131231928;

        public static int zdf = 2131231929;

        public static int zgf = 2131231931;

        public static int zz = 2131231932;

        public static int zzz = 2131231933;

        public static int zzzz = 2131231934;

        public static int bt_queding = 2131231935;

        public static int tv_text = 2131231936;

        public static int web_view = 2131231937;

        private id() {
        }
    }

    public static final class layout {
        public static int acticity_exam_list = 2131427356;

        public static int acticity_work_number_list = 2131427357;

        public static int activity_about_us = 2131427358;

        public static int activity_add_education_info = 2131427359;

        public static int activity_add_shi_ti = 2131427360;

        public static int activity_card_manager = 2131427361;

        public static int activity_change_acc = 2131427362;

        public static int activity_change_pen = 2131427363;

        public static int activity_code_login = 2131427364;

        public static int activity_commit_work = 2131427365;

        public static int activity_crash = 2131427366;

        public static int activity_create_class_info = 2131427367;

        public static int activity_custom_camera = 2131427368;

        public static int activity_day_work = 2131427369;

        public static int activity_del_acc = 2131427370;

        public static int activity_education_info = 2131427371;

        public static int activity_error_book = 2131427372;

        public static int activity_exam_center = 2131427373;

        public static int activity_exam_class_detail = 2131427374;

        public static int activity_feed_back = 2131427375;

        public static int activity_forget_pwd = 2131427376;

        public static int activity_home_work_list = 2131427377;

        public static int activity_login = 2131427378;

        public static int activity_main = 2131427379;

        public static int activity_mark_papers = 2131427380;

        public static int activity_message = 2131427381;

        public static int activity_message_detail = 2131427382;

        public static int activity_pen_connect = 2131427383;

        public static int activity_pen_manager = 2131427384;

        public static int activity_preview = 2131427385;

        public static int activity_privacy = 2131427386;

        public static int activity_publish_home_work = 2131427387;

        public static int activity_publish_message = 2131427388;

        public static int activity_report = 2131427389;

        public static int activity_setting = 2131427390;

        public static int activity_splash = 2131427391;

        public static int activity_teacher_class = 2131427392;

        public static int activity_user_center = 2131427393;

        public static int activity_video = 2131427394;

        public static int activity_web = 2131427395;

        public static int activity_work_book = 2131427396;

        public static int activity_work_book_list = 2131427397;

        public static int adaper_dai_item_icon = 2131427398;

        public static int adaper_exam_detail_left = 2131427399;

        public static int adaper_exam_detail_right = 2131427400;

        public static int adaper_message_item = 2131427401;

        public static int adaper_shi_ti_preview_item = 2131427402;

        public static int adaper_tiitem_icon = 2131427403;

        public static int adapter_choose_img = 2131427404;

        public static int adapter_class = 2131427405;

        public static int adapter_class_teacher = 2131427406;

        public static int adapter_commit_work_close_item = 2131427407;

        public static int adapter_commit_work_item = 2131427408;

        public static int adapter_day_class_item = 2131427409;

        public static int adapter_day_work_item = 2131427410;

        public static int adapter_day_work_next_item = 2131427411;

        public static int adapter_education_list = 2131427412;

        public static int adapter_education_text_item = 2131427413;

        public static int adapter_exam_list = 2131427414;

        public static int adapter_pen = 2131427415;

        public static int adapter_publish_work = 2131427416;

        public static int adapter_shi_ti_list = 2131427417;

        public static int adapter_show_image = 2131427418;

        public static int adapter_student = 2131427419;

        public static int add_shi_ti_item = 2131427420;

        public static int add_shi_ti_next_item = 2131427421;

        public static int area_select_item = 2131427423;

        public static int area_select_popup = 2131427424;

        public static int banner_item_image_view = 2131427425;

        public static int banner_item_week_view = 2131427426;

        public static int banner_item_work_view = 2131427427;

        public static int book_error_next_item = 2131427428;

        public static int card_manager_list_item = 2131427430;

        public static int dialog_anser_content = 2131427447;

        public static int dialog_bind = 2131427448;

        public static int dialog_ceate_year = 2131427449;

        public static int dialog_change_card = 2131427450;

        public static int dialog_change_success = 2131427451;

        public static int dialog_check_info = 2131427452;

        public static int dialog_choose_same = 2131427453;

        public static int dialog_class = 2131427454;

        public static int dialog_commit_error = 2131427455;

        public static int dialog_commit_work = 2131427456;

        public static int dialog_create_school = 2131427457;

        public static int dialog_create_subject = 2131427458;

        public static int dialog_create_year = 2131427459;

        public static int dialog_delete_education = 2131427460;

        public static int dialog_duan = 2131427461;

        public static int dialog_error_back_sure = 2131427462;

        public static int dialog_exam_choose = 2131427463;

        public static int dialog_fascicle = 2131427464;

        public static int dialog_from = 2131427465;

        public static int dialog_image = 2131427466;

        public static int dialog_loading = 2131427467;

        public static int dialog_message = 2131427468;

        public static int dialog_my_pen = 2131427469;

        public static int dialog_pen_disconnect = 2131427470;

        public static int dialog_pen_loading = 2131427471;

        public static int dialog_pen_tip = 2131427472;

        public static int dialog_privacy = 2131427473;

        public static int dialog_publish_work = 2131427474;

        public static int dialog_recorder = 2131427475;

        public static int dialog_shiti_preview = 2131427476;

        public static int dialog_student = 2131427477;

        public static int dialog_subject = 2131427478;

        public static int dialog_tip = 2131427479;

        public static int dialog_unbind = 2131427480;

        public static int dialog_verson = 2131427481;

        public static int dialog_video = 2131427482;

        public static int exam_choose_class_dialog = 2131427483;

        public static int exam_choose_dialog = 2131427484;

        public static int fragment_error_book = 2131427485;

        public static int fragment_home = 2131427486;

        public static int fragment_my = 2131427487;

        public static int fragment_pen_list = 2131427488;

        public static int item_card_item = 2131427489;

        public static int item_change_acc = 2131427490;

        public static int item_create_year = 2131427491;

        public static int item_next_teacher_class = 2131427492;

        public static int item_photo_viewer = 2131427493;

        public static int item_publish_adapter = 2131427494;

        public static int item_school_next_text = 2131427495;

        public static int item_school_text = 2131427496;

        public static int item_teacher_class = 2131427497;

        public static int layout_head = 2131427498;

        public static int layout_net_float = 2131427499;

        public static int layout_pen_float = 2131427500;

        public static int layout_toast = 2131427507;

        public static int pen_item = 2131427566;

        public static int pen_list_item = 2131427567;

        public static int pop_item = 2131427570;

        public static int popupwindow_dialog = 2131427571;

        public static int search_error_book_popup = 2131427595;

        public static int simple_video_view = 2131427599;

        public static int year_popup = 2131427628;

        public static int dialog_commit_sure = 2131427629;

        public static int dialog_net_error = 2131427630;

        public static int activity_web_test = 2131427631;

        public static int adapter_commit_name = 2131427632;

        public static int book_error_item = 2131427633;

        public static int fragment_web_feature = 2131427634;

        public static int item_search_error = 2131427635;

        public static int layout_day_work_float = 2131427636;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;

        public static int ic_launcher_round = 2131558401;

        public static int icon_app = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int a = 2131755008;

        public static int about_our = 2131755036;

        public static int acc_hint = 2131755037;

        public static int acc_number = 2131755038;

        public static int again_click_back_then_close = 2131755039;

        public static int app_name = 2131755041;

        public static int assign_homework = 2131755056;

        public static int bind = 2131755067;

        public static int bind_card_manager = 2131755068;

        public static int bind_error = 2131755069;

        public static int bind_success = 2131755070;

        public static int btn_i_know = 2131755077;

        public static int btn_sure = 2131755078;

        public static int btn_sure_commit = 2131755079;

        public static int btn_text_pass = 2131755080;

        public static int btn_text_sure = 2131755081;

        public static int callback_null = 2131755082;

        public static int car_manager_title = 2131755083;

        public static int card = 2131755084;

        public static int card_item_number = 2131755085;

        public static int card_new_number = 2131755086;

        public static int card_new_start = 2131755087;

        public static int card_number_text = 2131755088;

        public static int change_pen_name = 2131755089;

        public static int check_ble_setting = 2131755093;

        public static int class_7 = 2131755095;

        public static int class_pre = 2131755096;

        public static int class_work = 2131755097;

        public static int classes = 2131755098;

        public static int click_long_save_firm_wechat = 2131755100;

        public static int click_long_save_zxb_code = 2131755101;

        public static int commit_error = 2131755102;

        public static int commit_suc_sub_title = 2131755103;

        public static int commit_success = 2131755104;

        public static int common_connect_error = 2131755105;

        public static int common_devices_no_bluetooth = 2131755106;

        public static int common_loading = 2131755107;

        public static int common_login_out = 2131755108;

        public static int common_module_working = 2131755109;

        public static int common_no_class = 2131755110;

        public static int common_not_pre_user = 2131755111;

        public static int common_please_open_bluetooth = 2131755112;

        public static int common_request_error = 2131755113;

        public static int common_server_exception = 2131755114;

        public static int con_content = 2131755115;

        public static int connect = 2131755116;

        public static int connected = 2131755117;

        public static int connected_pen = 2131755118;

        public static int connecting = 2131755119;

        public static int connecting_pen = 2131755120;

        public static int cooperative_association = 2131755121;

        public static int correcting = 2131755122;

        public static int course_arrangement = 2131755123;

        public static int current_class = 2131755124;

        public static int current_mark_student = 2131755125;

        public static int dao = 2131755126;

        public static int dialog_title = 2131755154;

        public static int dialog_update_sc = 2131755155;

        public static int end_mark = 2131755156;

        public static int exa_center = 2131755158;

        public static int feed_back = 2131755162;

        public static int feed_hint_info = 2131755163;

        public static int file_preview = 2131755164;

        public static int follow_zxb_acc = 2131755165;

        public static int forget_pwd = 2131755166;

        public static int forgot_pwd = 2131755167;

        public static int get_ver_code = 2131755168;

        public static int hint_content = 2131755170;

        public static int info_one = 2131755172;

        public static int is_not_connect_pen_retry = 2131755173;

        public static int is_not_get_permission_please_check = 2131755174;

        public static int is_not_user_bluetooth_please_check = 2131755175;

        public static int is_refresh_data = 2131755176;

        public static int item = 2131755177;

        public static int item_btn_change = 2131755178;

        public static int item_btn_download = 2131755179;

        public static int item_operation = 2131755180;

        public static int item_student_name = 2131755181;

        public static int item_student_sn = 2131755182;

        public static int last_update_time = 2131755184;

        public static int learn_report = 2131755185;

        public static int login = 2131755186;

        public static int login_error_retry = 2131755187;

        public static int login_suc = 2131755188;

        public static int man = 2131755189;

        public static int mark_exam = 2131755190;

        public static int more_info = 2131755211;

        public static int my_message = 2131755247;

        public static int name = 2131755248;

        public static int need_agree_then_save_icon = 2131755249;

        public static int new_pwd = 2131755250;

        public static int no_connect = 2131755251;

        public static int no_have = 2131755252;

        public static int no_student = 2131755253;

        public static int now_class = 2131755254;

        public static int number = 2131755255;

        public static int one_Key_unbind_tips = 2131755256;

        public static int one_key_unbind = 2131755257;

        public static int pen_battery_warning = 2131755263;

        public static int pen_connect_error_retry_open = 2131755264;

        public static int pen_connected_to_work = 2131755265;

        public static int pen_is_dis_and_con = 2131755266;

        public static int pen_is_no_init = 2131755267;

        public static int pen_is_not_connect = 2131755268;

        public static int pen_is_suc_and_back = 2131755269;

        public static int pen_manager_title = 2131755270;

        public static int pen_name_new = 2131755271;

        public static int pen_name_old = 2131755272;

        public static int permission_down_load = 2131755273;

        public static int permission_need_ahead = 2131755274;

        public static int permission_need_setting = 2131755275;

        public static int permission_need_user = 2131755276;

        public static int permission_need_user_pen = 2131755277;

        public static int permission_to_open_then_user_pen = 2131755278;

        public static int permission_to_setting = 2131755279;

        public static int permission_to_setting_open = 2131755280;

        public static int personalized_job = 2131755286;

        public static int please_check_info = 2131755287;

        public static int please_input = 2131755288;

        public static int please_input_acc = 2131755289;

        public static int please_input_feed = 2131755290;

        public static int please_input_pwd = 2131755291;

        public static int please_login = 2131755292;

        public static int please_select = 2131755293;

        public static int policy_privacy = 2131755294;

        public static int pre_lessons = 2131755295;

        public static int problem_feedback = 2131755296;

        public static int pwd_hint = 2131755373;

        public static int re_try = 2131755374;

        public static int request_error = 2131755375;

        public static int retry_connect = 2131755376;

        public static int retry_scan = 2131755377;

        public static int save_error = 2131755378;

        public static int save_success = 2131755379;

        public static int scan_error = 2131755380;

        public static int scan_pen_error = 2131755381;

        public static int scanning = 2131755382;

        public static int searching_pen = 2131755384;

        public static int secrecy = 2131755385;

        public static int sex = 2131755386;

        public static int show_blue_info = 2131755387;

        public static int socket_is_null = 2131755388;

        public static int stick_name = 2131755407;

        public static int student_name = 2131755408;

        public static int submit_content = 2131755409;

        public static int sure_new_pwd = 2131755410;

        public static int switch_student = 2131755411;

        public static int system_set = 2131755412;

        public static int teacher_id = 2131755413;

        public static int teaching_track = 2131755414;

        public static int tel_number = 2131755415;

        public static int test_topic = 2131755416;

        public static int time = 2131755417;

        public static int tip_dialog = 2131755418;

        public static int tip_dialog_sub_title = 2131755419;

        public static int tips_dialog = 2131755420;

        public static int title_activity_main2 = 2131755421;

        public static int title_home = 2131755422;

        public static int title_my = 2131755423;

        public static int title_wrong_book = 2131755424;

        public static int toast_init_tsd = 2131755425;

        public static int toast_new_pen = 2131755426;

        public static int today_has = 2131755427;

        public static int unbind_error = 2131755438;

        public static int unbind_success = 2131755439;

        public static int update_error = 2131755440;

        public static int update_pwd_hint = 2131755441;

        public static int user_center = 2131755442;

        public static int user_devices = 2131755443;

        public static int user_head = 2131755444;

        public static int user_privacy = 2131755445;

        public static int verification_code = 2131755446;

        public static int week_assign_homework = 2131755447;

        public static int week_mark_exam = 2131755448;

        public static int week_pre_lessons = 2131755449;

        public static int week_wrong_explan = 2131755450;

        public static int weekly = 2131755451;

        public static int woman = 2131755452;

        public static int work_book = 2131755453;

        public static int wrong_explan = 2131755454;

        public static int zxb_account = 2131755455;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_Splash = 2131820552;

        public static int Base_Theme_ZxbTeacher = 2131820652;

        public static int Button_List_Style = 2131820777;

        public static int MyCheckBox = 2131820792;

        public static int MySeekBar = 2131820793;

        public static int Theme_Splash = 2131821032;

        public static int Theme_ZxbTeacher = 2131821036;

        public static int bottom_dialog_anim = 2131821292;

        public static int common_dialog = 2131821293;

        public static int loading = 2131821299;

        public static int tip_dialog_anim = 2131821301;

        private style() {
        }
    }

    public static final class styleable {
        public static int BannerIndicatorView_indicator_count = 0x00000000;

        public static int BannerIndicatorView_indicator_margins = 0x00000001;

        public static int BannerIndicatorView_indicator_normal_color = 0x00000002;

        public static int BannerIndicatorView_indicator_normal_height = 0x00000003;

        public static int BannerIndicatorView_indicator_normal_width = 0x00000004;

        public static int BannerIndicatorView_indicator_select_color = 0x00000005;

        public static int BannerIndicatorView_indicator_select_height = 0x00000006;

        public static int BannerIndicatorView_indicator_select_width = 0x00000007;

        public static int CircleProgressView_cpv_innerBackgroundColor = 0x00000000;

        public static int CircleProgressView_cpv_innerPadding = 0x00000001;

        public static int CircleProgressView_cpv_innerProgressColor = 0x00000002;

        public static int CircleProgressView_cpv_outerColor = 0x00000003;

        public static int CircleProgressView_cpv_outerSize = 0x00000004;

        public static int CircleProgressView_cpv_progressNormalColor = 0x00000005;

        public static int CircleProgressView_cpv_progressNormalSize = 0x00000006;

        public static int CircleProgressView_cpv_progressReachColor = 0x00000007;

        public static int CircleProgressView_cpv_progressReachSize = 0x00000008;

        public static int CircleProgressView_cpv_progressStartArc = 0x00000009;

        public static int CircleProgressView_cpv_progressStyle = 0x0000000a;

        public static int CircleProgressView_cpv_progressTextColor = 0x0000000b;

        public static int CircleProgressView_cpv_progressTextOffset = 0x0000000c;

        public static int CircleProgressView_cpv_progressTextPrefix = 0x0000000d;

        public static int CircleProgressView_cpv_progressTextSize = 0x0000000e;

        public static int CircleProgressView_cpv_progressTextSkewX = 0x0000000f;

        public static int CircleProgressView_cpv_progressTextSuffix = 0x00000010;

        public static int CircleProgressView_cpv_progressTextVisible = 0x00000011;

        public static int CircleProgressView_cpv_radius = 0x00000012;

        public static int CircleProgressView_cpv_reachCapRound = 0x00000013;

        public static int CustomProgressBar_max = 0x00000000;

        public static int CustomProgressBar_roundColor = 0x00000001;

        public static int CustomProgressBar_roundProgressColor = 0x00000002;

        public static int CustomProgressBar_roundWidth = 0x00000003;

        public static int CustomProgressBar_textColor = 0x00000004;

        public static int CustomProgressBar_textShow = 0x00000005;

        public static int CustomProgressBar_textSize = 0x00000006;

        public static int DottedLineView_lineColor = 0x00000000;

        public static int DottedLineView_lineHeight = 0x00000001;

        public static int IndicatorView_colorSelected = 0x00000000;

        public static int IndicatorView_colorUnSelected = 0x00000001;

        public static int PhotoView_photo_crop_dim_color = 0x00000000;

        public static int PhotoView_photo_crop_highlight_color = 0x00000001;

        public static int PhotoView_photo_crop_stroke_width = 0x00000002;

        public static int PhotoView_photo_crop_width = 0x00000003;

        public static int RatingBar_isIndicator = 0x00000000;

        public static int RatingBar_selectedNumber = 0x00000001;

        public static int RatingBar_starDistance = 0x00000002;

        public static int RatingBar_starEmptyRes = 0x00000003;

        public static int RatingBar_starHalfRes = 0x00000004;

        public static int RatingBar_starHeight = 0x00000005;

        public static int RatingBar_starIsFull = 0x00000006;

        public static int RatingBar_starSelectedRes = 0x00000007;

        public static int RatingBar_starWidth = 0x00000008;

        public static int RatingBar_startTotalNumber = 0x00000009;

        public static int RoundedImageView_left_bottom_radius = 0x00000000;

        public static int RoundedImageView_left_top_radius = 0x00000001;

        public static int RoundedImageView_radius = 0x00000002;

        public static int RoundedImageView_right_bottom_radius = 0x00000003;

        public static int RoundedImageView_right_top_radius = 0x00000004;

        public static int ShadowView_shadowBottomHeight = 0x00000000;

        public static int ShadowView_shadowCardColor = 0x00000001;

        public static int ShadowView_shadowColor = 0x00000002;

        public static int ShadowView_shadowLeftHeight = 0x00000003;

        public static int ShadowView_shadowOffsetX = 0x00000004;

        public static int ShadowView_shadowOffsetY = 0x00000005;

        public static int ShadowView_shadowRadius = 0x00000006;

        public static int ShadowView_shadowRightHeight = 0x00000007;

        public static int ShadowView_shadowRound = 0x00000008;

        public static int ShadowView_shadowShape = 0x00000009;

        public static int ShadowView_shadowTopHeight = 0x0000000a;

        public static int VerCodeInputView_inputBg = 0x00000000;

        public static int VerCodeInputView_inputNum = 0x00000001;

        public static int VerCodeInputView_inputPadding = 0x00000002;

        public static int VerCodeInputView_inputTxtColor = 0x00000003;

        public static int VerCodeInputView_inputTxtSize = 0x00000004;

        public static int VerCodeInputView_inputType = 0x00000005;

        public static int VerCodeInputView_inputWidth = 0x00000006;

        public static int[] BannerIndicatorView = new int[]{R.attr.indicator_count, R.attr.indicator_margins,
                R.attr.indicator_normal_color, R.attr.indicator_normal_height, R.attr.indicator_normal_width,
                R.attr.indicator_select_color, R.attr.indicator_select_height, R.attr.indicator_select_width};

        public static int[] CircleProgressView = new int[]{R.attr.cpv_innerBackgroundColor,
                R.attr.cpv_innerPadding, R.attr.cpv_innerProgressColor, R.attr.cpv_outerColor, R.attr.cpv_outerSize,
                R.attr.cpv_progressNormalColor, R.attr.cpv_progressNormalSize, R.attr.cpv_progressReachColor,
                R.attr.cpv_progressReachSize, R.attr.cpv_progressStartArc, R.attr.cpv_progressStyle,
                R.attr.cpv_progressTextColor, R.attr.cpv_progressTextOffset, R.attr.cpv_progressTextPrefix,
                R.attr.cpv_progressTextSize, R.attr.cpv_progressTextSkewX, R.attr.cpv_progressTextSuffix,
                R.attr.cpv_progressTextVisible, R.attr.cpv_radius, R.attr.cpv_reachCapRound};

        public static int[] CustomProgressBar = new int[]{R.attr.max, R.attr.roundColor,
                R.attr.roundProgressColor, R.attr.roundWidth, R.attr.textColor, R.attr.textShow,
                R.attr.textSize};

        public static int[] DottedLineView = new int[]{R.attr.lineColor, R.attr.lineHeight};

        public static int[] IndicatorView = new int[]{R.attr.colorSelected, R.attr.colorUnSelected};

        public static int[] PhotoView = new int[]{R.attr.photo_crop_dim_color,
                R.attr.photo_crop_highlight_color, R.attr.photo_crop_stroke_width, R.attr.photo_crop_width};

        public static int[] RatingBar = new int[]{R.attr.isIndicator, R.attr.selectedNumber,
                R.attr.starDistance, R.attr.starEmptyRes, R.attr.starHalfRes, R.attr.starHeight,
                R.attr.starIsFull, R.attr.starSelectedRes, R.attr.starWidth, R.attr.startTotalNumber};

        public static int[] RoundedImageView = new int[]{R.attr.left_bottom_radius,
                R.attr.left_top_radius, R.attr.radius, R.attr.right_bottom_radius, R.attr.right_top_radius};

        public static int[] ShadowView = new int[]{R.attr.shadowBottomHeight, R.attr.shadowCardColor,
                R.attr.shadowColor, R.attr.shadowLeftHeight, R.attr.shadowOffsetX, R.attr.shadowOffsetY,
                R.attr.shadowRadius, R.attr.shadowRightHeight, R.attr.shadowRound, R.attr.shadowShape,
                R.attr.shadowTopHeight};

        public static int[] VerCodeInputView = new int[]{R.attr.inputBg, R.attr.inputNum,
                R.attr.inputPadding, R.attr.inputTxtColor, R.attr.inputTxtSize, R.attr.inputType, R.attr.inputWidth};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951617;

        public static int data_extraction_rules = 2131951618;

        public static int file_paths = 2131951619;

        private xml() {
        }
    }
}
