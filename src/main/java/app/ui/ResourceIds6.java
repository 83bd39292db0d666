/*
 * Groups integer constants into one nested class per kind of value, and other code reads them by
 * qualified name, such as ResourceIds6.ViewIds.ID_1. Nothing here computes or changes a value.
 * Each field is static final and set from an int literal, so it is a compile-time constant: javac
 * copies the number into every class that reads it. Those classes must be recompiled when a value
 * here is edited, or they keep the old number. Names carry only a group and a running number, so
 * what each value refers to is decided where it is used.
 */
package app.ui;

/**
 * Has no state or methods of its own. The nested classes are static, so code reaches them without
 * an instance of this class.
 */
public final class ResourceIds6 {

    /**
     * Holds a single constant. Like every field in this file, it is a compile-time constant and
     * can also serve as a case label in a switch over int.
     */
    public static final class ColorIds {
        /**
         * Every value in this file is positive and below Integer.MAX_VALUE (2147483647), so it
         * fits an int. An int literal above that limit would be rejected by the compiler rather
         * than wrapped.
         */
        public static final int ID_1 = 2131099721;
    }

    /**
     * Three constants listed out of numeric order: ID_1 = 2131165513 is smaller than ID_2 =
     * 2131165737, but ID_3 = 2131165726 falls between them. Field order has no effect on access,
     * since each field is read by name.
     */
    public static final class DimenIds {
        public static final int ID_1 = 2131165513;
        public static final int ID_2 = 2131165737;
        public static final int ID_3 = 2131165726;
    }

    /**
     * Two constants. ID_2 holds the smaller value, which again shows that a suffix says nothing
     * about the size of its value.
     */
    public static final class DrawableIds {
        public static final int ID_1 = 2131231640;
        public static final int ID_2 = 2131231425;
    }

    /**
     * Twenty-nine constants, ID_1 to ID_29, listed in numeric order of the suffix. StringIds and
     * ViewIds below are ordered differently.
     */
    public static final class LayoutIds {
        /**
         * The values are not sorted by suffix: ID_1 = 2131558837 is below ID_2 = 2131558995 but
         * above ID_11 = 2131558715. Code must not assume that a higher suffix means a higher
         * value.
         */
        public static final int ID_1 = 2131558837;
        public static final int ID_2 = 2131558995;
        public static final int ID_3 = 2131558838;
        public static final int ID_4 = 2131559334;
        public static final int ID_5 = 2131558842;
        public static final int ID_6 = 2131559348;
        public static final int ID_7 = 2131559333;
        public static final int ID_8 = 2131559331;
        public static final int ID_9 = 2131559332;
        public static final int ID_10 = 2131559378;
        public static final int ID_11 = 2131558715;
        public static final int ID_12 = 2131559517;
        public static final int ID_13 = 2131558878;
        public static final int ID_14 = 2131559466;
        public static final int ID_15 = 2131558458;
        public static final int ID_16 = 2131559439;
        public static final int ID_17 = 2131558846;
        public static final int ID_18 = 2131558693;
        public static final int ID_19 = 2131558777;
        public static final int ID_20 = 2131558873;
        public static final int ID_21 = 2131558845;
        public static final int ID_22 = 2131558703;
        public static final int ID_23 = 2131558868;
        public static final int ID_24 = 2131558881;
        public static final int ID_25 = 2131559317;
        public static final int ID_26 = 2131558844;
        public static final int ID_27 = 2131558888;
        public static final int ID_28 = 2131558843;
        public static final int ID_29 = 2131558884;
    }

