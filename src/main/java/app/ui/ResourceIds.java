/*
 * Collects Android resource identifiers as int constants, grouped into static nested classes by
 * resource kind, together with int[] arrays of attribute ids and int positions into those arrays.
 * Some constants are literal numbers fixed in source; others copy a field of the package's R class
 * and so carry whatever value R holds. Nothing has methods or instance state: callers read fields
 * directly and hand them to framework calls such as getString, inflate, findViewById or
 * obtainStyledAttributes. The one ordering effect is class initialization, which runs for a nested
 * class on first access to any of its fields that is not a compile-time constant.
 */
package app.ui;

/**
 * Declared final with no constructor written, so Java supplies a public no-argument constructor,
 * yet an instance would carry nothing because every member is a static nested class reached as
 * ResourceIds.X.field. There are no import statements, so every simple name R below resolves to a
 * class named R in the app.ui package itself; moving ResourceIds to another package changes which
 * R these references reach or stops them compiling.
 */
public final class ResourceIds {

    /**
     *  Styleable 属性数组及属性下标的静态类。
     */
    public static final class Styleable {
        /**
         * Each indexN is a position into one of the styleableN arrays: a TypedArray returned by
         * obtainStyledAttributes(set, array) holds one slot per array entry, in array order, so
         * position k reads the attribute whose id sits at array[k]. These are static final ints
         * set from literals, which makes them compile-time constants: javac copies the number into
         * every caller, they may serve as switch labels, and reading one does not initialize
         * Styleable or allocate its arrays.
         */
        public static final int index0 = 0;
        /**
         * A position is valid only when it is below the length of the array it is used with.
         * Worked case: 5 against styleable4, which has six entries, reaches its last id,
         * 2130969654; against styleable1, which has one entry, the same 5 lies outside the
         * TypedArray and cannot be read.
         */
        public static final int index1 = 5;
        public static final int index2 = 3;
        public static final int index3 = 4;
        public static final int index4 = 2;
        public static final int index5 = 7;
        /**
         * Shares the value 3 with index2. Equal numbers do not mean the same attribute, since each
         * name may be used with a different array, so merging constants by value can silently
         * point a read at another attribute.
         */
        public static final int index6 = 3;
        public static final int index7 = 4;
        public static final int index8 = 2;
        public static final int index9 = 1;
        /**
         * Position 0 is the first array entry. In styleable31, for instance, it is 16842931, the
         * very id that styleable1 holds alone, so one attribute can sit at position 0 of two
         * different arrays.
         */
        public static final int index10 = 0;
        public static final int index11 = 8;
        public static final int index12 = 6;
        public static final int index13 = 2;
        public static final int index14 = 1;
        public static final int index15 = 7;
        public static final int index16 = 0;
        public static final int index17 = 0;
        public static final int index18 = 1;
        public static final int index19 = 4;
        public static final int index20 = 2;
        public static final int index21 = 3;
        /**
         * Needs an array of at least ten entries; styleable8, with two, cannot use it. Against
         * styleable0 position 9 yields 2130968903, its tenth id, right after the run 2130968858 to
         * 2130968863 at positions 3 to 8.
         */
        public static final int index22 = 9;
        public static final int index23 = 5;
        public static final int index24 = 6;
        public static final int index25 = 7;
        public static final int index26 = 7;
        public static final int index27 = 6;
        public static final int index28 = 9;
        public static final int index29 = 8;
        /**
         * Out of range for styleable21, whose thirteen entries stop at position 12, yet valid for
         * styleable16 with 21 entries, where position 13 holds 2130968957.
         */
        public static final int index30 = 13;
        public static final int index31 = 14;
        public static final int index32 = 10;
        public static final int index33 = 9;
        public static final int index34 = 5;
        public static final int index35 = 11;
        public static final int index36 = 12;
        public static final int index37 = 16;
        public static final int index38 = 17;
        public static final int index39 = 15;
        public static final int index40 = 18;
        public static final int index41 = 19;
        /**
         * styleable61 has 23 entries, so its top position is 22 and 23 is one past the end; in
         * styleable0, with 29 entries, position 23 is 2130969403.
         */
        public static final int index42 = 23;
        public static final int index43 = 20;
        public static final int index44 = 21;
        public static final int index45 = 22;
        public static final int index46 = 24;
        public static final int index47 = 1;
        public static final int index48 = 5;
        public static final int index49 = 8;
        public static final int index50 = 11;
        public static final int index51 = 0;
        public static final int index52 = 3;
        public static final int index53 = 2;
        public static final int index54 = 7;
        public static final int index55 = 10;
        public static final int index56 = 6;
        public static final int index57 = 5;
        public static final int index58 = 3;
        public static final int index59 = 4;
        public static final int index60 = 8;
        public static final int index61 = 12;
        public static final int index62 = 10;
        public static final int index63 = 9;
        public static final int index64 = 14;
        public static final int index65 = 0;
        public static final int index66 = 1;
        public static final int index67 = 0;
        public static final int index68 = 1;
        public static final int index69 = 2;
        /**
         * Position 16 is the final slot of the 17-entry arrays styleable26, styleable35 and
         * styleable70; in styleable35, for example, it holds 2130969709.
         */
        public static final int index70 = 16;
        public static final int index71 = 15;
        public static final int index72 = 11;
        public static final int index73 = 10;
        public static final int index74 = 4;
        public static final int index75 = 5;
        public static final int index76 = 6;
        public static final int index77 = 12;
        public static final int index78 = 0;
        public static final int index79 = 3;
        public static final int index80 = 1;
        public static final int index81 = 3;
        public static final int index82 = 0;
        public static final int index83 = 7;
        public static final int index84 = 0;
        public static final int index85 = 12;
        public static final int index86 = 10;
        public static final int index87 = 8;
        public static final int index88 = 2;
        public static final int index89 = 1;
        public static final int index90 = 11;
        public static final int index91 = 9;
        public static final int index92 = 16;
        public static final int index93 = 0;
        public static final int index94 = 0;
        public static final int index95 = 15;
        public static final int index96 = 1;
        public static final int index97 = 8;
        public static final int index98 = 0;
        public static final int index99 = 2;
        public static final int index100 = 14;
        public static final int index101 = 13;
        public static final int index102 = 17;
        public static final int index103 = 19;
        public static final int index104 = 21;
        public static final int index105 = 0;
        public static final int index106 = 1;
        public static final int index107 = 20;
        public static final int index108 = 18;
        public static final int index109 = 22;
        /**
         * In styleable0 position 27 holds 2130969641, its second-to-last id; the same id sits at
         * position 21 of styleable87, which shows that a position worked out for one array cannot
         * be reused with another.
         */
        public static final int index110 = 27;
        public static final int index111 = 25;
        public static final int index112 = 26;
        public static final int index113 = 23;
        public static final int index114 = 2;
        public static final int index115 = 24;
        public static final int index116 = 30;
        public static final int index117 = 5;
        public static final int index118 = 7;
        public static final int index119 = 4;
        public static final int index120 = 0;
        public static final int index121 = 2;
        public static final int index122 = 3;
        public static final int index123 = 2;
        public static final int index124 = 4;
        public static final int index125 = 31;
        public static final int index126 = 32;
        public static final int index127 = 29;
        public static final int index128 = 28;
        public static final int index129 = 34;
        public static final int index130 = 1;
        public static final int index131 = 1;
        public static final int index132 = 1;
        public static final int index133 = 0;
        /**
         * If read against styleable17, position 37 holds 2130968652, the same number
         * AttrIds.attr10 carries, so that attribute can be reached either through this TypedArray
         * slot or by resolving attr10 on a theme.
         */
        public static final int index134 = 37;
        public static final int index135 = 36;
        public static final int index136 = 33;
        public static final int index137 = 9;
        public static final int index138 = 35;
        public static final int index139 = 42;
        public static final int index140 = 40;
        public static final int index141 = 5;
        public static final int index142 = 8;
        public static final int index143 = 39;
        public static final int index144 = 6;
        public static final int index145 = 7;
        public static final int index146 = 3;
        /**
         * Values of 41 and above exceed styleable24, whose 41 entries end at position 40, and
         * among the 93 arrays here fit only styleable17 (125 entries) and styleable85 (62
         * entries).
         */
        public static final int index147 = 41;
        public static final int index148 = 38;
        public static final int index149 = 46;
        public static final int index150 = 11;
        public static final int index151 = 14;
        public static final int index152 = 47;
        public static final int index153 = 6;
        public static final int index154 = 12;
        public static final int index155 = 0;
        public static final int index156 = 13;
        public static final int index157 = 10;
        public static final int index158 = 43;
        public static final int index159 = 15;
        public static final int index160 = 19;
        public static final int index161 = 4;
        public static final int index162 = 7;
        public static final int index163 = 11;
        public static final int index164 = 44;
        public static final int index165 = 45;
        /**
         * In styleable85 position 51 is 2130969399; the next two slots, 52 and 53, hold 2130969470
         * and 2130969473, which make up the whole of styleable57 at positions 0 and 1.
         */
        public static final int index166 = 51;
        public static final int index167 = 16;
        public static final int index168 = 20;
        public static final int index169 = 3;
        public static final int index170 = 49;
        public static final int index171 = 1;
        public static final int index172 = 2;
        public static final int index173 = 6;
        public static final int index174 = 8;
        public static final int index175 = 13;
        public static final int index176 = 54;
        public static final int index177 = 3;
        public static final int index178 = 4;
        public static final int index179 = 50;
        public static final int index180 = 48;
        public static final int index181 = 8;
        public static final int index182 = 7;
        public static final int index183 = 5;
        public static final int index184 = 57;
        public static final int index185 = 5;
        public static final int index186 = 56;
        public static final int index187 = 55;
        public static final int index188 = 58;
        public static final int index189 = 6;
        public static final int index190 = 9;
        public static final int index191 = 1;
        public static final int index192 = 3;
        public static final int index193 = 59;
        public static final int index194 = 0;
        public static final int index195 = 2;
        public static final int index196 = 0;
        public static final int index197 = 2;
        public static final int index198 = 1;
        public static final int index199 = 12;
        public static final int index200 = 10;
        public static final int index201 = 4;
        /**
         * 61 is the largest position anywhere in the class and the last slot of styleable85,
         * holding 2130969553; adding or removing an entry at or before that slot in the array
         * shifts it, and this constant would have to change with it.
         */
        public static final int index202 = 61;
        public static final int index203 = 9;
        public static final int index204 = 60;
        public static final int index205 = 0;
        public static final int index206 = 1;
        public static final int index207 = 17;
        public static final int index208 = 2;
        public static final int index209 = 7;
        public static final int index210 = 5;
        public static final int index211 = 16;
        public static final int index212 = 6;
        public static final int index213 = 2;
        public static final int index214 = 4;
        public static final int index215 = 8;
        public static final int index216 = 3;
        public static final int index217 = 10;
        public static final int index218 = 9;
        public static final int index219 = 6;
        public static final int index220 = 18;
        public static final int index221 = 5;
        public static final int index222 = 14;
        public static final int index223 = 2;
        public static final int index224 = 0;
        public static final int index225 = 15;
        public static final int index226 = 3;
        public static final int index227 = 19;
        public static final int index228 = 20;
        public static final int index229 = 1;
        public static final int index230 = 8;
        public static final int index231 = 2;
        public static final int index232 = 0;
        public static final int index233 = 23;
        public static final int index234 = 21;
        public static final int index235 = 22;
        public static final int index236 = 27;
        public static final int index237 = 5;
        public static final int index238 = 26;
        public static final int index239 = 28;
        public static final int index240 = 7;
        public static final int index241 = 25;
        public static final int index242 = 1;
        public static final int index243 = 9;
        public static final int index244 = 0;
        public static final int index245 = 24;
        public static final int index246 = 4;
        public static final int index247 = 1;
        public static final int index248 = 4;
        public static final int index249 = 32;
        public static final int index250 = 31;
        public static final int index251 = 0;
        public static final int index252 = 0;
        public static final int index253 = 30;
        public static final int index254 = 1;
        public static final int index255 = 33;
        public static final int index256 = 29;
        public static final int index257 = 1;
        public static final int index258 = 39;
        public static final int index259 = 38;
        public static final int index260 = 36;
        public static final int index261 = 34;
        public static final int index262 = 0;
        public static final int index263 = 1;
        public static final int index264 = 35;
        public static final int index265 = 1;
        public static final int index266 = 2;
        public static final int index267 = 0;
        public static final int index268 = 2;
        public static final int index269 = 0;
        public static final int index270 = 4;
        public static final int index271 = 6;
        public static final int index272 = 2;
        public static final int index273 = 0;
        public static final int index274 = 1;
        public static final int index275 = 6;
        public static final int index276 = 5;
        public static final int index277 = 6;
        public static final int index278 = 7;
        public static final int index279 = 3;
        public static final int index280 = 5;
        public static final int index281 = 4;
        public static final int index282 = 9;
        public static final int index283 = 12;
        public static final int index284 = 10;
        public static final int index285 = 11;
        public static final int index286 = 8;
        public static final int index287 = 15;
        public static final int index288 = 3;
        public static final int index289 = 14;
        public static final int index290 = 16;
        public static final int index291 = 13;
        /**
         * 40 is the top slot of styleable24, holding 2130969622, and lies well inside styleable17
         * and styleable85; against styleable61 (23 entries) or styleable82 (25 entries) it is out
         * of range.
         */
        public static final int index292 = 40;
        public static final int index293 = 17;
        public static final int index294 = 7;
        public static final int index295 = 20;
        public static final int index296 = 4;
        public static final int index297 = 18;
        public static final int index298 = 19;
        public static final int index299 = 3;
        public static final int index300 = 5;
        public static final int index301 = 0;
        public static final int index302 = 6;
        public static final int index303 = 1;
        public static final int index304 = 8;
        public static final int index305 = 0;
        public static final int index306 = 0;
        public static final int index307 = 6;
        public static final int index308 = 3;
        public static final int index309 = 4;
        public static final int index310 = 2;
        public static final int index311 = 5;
        public static final int index312 = 0;
        public static final int index313 = 8;
        public static final int index314 = 9;
        public static final int index315 = 9;
        public static final int index316 = 7;
        public static final int index317 = 0;
        public static final int index318 = 1;
        public static final int index319 = 2;
        /**
         * Position 1 of styleable55 is 2130969710, the lone id of both styleable56 and
         * styleable80, where it sits at position 0; again the slot depends on which array was
         * passed in.
         */
        public static final int index320 = 1;
        public static final int index321 = 10;
        public static final int index322 = 5;
        public static final int index323 = 1;
        public static final int index324 = 3;
        public static final int index325 = 11;
        public static final int index326 = 4;
        public static final int index327 = 6;
        public static final int index328 = 3;
        public static final int index329 = 7;
        public static final int index330 = 8;
        public static final int index331 = 4;
        public static final int index332 = 9;
        public static final int index333 = 10;
        public static final int index334 = 12;
        public static final int index335 = 11;
        public static final int index336 = 3;
        public static final int index337 = 16;
        public static final int index338 = 17;
        public static final int index339 = 2;
        public static final int index340 = 15;
        public static final int index341 = 1;
        public static final int index342 = 14;
        public static final int index343 = 13;
        public static final int index344 = 1;
        public static final int index345 = 2;
        public static final int index346 = 0;
        public static final int index347 = 4;
        public static final int index348 = 0;
        public static final int index349 = 1;
        /**
         * Last of the 351 constants index0 to index350. Every one lies between 0 and 61 inclusive,
         * so none is negative and all of them fit within styleable17, the longest array.
         */
        public static final int index350 = 6;
        /**
         * Ids here run in ascending order, 2130968659 first and 2130969654 last of 29, and
         * obtainStyledAttributes returns values in exactly this order, which is what the index
         * constants count against. Inserting an id shifts the slot of every id after it. The field
         * is a final reference but the array stays writable, and every reader shares the one
         * object, so callers must treat its contents as read-only.
         */
        public static final int[] styleable0 = { 2130968659, 2130968666, 2130968667, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968903, 2130968930, 2130968931, 2130968966, 2130969063, 2130969070, 2130969077, 2130969078, 2130969084, 2130969098, 2130969112, 2130969258, 2130969345, 2130969394, 2130969403, 2130969404, 2130969547, 2130969550, 2130969641, 2130969654 };
        /**
         * A one-entry array reads a single attribute at position 0; the same id opens styleable31,
         * so position 0 means the same attribute in both.
         */
        public static final int[] styleable1 = { 16842931 };
        /**
         * Its only id also starts styleable23 and sits at position 3 of styleable88, after three
         * smaller ids.
         */
        public static final int[] styleable2 = { 16843071 };
        /**
         * Empty: a TypedArray obtained with it has no slots, so no index constant can be read from
         * it, not even 0.
         */
        public static final int[] styleable3 = { };
        /**
         * Shares five ids with styleable0 but not their positions: 2130968659 and 2130968666 are
         * at 0 and 1 in both, while 2130969063 is at 3 here and 13 there, 2130969550 at 4 here and
         * 26 there, and 2130969654 at 5 here and 28 there.
         */
        public static final int[] styleable4 = { 2130968659, 2130968666, 2130968809, 2130969063, 2130969550, 2130969654 };
        public static final int[] styleable5 = { 2130968991, 2130969099 };
        public static final int[] styleable6 = { 16842994, 2130968736, 2130968741, 2130969246, 2130969247, 2130969342, 2130969503, 2130969506 };
        /**
         * Holds the same six ids in the same order as styleable77, but the two are distinct array
         * objects: == between them is false while Arrays.equals is true, and a write into one
         * leaves the other unchanged.
         */
        public static final int[] styleable7 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        public static final int[] styleable8 = { 16842960, 16843161 };
        public static final int[] styleable9 = { 16843161, 16843849, 16843850, 16843851 };
        public static final int[] styleable10 = { 16842964, 16843919, 16844096, 2130968966, 2130968992, 2130969236, 2130969237, 2130969537 };
        /**
         * Its four ids equal AttrIds.attr27, attr29, attr26 and attr40 in that order; the AttrIds
         * numbering does not follow array position, so position 2 here is attr26, not attr29.
         */
        public static final int[] styleable11 = { 2130969531, 2130969532, 2130969534, 2130969535 };
        public static final int[] styleable12 = { 2130969222, 2130969223 };
        public static final int[] styleable13 = { 16843033, 2130969521, 2130969639, 2130969640 };
        public static final int[] styleable14 = { 16843074, 2130969635, 2130969637, 2130969638 };
        public static final int[] styleable15 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        /**
         * 21 entries, positions 0 to 20; 2130969620 is its last id here at 20, while in
         * styleable83 the same id is at position 15.
         */
        public static final int[] styleable16 = { 16842804, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968949, 2130968950, 2130968951, 2130968952, 2130968954, 2130968955, 2130968956, 2130968957, 2130969014, 2130969039, 2130969048, 2130969136, 2130969239, 2130969589, 2130969620 };
        /**
         * The longest array here, with 125 entries at positions 0 to 124, so every index constant
         * in the class, at most 61, is in range for it. Two smaller ids lead, then ids ascend from
         * 2130968585 to 2130969737; position 37 holds 2130968652 (AttrIds.attr10) and position 55
         * holds 2130968828 (AttrIds.attr13).
         */
        public static final int[] styleable17 = { 16842839, 16842926, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968619, 2130968629, 2130968630, 2130968631, 2130968632, 2130968652, 2130968705, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968743, 2130968744, 2130968768, 2130968776, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968828, 2130968829, 2130968836, 2130968871, 2130968926, 2130968927, 2130968928, 2130968935, 2130968937, 2130968959, 2130968960, 2130968962, 2130968963, 2130968964, 2130969077, 2130969096, 2130969242, 2130969243, 2130969244, 2130969245, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969370, 2130969371, 2130969372, 2130969393, 2130969395, 2130969409, 2130969411, 2130969412, 2130969413, 2130969462, 2130969463, 2130969464, 2130969465, 2130969518, 2130969519, 2130969557, 2130969600, 2130969602, 2130969603, 2130969604, 2130969606, 2130969607, 2130969608, 2130969609, 2130969613, 2130969614, 2130969657, 2130969658, 2130969660, 2130969661, 2130969716, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737 };
        public static final int[] styleable18 = { 2130968660, 2130968670, 2130968672, 2130969079, 2130969307, 2130969350, 2130969715 };
        public static final int[] styleable19 = { 2130968668, 2130968966, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969071, 2130969362, 2130969365, 2130969367 };
        public static final int[] styleable20 = { 2130968668, 2130968966, 2130969104, 2130969107, 2130969109, 2130969110, 2130969113, 2130969125, 2130969126, 2130969127, 2130969134, 2130969317 };
        /**
         * Its last two ids, 2130969470 at 11 and 2130969473 at 12, make up all of styleable57 at 0
         * and 1, so reading those attributes needs different positions depending on which array
         * was passed to obtainStyledAttributes.
         */
        public static final int[] styleable21 = { 16843840, 2130968668, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968698, 2130968699, 2130968700, 2130969058, 2130969470, 2130969473 };
        public static final int[] styleable22 = { 2130968635 };
        public static final int[] styleable23 = { 16843071, 16843072, 2130968759, 2130968760, 2130968761, 2130968763, 2130968764, 2130968765, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868 };
        /**
         * 41 entries, positions 0 to 40: six smaller ids first, then ascending ids up to
         * 2130969622 at 40; the pair 2130969470 and 2130969473 sits here at 36 and 37.
         */
        public static final int[] styleable24 = { 16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968772, 2130968773, 2130968774, 2130968775, 2130968777, 2130968778, 2130968779, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968792, 2130968793, 2130968794, 2130968796, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968981, 2130969069, 2130969085, 2130969089, 2130969433, 2130969470, 2130969473, 2130969500, 2130969615, 2130969622 };
        public static final int[] styleable25 = { 2130968771, 2130968788, 2130968789, 2130968790, 2130969469, 2130969507, 2130969508 };
        public static final int[] styleable26 = { 2130968812, 2130968813, 2130968869, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969310, 2130969456, 2130969458, 2130969538, 2130969641, 2130969642, 2130969656 };
        public static final int[] styleable27 = { 2130969150, 2130969151 };
        public static final int[] styleable28 = { 16843173, 16843551, 2130968636 };
        public static final int[] styleable29 = { 16843015, 2130968734, 2130968745, 2130968746 };
        public static final int[] styleable30 = { 2130969130, 2130969536 };
        public static final int[] styleable31 = { 16842931, 2130969146, 2130969147, 2130969149, 2130969194, 2130969207, 2130969208 };
        public static final int[] styleable32 = { 2130968649, 2130968650, 2130968673, 2130968814, 2130968953, 2130969057, 2130969517, 2130969625 };
        public static final int[] styleable33 = { 2130968966, 2130969000, 2130969069, 2130969500, 2130969505 };
        public static final int[] styleable34 = { 2130968690, 2130968691 };
        public static final int[] styleable35 = { 16842766, 2130968668, 2130968669, 2130968701, 2130968966, 2130968981, 2130969007, 2130969008, 2130969069, 2130969080, 2130969309, 2130969401, 2130969433, 2130969470, 2130969473, 2130969500, 2130969709 };
        public static final int[] styleable36 = { 2130968690 };
        public static final int[] styleable37 = { 2130969121, 2130969240 };
        public static final int[] styleable38 = { 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046 };
        public static final int[] styleable39 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969038, 2130969047, 2130969048, 2130969049, 2130969683 };
        public static final int[] styleable40 = { 16843017, 16843264, 2130969051 };
        public static final int[] styleable41 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int[] styleable42 = { 16843173, 16844052 };
        /**
         * The same three ids as the last three of styleable19, which hold positions 8 to 10 there
         * and 0 to 2 here.
         */
        public static final int[] styleable43 = { 2130969362, 2130969365, 2130969367 };
        public static final int[] styleable44 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968931, 2130968936, 2130969316, 2130969499 };
        public static final int[] styleable45 = { 16842931, 16842996, 16842997, 16843137 };
        public static final int[] styleable46 = { 16843436, 16843437 };
        public static final int[] styleable47 = { 2130968661, 2130968662, 2130968663, 2130968664 };
        public static final int[] styleable48 = { 2130969284, 2130969285, 2130969286, 2130969287, 2130969288 };
        public static final int[] styleable49 = { 16843296 };
        public static final int[] styleable50 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968668, 2130968669, 2130968878, 2130968966, 2130969084, 2130969086, 2130969087, 2130969088, 2130969090, 2130969091, 2130969433, 2130969470, 2130969473, 2130969541, 2130969542 };
        public static final int[] styleable51 = { 2130968770, 2130969469, 2130969508 };
        public static final int[] styleable52 = { 16843277, 2130968910, 2130968911, 2130968912, 2130968913, 2130969410, 2130969741, 2130969742, 2130969743 };
        public static final int[] styleable53 = { 16843191, 16843192, 16843193, 16843194, 2130969105, 2130969114, 2130969115, 2130969122, 2130969123, 2130969127 };
        public static final int[] styleable54 = { 16843237, 2130968762, 2130968772, 2130968774, 2130969433, 2130969470, 2130969473, 2130969533, 2130969541, 2130969542 };
        public static final int[] styleable55 = { 2130968745, 2130969710 };
        /**
         * Same single id as styleable80 and as position 1 of styleable55; being separate arrays, a
         * write to one would not show in the others.
         */
        public static final int[] styleable56 = { 2130969710 };
        public static final int[] styleable57 = { 2130969470, 2130969473 };
        public static final int[] styleable58 = { 16844159, 2130969239 };
        public static final int[] styleable59 = { 16842804, 16844159, 2130969239 };
        public static final int[] styleable60 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        /**
         * 23 entries; 2130969090 and 2130969091 sit at positions 18 and 19 here and at 14 and 15
         * in styleable50.
         */
        public static final int[] styleable61 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968598, 2130968616, 2130968618, 2130968637, 2130968857, 2130969090, 2130969091, 2130969351, 2130969495, 2130969663 };
        public static final int[] styleable62 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969400, 2130969543 };
        public static final int[] styleable63 = { 16842964, 16842973, 16843039, 2130968966, 2130969062, 2130969104, 2130969106, 2130969108, 2130969109, 2130969110, 2130969111, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969124, 2130969127, 2130969317 };
        public static final int[] styleable64 = { 16843126, 16843465, 2130969359 };
        public static final int[] styleable65 = { 2130969530 };
        public static final int[] styleable66 = { 2130969361, 2130969369 };
        public static final int[] styleable67 = { 16842948, 16842987, 16842993, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969144, 2130969421, 2130969516, 2130969522 };
        public static final int[] styleable68 = { 2130969101 };
        public static final int[] styleable69 = { 2130968697 };
        public static final int[] styleable70 = { 16842970, 16843039, 16843296, 16843364, 2130968802, 2130968849, 2130968915, 2130969059, 2130969092, 2130969141, 2130969407, 2130969408, 2130969460, 2130969461, 2130969546, 2130969554, 2130969721 };
        public static final int[] styleable71 = { 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883 };
        /**
         * These two ids also close styleable50, at positions 19 and 20, and styleable54, at 8 and
         * 9.
         */
        public static final int[] styleable72 = { 2130969541, 2130969542 };
        public static final int[] styleable73 = { 16842788, 16843078, 16843486, 16843487, 2130969060, 2130969061, 2130969132, 2130969133, 2130969626, 2130969627, 2130969628, 2130969632, 2130969633, 2130969634, 2130969670, 2130969671, 2130969672, 2130969673 };
        /**
         * Its three ids equal AttrIds.attr17, attr23 and attr24 in that order, so positions 0, 1
         * and 2 of a TypedArray from this array read the attributes those constants hold.
         */
        public static final int[] styleable74 = { 2130969513, 2130969514, 2130969515 };
        public static final int[] styleable75 = { 16843039, 2130968617, 2130968643, 2130968665, 2130968668, 2130968669, 2130968966, 2130969305 };
        public static final int[] styleable76 = { 16842930, 16843126, 16843131, 16843362, 2130969394 };
        public static final int[] styleable77 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        /**
         * Its single id 16843161 is also position 1 of styleable8 and position 0 of styleable9.
         */
        public static final int[] styleable78 = { 16843161 };
        public static final int[] styleable79 = { 16843044, 16843045, 16843074, 2130969502, 2130969520, 2130969555, 2130969556, 2130969558, 2130969629, 2130969630, 2130969631, 2130969669, 2130969674, 2130969675 };
        public static final int[] styleable80 = { 2130969710 };
        public static final int[] styleable81 = { 16842754, 16842994, 16843087 };
        /**
         * 25 entries: 2130969559 through 2130969580 consecutively at positions 0 to 21, then
         * 2130969582 to 2130969584 at 22 to 24; 2130969581, the value of AttrIds.attr34, falls in
         * the gap and is not part of the array.
         */
        public static final int[] styleable82 = { 2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969582, 2130969583, 2130969584 };
        public static final int[] styleable83 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969039, 2130969048, 2130969589, 2130969620 };
        public static final int[] styleable84 = { 2130969617 };
        /**
         * 62 entries, positions 0 to 61, and besides styleable17 the only array long enough for
         * positions 41 to 61. Runs of consecutive ids fill most of it, for example 2130968712 to
         * 2130968722 at positions 3 to 13.
         */
        public static final int[] styleable85 = { 16842766, 16842906, 16843088, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130969064, 2130969065, 2130969066, 2130969067, 2130969072, 2130969073, 2130969075, 2130969076, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969388, 2130969389, 2130969390, 2130969397, 2130969398, 2130969399, 2130969470, 2130969473, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969551, 2130969552, 2130969553 };
        public static final int[] styleable86 = { 16842804, 2130968979, 2130968980 };
        /**
         * 30 entries; the ids 2130968858 to 2130968863 sit at positions 5 to 10 here but at 3 to 8
         * in styleable0.
         */
        public static final int[] styleable87 = { 16842927, 16843072, 2130968735, 2130968810, 2130968811, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130969258, 2130969259, 2130969306, 2130969317, 2130969343, 2130969344, 2130969394, 2130969547, 2130969548, 2130969549, 2130969641, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969651, 2130969652 };
        public static final int[] styleable88 = { 16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968668 };
        public static final int[] styleable89 = { 16842752, 16842970, 2130969363, 2130969368, 2130969623 };
        public static final int[] styleable90 = { 16842964, 2130968668, 2130968669 };
        public static final int[] styleable91 = { 16842948 };
        public static final int[] styleable92 = { 16842960, 16842994, 16842995 };
        /**
         * Copies of R.styleable fields for PlanInfoItem: planInfoItem is the attribute array and
         * the two ints are positions in it, following R's convention that Name_attr indexes into
         * Name. These three are compile-time constants only if R's fields are; otherwise reading
         * any of them initializes Styleable, which also allocates all 93 arrays above.
         */
        public static final int attrBottomDescription = R.styleable.PlanInfoItem_bottomDescription;
        public static final int attrLeftHeading = R.styleable.PlanInfoItem_leftHeading;
        /**
         * Only the reference is copied, so this is the same array object as
         * R.styleable.PlanInfoItem and a write through either name is visible through both.
         */
        public static final int[] planInfoItem = R.styleable.PlanInfoItem;
    }

    /**
     *  Style 资源ID 值的静态类。
     */
    public static final class StyleIds {
        /**
         * Literal style ids that stay as written, unlike the R-based fields at the end of this
         * class, which follow R. A style id is used where a style resource is accepted, such as a
         * ContextThemeWrapper or a text appearance.
         */
        public static final int style0 = 2131952473;
        public static final int style1 = 2131952520;
        public static final int style2 = 2131952471;
        public static final int style3 = 2131952529;
        public static final int style4 = 2131952472;
        public static final int style5 = 2131952522;
        public static final int style6 = 2131952525;
        public static final int style7 = 2131952516;
        public static final int style8 = 2131952521;
        public static final int style9 = 2131952577;
        public static final int style10 = 2131952215;
        public static final int style11 = 2131952573;
        public static final int style12 = 2131952552;
        public static final int style13 = 2131952477;
        public static final int style14 = 2131952553;
        public static final int style15 = 2131952216;
        public static final int style16 = 2131952480;
        public static final int style17 = 2131952261;
        public static final int style18 = 2131951938;
        public static final int style19 = 2131952481;
        public static final int style20 = 2131952476;
        public static final int style21 = 2131952151;
        public static final int style22 = 2131952479;
        public static final int style23 = 2131952514;
        public static final int style24 = 2131952494;
        public static final int style25 = 2131952406;
        public static final int style26 = 2131952502;
        public static final int style27 = 2131952475;
        public static final int style28 = 2131952493;
        /**
         * NAME_TEXT_STYLE and VALUE_TEXT_STYLE take their numbers from R.style, so they match R's
         * value for those styles at the time they are read or compiled.
         */
        public static final int NAME_TEXT_STYLE = R.style.name_text_style;
        public static final int VALUE_TEXT_STYLE = R.style.value_text_style;
    }

    /**
     *  String 资源ID 值的静态类。
     */
    public static final class StringIds {
        /**
         * Literal string ids for Resources.getString or Context.getString; when a target string
         * has format specifiers, the getString(id, args) form fills them, and too few arguments
         * make String.format throw MissingFormatArgumentException.
         */
        public static final int string0 = 2131889104;
        public static final int string1 = 2131889121;
        public static final int string2 = 2131887879;
        public static final int string3 = 2131889131;
        public static final int string4 = 2131889109;
        public static final int string5 = 2131889126;
        public static final int string6 = 2131889124;
        public static final int string7 = 2131889123;
        public static final int string8 = 2131889132;
        public static final int string9 = 2131889134;
        public static final int string10 = 2131886900;
        public static final int string11 = 2131889136;
        public static final int string12 = 2131889135;
        public static final int string13 = 2131889115;
        public static final int string14 = 2131889137;
        public static final int string15 = 2131886920;
        public static final int string16 = 2131889133;
        public static final int string17 = 2131889112;
        public static final int string18 = 2131889274;
        public static final int string19 = 2131889138;
        public static final int string20 = 2131886902;
        public static final int string21 = 2131886901;
        public static final int string22 = 2131889117;
        public static final int string23 = 2131889116;
        public static final int string24 = 2131887869;
        public static final int string25 = 2131889114;
        public static final int string26 = 2131889118;
        public static final int string27 = 2131889120;
        public static final int string28 = 2131889106;
        public static final int string29 = 2131889119;
        public static final int string30 = 2131889105;
        public static final int string31 = 2131889122;
        /**
         * From here down each name copies an R.string field. The Java name and the resource name
         * usually match but not always, so trace a string to its resource by the R name on the
         * right.
         */
        public static final int ACTIVE_TRANSFERS_COUNT = R.string.active_transfers_count;
        public static final int BUSINESS_BILL_MESSAGE = R.string.business_bill_message;
        public static final int BUTTON = R.string.button;
        public static final int BUTTON_RETRY = R.string.button_retry;
        public static final int DATA_USAGE_ALERT = R.string.data_usage_alert;
        public static final int DIALOG_TITLE_BUSINESS_BILL = R.string.dialog_title_business_bill;
        public static final int DIALOG_TITLE_PRIVATE_BILL = R.string.dialog_title_private_bill;
        public static final int ERROR_CAN_NOT_BE_EMPTY = R.string.error_can_not_be_empty;
        public static final int ERROR_TITLE = R.string.error_title;
        /**
         * Points at balance_expires_in_days, not at a resource named expires_in_days; the Java
         * name drops part of the resource name.
         */
        public static final int EXPIRES_IN_DAYS = R.string.balance_expires_in_days;
        public static final int EXPIRES_TODAY = R.string.expires_today;
        public static final int FAILURE_MESSAGE = R.string.failure_message;
        public static final int FREE_PRICE = R.string.free_price;
        public static final int GENERIC_ERROR = R.string.generic_error;
        public static final int HINT = R.string.hint;
        public static final int INVALID_OTP = R.string.invalid_otp;
        public static final int LABEL = R.string.label;
        public static final int NAME_WITH_VALUE = R.string.name_with_value;
        public static final int NEGATIVE_BUTTON_LABEL = R.string.negative_button_label;
        public static final int NOT_AVAILABLE = R.string.not_available;
        public static final int NO_ACTIVE_TRANSFERS = R.string.no_active_transfers;
        public static final int NO_PENDING_REQUESTS = R.string.no_pending_requests;
        public static final int NO_UNPAID_BILLS = R.string.no_unpaid_bills;
        public static final int ONE_TIME_CHARGE = R.string.one_time_charge;
        public static final int OTP_REQUEST_MESSAGE_TEXT = R.string.otp_request_message_text;
        public static final int OTP_SENT_SUCCESS_MESSAGE = R.string.otp_sent_success_message;
        public static final int OTP_TITLE_TEXT = R.string.otp_title_text;
        public static final int OVERVIEW_BUTTON_LABEL = R.string.overview_button_label;
        public static final int PENDING_REQUESTS_COUNT = R.string.pending_requests_count;
        public static final int PENDING_REQUESTS_ERROR_BUTTON = R.string.pending_requests_error_button;
        public static final int PENDING_REQUESTS_ERROR_TITLE = R.string.pending_requests_error_title;
        public static final int POSITIVE_BUTTON_LABEL = R.string.positive_button_label;
        public static final int PRIVATE_BILL_MESSAGE = R.string.private_bill_message;
        public static final int PROCESSING_DIALOG_MESSAGE = R.string.processing_dialog_message;
        public static final int PROCESSING_DIALOG_TITLE = R.string.processing_dialog_title;
        public static final int PROCESSING_SUBMIT_BUTTON_LABEL = R.string.processing_submit_button_label;
        public static final int RECEIVED_ONLY = R.string.received_only;
        public static final int RECEIVED_WITH_ONE_DATE = R.string.received_with_one_date;
        public static final int RECEIVED_WITH_VALIDITY_AND_UNTIL = R.string.received_with_validity_and_until;
        public static final int SPENDING_ALERT = R.string.spending_alert;
        public static final int TITLE_INVALID = R.string.title_invalid;
        public static final int TITLE_VALID = R.string.title_valid;
        public static final int UNIT_DAYS = R.string.unit_days;
        public static final int UNIT_HOURS = R.string.unit_hours;
        public static final int UNIT_MINUTES = R.string.unit_minutes;
        public static final int UNIT_MONTHS = R.string.unit_months;
        public static final int UNIT_SECONDS = R.string.unit_seconds;
        public static final int UNIT_WEEKS = R.string.unit_weeks;
        public static final int UNIT_YEARS = R.string.unit_years;
        public static final int UNPAID_BILLS_COUNT = R.string.unpaid_bills_count;
        public static final int UNPAID_BILLS_ERROR_BUTTON = R.string.unpaid_bills_error_button;
        public static final int UNPAID_BILLS_ERROR_TITLE = R.string.unpaid_bills_error_title;
        public static final int USAGE_ALERTS_ERROR_BUTTON = R.string.usage_alerts_error_button;
        public static final int USAGE_ALERTS_ERROR_TITLE = R.string.usage_alerts_error_title;
        public static final int VALIDITY_LABEL = R.string.validity_label;
        public static final int VALID_UNTIL_FORMAT = R.string.valid_until_format;
        public static final int VALID_UNTIL_LABEL = R.string.valid_until_label;
        public static final int VOICE_USAGE_ALERT = R.string.voice_usage_alert;
        /**
         * Lower camel-case and snake-case names from here on refer to R.string just as the
         * upper-case ones do; naming style carries no difference in type or behaviour.
         */
        public static final int allTitle = R.string.all_title;
        public static final int emptyMessage = R.string.empty_message;
        public static final int emptyTitle = R.string.empty_title;
        public static final int errorMessage = R.string.error_message;
        public static final int esim_cancel = R.string.esim_cancel;
        public static final int esim_cancel_not_active = R.string.esim_cancel_not_active;
        public static final int esim_processing_completed_subtitle = R.string.esim_processing_completed_subtitle;
        public static final int esim_processing_completed_title = R.string.esim_processing_completed_title;
        public static final int esim_processing_subtitle = R.string.esim_processing_subtitle;
        public static final int esim_processing_title = R.string.esim_processing_title;
        public static final int shared_service_error_message = R.string.shared_service_error_message;
        public static final int shared_service_error_subtitle = R.string.shared_service_error_subtitle;
        public static final int shared_service_error_title = R.string.shared_service_error_title;
        /**
         * EXPIRES_MULTIPLE and TOTAL_BALANCE_LABEL follow the lower-case block but are ordinary
         * R.string copies like the rest.
         */
        public static final int EXPIRES_MULTIPLE = R.string.expires_multiple;
        public static final int TOTAL_BALANCE_LABEL = R.string.total_balance_label;
    }

    /**
     *  Plurals 资源ID 值的静态类。
     */
    public static final class PluralsIds {
        /**
         * The only plurals id. Resources.getQuantityString(id, quantity, args) picks a form from
         * the quantity by the current locale's plural rules, so the count is usually passed twice,
         * once to pick the form and once as a format argument, as in getQuantityString(plurals0,
         * 3, 3).
         */
        public static final int plurals0 = 2131755012;
    }

    /**
     *  Layout 资源ID 值的静态类。
     */
    public static final class LayoutIds {
        /**
         * Literal layout ids for LayoutInflater.inflate(id, parent, attachToRoot) or
         * setContentView; they stay fixed as written.
         */
        public static final int layout0 = 2131558661;
        public static final int layout1 = 2131559187;
        public static final int layout2 = 2131558662;
        public static final int layout3 = 2131559191;
        public static final int layout4 = 2131558664;
        public static final int layout5 = 2131559192;
        public static final int layout6 = 2131559189;
        public static final int layout7 = 2131559198;
        public static final int layout8 = 2131559188;
        public static final int layout9 = 2131558658;
        public static final int layout10 = 2131559199;
        public static final int layout11 = 2131558665;
        public static final int layout12 = 2131558655;
        public static final int layout13 = 2131559178;
        public static final int layout14 = 2131558654;
        public static final int layout15 = 2131558656;
        public static final int layout16 = 2131558667;
        public static final int layout17 = 2131558668;
        public static final int layout18 = 2131558657;
        public static final int layout19 = 2131558666;
        public static final int layout20 = 2131559186;
        public static final int layout21 = 2131559183;
        public static final int layout22 = 2131558663;
        public static final int layout23 = 2131559179;
        public static final int layout24 = 2131558659;
        public static final int layout25 = 2131559181;
        /**
         * R-based layout copies start here; several layouts are reachable under two names in this
         * class.
         */
        public static final int BILL_SEPARATOR_START = R.layout.bill_separator_start;
        public static final int DAILY_COST_VIEW = R.layout.daily_cost_view;
        public static final int EMPTY_CALL_LIST_ITEM = R.layout.empty_call_list_item;
        public static final int ESIM_ACTION = R.layout.esim_action;
        public static final int FREE_ADDON_VIEW = R.layout.free_addon_view;
        public static final int ITEM_LAYOUT = R.layout.item_layout;
        public static final int MANAGE_SERVICE_CONSUMPTION_GROUP_ITEM = R.layout.manage_service_consumption_group_item;
        public static final int MONTH_ITEM = R.layout.month_item;
        public static final int OFFER_BRIEF_DETAIL_LIST_ITEM = R.layout.offer_brief_detail_list_item;
        public static final int PENDING_REQUESTS_ITEM = R.layout.pending_requests_item;
        public static final int PROGRESS_BAR_ITEM = R.layout.progress_bar_item;
        public static final int REQUEST_OTP_FRAGMENT = R.layout.request_otp_fragment;
        public static final int UNPAID_BILLS_ITEM = R.layout.unpaid_bills_item;
        public static final int USAGE_ALERT = R.layout.usage_alert;
        public static final int USAGE_ALERTS_ACTIVITY = R.layout.usage_alerts_activity;
        public static final int USAGE_ALERTS_ITEM = R.layout.usage_alerts_item;
        public static final int USAGE_ALERT_LIST_ITEM = R.layout.usage_alert_list_item;
        public static final int actionButton = R.layout.action_button;
        public static final int activity_shared_service_error_feedback = R.layout.activity_shared_service_error_feedback;
        public static final int addonServices = R.layout.addon_services;
        public static final int addon_list_item = R.layout.addon_list_item;
        public static final int addons_page_fragment = R.layout.addons_page_fragment;
        public static final int balanceDetailItem = R.layout.balance_detail_item;
        public static final int balanceDetails = R.layout.balance_details;
        /**
         * Named callListItem but copies R.layout.call_item.
         */
        public static final int callListItem = R.layout.call_item;
        public static final int callListScreen = R.layout.call_list_screen;
        public static final int category_item = R.layout.category_item;
        public static final int contactItem = R.layout.contact_item;
        public static final int dateHeaderItem = R.layout.date_header_item;
        public static final int downloadAttachmentsItem = R.layout.download_attachments_item;
        public static final int loaderItem = R.layout.loader_item;
        public static final int marketingApprovelItem = R.layout.marketing_approvel_item;
        public static final int monthFilterItem = R.layout.month_filter_item;
        public static final int offer_group_item = R.layout.offer_group_item;
        public static final int offer_item = R.layout.offer_item;
        public static final int planInfoItem = R.layout.plan_info_item;
        public static final int product_price_item = R.layout.product_price_item;
        /**
         * Same value as PROGRESS_BAR_ITEM above, since both copy R.layout.progress_bar_item;
         * either name inflates the same file.
         */
        public static final int progressBarItem = R.layout.progress_bar_item;
        public static final int secondNumber = R.layout.second_number;
        /**
         * secondNumberContact and contactItem both copy R.layout.contact_item; pointing one at
         * another layout would split call sites that now share one file.
         */
        public static final int secondNumberContact = R.layout.contact_item;
        public static final int tariffPlanWebviewItem = R.layout.tariff_plan_webview_item;
        public static final int textItem = R.layout.text_item;
        public static final int totalBalanceItem = R.layout.total_balance_item;
        public static final int view_admin_info_list_item = R.layout.view_admin_info_list_item;
        public static final int view_esim_processing = R.layout.view_esim_processing;
        public static final int view_esim_provisioned = R.layout.view_esim_provisioned;
        public static final int view_service_usage_indicator = R.layout.view_service_usage_indicator;
        /**
         * BALANCE_DETAIL_ITEM, LOADER_ITEM and TOTAL_BALANCE_ITEM repeat balanceDetailItem,
         * loaderItem and totalBalanceItem under upper-case names with equal values.
         */
        public static final int BALANCE_DETAIL_ITEM = R.layout.balance_detail_item;
        public static final int LOADER_ITEM = R.layout.loader_item;
        public static final int TOTAL_BALANCE_ITEM = R.layout.total_balance_item;
    }

    /**
     *  Integer 资源ID 值的静态类。
     */
    public static final class IntegerIds {
        /**
         * Two literal integer resource ids. Resources.getInteger returns the stored value rather
         * than the id, so comparisons belong against getInteger(integer0), not against integer0
         * itself.
         */
        public static final int integer0 = 2131427331;
        public static final int integer1 = 2131427369;
    }

    /**
     *  Id 资源ID 值的静态类。
     */
    public static final class ViewIds {
        /**
         * Literal view ids, passed to findViewById or compared with View.getId; findViewById
         * returns null when no view in the searched hierarchy has the id.
         */
        public static final int id0 = 2131362817;
        public static final int id1 = 2131363978;
        public static final int id2 = 2131363957;
        public static final int id3 = 2131363989;
        public static final int id4 = 2131363954;
        public static final int id5 = 2131363986;
        public static final int id6 = 2131363992;
        public static final int id7 = 2131363985;
        public static final int id8 = 2131363991;
        public static final int id9 = 2131364718;
        public static final int id10 = 2131362816;
        public static final int id11 = 2131363995;
        public static final int id12 = 2131363994;
        public static final int id13 = 2131363976;
        public static final int id14 = 2131363993;
        public static final int id15 = 2131362726;
        public static final int id16 = 2131364496;
        public static final int id17 = 2131365031;
        public static final int id18 = 2131363959;
        public static final int id19 = 2131364721;
        public static final int id20 = 2131365030;
        public static final int id21 = 2131365032;
        public static final int id22 = 2131362278;
        public static final int id23 = 2131364722;
        public static final int id24 = 2131362487;
        public static final int id25 = 2131365033;
        public static final int id26 = 2131365034;
        public static final int id27 = 2131363960;
        public static final int id28 = 2131365035;
        public static final int id29 = 2131363958;
        public static final int id30 = 2131365131;
        public static final int id31 = 2131362814;
        public static final int id32 = 2131363977;
        public static final int id33 = 2131363979;
        public static final int id34 = 2131363980;
        public static final int id35 = 2131363625;
        public static final int id36 = 2131363983;
        public static final int id37 = 2131363340;
        public static final int id38 = 2131363984;
        /**
         * R.id copies begin here. Many ids appear under two names with the same value, an
         * upper-case one and a camel- or snake-case one, for example ACTION_BUTTON and
         * action_button, CONTAINER and container, TITLE and title, TOOLBAR and toolbar.
         */
        public static final int ACTION_BUTTON = R.id.action_button;
        public static final int AMOUNT = R.id.amount;
        public static final int APP_SEEK_BAR = R.id.app_seek_bar;
        public static final int BUTTON_CLOSE = R.id.button_close;
        public static final int CHARGE_PERIOD = R.id.charge_period;
        public static final int CHILDREN_CONTAINER = R.id.children_container;
        public static final int CLEAR_BUTTON = R.id.clear_button;
        public static final int CNT_INNER = R.id.cnt_inner;
        public static final int CONSUMPTION_DOT = R.id.consumption_dot;
        public static final int CONTACT_VIEW_1 = R.id.contact_view_1;
        public static final int CONTACT_VIEW_2 = R.id.contact_view_2;
        public static final int CONTAINER = R.id.container;
        public static final int CONTENT_CONTAINER = R.id.content_container;
        public static final int CURRENTLY_USED_TEXT = R.id.currently_used_text;
        public static final int CURRENT_VALUE_TEXT = R.id.current_value_text;
        /**
         * Shares its name with LayoutIds.DAILY_COST_VIEW and StyleableIds.DAILY_COST_VIEW but
         * copies R.id, so it is a view id; always qualify by enclosing class, because the three
         * are different resource kinds.
         */
        public static final int DAILY_COST_VIEW = R.id.daily_cost_view;
        public static final int DESCRIPTION = R.id.description;
        public static final int DESCRIPTION_TEXT = R.id.description_text;
        public static final int DIVIDER = R.id.divider;
        public static final int DIVIDER_BOTTOM = R.id.divider_bottom;
        public static final int DIVIDER_TOP = R.id.divider_top;
        public static final int EMPTY_OPTIONS_LIST_LABEL = R.id.empty_options_list_label;
        public static final int ESIM_ACTION_BUTTON = R.id.esim_action_button;
        public static final int FREE_ADDON_VIEW = R.id.free_addon_view;
        public static final int GROUP_ACTION_ADDON_CTA = R.id.group_action_addon_cta;
        public static final int GROUP_EMPTY_STATE = R.id.group_empty_state;
        public static final int INDETERMINATE_TEXT = R.id.indeterminate_text;
        public static final int INFO_IMAGE_VIEW = R.id.info_image_view;
        public static final int INFO_VIEW = R.id.info_view;
        public static final int IV_ROAMING_DETAILS = R.id.iv_roaming_details;
        public static final int MAGENTA_BONUS_IMAGE_VIEW = R.id.magenta_bonus_image_view;
        public static final int MAIN_TEXT = R.id.main_text;
        public static final int MAX_VALUE_TEXT = R.id.max_value_text;
        public static final int MONTH_TEXT = R.id.month_text;
        public static final int NAME = R.id.name;
        public static final int OTP_REQUEST_BUTTON = R.id.otp_request_button;
        public static final int OTP_REQUEST_MESSAGE = R.id.otp_request_message;
        public static final int PRICE = R.id.price;
        public static final int PROGRESS_BAR = R.id.progress_bar;
        public static final int RECYCLER_VIEW = R.id.recycler_view;
        public static final int RELATED_PARTY_EMAIL = R.id.related_party_email;
        public static final int RELATED_PARTY_NAME = R.id.related_party_name;
        public static final int ROAMING_CONTAINER = R.id.roaming_container;
        public static final int ROAMING_DETAILS_CONTAINER = R.id.roaming_details_container;
        public static final int ROAMING_IMAGE_VIEW = R.id.roaming_image_view;
        public static final int SERVICE_ICON = R.id.service_icon;
        public static final int SHIMMER = R.id.shimmer;
        public static final int SIMPLE_USAGE_LABEL = R.id.simple_usage_label;
        public static final int SIMPLE_USAGE_VIEW = R.id.simple_usage_view;
        public static final int STATUS = R.id.status;
        public static final int STATUS_BADGE = R.id.status_badge;
        public static final int SUB_TEXT = R.id.sub_text;
        public static final int TAGS = R.id.tags;
        public static final int TERMS_CONTAINER = R.id.terms_container;
        public static final int TIMESTAMP_EXPIRY_REFILLS_TEXT = R.id.timestamp_expiry_refills_text;
        public static final int TITLE = R.id.title;
        public static final int TITLE_TEXT = R.id.title_text;
        public static final int TOOLBAR = R.id.toolbar;
        public static final int TRANSFER_DATA = R.id.transfer_data;
        public static final int TV_EXPIRES = R.id.tv_expires;
        public static final int TV_STATUS_CHIP = R.id.tv_status_chip;
        public static final int VALID_UNTIL = R.id.valid_until;
        public static final int VALUE = R.id.value;
        public static final int VALUE_UNIT = R.id.value_unit;
        public static final int VISUALIZATION = R.id.visualization;
        public static final int action_button = R.id.action_button;
        public static final int actual_spending_container = R.id.actual_spending_container;
        public static final int actual_spending_divider = R.id.actual_spending_divider;
        public static final int actual_spending_view = R.id.actual_spending_view;
        public static final int addons_list = R.id.addons_list;
        public static final int addons_shimmer_frame_layout = R.id.addons_shimmer_frame_layout;
        public static final int addons_text = R.id.addons_text;
        public static final int addons_toolbar = R.id.addons_toolbar;
        /**
         * Both names copy R.id.alert_container_view; ResourceIds.id.alertContainer copies a
         * different R field, R.id.alertContainer.
         */
        public static final int alertContainerView = R.id.alert_container_view;
        public static final int alert_container_view = R.id.alert_container_view;
        public static final int banner_container = R.id.banner_container;
        public static final int basePriceText = R.id.base_price_text;
        public static final int bottomDescription = R.id.bottom_description;
        public static final int btnRefresh = R.id.btn_refresh;
        public static final int btn_cancel_esim = R.id.btn_cancel_esim;
        public static final int btn_cancel_esim_request = R.id.btn_cancel_esim_request;
        public static final int btn_copy_esim_code = R.id.btn_copy_esim_code;
        public static final int btn_install_esim_profile = R.id.btn_install_esim_profile;
        public static final int btn_qr_code_instructions = R.id.btn_qr_code_instructions;
        public static final int card = R.id.card;
        public static final int card_button_container = R.id.card_button_container;
        public static final int card_button_container_extra = R.id.card_button_container_extra;
        public static final int choosePlan = R.id.choose_plan;
        public static final int consumption_parent_container = R.id.consumption_parent_container;
        public static final int contactView = R.id.contact_view;
        public static final int contact_display = R.id.contact_display;
        public static final int contact_image_display_container = R.id.contact_image_display_container;
        public static final int container = R.id.container;
        public static final int container_esim_code = R.id.container_esim_code;
        public static final int contentScroll = R.id.content_scroll;
        public static final int content_container = R.id.content_container;
        public static final int credit_balance_container = R.id.credit_balance_container;
        public static final int credit_balance_divider = R.id.credit_balance_divider;
        public static final int credit_balance_view = R.id.credit_balance_view;
        public static final int current_value_text = R.id.current_value_text;
        public static final int customizedContainer = R.id.customized_container;
        public static final int customizedLabel = R.id.customized_label;
        public static final int data_usage = R.id.data_usage;
        public static final int descriptionContainer = R.id.description_container;
        public static final int determinate_container = R.id.determinate_container;
        public static final int device_installment_container = R.id.device_installment_container;
        public static final int device_installment_divider = R.id.device_installment_divider;
        public static final int device_installment_view = R.id.device_installment_view;
        public static final int discountDescription = R.id.discount_description;
        public static final int discountText = R.id.discount_text;
        public static final int dividerTop = R.id.divider_top;
        public static final int dividerTopZeroRatedApp = R.id.divider_top_zero_rated_app;
        public static final int dividerZeroRatedInfo = R.id.divider_zero_rated_info;
        public static final int divider_middle = R.id.divider_middle;
        public static final int emptyStateGroup = R.id.empty_state_group;
        public static final int empty_addon_view = R.id.empty_addon_view;
        public static final int g_pending_requests = R.id.g_pending_requests;
        public static final int headContainer = R.id.head_container;
        public static final int headProgressBar = R.id.head_progress_bar;
        public static final int header_container = R.id.header_container;
        public static final int headingZeroRatedAppContainer = R.id.heading_zero_rated_app_container;
        public static final int headingZeroRatedApps = R.id.heading_zero_rated_apps;
        public static final int hgw_device_container = R.id.hgw_device_container;
        public static final int hgw_icon_container = R.id.hgw_icon_container;
        public static final int hgw_icon_image = R.id.hgw_icon_image;
        public static final int hgw_onboarding_container = R.id.hgw_onboarding_container;
        public static final int hgw_onboarding_footer = R.id.hgw_onboarding_footer;
        public static final int hgw_onboarding_footer_cancel_btn = R.id.hgw_onboarding_footer_cancel_btn;
        public static final int hgw_onboarding_footer_next_btn = R.id.hgw_onboarding_footer_next_btn;
        public static final int hgw_onboarding_seek_bar = R.id.hgw_onboarding_seek_bar;
        public static final int hgw_review_consent_container = R.id.hgw_review_consent_container;
        public static final int imageViewArrow = R.id.image_view_arrow;
        public static final int indeterminate_container = R.id.indeterminate_container;
        public static final int indeterminate_text = R.id.indeterminate_text;
        public static final int itemContainer = R.id.item_container;
        public static final int iv_contact = R.id.iv_contact;
        public static final int iv_esim_code = R.id.iv_esim_code;
        public static final int iv_processing = R.id.iv_processing;
        public static final int juvo_balance_container = R.id.juvo_balance_container;
        public static final int juvo_balance_due_date = R.id.juvo_balance_due_date;
        public static final int juvo_balance_view = R.id.juvo_balance_view;
        public static final int juvo_points = R.id.juvo_points;
        public static final int juvo_status_container = R.id.juvo_status_container;
        public static final int juvo_status_view = R.id.juvo_status_view;
        public static final int leftHeading = R.id.left_heading;
        public static final int list = R.id.list;
        public static final int ll_email_container = R.id.ll_email_container;
        public static final int loyaltyText = R.id.loyalty_text;
        public static final int magenta_badge = R.id.magenta_badge;
        public static final int max_value_text = R.id.max_value_text;
        public static final int monthly_fee_container = R.id.monthly_fee_container;
        public static final int monthly_fee_divider = R.id.monthly_fee_divider;
        public static final int monthly_fee_view = R.id.monthly_fee_view;
        public static final int more_notification_btn = R.id.more_notification_btn;
        public static final int nameText = R.id.name_text;
        public static final int nestedScrollView = R.id.nested_scroll_view;
        public static final int oneTimeApprovalButton = R.id.one_time_approval_button;
        public static final int oneTimeApprovalContainer = R.id.one_time_approval_container;
        public static final int pay_back_button = R.id.pay_back_button;
        public static final int pendig_requests_loading = R.id.pendig_requests_loading;
        public static final int pending_requests_error_view = R.id.pending_requests_error_view;
        public static final int pending_requests_text = R.id.pending_requests_text;
        public static final int percentageContainer = R.id.percentage_container;
        public static final int periodText = R.id.period_text;
        public static final int permanentApprovalButton = R.id.permanent_approval_button;
        public static final int permanentApprovalContainer = R.id.permanent_approval_container;
        public static final int permanentApprovalHeading = R.id.permanent_approval_heading;
        public static final int phone_number_text = R.id.phone_number_text;
        public static final int planDetailText = R.id.plan_detail_text;
        public static final int planDetailsView = R.id.plan_details_view;
        public static final int pr_request_count = R.id.pr_request_count;
        public static final int prepaid_container = R.id.prepaid_container;
        public static final int priceText = R.id.price_text;
        public static final int price_label = R.id.price_label;
        public static final int price_value = R.id.price_value;
        public static final int processing_progressbar = R.id.processing_progressbar;
        public static final int productInfoContainer = R.id.product_info_container;
        public static final int product_prices_container = R.id.product_prices_container;
        public static final int product_status_chip = R.id.product_status_chip;
        /**
         * progressBar, progress_bar and PROGRESS_BAR all copy R.id.progress_bar, a view id;
         * LayoutIds.progressBarItem is a layout id and not interchangeable with them.
         */
        public static final int progressBar = R.id.progress_bar;
        public static final int progress_bar = R.id.progress_bar;
        public static final int progress_line = R.id.progress_line;
        public static final int progress_line_container = R.id.progress_line_container;
        public static final int puk_code = R.id.puk_code;
        public static final int puk_code_label = R.id.puk_code_label;
        public static final int radioButton = R.id.radio_button;
        public static final int recommendedBadge = R.id.recommended_badge;
        public static final int recyclerView = R.id.recycler_view;
        public static final int rightHeading = R.id.right_heading;
        public static final int rightIcon = R.id.right_icon;
        public static final int rowDataContainer = R.id.row_data_container;
        public static final int rvServices = R.id.rv_services;
        public static final int service_detail_notification_container = R.id.service_detail_notification_container;
        public static final int service_icon = R.id.service_icon;
        public static final int service_usage_data_container = R.id.service_usage_data_container;
        public static final int shimmer_frame_layout = R.id.shimmer_frame_layout;
        public static final int sim_id_text = R.id.sim_id_text;
        public static final int sim_label = R.id.sim_label;
        public static final int spending = R.id.spending;
        public static final int structDataViewContainer = R.id.struct_data_view_container;
        public static final int submitButton = R.id.submit_button;
        public static final int subscription_service_description = R.id.subscription_service_description;
        public static final int subscription_service_header_view = R.id.subscription_service_header_view;
        public static final int subscription_service_renew_date = R.id.subscription_service_renew_date;
        public static final int subsidyContainer = R.id.subsidy_container;
        public static final int subsidyDescription = R.id.subsidy_description;
        public static final int subsidyNameContainer = R.id.subsidy_name_container;
        public static final int subsidyValueContainer = R.id.subsidy_value_container;
        public static final int tempContainer = R.id.temp_container;
        public static final int textAddonName = R.id.text_addon_name;
        public static final int text_service_description = R.id.text_service_description;
        public static final int timestamp_text = R.id.timestamp_text;
        public static final int timestamp_text_inline = R.id.timestamp_text_inline;
        public static final int title = R.id.title;
        public static final int titleText = R.id.title_text;
        public static final int toolbar = R.id.toolbar;
        public static final int topUpHistory = R.id.top_up_history;
        public static final int tv_admin_name = R.id.tv_admin_name;
        public static final int tv_admin_number = R.id.tv_admin_number;
        public static final int tv_contact_email = R.id.tv_contact_email;
        public static final int tv_contact_label = R.id.tv_contact_label;
        public static final int tv_contact_number = R.id.tv_contact_number;
        public static final int tv_email_label = R.id.tv_email_label;
        public static final int tv_esim_code = R.id.tv_esim_code;
        public static final int tv_processing_subtext = R.id.tv_processing_subtext;
        public static final int tv_processing_text = R.id.tv_processing_text;
        public static final int unpaid_bills_count = R.id.unpaid_bills_count;
        public static final int unpaid_bills_error_view = R.id.unpaid_bills_error_view;
        public static final int unpaid_bills_loading = R.id.unpaid_bills_loading;
        public static final int unpaid_bills_text = R.id.unpaid_bills_text;
        public static final int upArrowView = R.id.up_arrow_view;
        public static final int usageInfoContainer = R.id.usage_info_container;
        public static final int usageInfoIcon = R.id.usage_info_icon;
        public static final int usageInfoText = R.id.usage_info_text;
        public static final int usageName = R.id.usage_name;
        public static final int usageNameContainer = R.id.usage_name_container;
        public static final int usageValue = R.id.usage_value;
        public static final int usageValueContainer = R.id.usage_value_container;
        public static final int usages_error_view = R.id.usages_error_view;
        public static final int usages_loading = R.id.usages_loading;
        public static final int voice_usage = R.id.voice_usage;
        public static final int webViewUrlText = R.id.web_view_url_text;
        public static final int zeroRatedAppInfoContainer = R.id.zero_rated_app_info_container;
        public static final int zeroRatedAppInfoIcon = R.id.zero_rated_app_info_icon;
        public static final int zeroRatedContainer1 = R.id.zero_rated_container1;
        public static final int zeroRatedInfoBackgroundContainer = R.id.zero_rated_info_background_container;
        public static final int zeroRatedInfoTextView = R.id.zero_rated_info_text_view;
        public static final int zeroRatedInfoTextcontainer = R.id.zero_rated_info_textcontainer;
        public static final int zeroRatedUpArrowView = R.id.zero_rated_up_arrow_view;
        /**
         * TOTAL_AMOUNT and TV_TOTAL_LABEL sit after the lower-case block but are ordinary R.id
         * copies.
         */
        public static final int TOTAL_AMOUNT = R.id.total_amount;
        public static final int TV_TOTAL_LABEL = R.id.tv_total_label;
    }

    /**
     *  Drawable 资源ID 值的静态类。
     */
    public static final class DrawableIds {
        /**
         * Literal drawable ids for ContextCompat.getDrawable or setImageResource; drawables loaded
         * from one id share constant state, so a change to one instance reaches the others unless
         * mutate() is called on it first.
         */
        public static final int drawable0 = 2131231899;
        public static final int drawable1 = 2131231881;
        public static final int drawable2 = 2131231891;
        public static final int drawable3 = 2131231208;
        public static final int drawable4 = 2131231204;
        public static final int drawable5 = 2131231879;
        public static final int drawable6 = 2131231892;
        public static final int drawable7 = 2131231894;
        /**
         * WINDOW_BACKGROUND, permanentApprovalBackground and toolbar_options_icon take their
         * values from R.drawable, at compile time if R's fields are constants and at class
         * initialization otherwise.
         */
        public static final int WINDOW_BACKGROUND = R.drawable.window_background;
        public static final int permanentApprovalBackground = R.drawable.permanent_approval_background;
        public static final int toolbar_options_icon = R.drawable.toolbar_options_icon;
    }

    /**
     *  Dimension 资源ID 值的静态类。
     */
    public static final class DimenIds {
        /**
         * Literal dimension ids. Resources.getDimension returns a float in pixels,
         * getDimensionPixelOffset truncates it, and getDimensionPixelSize rounds it and raises any
         * non-zero result below one pixel to 1, so 0.4px gives 0 from the offset call and 1 from
         * the size call.
         */
        public static final int dimen0 = 2131165397;
        public static final int dimen1 = 2131165429;
        public static final int dimen2 = 2131165396;
        public static final int dimen3 = 2131165545;
        public static final int dimen4 = 2131165395;
        public static final int dimen5 = 2131165544;
        public static final int dimen6 = 2131165542;
        public static final int dimen7 = 2131165541;
        public static final int dimen8 = 2131165540;
        public static final int dimen9 = 2131165575;
        public static final int dimen10 = 2131165392;
        public static final int dimen11 = 2131165578;
        public static final int dimen12 = 2131165576;
        public static final int dimen13 = 2131165416;
        public static final int dimen14 = 2131165546;
        public static final int dimen15 = 2131165388;
        public static final int dimen16 = 2131165582;
        public static final int dimen17 = 2131165597;
        public static final int dimen18 = 2131165411;
        public static final int dimen19 = 2131165595;
        public static final int dimen20 = 2131165583;
        public static final int dimen21 = 2131165596;
        public static final int dimen22 = 2131165393;
        public static final int dimen23 = 2131165584;
        public static final int dimen24 = 2131165599;
        public static final int dimen25 = 2131165389;
        public static final int dimen26 = 2131165614;
        public static final int dimen27 = 2131165598;
        public static final int dimen28 = 2131165425;
        public static final int dimen29 = 2131165615;
        public static final int dimen30 = 2131165405;
        public static final int dimen31 = 2131165600;
        public static final int dimen32 = 2131165665;
        public static final int dimen33 = 2131165387;
        public static final int dimen34 = 2131165623;
        public static final int dimen35 = 2131165625;
        public static final int dimen36 = 2131165622;
        public static final int dimen37 = 2131165406;
        public static final int dimen38 = 2131165539;
        public static final int dimen39 = 2131165426;
        public static final int dimen40 = 2131165644;
        public static final int dimen41 = 2131165394;
        public static final int dimen42 = 2131165431;
        public static final int dimen43 = 2131165401;
        public static final int dimen44 = 2131165673;
        public static final int dimen45 = 2131165675;
        public static final int dimen46 = 2131165432;
        public static final int dimen47 = 2131165677;
        public static final int dimen48 = 2131165674;
        public static final int dimen49 = 2131165667;
        public static final int dimen50 = 2131165684;
        public static final int dimen51 = 2131165683;
        public static final int dimen52 = 2131165685;
        public static final int dimen53 = 2131165691;
        public static final int dimen54 = 2131165686;
    }

    /**
     *  Color 资源ID 值的静态类。
     */
    public static final class ColorIds {
        /**
         * Literal colour ids. An id is not a colour: ContextCompat.getColor(context, id) returns
         * the ARGB int, while passing the id itself to setTextColor or setBackgroundColor paints
         * whatever colour the id's bits form.
         */
        public static final int color0 = 2131100070;
        public static final int color1 = 2131100072;
        public static final int color2 = 2131100071;
        public static final int color3 = 2131099894;
        public static final int color4 = 2131100074;
        public static final int color5 = 2131099862;
        public static final int color6 = 2131100126;
        public static final int color7 = 2131099896;
        public static final int color8 = 2131099895;
        public static final int color9 = 2131100108;
        public static final int color10 = 2131100127;
        public static final int color11 = 2131099890;
        public static final int color12 = 2131100119;
        public static final int color13 = 2131100073;
        public static final int color14 = 2131100130;
        public static final int color15 = 2131099897;
        /**
         * INFO_VIEW_OFFSET and ITEM_PADDING copy R.dimen fields, so they are dimension ids and go
         * to getDimension or getDimensionPixelSize, not to colour lookups.
         */
        public static final int INFO_VIEW_OFFSET = R.dimen.info_view_offset;
        public static final int ITEM_PADDING = R.dimen.item_padding;
        /**
         * Copies R.color; if that resource is a colour state list, ContextCompat.getColorStateList
         * reads every state, while getColor returns only its default colour.
         */
        public static final int toolbar_options_icon_color = R.color.toolbar_options_icon_color;
    }

    /**
     *  Attribute 资源ID 值的静态类。
     */
    public static final class AttrIds {
        /**
         * Literal attribute ids. An attribute id names a slot, not a value:
         * Theme.resolveAttribute(id, typedValue, true) looks it up in the current theme, fills
         * typedValue and returns false when the theme leaves it unset.
         */
        public static final int attr0 = 2130968795;
        public static final int attr1 = 2130968835;
        public static final int attr2 = 2130968780;
        public static final int attr3 = 2130969290;
        public static final int attr4 = 2130968710;
        public static final int attr5 = 2130969018;
        public static final int attr6 = 2130969293;
        public static final int attr7 = 2130969103;
        public static final int attr8 = 2130969001;
        public static final int attr9 = 2130969346;
        /**
         * Equals the id at position 37 of styleable17.
         */
        public static final int attr10 = 2130968652;
        public static final int attr11 = 2130969302;
        public static final int attr12 = 2130969301;
        /**
         * Equals the id at position 55 of styleable17.
         */
        public static final int attr13 = 2130968828;
        public static final int attr14 = 2130969300;
        public static final int attr15 = 2130968671;
        public static final int attr16 = 2130969303;
        /**
         * attr17, attr23 and attr24 are the three ids of styleable74, at positions 0, 1 and 2.
         */
        public static final int attr17 = 2130969513;
        public static final int attr18 = 2130968822;
        public static final int attr19 = 2130969409;
        public static final int attr20 = 2130969457;
        public static final int attr21 = 2130969511;
        public static final int attr22 = 2130968709;
        public static final int attr23 = 2130969514;
        public static final int attr24 = 2130969515;
        public static final int attr25 = 2130968644;
        /**
         * attr26, attr27, attr29 and attr40 are the ids of styleable11 at positions 2, 0, 1 and 3;
         * attr31 sits at position 7 of styleable54.
         */
        public static final int attr26 = 2130969534;
        public static final int attr27 = 2130969531;
        public static final int attr28 = 2130968827;
        public static final int attr29 = 2130969532;
        public static final int attr30 = 2130968818;
        public static final int attr31 = 2130969533;
        public static final int attr32 = 2130969618;
        public static final int attr33 = 2130968706;
        public static final int attr34 = 2130969581;
        public static final int attr35 = 2130969601;
        /**
         * Equals the last id of styleable89, at position 4.
         */
        public static final int attr36 = 2130969623;
        public static final int attr37 = 2130968819;
        public static final int attr38 = 2130968831;
        public static final int attr39 = 2130968968;
        public static final int attr40 = 2130969535;
        public static final int attr41 = 2130968768;
        public static final int attr42 = 2130968967;
        public static final int attr43 = 2130968711;
        public static final int attr44 = 2130969662;
        public static final int attr45 = 2130968964;
        public static final int attr46 = 2130969658;
        public static final int attr47 = 2130969679;
    }

    /**
     *  Animator 资源ID 值的静态类。
     */
    public static final class AnimatorIds {
        /**
         * Literal animator ids for AnimatorInflater.loadAnimator, which returns a new Animator on
         * each call, so each target gets its own running state.
         */
        public static final int animator0 = 2130837523;
        public static final int animator1 = 2130837524;
        public static final int animator2 = 2130837505;
        public static final int animator3 = 2130837506;
        public static final int animator4 = 2130837517;
        public static final int animator5 = 2130837518;
        public static final int animator6 = 2130837519;
    }

    /**
     * Colour ids copied from R.color; ACCENT and default_accent copy two different R fields even
     * though their names overlap.
     */
    public static final class Color2 {
        public static final int ACCENT = R.color.accent;
        public static final int STATUS_TINT = R.color.status_tint;
        public static final int default_accent = R.color.default_accent;
        public static final int esim_cancel_text = R.color.esim_cancel_text;
    }

    /**
     * activeIndicator and inactiveIndicator copy two R.color fields; like every colour id here,
     * they are resolved with getColor before drawing.
     */
    public static final class Colors {
        public static final int activeIndicator = R.color.active_indicator;
        public static final int inactiveIndicator = R.color.inactive_indicator;
    }

    /**
     * Named Color, so inside ResourceIds and in any file importing ResourceIds.Color, the simple
     * name Color means this class and android.graphics.Color has to be written fully qualified.
     */
    public static final class Color {
        public static final int background = R.color.background;
    }

    /**
     * Style ids copied from R.style; TITLE_STYLE and badgeTextAppearance are applied like StyleIds
     * entries, for example through TextViewCompat.setTextAppearance(textView, id).
     */
    public static final class DialogStyleIds {
        public static final int TITLE_STYLE = R.style.title_style;
        public static final int badgeTextAppearance = R.style.badge_text_appearance;
    }

    /**
     * Drawable ids from R.drawable, loaded the same way as DrawableIds entries.
     */
    public static final class Drawable2 {
        public static final int STATUS_BACKGROUND = R.drawable.status_background;
        public static final int ic_copy = R.drawable.ic_copy;
        public static final int ic_esim_cancel = R.drawable.ic_esim_cancel;
    }

    /**
     * Holds one drawable id, copied from R.drawable.icon_help.
     */
    public static final class Drawables {
        public static final int ICON_HELP = R.drawable.icon_help;
    }

    /**
     * Named Drawable, which inside ResourceIds and in files importing ResourceIds.Drawable hides
     * android.graphics.drawable.Drawable until that type is written with its package.
     */
    public static final class Drawable {
        public static final int badgeBackground = R.drawable.badge_background;
    }

    /**
     * A layout id kept apart from LayoutIds; callers reach it only as
     * ResourceIds.Layouts.CONSUMPTION_GROUP.
     */
    public static final class Layouts {
        public static final int CONSUMPTION_GROUP = R.layout.consumption_group;
    }

    /**
     * Array-and-position pair for DailyCostView: DAILY_COST_VIEW is the attribute array for
     * obtainStyledAttributes and DAILY_COST_VIEW_VIEW_TYPE the position of viewType in it,
     * following R's Name_attr convention.
     */
    public static final class StyleableIds {
        /**
         * Only the reference is copied, so this is the same array object as
         * R.styleable.DailyCostView and reads or writes through either name see one set of
         * entries.
         */
        public static final int[] DAILY_COST_VIEW = R.styleable.DailyCostView;
        /**
         * Valid only with DAILY_COST_VIEW; with any other array it addresses whatever id sits at
         * that position there.
         */
        public static final int DAILY_COST_VIEW_VIEW_TYPE = R.styleable.DailyCostView_viewType;
    }

    /**
     * The lower-case nested classes drawable, id, layout and string reuse R's own inner class
     * names, so ResourceIds.string.submit and R.string.submit hold the same value.
     */
    public static final class drawable {
        public static final int contactPicker = R.drawable.contactPicker;
    }

    /**
     * View ids copied from R.id; toolbar here equals ViewIds.toolbar and ViewIds.TOOLBAR, and
     * amount equals ViewIds.AMOUNT.
     */
    public static final class id {
        public static final int alertContainer = R.id.alertContainer;
        public static final int amount = R.id.amount;
        public static final int errorLabel = R.id.errorLabel;
        public static final int header = R.id.header;
        public static final int phoneNumber = R.id.phoneNumber;
        public static final int spinner = R.id.spinner;
        public static final int spinnerContainer = R.id.spinnerContainer;
        public static final int spinnerDivider = R.id.spinnerDivider;
        public static final int subHeader = R.id.subHeader;
        /**
         * Shares its simple name with string.submit below, but this copies R.id.submit, a view id,
         * while that one copies R.string.submit, a string id.
         */
        public static final int submit = R.id.submit;
        public static final int toolbar = R.id.toolbar;
        public static final int unit = R.id.unit;
    }

    /**
     * The only entry, used with inflate or setContentView like the LayoutIds entries.
     */
    public static final class layout {
        public static final int prepaidBalanceTransfer = R.layout.prepaidBalanceTransfer;
    }

    /**
     * String ids in Balance and Credit pairs for header, sub-header, submit and title text, each
     * copied from the R.string field of the same name.
     */
    public static final class string {
        public static final int headerBalance = R.string.headerBalance;
        public static final int headerCredit = R.string.headerCredit;
        public static final int subHeaderBalance = R.string.subHeaderBalance;
        public static final int subHeaderCredit = R.string.subHeaderCredit;
        public static final int submit = R.string.submit;
        public static final int submitBalance = R.string.submitBalance;
        public static final int submitCredit = R.string.submitCredit;
        public static final int titleBalance = R.string.titleBalance;
        public static final int titleCredit = R.string.titleCredit;
    }
}
