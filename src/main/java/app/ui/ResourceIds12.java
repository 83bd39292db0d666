/*
 * Holds fixed integer tables in two forms, both nested in Styleable: a run of int ATTR_ fields
 * with small values, and a run of int[] STYLEABLE_ arrays of large ids, plus an empty Holder
 * class. No code here reads the values; other code refers to them by name. The two forms reach
 * callers differently. Each ATTR_ field is a static final int initialised from a literal, so javac
 * copies the value into every class that uses it, and an edited value only reaches callers once
 * they are recompiled. The arrays are built when Styleable is initialised, and every reader shares
 * the same instances.
 */
package app.ui;

/**
 * Outer container with no fields or methods of its own; all data lives in the nested classes
 * below, which are static and so need no ResourceIds12 instance.
 */
public final class ResourceIds12 {
    /**
     * Keeps the ATTR_ constants and the STYLEABLE_ arrays together in one nested class. Touching
     * any ATTR_ field does not load this class, because that value was already copied into the
     * caller. The first read of a STYLEABLE_ array does load it and runs the array initialisers,
     * in the order they are written.
     */
    public static final class Styleable {
        /**
         * ATTR_ values are small non-negative ints, from 0 up to 110 (ATTR_166), and many repeat.
         * For example, ATTR_11, ATTR_27, ATTR_109 and ATTR_131 are all 0. Repeats are normal and
         * need no deduplication, since each name is read on its own. Numbering follows the names
         * and not the values: ATTR_1 is 28 while ATTR_8 is 1. Do not reorder or renumber fields on
         * the belief that names and values line up.
         */
        public static final int ATTR_1 = 28;
        public static final int ATTR_2 = 35;
        public static final int ATTR_3 = 63;
        public static final int ATTR_4 = 33;
        public static final int ATTR_5 = 31;
        public static final int ATTR_6 = 32;
        public static final int ATTR_7 = 34;
        /**
         * ATTR_8 and ATTR_13 are both 1, and ATTR_31 and ATTR_114 hold 1 too. Code that uses one
         * of these names cannot be told apart, by value, from code that uses another, so a switch
         * over ATTR_ values would not compile with two of them as labels.
         */
        public static final int ATTR_8 = 1;
        /**
         * ATTR_9 is 69, the same value ATTR_82 holds further down. Two separate names can carry
         * the same number here, so lookups must go by the name a caller uses, not by the number.
         */
        public static final int ATTR_9 = 69;
        public static final int ATTR_10 = 70;
        public static final int ATTR_11 = 0;
        public static final int ATTR_12 = 67;
        public static final int ATTR_13 = 1;
        public static final int ATTR_14 = 2;
        public static final int ATTR_15 = 3;
        public static final int ATTR_16 = 4;
        public static final int ATTR_17 = 6;
        public static final int ATTR_18 = 5;
        public static final int ATTR_19 = 8;
        public static final int ATTR_20 = 9;
        public static final int ATTR_21 = 10;
        public static final int ATTR_22 = 39;
        public static final int ATTR_23 = 36;
        public static final int ATTR_24 = 38;
        public static final int ATTR_25 = 7;
        public static final int ATTR_26 = 2;
        public static final int ATTR_27 = 0;
        public static final int ATTR_28 = 66;
        public static final int ATTR_29 = 68;
        public static final int ATTR_30 = 3;
        public static final int ATTR_31 = 1;
        public static final int ATTR_32 = 3;
        /**
         * ATTR_33 is 74, matching ATTR_92. If these values are used as positions into an array,
         * the array needs more than 74 entries; STYLEABLE_14 has 125, so 74 fits there, while
         * STYLEABLE_2 has one entry and only 0 fits.
         */
        public static final int ATTR_33 = 74;
        public static final int ATTR_34 = 4;
        public static final int ATTR_35 = 40;
        public static final int ATTR_36 = 37;
        public static final int ATTR_37 = 43;
        public static final int ATTR_38 = 71;
        public static final int ATTR_39 = 72;
        public static final int ATTR_40 = 6;
        public static final int ATTR_41 = 73;
        public static final int ATTR_42 = 4;
        public static final int ATTR_43 = 41;
        public static final int ATTR_44 = 44;
        public static final int ATTR_45 = 75;
        public static final int ATTR_46 = 42;
        public static final int ATTR_47 = 5;
        public static final int ATTR_48 = 45;
        public static final int ATTR_49 = 49;
        public static final int ATTR_50 = 80;
        public static final int ATTR_51 = 48;
        public static final int ATTR_52 = 47;
        public static final int ATTR_53 = 50;
        public static final int ATTR_54 = 2;
        public static final int ATTR_55 = 46;
        public static final int ATTR_56 = 53;
        public static final int ATTR_57 = 79;
        public static final int ATTR_58 = 52;
        public static final int ATTR_59 = 16;
        public static final int ATTR_60 = 54;
        public static final int ATTR_61 = 55;
        public static final int ATTR_62 = 76;
        public static final int ATTR_63 = 51;
        public static final int ATTR_64 = 78;
        public static final int ATTR_65 = 77;
        public static final int ATTR_66 = 81;
        public static final int ATTR_67 = 56;
        public static final int ATTR_68 = 59;
        public static final int ATTR_69 = 58;
        public static final int ATTR_70 = 60;
        public static final int ATTR_71 = 7;
        public static final int ATTR_72 = 8;
        public static final int ATTR_73 = 57;
        public static final int ATTR_74 = 15;
        /**
         * ATTR_75 repeats ATTR_3's value of 63. Changing one of them leaves the other untouched,
         * because each is its own constant and callers hold their own inlined copy.
         */
        public static final int ATTR_75 = 63;
        public static final int ATTR_76 = 64;
        public static final int ATTR_77 = 62;
        public static final int ATTR_78 = 65;
        public static final int ATTR_79 = 61;
        public static final int ATTR_80 = 67;
        public static final int ATTR_81 = 68;
        public static final int ATTR_82 = 69;
        public static final int ATTR_83 = 83;
        public static final int ATTR_84 = 84;
        public static final int ATTR_85 = 85;
        public static final int ATTR_86 = 70;
        public static final int ATTR_87 = 66;
        public static final int ATTR_88 = 72;
        public static final int ATTR_89 = 75;
        public static final int ATTR_90 = 17;
        public static final int ATTR_91 = 22;
        public static final int ATTR_92 = 74;
        public static final int ATTR_93 = 21;
        public static final int ATTR_94 = 71;
        public static final int ATTR_95 = 73;
        public static final int ATTR_96 = 79;
        public static final int ATTR_97 = 80;
        public static final int ATTR_98 = 76;
        public static final int ATTR_99 = 78;
        public static final int ATTR_100 = 77;
        public static final int ATTR_101 = 19;
        public static final int ATTR_102 = 85;
        public static final int ATTR_103 = 83;
        /**
         * ATTR_104 and ATTR_105 sit next to each other and are both 82. Adjacent names do not
         * imply adjacent or distinct values.
         */
        public static final int ATTR_104 = 82;
        public static final int ATTR_105 = 82;
        public static final int ATTR_106 = 18;
        public static final int ATTR_107 = 81;
        public static final int ATTR_108 = 84;
        public static final int ATTR_109 = 0;
        public static final int ATTR_110 = 15;
        public static final int ATTR_111 = 20;
        public static final int ATTR_112 = 27;
        public static final int ATTR_113 = 87;
        public static final int ATTR_114 = 1;
        public static final int ATTR_115 = 20;
        public static final int ATTR_116 = 17;
        public static final int ATTR_117 = 19;
        public static final int ATTR_118 = 25;
        public static final int ATTR_119 = 26;
        public static final int ATTR_120 = 86;
        public static final int ATTR_121 = 18;
        public static final int ATTR_122 = 16;
        public static final int ATTR_123 = 24;
        public static final int ATTR_124 = 22;
        public static final int ATTR_125 = 27;
        public static final int ATTR_126 = 23;
        public static final int ATTR_127 = 21;
        public static final int ATTR_128 = 23;
        public static final int ATTR_129 = 89;
        public static final int ATTR_130 = 1;
        public static final int ATTR_131 = 0;
        public static final int ATTR_132 = 2;
        public static final int ATTR_133 = 28;
        public static final int ATTR_134 = 90;
        public static final int ATTR_135 = 88;
        public static final int ATTR_136 = 24;
        public static final int ATTR_137 = 94;
        public static final int ATTR_138 = 4;
        public static final int ATTR_139 = 95;
        public static final int ATTR_140 = 6;
        public static final int ATTR_141 = 31;
        public static final int ATTR_142 = 5;
        public static final int ATTR_143 = 7;
        public static final int ATTR_144 = 92;
        public static final int ATTR_145 = 3;
        public static final int ATTR_146 = 91;
        public static final int ATTR_147 = 8;
        public static final int ATTR_148 = 93;
        public static final int ATTR_149 = 97;
        public static final int ATTR_150 = 99;
        public static final int ATTR_151 = 29;
        public static final int ATTR_152 = 28;
        public static final int ATTR_153 = 32;
        public static final int ATTR_154 = 98;
        public static final int ATTR_155 = 100;
        public static final int ATTR_156 = 96;
        public static final int ATTR_157 = 101;
        public static final int ATTR_158 = 0;
        public static final int ATTR_159 = 103;
        public static final int ATTR_160 = 105;
        public static final int ATTR_161 = 104;
        public static final int ATTR_162 = 30;
        public static final int ATTR_163 = 102;
        public static final int ATTR_164 = 1;
        public static final int ATTR_165 = 1;
        /**
         * ATTR_166 = 110 is the largest ATTR_ value. As a position into an array, 110 is valid
         * only for arrays with at least 111 entries, such as STYLEABLE_18 and STYLEABLE_21 (111
         * each) or STYLEABLE_14 (125). Shorter arrays would throw ArrayIndexOutOfBoundsException
         * at that index.
         */
        public static final int ATTR_166 = 110;
        public static final int ATTR_167 = 0;
        public static final int ATTR_168 = 4;
        public static final int ATTR_169 = 107;
        public static final int ATTR_170 = 3;
        public static final int ATTR_171 = 6;
        public static final int ATTR_172 = 109;
        public static final int ATTR_173 = 108;
        public static final int ATTR_174 = 5;
        public static final int ATTR_175 = 0;
        public static final int ATTR_176 = 4;
        public static final int ATTR_177 = 1;
        public static final int ATTR_178 = 2;
        public static final int ATTR_179 = 2;
        public static final int ATTR_180 = 7;
        public static final int ATTR_181 = 3;
        public static final int ATTR_182 = 6;
        public static final int ATTR_183 = 8;
        public static final int ATTR_184 = 7;
        public static final int ATTR_185 = 9;
        public static final int ATTR_186 = 8;
        public static final int ATTR_187 = 9;
        public static final int ATTR_188 = 10;
        public static final int ATTR_189 = 11;
        public static final int ATTR_190 = 55;
        public static final int ATTR_191 = 35;
        public static final int ATTR_192 = 12;
        public static final int ATTR_193 = 17;
        public static final int ATTR_194 = 18;
        public static final int ATTR_195 = 33;
        public static final int ATTR_196 = 13;
        public static final int ATTR_197 = 16;
        public static final int ATTR_198 = 19;
        public static final int ATTR_199 = 23;
        public static final int ATTR_200 = 21;
        public static final int ATTR_201 = 22;
        public static final int ATTR_202 = 20;
        public static final int ATTR_203 = 27;
        public static final int ATTR_204 = 24;
        public static final int ATTR_205 = 26;
        public static final int ATTR_206 = 28;
        public static final int ATTR_207 = 25;
        /**
         * ATTR_208 and ATTR_209 are both 34. This is another adjacent pair with equal values.
         */
        public static final int ATTR_208 = 34;
        public static final int ATTR_209 = 34;
        public static final int ATTR_210 = 33;
        public static final int ATTR_211 = 29;
        public static final int ATTR_212 = 35;
        public static final int ATTR_213 = 5;
        public static final int ATTR_214 = 36;
        public static final int ATTR_215 = 54;
        public static final int ATTR_216 = 37;
        public static final int ATTR_217 = 40;
        public static final int ATTR_218 = 15;
        public static final int ATTR_219 = 38;
        public static final int ATTR_220 = 39;
        public static final int ATTR_221 = 41;
        public static final int ATTR_222 = 44;
        public static final int ATTR_223 = 11;
        public static final int ATTR_224 = 43;
        public static final int ATTR_225 = 12;
        public static final int ATTR_226 = 42;
        public static final int ATTR_227 = 14;
        public static final int ATTR_228 = 46;
        public static final int ATTR_229 = 45;
        public static final int ATTR_230 = 10;
        public static final int ATTR_231 = 49;
        public static final int ATTR_232 = 48;
        /**
         * ATTR_233 is 54, the same as ATTR_215 a few lines above. Values in this later run climb
         * and fall back again, for example 54, 56, 47, 50, 19. Do not assume any ordering when
         * inserting new ones.
         */
        public static final int ATTR_233 = 54;
        public static final int ATTR_234 = 56;
        public static final int ATTR_235 = 47;
        public static final int ATTR_236 = 50;
        public static final int ATTR_237 = 19;
        public static final int ATTR_238 = 58;
        public static final int ATTR_239 = 56;
        public static final int ATTR_240 = 18;
        public static final int ATTR_241 = 57;
        public static final int ATTR_242 = 17;
        public static final int ATTR_243 = 59;
        public static final int ATTR_244 = 55;
        public static final int ATTR_245 = 61;
        public static final int ATTR_246 = 60;
        public static final int ATTR_247 = 59;
        public static final int ATTR_248 = 20;
        public static final int ATTR_249 = 62;
        public static final int ATTR_250 = 60;
        public static final int ATTR_251 = 16;
        public static final int ATTR_252 = 23;
        public static final int ATTR_253 = 57;
        public static final int ATTR_254 = 2;
        public static final int ATTR_255 = 21;
        public static final int ATTR_256 = 3;
        public static final int ATTR_257 = 58;
        public static final int ATTR_258 = 0;
        public static final int ATTR_259 = 1;
        public static final int ATTR_260 = 25;
        public static final int ATTR_261 = 4;
        public static final int ATTR_262 = 62;
        public static final int ATTR_263 = 5;
        public static final int ATTR_264 = 24;
        public static final int ATTR_265 = 64;
        public static final int ATTR_266 = 22;
        public static final int ATTR_267 = 30;
        public static final int ATTR_268 = 26;
        public static final int ATTR_269 = 61;
        public static final int ATTR_270 = 1;
        public static final int ATTR_271 = 27;
        /**
         * Last ATTR_ constant. Its value of 0 is repeated by many earlier names, so a new constant
         * can reuse any value without clashing at compile time.
         */
        public static final int ATTR_272 = 0;
        public static final int ATTR_273 = 65;
        public static final int ATTR_274 = 4;
        public static final int ATTR_275 = 3;
        public static final int ATTR_276 = 29;
        public static final int ATTR_277 = 0;