    /**
     * Holds 108 constants, ID_1 through ID_108, sorted by name as text rather than by number. So
     * ID_10 to ID_19 and ID_100 to ID_108 come straight after ID_1, and a given suffix is found by
     * searching for its name, not by counting lines.
     */
    public static final class StringIds {
        public static final int ID_1 = 2131887063;
        public static final int ID_10 = 2131887002;
        public static final int ID_100 = 2131887056;
        public static final int ID_101 = 2131887054;
        public static final int ID_102 = 2131887055;
        public static final int ID_103 = 2131887058;
        public static final int ID_104 = 2131887059;
        public static final int ID_105 = 2131887066;
        public static final int ID_106 = 2131887064;
        public static final int ID_107 = 2131887062;
        public static final int ID_108 = 2131887065;
        public static final int ID_11 = 2131887078;
        public static final int ID_12 = 2131886961;
        public static final int ID_13 = 2131887077;
        public static final int ID_14 = 2131887081;
        public static final int ID_15 = 2131887008;
        public static final int ID_16 = 2131887080;
        public static final int ID_17 = 2131887007;
        public static final int ID_18 = 2131887079;
        public static final int ID_19 = 2131887001;
        /**
         * ID_2 sits here, after ID_19, because of the text ordering. ID_20 to ID_29 follow it
         * before ID_3 appears.
         */
        public static final int ID_2 = 2131886955;
        public static final int ID_20 = 2131887082;
        public static final int ID_21 = 2131887006;
        public static final int ID_22 = 2131887087;
        public static final int ID_23 = 2131887013;
        public static final int ID_24 = 2131887084;
        public static final int ID_25 = 2131886927;
        public static final int ID_26 = 2131887088;
        public static final int ID_27 = 2131887085;
        public static final int ID_28 = 2131887096;
        public static final int ID_29 = 2131887012;
        public static final int ID_3 = 2131887076;
        public static final int ID_30 = 2131887011;
        public static final int ID_31 = 2131886984;
        public static final int ID_32 = 2131887010;
        public static final int ID_33 = 2131886933;
        public static final int ID_34 = 2131887091;
        public static final int ID_35 = 2131887094;
        public static final int ID_36 = 2131887090;
        public static final int ID_37 = 2131887009;
        public static final int ID_38 = 2131887028;
        public static final int ID_39 = 2131886982;
        public static final int ID_4 = 2131887074;
        public static final int ID_40 = 2131887021;
        public static final int ID_41 = 2131887022;
        public static final int ID_42 = 2131887092;
        public static final int ID_43 = 2131887016;
        public static final int ID_44 = 2131886928;
        public static final int ID_45 = 2131887025;
        public static final int ID_46 = 2131887032;
        public static final int ID_47 = 2131887107;
        public static final int ID_48 = 2131886930;
        public static final int ID_49 = 2131887034;
        public static final int ID_5 = 2131886988;
        public static final int ID_50 = 2131887033;
        public static final int ID_51 = 2131887105;
        public static final int ID_52 = 2131886986;
        public static final int ID_53 = 2131887031;
        public static final int ID_54 = 2131887100;
        public static final int ID_55 = 2131886974;
        public static final int ID_56 = 2131887106;
        public static final int ID_57 = 2131887099;
        public static final int ID_58 = 2131887030;
        public static final int ID_59 = 2131887111;
        public static final int ID_6 = 2131887072;
        public static final int ID_60 = 2131887113;
        public static final int ID_61 = 2131887042;
        public static final int ID_62 = 2131887114;
        public static final int ID_63 = 2131887123;
        public static final int ID_64 = 2131887108;
        public static final int ID_65 = 2131887127;
        public static final int ID_66 = 2131887132;
        public static final int ID_67 = 2131886950;
        public static final int ID_68 = 2131887040;
        public static final int ID_69 = 2131887039;
        public static final int ID_7 = 2131886966;
        public static final int ID_70 = 2131887041;
        public static final int ID_71 = 2131887133;
        public static final int ID_72 = 2131887124;
        public static final int ID_73 = 2131887131;
        public static final int ID_74 = 2131887135;
        public static final int ID_75 = 2131886980;
        public static final int ID_76 = 2131886997;
        public static final int ID_77 = 2131887134;
        public static final int ID_78 = 2131887141;
        public static final int ID_79 = 2131886995;
        public static final int ID_8 = 2131887069;
        public static final int ID_80 = 2131887136;
        public static final int ID_81 = 2131887038;
        public static final int ID_82 = 2131887137;
        public static final int ID_83 = 2131886967;
        public static final int ID_84 = 2131886989;
        public static final int ID_85 = 2131887144;
        public static final int ID_86 = 2131887142;
        public static final int ID_87 = 2131887159;
        public static final int ID_88 = 2131887143;
        public static final int ID_89 = 2131887151;
        /**
         * ID_9 is followed by ID_90 to ID_99, which close the group under the same text ordering,
         * even though ID_108 is the highest suffix.
         */
        public static final int ID_9 = 2131887073;
        public static final int ID_90 = 2131887296;
        public static final int ID_91 = 2131887431;
        public static final int ID_92 = 2131887434;
        public static final int ID_93 = 2131886956;
        public static final int ID_94 = 2131887049;
        public static final int ID_95 = 2131887048;
        public static final int ID_96 = 2131886994;
        public static final int ID_97 = 2131887050;
        public static final int ID_98 = 2131887047;
        public static final int ID_99 = 2131887043;
    }

    /**
     * Two constants, listed with the larger value first. Their order has no effect, since each is
     * read by name.
     */
    public static final class StyleIds {
        public static final int ID_1 = 2131952014;
        public static final int ID_2 = 2131952009;
    }

    /**
     * Holds 173 constants, ID_1 through ID_173, in the same text order as StringIds. Position in
     * the list tracks neither the suffix nor the value: ID_100 = 2131363687 is larger than ID_101
     * = 2131363684, and ID_1 = 2131364861 is larger than ID_10 = 2131363213.
     */
    public static final class ViewIds {
        public static final int ID_1 = 2131364861;
        public static final int ID_10 = 2131363213;
        public static final int ID_100 = 2131363687;
        public static final int ID_101 = 2131363684;
        public static final int ID_102 = 2131362140;
        public static final int ID_103 = 2131362860;
        public static final int ID_104 = 2131362868;
        public static final int ID_105 = 2131362840;
        public static final int ID_106 = 2131363686;
        public static final int ID_107 = 2131363685;
        public static final int ID_108 = 2131363683;
        public static final int ID_109 = 2131363689;
        public static final int ID_11 = 2131362547;
        public static final int ID_110 = 2131362289;
        public static final int ID_111 = 2131362548;
        public static final int ID_112 = 2131363739;
        public static final int ID_113 = 2131363691;
        public static final int ID_114 = 2131362549;
        public static final int ID_115 = 2131363690;
        public static final int ID_116 = 2131362862;
        public static final int ID_117 = 2131363688;
        public static final int ID_118 = 2131362154;
        public static final int ID_119 = 2131362550;
        public static final int ID_12 = 2131363218;
        public static final int ID_120 = 2131363967;
        public static final int ID_121 = 2131363891;
        public static final int ID_122 = 2131363889;
        public static final int ID_123 = 2131363887;
        public static final int ID_124 = 2131363893;
        public static final int ID_125 = 2131363968;
        public static final int ID_126 = 2131364119;
        public static final int ID_127 = 2131364127;
        public static final int ID_128 = 2131363969;
        public static final int ID_129 = 2131364129;
        public static final int ID_13 = 2131362162;
        public static final int ID_130 = 2131364336;
        public static final int ID_131 = 2131362158;
        public static final int ID_132 = 2131364274;
        public static final int ID_133 = 2131364319;
        public static final int ID_134 = 2131364340;
        public static final int ID_135 = 2131363019;
        public static final int ID_136 = 2131363027;
        public static final int ID_137 = 2131362440;
        public static final int ID_138 = 2131363026;
        public static final int ID_139 = 2131363021;
        public static final int ID_14 = 2131365156;
        public static final int ID_140 = 2131364322;
        public static final int ID_141 = 2131363022;
        public static final int ID_142 = 2131364396;
        public static final int ID_143 = 2131364445;
        public static final int ID_144 = 2131364345;
        public static final int ID_145 = 2131364368;
        public static final int ID_146 = 2131364341;
        public static final int ID_147 = 2131363031;
        public static final int ID_148 = 2131364489;
        public static final int ID_149 = 2131364516;
        public static final int ID_15 = 2131365178;
        public static final int ID_150 = 2131364503;
        public static final int ID_151 = 2131363040;
        public static final int ID_152 = 2131364511;
        public static final int ID_153 = 2131363038;
        public static final int ID_154 = 2131364530;
        public static final int ID_155 = 2131364536;
        public static final int ID_156 = 2131363042;
        public static final int ID_157 = 2131364859;
        public static final int ID_158 = 2131363028;
        public static final int ID_159 = 2131364830;
        public static final int ID_16 = 2131365160;
        public static final int ID_160 = 2131363203;
        public static final int ID_161 = 2131364860;
        public static final int ID_162 = 2131363167;
        public static final int ID_163 = 2131364699;
        public static final int ID_164 = 2131364873;
        public static final int ID_165 = 2131364878;
        public static final int ID_166 = 2131363163;
        public static final int ID_167 = 2131364881;
        public static final int ID_168 = 2131363162;
        public static final int ID_169 = 2131364862;
        public static final int ID_17 = 2131363214;
        public static final int ID_170 = 2131363004;
        public static final int ID_171 = 2131363678;
        public static final int ID_172 = 2131363614;
        public static final int ID_173 = 2131363679;
        public static final int ID_18 = 2131363210;
        public static final int ID_19 = 2131362559;
        /**
         * ID_2 appears only after ID_19, and ID_20 to ID_29 follow before ID_3, as in StringIds.
         */
        public static final int ID_2 = 2131365147;
        public static final int ID_20 = 2131363219;
        public static final int ID_21 = 2131362159;
        public static final int ID_22 = 2131365154;
        public static final int ID_23 = 2131365157;
        public static final int ID_24 = 2131365182;
        public static final int ID_25 = 2131363223;
        public static final int ID_26 = 2131363220;
        public static final int ID_27 = 2131362556;
        public static final int ID_28 = 2131363248;
        public static final int ID_29 = 2131362558;
        public static final int ID_3 = 2131363204;
        public static final int ID_30 = 2131365193;
        public static final int ID_31 = 2131365179;
        public static final int ID_32 = 2131363227;
        public static final int ID_33 = 2131365184;
        public static final int ID_34 = 2131362557;
        public static final int ID_35 = 2131365192;
        public static final int ID_36 = 2131365194;
        public static final int ID_37 = 2131363526;
        public static final int ID_38 = 2131365195;
        public static final int ID_39 = 2131365199;
        public static final int ID_4 = 2131365070;
        public static final int ID_40 = 2131365200;
        public static final int ID_41 = 2131362553;
        public static final int ID_42 = 2131365201;
        public static final int ID_43 = 2131365206;
        public static final int ID_44 = 2131363525;
        public static final int ID_45 = 2131365212;
        public static final int ID_46 = 2131362794;
        public static final int ID_47 = 2131365202;
        public static final int ID_48 = 2131365219;
        public static final int ID_49 = 2131363249;
        public static final int ID_5 = 2131362152;
        public static final int ID_50 = 2131365217;
        public static final int ID_51 = 2131362150;
        public static final int ID_52 = 2131363518;
        public static final int ID_53 = 2131363406;
        public static final int ID_54 = 2131363542;
        public static final int ID_55 = 2131365380;
        public static final int ID_56 = 2131365220;
        public static final int ID_57 = 2131365347;
        public static final int ID_58 = 2131365375;
        public static final int ID_59 = 2131362561;
        public static final int ID_6 = 2131364890;
        public static final int ID_60 = 2131362578;
        public static final int ID_61 = 2131365379;
        public static final int ID_62 = 2131362437;
        public static final int ID_63 = 2131362760;
        public static final int ID_64 = 2131365385;
        public static final int ID_65 = 2131365382;
        public static final int ID_66 = 2131365384;
        public static final int ID_67 = 2131365387;
        public static final int ID_68 = 2131365381;
        public static final int ID_69 = 2131365389;
        public static final int ID_7 = 2131365148;
        public static final int ID_70 = 2131365388;
        public static final int ID_71 = 2131365432;
        public static final int ID_72 = 2131361910;
        public static final int ID_73 = 2131363582;
        public static final int ID_74 = 2131363539;
        public static final int ID_75 = 2131363527;
        public static final int ID_76 = 2131362560;
        public static final int ID_77 = 2131362807;
        public static final int ID_78 = 2131362351;
        public static final int ID_79 = 2131362828;
        public static final int ID_8 = 2131365104;
        public static final int ID_80 = 2131362801;
        public static final int ID_81 = 2131363541;
        public static final int ID_82 = 2131362826;
        public static final int ID_83 = 2131361924;
        public static final int ID_84 = 2131362802;
        public static final int ID_85 = 2131362834;
        public static final int ID_86 = 2131363610;
        public static final int ID_87 = 2131362143;
        public static final int ID_88 = 2131362837;
        public static final int ID_89 = 2131362833;
        public static final int ID_9 = 2131363208;
        public static final int ID_90 = 2131363605;
        public static final int ID_91 = 2131362372;
        public static final int ID_92 = 2131362829;
        public static final int ID_93 = 2131363612;
        public static final int ID_94 = 2131362438;
        public static final int ID_95 = 2131363611;
        public static final int ID_96 = 2131363600;
        public static final int ID_97 = 2131362836;
        public static final int ID_98 = 2131363682;
        /**
         * ID_99 closes the group under the text ordering, even though ID_173 is the highest
         * suffix. A constant added with a new suffix compiles wherever it is placed in the class.
         */
        public static final int ID_99 = 2131363613;
    }
}