        /**
         * Every STYLEABLE_ array lists its entries in strictly increasing order, with no repeats.
         * The smaller values, near 16.8 million, therefore always come before the larger ones,
         * near 2.13 billion. Even the largest entry, 2130969737 in STYLEABLE_14, stays below
         * Integer.MAX_VALUE (2147483647), so these fit int. An entry added out of order would
         * break that ordering. These fields are final, which only fixes the reference: the
         * elements stay writable, and one shared instance serves every reader, so a write to an
         * element shows up for all of them. Lengths vary from 1 (for example STYLEABLE_2) to 125
         * (STYLEABLE_14).
         */
        public static final int[] STYLEABLE_1 = new int[] { 2130968659, 2130968666, 2130968667, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968903, 2130968930, 2130968931, 2130968966, 2130969063, 2130969070, 2130969077, 2130969078, 2130969084, 2130969098, 2130969112, 2130969258, 2130969345, 2130969394, 2130969403, 2130969404, 2130969547, 2130969550, 2130969641, 2130969654 };
        /**
         * One-entry array: only position 0 exists. Its value, 16842931, is also the first entry of
         * STYLEABLE_36, but the two arrays are separate objects.
         */
        public static final int[] STYLEABLE_2 = new int[] { 16842931 };
        public static final int[] STYLEABLE_3 = new int[] { 16843071 };
        public static final int[] STYLEABLE_4 = new int[] { 2130968659, 2130968666, 2130968809, 2130969063, 2130969550, 2130969654 };
        public static final int[] STYLEABLE_5 = new int[] { 2130968991, 2130969099 };
        public static final int[] STYLEABLE_6 = new int[] { 16842994, 2130968736, 2130968741, 2130969246, 2130969247, 2130969342, 2130969503, 2130969506 };
        /**
         * STYLEABLE_7 and STYLEABLE_56 hold the same six values in the same order, yet they are
         * two separate arrays. A write to one does not change the other, and == between them is
         * false.
         */
        public static final int[] STYLEABLE_7 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        public static final int[] STYLEABLE_8 = new int[] { 16842960, 16843161 };
        /**
         * Starts with 16843161, which is also the second entry of STYLEABLE_8 and the sole entry
         * of STYLEABLE_57. Entries are shared across arrays by value only.
         */
        public static final int[] STYLEABLE_9 = new int[] { 16843161, 16843849, 16843850, 16843851 };
        public static final int[] STYLEABLE_10 = new int[] { 16843033, 2130969521, 2130969639, 2130969640 };
        public static final int[] STYLEABLE_11 = new int[] { 16843074, 2130969635, 2130969637, 2130969638 };
        public static final int[] STYLEABLE_12 = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        public static final int[] STYLEABLE_13 = new int[] { 16842804, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968949, 2130968950, 2130968951, 2130968952, 2130968954, 2130968955, 2130968956, 2130968957, 2130969014, 2130969039, 2130969048, 2130969136, 2130969239, 2130969589, 2130969620 };
        /**
         * STYLEABLE_14 is the longest array, with 125 entries: 2 from the smaller band, then 123
         * from the larger band. Any position up to 124 is valid here.
         */
        public static final int[] STYLEABLE_14 = new int[] { 16842839, 16842926, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968619, 2130968629, 2130968630, 2130968631, 2130968632, 2130968652, 2130968705, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968743, 2130968744, 2130968768, 2130968776, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968828, 2130968829, 2130968836, 2130968871, 2130968926, 2130968927, 2130968928, 2130968935, 2130968937, 2130968959, 2130968960, 2130968962, 2130968963, 2130968964, 2130969077, 2130969096, 2130969242, 2130969243, 2130969244, 2130969245, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969370, 2130969371, 2130969372, 2130969393, 2130969395, 2130969409, 2130969411, 2130969412, 2130969413, 2130969462, 2130969463, 2130969464, 2130969465, 2130969518, 2130969519, 2130969557, 2130969600, 2130969602, 2130969603, 2130969604, 2130969606, 2130969607, 2130969608, 2130969609, 2130969613, 2130969614, 2130969657, 2130969658, 2130969660, 2130969661, 2130969716, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737 };
        public static final int[] STYLEABLE_15 = new int[] { 2130968635 };
        public static final int[] STYLEABLE_16 = new int[] { 16843173, 16843551, 2130968636 };
        public static final int[] STYLEABLE_17 = new int[] { 16843015, 2130968734, 2130968745, 2130968746 };
        /**
         * STYLEABLE_18 has 111 entries, 29 in the smaller band and 82 in the larger. It matches
         * STYLEABLE_21 in all but two places each. Only 18 contains 2130969402 and 2130969720, and
         * only 21 contains 2130968922 and 2130969336. Because of those differences, the same
         * position can name different values in the two arrays past the point where they first
         * differ.
         */
        public static final int[] STYLEABLE_18 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968642, 2130968687, 2130968688, 2130968689, 2130968767, 2130968854, 2130968948, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969337, 2130969378, 2130969385, 2130969402, 2130969677, 2130969678, 2130969720 };
        /**
         * STYLEABLE_19 repeats the long run 2130969152 to 2130969205 found in STYLEABLE_18,
         * STYLEABLE_21 and STYLEABLE_34. Its leading entries differ, so that run sits at a
         * different offset in each of these arrays.
         */
        public static final int[] STYLEABLE_19 = new int[] { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16843039, 16843040, 16843071, 16843072, 2130968687, 2130968688, 2130968689, 2130968767, 2130968851, 2130968854, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969142, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969220 };
        public static final int[] STYLEABLE_20 = new int[] { 2130968856, 2130969391 };
        /**
         * Same length as STYLEABLE_18 (111). 2130968922 appears here between 2130968854 and
         * 2130968948, which keeps the increasing order and shifts every later position by one
         * relative to STYLEABLE_18.
         */
        public static final int[] STYLEABLE_21 = new int[] { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968642, 2130968687, 2130968688, 2130968689, 2130968767, 2130968854, 2130968922, 2130968948, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969336, 2130969337, 2130969378, 2130969385, 2130969677, 2130969678 };
        public static final int[] STYLEABLE_22 = new int[] { 2130968651, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968902, 2130968904, 2130968905 };
        public static final int[] STYLEABLE_23 = new int[] { 2130968649, 2130968650, 2130968673, 2130968814, 2130968953, 2130969057, 2130969517, 2130969625 };
        public static final int[] STYLEABLE_24 = new int[] { 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046 };
        public static final int[] STYLEABLE_25 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969038, 2130969047, 2130969048, 2130969049, 2130969683 };
        public static final int[] STYLEABLE_26 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int[] STYLEABLE_27 = new int[] { 16843173, 16844052 };
        public static final int[] STYLEABLE_28 = new int[] { 2130968638, 2130968723, 2130968870, 2130968891, 2130969360, 2130969446, 2130969447, 2130969454, 2130969722 };
        /**
         * STYLEABLE_29 equals STYLEABLE_30's first 16 entries with 16842972 placed in front, so
         * each shared value sits one position later here than in STYLEABLE_30.
         */
        public static final int[] STYLEABLE_29 = new int[] { 16842972, 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968894, 2130969054, 2130969336, 2130969338, 2130969677, 2130969678 };
        /**
         * STYLEABLE_30 and STYLEABLE_32 share their first 16 entries and differ only in the last
         * four. This one ends 2130969724 to 2130969727, while STYLEABLE_32 ends 2130969723 to
         * 2130969726. So position 16 holds 2130969724 here and 2130969723 there.
         */
        public static final int[] STYLEABLE_30 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968894, 2130969054, 2130969336, 2130969338, 2130969677, 2130969678, 2130969724, 2130969725, 2130969726, 2130969727 };
        public static final int[] STYLEABLE_31 = new int[] { 2130968894, 2130968948, 2130969054, 2130969129, 2130969338, 2130969378, 2130969380, 2130969381, 2130969382, 2130969383, 2130969510, 2130969677 };
        public static final int[] STYLEABLE_32 = new int[] { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968894, 2130969054, 2130969336, 2130969338, 2130969677, 2130969678, 2130969723, 2130969724, 2130969725, 2130969726 };
        public static final int[] STYLEABLE_33 = new int[] { 2130969054, 2130969338, 2130969339, 2130969340, 2130969352, 2130969354, 2130969355, 2130969680, 2130969681, 2130969682 };
        public static final int[] STYLEABLE_34 = new int[] { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968687, 2130968688, 2130968689, 2130968767, 2130968854, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969308, 2130969312, 2130969320, 2130969323 };
        public static final int[] STYLEABLE_35 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968931, 2130968936, 2130969316, 2130969499 };
        public static final int[] STYLEABLE_36 = new int[] { 16842931, 16842996, 16842997, 16843137 };
        public static final int[] STYLEABLE_37 = new int[] { 16843436, 16843437 };
        public static final int[] STYLEABLE_38 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        public static final int[] STYLEABLE_39 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968598, 2130968616, 2130968618, 2130968637, 2130968857, 2130969090, 2130969091, 2130969351, 2130969495, 2130969663 };
        public static final int[] STYLEABLE_40 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969400, 2130969543 };
        public static final int[] STYLEABLE_41 = new int[] { 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332 };
        public static final int[] STYLEABLE_42 = new int[] { 2130968642, 2130968948, 2130969335, 2130969337, 2130969378, 2130969677 };
        public static final int[] STYLEABLE_43 = new int[] { 2130969353, 2130969356 };
        public static final int[] STYLEABLE_44 = new int[] { 2130968647, 2130968892, 2130969142, 2130969333, 2130969336, 2130969501 };
        public static final int[] STYLEABLE_45 = new int[] { 2130968914, 2130969143 };
        public static final int[] STYLEABLE_46 = new int[] { 2130969586, 2130969587, 2130969588 };
        public static final int[] STYLEABLE_47 = new int[] { 2130968800, 2130969585 };
        public static final int[] STYLEABLE_48 = new int[] { 2130968945, 2130968946, 2130969304, 2130969311, 2130969341, 2130969357, 2130969666, 2130969667, 2130969668 };
        public static final int[] STYLEABLE_49 = new int[] { 16843126, 16843465, 2130969359 };
        public static final int[] STYLEABLE_50 = new int[] { 2130969530 };
        public static final int[] STYLEABLE_51 = new int[] { 16842972, 16843551, 2130969183, 2130969336, 2130969720 };
        public static final int[] STYLEABLE_52 = new int[] { 2130969361, 2130969369 };
        public static final int[] STYLEABLE_53 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968802, 2130968849, 2130968915, 2130969059, 2130969092, 2130969141, 2130969407, 2130969408, 2130969460, 2130969461, 2130969546, 2130969554, 2130969721 };
        public static final int[] STYLEABLE_54 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969394 };
        public static final int[] STYLEABLE_55 = new int[] { 16842960, 2130968855 };
        /**
         * Holds exactly the contents of STYLEABLE_7, as a separate array object.
         */
        public static final int[] STYLEABLE_56 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        public static final int[] STYLEABLE_57 = new int[] { 16843161 };
        public static final int[] STYLEABLE_58 = new int[] { 2130968916 };
        public static final int[] STYLEABLE_59 = new int[] { 16843044, 16843045, 16843074, 2130969502, 2130969520, 2130969555, 2130969556, 2130969558, 2130969629, 2130969630, 2130969631, 2130969669, 2130969674, 2130969675 };
        /**
         * Mixes 12 smaller-band values with 4 larger-band ones, 16 entries in all. The last four,
         * 2130969039, 2130969048, 2130969589 and 2130969620, also close out STYLEABLE_13, in the
         * same order.
         */
        public static final int[] STYLEABLE_60 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969039, 2130969048, 2130969589, 2130969620 };
        public static final int[] STYLEABLE_61 = new int[] { 16842927, 16843072, 2130968735, 2130968810, 2130968811, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130969258, 2130969259, 2130969306, 2130969317, 2130969343, 2130969344, 2130969394, 2130969547, 2130969548, 2130969549, 2130969641, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969651, 2130969652 };
        public static final int[] STYLEABLE_62 = new int[] { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969385, 2130969386, 2130969387 };
        public static final int[] STYLEABLE_63 = new int[] { 16842960, 2130968658, 2130968852, 2130968853, 2130968961, 2130969143, 2130969334, 2130969378, 2130969523, 2130969676 };
        public static final int[] STYLEABLE_64 = new int[] { 2130968855, 2130969415, 2130969416, 2130969417, 2130969418 };
        public static final int[] STYLEABLE_65 = new int[] { 16842752, 16842970, 2130969363, 2130969368, 2130969623 };
        public static final int[] STYLEABLE_66 = new int[] { 16842964, 2130968668, 2130968669 };
        /**
         * Last array; all three entries come from the smaller band. Its first value, 16842960,
         * also appears in STYLEABLE_8, STYLEABLE_18, STYLEABLE_21, STYLEABLE_38, STYLEABLE_39,
         * STYLEABLE_55 and STYLEABLE_63.
         */
        public static final int[] STYLEABLE_67 = new int[] { 16842960, 16842994, 16842995 };
    }

    /**
     * Nested class with no fields or methods. Its only constructor is private, so code outside
     * ResourceIds12 cannot create instances, and no code shown creates one.
     */
    public static final class Holder {
        /**
         * Being private, this constructor is reachable only from code inside ResourceIds12.
         * Declaring it also stops javac from adding a public no-argument constructor.
         */
        private Holder() {
        }
    }
}
