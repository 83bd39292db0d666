/*
 * Holds the app's resource id numbers as int fields in nested holder classes, one per kind of
 * resource, and in Styleables also lists of attribute ids with position constants into those
 * lists. Most fields are blank finals that get their numbers in the holder's static block, which
 * runs once when that holder is first used. Each holder initialises on its own, so reading a
 * string id does not build the 177 Styleables arrays. A Styleables index means something only
 * against the list it belongs to, and nothing here records which list that is. Several holders end
 * with named fields taken from R, and three lower-case classes at the end hold one such field
 * each.
 */
package app.ui;

/**
 * Resource identifiers of the app, grouped by resource type.
 */
public final class Resources2 {
    /**
     * Attribute sets of styleable declarations and the indices of single attributes within them.
     */
    public static final class Styleables {
        /**
         * Positions into the ATTR_SET arrays below, given their numbers in the static block. All
         * 125 values lie between 0 and 20, and many repeat, because a position number means
         * nothing without the array it is read from. This class records no pairing of index to
         * array. A wrong pairing either reads another slot or, past the end, throws
         * ArrayIndexOutOfBoundsException. ATTR_INDEX_43 is 20, for example, which falls inside
         * ATTR_SET_1 (29 entries) but beyond the single entry of ATTR_SET_2.
         */
        public static final int ATTR_INDEX_1;
        public static final int ATTR_INDEX_2;
        public static final int ATTR_INDEX_3;
        public static final int ATTR_INDEX_4;
        public static final int ATTR_INDEX_5;
        public static final int ATTR_INDEX_6;
        public static final int ATTR_INDEX_7;
        public static final int ATTR_INDEX_8;
        public static final int ATTR_INDEX_9;
        public static final int ATTR_INDEX_10;
        public static final int ATTR_INDEX_11;
        public static final int ATTR_INDEX_12;
        public static final int ATTR_INDEX_13;
        public static final int ATTR_INDEX_14;
        public static final int ATTR_INDEX_15;
        public static final int ATTR_INDEX_16;
        public static final int ATTR_INDEX_17;
        public static final int ATTR_INDEX_18;
        public static final int ATTR_INDEX_19;
        public static final int ATTR_INDEX_20;
        public static final int ATTR_INDEX_21;
        public static final int ATTR_INDEX_22;
        public static final int ATTR_INDEX_23;
        public static final int ATTR_INDEX_24;
        public static final int ATTR_INDEX_25;
        public static final int ATTR_INDEX_26;
        public static final int ATTR_INDEX_27;
        public static final int ATTR_INDEX_28;
        public static final int ATTR_INDEX_29;
        public static final int ATTR_INDEX_30;
        public static final int ATTR_INDEX_31;
        public static final int ATTR_INDEX_32;
        public static final int ATTR_INDEX_33;
        public static final int ATTR_INDEX_34;
        public static final int ATTR_INDEX_35;
        public static final int ATTR_INDEX_36;
        public static final int ATTR_INDEX_37;
        public static final int ATTR_INDEX_38;
        public static final int ATTR_INDEX_39;
        public static final int ATTR_INDEX_40;
        public static final int ATTR_INDEX_41;
        public static final int ATTR_INDEX_42;
        public static final int ATTR_INDEX_43;
        public static final int ATTR_INDEX_44;
        public static final int ATTR_INDEX_45;
        public static final int ATTR_INDEX_46;
        public static final int ATTR_INDEX_47;
        public static final int ATTR_INDEX_48;
        public static final int ATTR_INDEX_49;
        public static final int ATTR_INDEX_50;
        public static final int ATTR_INDEX_51;
        public static final int ATTR_INDEX_52;
        public static final int ATTR_INDEX_53;
        public static final int ATTR_INDEX_54;
        public static final int ATTR_INDEX_55;
        public static final int ATTR_INDEX_56;
        public static final int ATTR_INDEX_57;
        public static final int ATTR_INDEX_58;
        public static final int ATTR_INDEX_59;
        public static final int ATTR_INDEX_60;
        public static final int ATTR_INDEX_61;
        public static final int ATTR_INDEX_62;
        public static final int ATTR_INDEX_63;
        public static final int ATTR_INDEX_64;
        public static final int ATTR_INDEX_65;
        public static final int ATTR_INDEX_66;
        public static final int ATTR_INDEX_67;
        public static final int ATTR_INDEX_68;
        public static final int ATTR_INDEX_69;
        public static final int ATTR_INDEX_70;
        public static final int ATTR_INDEX_71;
        public static final int ATTR_INDEX_72;
        public static final int ATTR_INDEX_73;
        public static final int ATTR_INDEX_74;
        public static final int ATTR_INDEX_75;
        public static final int ATTR_INDEX_76;
        public static final int ATTR_INDEX_77;
        public static final int ATTR_INDEX_78;
        public static final int ATTR_INDEX_79;
        public static final int ATTR_INDEX_80;
        public static final int ATTR_INDEX_81;
        public static final int ATTR_INDEX_82;
        public static final int ATTR_INDEX_83;
        public static final int ATTR_INDEX_84;
        public static final int ATTR_INDEX_85;
        public static final int ATTR_INDEX_86;
        public static final int ATTR_INDEX_87;
        public static final int ATTR_INDEX_88;
        public static final int ATTR_INDEX_89;
        public static final int ATTR_INDEX_90;
        public static final int ATTR_INDEX_91;
        public static final int ATTR_INDEX_92;
        public static final int ATTR_INDEX_93;
        public static final int ATTR_INDEX_94;
        public static final int ATTR_INDEX_95;
        public static final int ATTR_INDEX_96;
        public static final int ATTR_INDEX_97;
        public static final int ATTR_INDEX_98;
        public static final int ATTR_INDEX_99;
        public static final int ATTR_INDEX_100;
        public static final int ATTR_INDEX_101;
        public static final int ATTR_INDEX_102;
        public static final int ATTR_INDEX_103;
        public static final int ATTR_INDEX_104;
        public static final int ATTR_INDEX_105;
        public static final int ATTR_INDEX_106;
        public static final int ATTR_INDEX_107;
        public static final int ATTR_INDEX_108;
        public static final int ATTR_INDEX_109;
        public static final int ATTR_INDEX_110;
        public static final int ATTR_INDEX_111;
        public static final int ATTR_INDEX_112;
        public static final int ATTR_INDEX_113;
        public static final int ATTR_INDEX_114;
        public static final int ATTR_INDEX_115;
        public static final int ATTR_INDEX_116;
        public static final int ATTR_INDEX_117;
        public static final int ATTR_INDEX_118;
        public static final int ATTR_INDEX_119;
        public static final int ATTR_INDEX_120;
        public static final int ATTR_INDEX_121;
        public static final int ATTR_INDEX_122;
        public static final int ATTR_INDEX_123;
        public static final int ATTR_INDEX_124;
        public static final int ATTR_INDEX_125;
        /**
         * Attribute id lists, 177 of them, all built in the static block the first time any field
         * of this class is read. final pins only the reference and the elements can still be
         * written. Every read of a field returns the same array object, so a change made through
         * one reader is seen by all others for as long as the class is loaded.
         */
        public static final int[] ATTR_SET_1;
        public static final int[] ATTR_SET_2;
        public static final int[] ATTR_SET_3;
        public static final int[] ATTR_SET_4;
        public static final int[] ATTR_SET_5;
        public static final int[] ATTR_SET_6;
        public static final int[] ATTR_SET_7;
        public static final int[] ATTR_SET_8;
        public static final int[] ATTR_SET_9;
        public static final int[] ATTR_SET_10;
        public static final int[] ATTR_SET_11;
        public static final int[] ATTR_SET_12;
        public static final int[] ATTR_SET_13;
        public static final int[] ATTR_SET_14;
        public static final int[] ATTR_SET_15;
        public static final int[] ATTR_SET_16;
        public static final int[] ATTR_SET_17;
        public static final int[] ATTR_SET_18;
        public static final int[] ATTR_SET_19;
        public static final int[] ATTR_SET_20;
        public static final int[] ATTR_SET_21;
        public static final int[] ATTR_SET_22;
        public static final int[] ATTR_SET_23;
        public static final int[] ATTR_SET_24;
        public static final int[] ATTR_SET_25;
        public static final int[] ATTR_SET_26;
        public static final int[] ATTR_SET_27;
        public static final int[] ATTR_SET_28;
        public static final int[] ATTR_SET_29;
        public static final int[] ATTR_SET_30;
        public static final int[] ATTR_SET_31;
        public static final int[] ATTR_SET_32;
        public static final int[] ATTR_SET_33;
        public static final int[] ATTR_SET_34;
        public static final int[] ATTR_SET_35;
        public static final int[] ATTR_SET_36;
        public static final int[] ATTR_SET_37;
        public static final int[] ATTR_SET_38;
        public static final int[] ATTR_SET_39;
        public static final int[] ATTR_SET_40;
        public static final int[] ATTR_SET_41;
        public static final int[] ATTR_SET_42;
        public static final int[] ATTR_SET_43;
        public static final int[] ATTR_SET_44;
        public static final int[] ATTR_SET_45;
        public static final int[] ATTR_SET_46;
        public static final int[] ATTR_SET_47;
        public static final int[] ATTR_SET_48;
        public static final int[] ATTR_SET_49;
        public static final int[] ATTR_SET_50;
        public static final int[] ATTR_SET_51;
        public static final int[] ATTR_SET_52;
        public static final int[] ATTR_SET_53;
        public static final int[] ATTR_SET_54;
        public static final int[] ATTR_SET_55;
        public static final int[] ATTR_SET_56;
        public static final int[] ATTR_SET_57;
        public static final int[] ATTR_SET_58;
        public static final int[] ATTR_SET_59;
        public static final int[] ATTR_SET_60;
        public static final int[] ATTR_SET_61;
        public static final int[] ATTR_SET_62;
        public static final int[] ATTR_SET_63;
        public static final int[] ATTR_SET_64;
        public static final int[] ATTR_SET_65;
        public static final int[] ATTR_SET_66;
        public static final int[] ATTR_SET_67;
        public static final int[] ATTR_SET_68;
        public static final int[] ATTR_SET_69;
        public static final int[] ATTR_SET_70;
        public static final int[] ATTR_SET_71;
        public static final int[] ATTR_SET_72;
        public static final int[] ATTR_SET_73;
        public static final int[] ATTR_SET_74;
        public static final int[] ATTR_SET_75;
        public static final int[] ATTR_SET_76;
        public static final int[] ATTR_SET_77;
        public static final int[] ATTR_SET_78;
        public static final int[] ATTR_SET_79;
        public static final int[] ATTR_SET_80;
        public static final int[] ATTR_SET_81;
        public static final int[] ATTR_SET_82;
        public static final int[] ATTR_SET_83;
        public static final int[] ATTR_SET_84;
        public static final int[] ATTR_SET_85;
        public static final int[] ATTR_SET_86;
        public static final int[] ATTR_SET_87;
        public static final int[] ATTR_SET_88;
        public static final int[] ATTR_SET_89;
        public static final int[] ATTR_SET_90;
        public static final int[] ATTR_SET_91;
        public static final int[] ATTR_SET_92;
        public static final int[] ATTR_SET_93;
        public static final int[] ATTR_SET_94;
        public static final int[] ATTR_SET_95;
        public static final int[] ATTR_SET_96;
        public static final int[] ATTR_SET_97;
        public static final int[] ATTR_SET_98;
        public static final int[] ATTR_SET_99;
        public static final int[] ATTR_SET_100;
        public static final int[] ATTR_SET_101;
        public static final int[] ATTR_SET_102;
        public static final int[] ATTR_SET_103;
        public static final int[] ATTR_SET_104;
        public static final int[] ATTR_SET_105;
        public static final int[] ATTR_SET_106;
        public static final int[] ATTR_SET_107;
        public static final int[] ATTR_SET_108;
        public static final int[] ATTR_SET_109;
        public static final int[] ATTR_SET_110;
        public static final int[] ATTR_SET_111;
        public static final int[] ATTR_SET_112;
        public static final int[] ATTR_SET_113;
        public static final int[] ATTR_SET_114;
        public static final int[] ATTR_SET_115;
        public static final int[] ATTR_SET_116;
        public static final int[] ATTR_SET_117;
        public static final int[] ATTR_SET_118;
        public static final int[] ATTR_SET_119;
        public static final int[] ATTR_SET_120;
        public static final int[] ATTR_SET_121;
        public static final int[] ATTR_SET_122;
        public static final int[] ATTR_SET_123;
        public static final int[] ATTR_SET_124;
        public static final int[] ATTR_SET_125;
        public static final int[] ATTR_SET_126;
        public static final int[] ATTR_SET_127;
        public static final int[] ATTR_SET_128;
        public static final int[] ATTR_SET_129;
        public static final int[] ATTR_SET_130;
        public static final int[] ATTR_SET_131;
        public static final int[] ATTR_SET_132;
        public static final int[] ATTR_SET_133;
        public static final int[] ATTR_SET_134;
        public static final int[] ATTR_SET_135;
        public static final int[] ATTR_SET_136;
        public static final int[] ATTR_SET_137;
        public static final int[] ATTR_SET_138;
        public static final int[] ATTR_SET_139;
        public static final int[] ATTR_SET_140;
        public static final int[] ATTR_SET_141;
        public static final int[] ATTR_SET_142;
        public static final int[] ATTR_SET_143;
        public static final int[] ATTR_SET_144;
        public static final int[] ATTR_SET_145;
        public static final int[] ATTR_SET_146;
        public static final int[] ATTR_SET_147;
        public static final int[] ATTR_SET_148;
        public static final int[] ATTR_SET_149;
        public static final int[] ATTR_SET_150;
        public static final int[] ATTR_SET_151;
        public static final int[] ATTR_SET_152;
        public static final int[] ATTR_SET_153;
        public static final int[] ATTR_SET_154;
        public static final int[] ATTR_SET_155;
        public static final int[] ATTR_SET_156;
        public static final int[] ATTR_SET_157;
        public static final int[] ATTR_SET_158;
        public static final int[] ATTR_SET_159;
        public static final int[] ATTR_SET_160;
        public static final int[] ATTR_SET_161;
        public static final int[] ATTR_SET_162;
        public static final int[] ATTR_SET_163;
        public static final int[] ATTR_SET_164;
        public static final int[] ATTR_SET_165;
        public static final int[] ATTR_SET_166;
        public static final int[] ATTR_SET_167;
        public static final int[] ATTR_SET_168;
        public static final int[] ATTR_SET_169;
        public static final int[] ATTR_SET_170;
        public static final int[] ATTR_SET_171;
        public static final int[] ATTR_SET_172;
        public static final int[] ATTR_SET_173;
        public static final int[] ATTR_SET_174;
        public static final int[] ATTR_SET_175;
        public static final int[] ATTR_SET_176;
        public static final int[] ATTR_SET_177;

        static {
            // Assigning every field here instead of at its declaration keeps them from being
            // constant variables. javac does not copy these numbers into other classes, so each
            // read goes through this class, a changed number reaches callers without recompiling
            // them, and no field may serve as a switch case label. Every blank final must be
            // assigned exactly once in this block or the class does not compile. The JVM runs the
            // block once under its class-initialisation lock, so threads racing on a first read
            // all see the finished values.
            ATTR_INDEX_1 = 1;
            ATTR_INDEX_2 = 6;
            ATTR_INDEX_3 = 9;
            // Holds 5, as ATTR_INDEX_8 does a few lines on. Equal ints cannot be told apart at run
            // time, so nothing checks that the constant used belongs to the array it is applied
            // to. Position 5 is the sixth entry and needs an array of at least six.
            ATTR_INDEX_4 = 5;
            ATTR_INDEX_5 = 7;
            // Position 0 is the first entry. It exists in every array of this class except
            // ATTR_SET_4, which is empty, so even this index throws there.
            ATTR_INDEX_6 = 0;
            ATTR_INDEX_7 = 2;
            ATTR_INDEX_8 = 5;
            ATTR_INDEX_9 = 8;
            ATTR_INDEX_10 = 9;
            ATTR_INDEX_11 = 11;
            ATTR_INDEX_12 = 1;
            ATTR_INDEX_13 = 13;
            ATTR_INDEX_14 = 12;
            ATTR_INDEX_15 = 10;
            ATTR_INDEX_16 = 10;
            ATTR_INDEX_17 = 7;
            ATTR_INDEX_18 = 14;
            ATTR_INDEX_19 = 8;
            ATTR_INDEX_20 = 3;
            ATTR_INDEX_21 = 0;
            // 19 is the second-largest position here and needs at least 20 entries. In ATTR_SET_1
            // it selects 2130969112 and in ATTR_SET_21 it selects 2130969589, while on a two-entry
            // list such as ATTR_SET_6 it throws.
            ATTR_INDEX_22 = 19;
            ATTR_INDEX_23 = 4;
            ATTR_INDEX_24 = 2;
            ATTR_INDEX_25 = 1;
            ATTR_INDEX_26 = 6;
            ATTR_INDEX_27 = 3;
            ATTR_INDEX_28 = 8;
            // Position 16 is where ATTR_SET_80 and ATTR_SET_82 first differ, holding 2130969724 in
            // one and 2130969723 in the other. A 16 read against the wrong one of those two lists
            // quietly yields a different id instead of failing.
            ATTR_INDEX_29 = 16;
            ATTR_INDEX_30 = 7;
            ATTR_INDEX_31 = 12;
            ATTR_INDEX_32 = 9;
            ATTR_INDEX_33 = 6;
            ATTR_INDEX_34 = 17;
            ATTR_INDEX_35 = 5;
            ATTR_INDEX_36 = 15;
            ATTR_INDEX_37 = 18;
            ATTR_INDEX_38 = 0;
            ATTR_INDEX_39 = 13;
            ATTR_INDEX_40 = 0;
            ATTR_INDEX_41 = 11;
            ATTR_INDEX_42 = 0;
            // 20 is the largest position in the class. ATTR_SET_21 has exactly 21 entries, so 20
            // selects its last one, 2130968620's neighbour 2130969620. If a list read with this
            // index lost an entry, the same read would run one past the end.
            ATTR_INDEX_43 = 20;
            // From this constant through ATTR_INDEX_125 every value is 8 or less, so these
            // positions need only lists of nine or more entries. The many zeros work on any list
            // except the empty ATTR_SET_4.
            ATTR_INDEX_44 = 0;
            ATTR_INDEX_45 = 0;
            ATTR_INDEX_46 = 3;
            ATTR_INDEX_47 = 1;
            ATTR_INDEX_48 = 4;
            ATTR_INDEX_49 = 2;
            ATTR_INDEX_50 = 1;
            ATTR_INDEX_51 = 3;
            ATTR_INDEX_52 = 5;
            ATTR_INDEX_53 = 1;
            ATTR_INDEX_54 = 1;
            ATTR_INDEX_55 = 2;
            ATTR_INDEX_56 = 0;
            ATTR_INDEX_57 = 4;
            ATTR_INDEX_58 = 6;
            ATTR_INDEX_59 = 7;
            ATTR_INDEX_60 = 4;
            ATTR_INDEX_61 = 2;
            ATTR_INDEX_62 = 3;
            ATTR_INDEX_63 = 5;
            ATTR_INDEX_64 = 0;
            ATTR_INDEX_65 = 0;
            ATTR_INDEX_66 = 0;
            ATTR_INDEX_67 = 7;
            // 8 is the top of the later group of indexes. In a nine-entry list such as ATTR_SET_27
            // it picks the last entry, 2130968584.
            ATTR_INDEX_68 = 8;
            ATTR_INDEX_69 = 6;
            ATTR_INDEX_70 = 1;
            ATTR_INDEX_71 = 3;
            ATTR_INDEX_72 = 0;
            ATTR_INDEX_73 = 2;
            ATTR_INDEX_74 = 5;
            ATTR_INDEX_75 = 4;
            ATTR_INDEX_76 = 2;
            ATTR_INDEX_77 = 7;
            ATTR_INDEX_78 = 4;
            ATTR_INDEX_79 = 8;
            ATTR_INDEX_80 = 6;
            ATTR_INDEX_81 = 3;
            ATTR_INDEX_82 = 1;
            ATTR_INDEX_83 = 0;
            ATTR_INDEX_84 = 3;
            ATTR_INDEX_85 = 2;
            ATTR_INDEX_86 = 2;
            ATTR_INDEX_87 = 2;
            ATTR_INDEX_88 = 0;
            ATTR_INDEX_89 = 4;
            ATTR_INDEX_90 = 1;
            ATTR_INDEX_91 = 6;
            ATTR_INDEX_92 = 1;
            ATTR_INDEX_93 = 0;
            ATTR_INDEX_94 = 1;
            ATTR_INDEX_95 = 3;
            ATTR_INDEX_96 = 2;
            ATTR_INDEX_97 = 0;
            ATTR_INDEX_98 = 5;
            ATTR_INDEX_99 = 1;
            ATTR_INDEX_100 = 0;
            ATTR_INDEX_101 = 1;
            ATTR_INDEX_102 = 0;
            ATTR_INDEX_103 = 1;
            ATTR_INDEX_104 = 0;
            ATTR_INDEX_105 = 0;
            ATTR_INDEX_106 = 2;
            ATTR_INDEX_107 = 1;
            ATTR_INDEX_108 = 3;
            ATTR_INDEX_109 = 0;
            ATTR_INDEX_110 = 0;
            ATTR_INDEX_111 = 4;
            ATTR_INDEX_112 = 2;
            ATTR_INDEX_113 = 0;
            ATTR_INDEX_114 = 1;
            ATTR_INDEX_115 = 3;
            ATTR_INDEX_116 = 3;
            ATTR_INDEX_117 = 2;
            ATTR_INDEX_118 = 4;
            ATTR_INDEX_119 = 5;
            ATTR_INDEX_120 = 1;
            ATTR_INDEX_121 = 2;
            ATTR_INDEX_122 = 4;
            ATTR_INDEX_123 = 0;
            ATTR_INDEX_124 = 3;
            ATTR_INDEX_125 = 0;
            // 29 ids in ascending order, at positions 0 to 28, so every index constant above (at
            // most 20) lands inside it; position 20, for example, holds 2130969258. ATTR_SET_5
            // starts with the same two ids at positions 0 and 1 but differs from position 2 on.
            // Past that point an index gives a different id in each of the two lists.
            ATTR_SET_1 = new int[]{2130968659, 2130968666, 2130968667, 2130968858, 2130968859, 2130968860, 2130968861,
                    2130968862, 2130968863, 2130968903, 2130968930, 2130968931, 2130968966, 2130969063, 2130969070,
                    2130969077, 2130969078, 2130969084, 2130969098, 2130969112, 2130969258, 2130969345, 2130969394,
                    2130969403, 2130969404, 2130969547, 2130969550, 2130969641, 2130969654};
            // A single entry, so only index 0 is valid. The same id opens ATTR_SET_56, ATTR_SET_86
            // and ATTR_SET_124, also at position 0, yet these are four separate arrays.
            ATTR_SET_2 = new int[]{16842931};
            // A single entry. The same id is at position 0 of ATTR_SET_42 but at position 11 of
            // ATTR_SET_50, so one id can sit at different indexes in different lists.
            ATTR_SET_3 = new int[]{16843071};
            // A zero-length array. Its length is 0, a loop over it runs no times, and any index
            // read, even 0, throws ArrayIndexOutOfBoundsException. It is the only empty list in
            // this class.
            ATTR_SET_4 = new int[0];
            // Six entries at positions 0 to 5. Its last id, 2130969654, is also the last of
            // ATTR_SET_1, where it is at position 28.
            ATTR_SET_5 = new int[]{2130968659, 2130968666, 2130968809, 2130969063, 2130969550, 2130969654};
            ATTR_SET_6 = new int[]{2130968991, 2130969099};
            // Eight ascending entries, with the one eight-digit id at position 0 and seven
            // ten-digit ids after it.
            ATTR_SET_7 = new int[]{16842994, 2130968736, 2130968741, 2130969246, 2130969247, 2130969342, 2130969503,
                    2130969506};
            // Holds the same six ids in the same order as ATTR_SET_151, but in a separate array.
            // ATTR_SET_8 == ATTR_SET_151 is false while Arrays.equals on the two is true, and
            // writing an element of one leaves the other unchanged.
            ATTR_SET_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // 16843161 is at position 1 here but at position 0 in ATTR_SET_10 and ATTR_SET_152, so
            // no single index constant reaches it in all three lists.
            ATTR_SET_9 = new int[]{16842960, 16843161};
            // Four ascending entries. The first is the only id of ATTR_SET_152.
            ATTR_SET_10 = new int[]{16843161, 16843849, 16843850, 16843851};
            // Eight entries. 2130968966 at position 3 here is also at position 12 of ATTR_SET_1,
            // another id whose index depends on the list.
            ATTR_SET_11 = new int[]{16842964, 16843919, 16844096, 2130968966, 2130968992, 2130969236, 2130969237, 2130969537};
            // Four entries with a gap: 2130969533 would fall between positions 1 and 2 but is
            // absent here, and it appears in ATTR_SET_99 instead.
            ATTR_SET_12 = new int[]{2130969531, 2130969532, 2130969534, 2130969535};
            ATTR_SET_13 = new int[]{2130969222, 2130969223};
            // Fourteen ascending entries. ATTR_SET_24 holds thirteen of them, all but 2130969358,
            // among its 21, so the shared ids sit at other positions there. 16843110 is at
            // position 2 here and 4 there, and 2130969712, last in both, is at 13 here and 20
            // there.
            ATTR_SET_14 = new int[]{16843087, 16843088, 16843110, 16843364, 16843365, 16843366, 2130968917, 2130968929,
                    2130968983, 2130968990, 2130969068, 2130969131, 2130969358, 2130969712};
            // Eight entries. 16843087, which is first in ATTR_SET_14 and ATTR_SET_24, is at
            // position 2 here.
            ATTR_SET_15 = new int[]{16842766, 16843072, 16843087, 2130968645, 2130968737, 2130968738, 2130968739, 2130968740};
            // Three entries. Its last id, 2130969641, is the only entry of ATTR_SET_25.
            ATTR_SET_16 = new int[]{2130969084, 2130969545, 2130969641};
            // The same two ids as ATTR_SET_29, held in a different array object, so the two fields
            // compare unequal with ==.
            ATTR_SET_17 = new int[]{16842981, 2130968769};
            ATTR_SET_18 = new int[]{16843033, 2130969521, 2130969639, 2130969640};
            ATTR_SET_19 = new int[]{16843074, 2130969635, 2130969637, 2130969638};
            ATTR_SET_20 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            // 21 entries, so valid positions run 0 to 20 and the largest index constant reaches
            // its last id. After the eight-digit id at position 0 the ids ascend but are not
            // consecutive: 2130968953 is skipped between positions 9 and 10, and it turns up in
            // ATTR_SET_63.
            ATTR_SET_21 = new int[]{16842804, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968949,
                    2130968950, 2130968951, 2130968952, 2130968954, 2130968955, 2130968956, 2130968957, 2130969014,
                    2130969039, 2130969048, 2130969136, 2130969239, 2130969589, 2130969620};
            // 125 entries at positions 0 to 124, so every index constant in this class is in range
            // here. The ids ascend with gaps; for example 2130968598 is missing between positions
            // 14 and 15, and that id is found in ATTR_SET_107. The two ids kept in Attrs,
            // 2130968829 and 2130969463, sit here at positions 56 and 94.
            ATTR_SET_22 = new int[]{16842839, 16842926, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589,
                    2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
                    2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                    2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614,
                    2130968615, 2130968619, 2130968629, 2130968630, 2130968631, 2130968632, 2130968652, 2130968705,
                    2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968743, 2130968744, 2130968768,
                    2130968776, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821,
                    2130968828, 2130968829, 2130968836, 2130968871, 2130968926, 2130968927, 2130968928, 2130968935,
                    2130968937, 2130968959, 2130968960, 2130968962, 2130968963, 2130968964, 2130969077, 2130969096,
                    2130969242, 2130969243, 2130969244, 2130969245, 2130969248, 2130969249, 2130969250, 2130969251,
                    2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969370, 2130969371, 2130969372,
                    2130969393, 2130969395, 2130969409, 2130969411, 2130969412, 2130969413, 2130969462, 2130969463,
                    2130969464, 2130969465, 2130969518, 2130969519, 2130969557, 2130969600, 2130969602, 2130969603,
                    2130969604, 2130969606, 2130969607, 2130969608, 2130969609, 2130969613, 2130969614, 2130969657,
                    2130969658, 2130969660, 2130969661, 2130969716, 2130969728, 2130969729, 2130969730, 2130969731,
                    2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737};
            // Four entries. 2130969420 is at position 3 both here and in ATTR_SET_30, while
            // 2130969131, also in both, is at position 0 here and 2 there.
            ATTR_SET_23 = new int[]{2130969131, 2130969313, 2130969324, 2130969420};
            // 21 entries, with nine eight-digit ids at positions 0 to 8; ATTR_SET_14 shows how the
            // ids the two lists share end up at different positions.
            ATTR_SET_24 = new int[]{16843087, 16843088, 16843091, 16843104, 16843110, 16843296, 16843364, 16843365, 16843366,
                    2130968917, 2130968929, 2130968965, 2130968972, 2130968983, 2130968990, 2130969068, 2130969131,
                    2130969310, 2130969655, 2130969707, 2130969712};
            // A single entry, the same id that closes ATTR_SET_16.
            ATTR_SET_25 = new int[]{2130969641};
            ATTR_SET_26 = new int[]{2130968640, 2130968641, 2130968797, 2130968923, 2130969235, 2130969238, 2130969621,
                    2130969739, 2130969740};
            // Nine consecutive ids, so position i holds 2130968576 + i: 2130968576 at position 0
            // and 2130968584 at position 8. Dropping any id would break that rule for every later
            // position.
            ATTR_SET_27 = new int[]{2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
                    2130968583, 2130968584};
            ATTR_SET_28 = new int[]{2130968918, 2130969406, 2130969509};
            ATTR_SET_29 = new int[]{16842981, 2130968769};
            ATTR_SET_30 = new int[]{2130968969, 2130968983, 2130969131, 2130969420};
            ATTR_SET_31 = new int[]{2130969612};
            ATTR_SET_32 = new int[]{2130969512};
            // A single entry, 2130969131, which ATTR_SET_23 holds at position 0 and ATTR_SET_30 at
            // position 2. Here it can be read only at index 0.
            ATTR_SET_33 = new int[]{2130969131};
            // Five entries. Positions 1 and 2 hold the two ids that make up all of ATTR_SET_136,
            // so an index into one of these lists is off by one in the other.
            ATTR_SET_34 = new int[]{2130968895, 2130968970, 2130968971, 2130969055, 2130969642};
            ATTR_SET_35 = new int[]{2130968660, 2130968670, 2130968672, 2130969079, 2130969307, 2130969350, 2130969715};
            // Eleven entries: 2130968674 at position 0, then 2130968677 to 2130968686 without
            // gaps. From position 1 on, position i holds 2130968676 + i, so position 10 holds
            // 2130968686.
            ATTR_SET_36 = new int[]{2130968674, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682,
                    2130968683, 2130968684, 2130968685, 2130968686};
            // Eleven entries. Its last three, at positions 8, 9 and 10, are the whole of
            // ATTR_SET_78, where they sit at 0, 1 and 2.
            ATTR_SET_37 = new int[]{2130968668, 2130968966, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006,
                    2130969071, 2130969362, 2130969365, 2130969367};
            // Twelve entries. Its first two ids match ATTR_SET_37 at the same positions 0 and 1,
            // and the lists differ after that.
            ATTR_SET_38 = new int[]{2130968668, 2130968966, 2130969104, 2130969107, 2130969109, 2130969110, 2130969113,
                    2130969125, 2130969126, 2130969127, 2130969134, 2130969317};
            // Thirteen entries. 2130968697 is skipped between positions 6 and 7, and that id is
            // the only entry of ATTR_SET_134.
            ATTR_SET_39 = new int[]{16843840, 2130968668, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696,
                    2130968698, 2130968699, 2130968700, 2130969058, 2130969470, 2130969473};
            ATTR_SET_40 = new int[]{2130969718};
            ATTR_SET_41 = new int[]{2130968635};
            // Thirteen entries: two eight-digit ids, then 2130968759 to 2130968765 without
            // 2130968762, then 2130968864 to 2130968868. The left-out id is in ATTR_SET_99.
            ATTR_SET_42 = new int[]{16843071, 16843072, 2130968759, 2130968760, 2130968761, 2130968763, 2130968764,
                    2130968765, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868};
            // 41 entries at positions 0 to 40, with six eight-digit ids first. Every index
            // constant fits inside it.
            ATTR_SET_43 = new int[]{16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968772, 2130968773,
                    2130968774, 2130968775, 2130968777, 2130968778, 2130968779, 2130968781, 2130968782, 2130968783,
                    2130968784, 2130968785, 2130968786, 2130968787, 2130968792, 2130968793, 2130968794, 2130968796,
                    2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968981,
                    2130969069, 2130969085, 2130969089, 2130969433, 2130969470, 2130969473, 2130969500, 2130969615,
                    2130969622};
            // Seven entries. 2130969469 is at position 4 here and at position 1 in ATTR_SET_96,
            // which also shares 2130969508 (position 6 here, 2 there).
            ATTR_SET_44 = new int[]{2130968771, 2130968788, 2130968789, 2130968790, 2130969469, 2130969507, 2130969508};
            // Three consecutive ids, 2130968702 to 2130968704, at positions 0 to 2.
            ATTR_SET_45 = new int[]{2130968702, 2130968703, 2130968704};
            // Seventeen entries. 2130969641 and 2130969642 sit side by side at positions 14 and
            // 15.
            ATTR_SET_46 = new int[]{2130968812, 2130968813, 2130968869, 2130968993, 2130968994, 2130968995, 2130968996,
                    2130968997, 2130968998, 2130968999, 2130969310, 2130969456, 2130969458, 2130969538, 2130969641,
                    2130969642, 2130969656};
            ATTR_SET_47 = new int[]{2130969150, 2130969151};
            // Three entries. 16843173 is at position 0 both here and in ATTR_SET_75, but the
            // entries after it differ.
            ATTR_SET_48 = new int[]{16843173, 16843551, 2130968636};
            ATTR_SET_49 = new int[]{16843015, 2130968734, 2130968745, 2130968746};
            // 111 entries: 29 eight-digit ids at positions 0 to 28, then ten-digit ones from
            // position 29. ATTR_SET_53 has 2130968922 inserted after 2130968854, so 2130968948 is
            // at position 35 here and 36 there. An index made for one list is wrong for the other
            // past that point.
            ATTR_SET_50 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                    16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968642, 2130968687, 2130968688, 2130968689, 2130968767, 2130968854, 2130968948, 2130969019,
                    2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027,
                    2130969028, 2130969029, 2130969030, 2130969031, 2130969033, 2130969034, 2130969035, 2130969036,
                    2130969037, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
                    2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166,
                    2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174,
                    2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
                    2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190,
                    2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969200, 2130969201, 2130969202,
                    2130969203, 2130969204, 2130969205, 2130969337, 2130969378, 2130969385, 2130969402, 2130969677,
                    2130969678, 2130969720};
            // Another long list, but with five more eight-digit ids near its start than
            // ATTR_SET_50 has, so even early ids move: 16843039 is at position 6 here and 9 in
            // ATTR_SET_50.
            ATTR_SET_51 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16843039, 16843040, 16843071,
                    16843072, 2130968687, 2130968688, 2130968689, 2130968767, 2130968851, 2130968854, 2130969019,
                    2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027,
                    2130969028, 2130969029, 2130969030, 2130969031, 2130969033, 2130969034, 2130969035, 2130969036,
                    2130969037, 2130969142, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
                    2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
                    2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
                    2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
                    2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
                    2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969200, 2130969201,
                    2130969202, 2130969203, 2130969204, 2130969205, 2130969220};
            ATTR_SET_52 = new int[]{2130968856, 2130969391};
            // Positions 0 to 34 hold the same ids as ATTR_SET_50. From position 35 this list is
            // shifted by its extra 2130968922, and it also gains 2130969336 and lacks 2130969402
            // and 2130969720.
            ATTR_SET_53 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                    16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968642, 2130968687, 2130968688, 2130968689, 2130968767, 2130968854, 2130968922, 2130968948,
                    2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026,
                    2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969033, 2130969034, 2130969035,
                    2130969036, 2130969037, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
                    2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
                    2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
                    2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
                    2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
                    2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969200, 2130969201,
                    2130969202, 2130969203, 2130969204, 2130969205, 2130969336, 2130969337, 2130969378, 2130969385,
                    2130969677, 2130969678};
            ATTR_SET_54 = new int[]{2130968924, 2130968925, 2130969649, 2130969653};
            ATTR_SET_55 = new int[]{2130969130, 2130969536};
            // Seven entries with 16842931 at position 0, the id that is all of ATTR_SET_2.
            ATTR_SET_56 = new int[]{16842931, 2130969146, 2130969147, 2130969149, 2130969194, 2130969207, 2130969208};
            // Nine entries. Positions 1 to 5 hold 2130968895 + i, but 2130968901 and 2130968903
            // are left out, so from position 6 on that rule no longer holds: position 6 is
            // 2130968902.
            ATTR_SET_57 = new int[]{2130968651, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968902,
                    2130968904, 2130968905};
            ATTR_SET_58 = new int[]{2130968850, 2130968893, 2130969241, 2130969364, 2130969366, 2130969467, 2130969468,
                    2130969665, 2130969705, 2130969706};
            ATTR_SET_59 = new int[]{2130968906, 2130969659, 2130969738};
            ATTR_SET_60 = new int[]{2130968907};
            ATTR_SET_61 = new int[]{2130969636};
            // Seven entries. Its first four ids, 2130968938 to 2130968941, are positions 0 to 3 of
            // ATTR_SET_174 but positions 1 to 4 of ATTR_SET_149.
            ATTR_SET_62 = new int[]{2130968938, 2130968939, 2130968940, 2130968941, 2130968944, 2130969405, 2130969466};
            // Eight entries. 2130968953 at position 4 is the id that ATTR_SET_21 skips.
            ATTR_SET_63 = new int[]{2130968649, 2130968650, 2130968673, 2130968814, 2130968953, 2130969057, 2130969517,
                    2130969625};
            // Five entries. 2130968966 is at position 0 here, at 1 in ATTR_SET_37 and ATTR_SET_38,
            // at 3 in ATTR_SET_11 and at 12 in ATTR_SET_1.
            ATTR_SET_64 = new int[]{2130968966, 2130969000, 2130969069, 2130969500, 2130969505};
            // Two entries. The first, 2130968690, is the single entry of ATTR_SET_69, so index 0
            // gives the same id in both lists, while index 1 exists only here.
            ATTR_SET_65 = new int[]{2130968690, 2130968691};
            ATTR_SET_66 = new int[]{2130968633, 2130968634, 2130968932, 2130968933, 2130968934, 2130969016, 2130969017,
                    2130969128, 2130969496, 2130969497, 2130969498};
            ATTR_SET_67 = new int[]{2130969145, 2130969197, 2130969198, 2130969199, 2130969216, 2130969217, 2130969218,
                    2130969219, 2130969221, 2130969225};
            // Seventeen entries. 16842766 is at position 0 here, as in ATTR_SET_15, ATTR_SET_106
            // and ATTR_SET_160, but at position 1 in ATTR_SET_107.
            ATTR_SET_68 = new int[]{16842766, 2130968668, 2130968669, 2130968701, 2130968966, 2130968981, 2130969007,
                    2130969008, 2130969069, 2130969080, 2130969309, 2130969401, 2130969433, 2130969470, 2130969473,
                    2130969500, 2130969709};
            ATTR_SET_69 = new int[]{2130968690};
            ATTR_SET_70 = new int[]{2130969121, 2130969240};
            // Six consecutive ids, so position i holds 2130969041 + i, from 2130969041 at 0 to
            // 2130969046 at 5.
            ATTR_SET_71 = new int[]{2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046};
            ATTR_SET_72 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969038, 2130969047, 2130969048,
                    2130969049, 2130969683};
            ATTR_SET_73 = new int[]{16843017, 16843264, 2130969051};
            // Twelve entries, all of them eight-digit ids.
            ATTR_SET_74 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                    16844049, 16844050, 16844051};
            ATTR_SET_75 = new int[]{16843173, 16844052};
            // Three consecutive ids, 2130969081 to 2130969083.
            ATTR_SET_76 = new int[]{2130969081, 2130969082, 2130969083};
            ATTR_SET_77 = new int[]{2130968638, 2130968723, 2130968870, 2130968891, 2130969360, 2130969446, 2130969447,
                    2130969454, 2130969722};
            ATTR_SET_78 = new int[]{2130969362, 2130969365, 2130969367};
            // Seventeen entries. ATTR_SET_80 and ATTR_SET_82 open without this list's first id, so
            // 16843551 is at position 1 here and at 0 in those two.
            ATTR_SET_79 = new int[]{16842972, 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                    16843770, 16843840, 2130968894, 2130969054, 2130969336, 2130969338, 2130969677, 2130969678};
            // Twenty entries. ATTR_SET_82 has the same ids at positions 0 to 15 and then differs.
            // Here positions 16 to 19 hold 2130969724 to 2130969727, there 2130969723 to
            // 2130969726, so 2130969724 is at 16 here but 17 there.
            ATTR_SET_80 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                    16843840, 2130968894, 2130969054, 2130969336, 2130969338, 2130969677, 2130969678, 2130969724,
                    2130969725, 2130969726, 2130969727};
            ATTR_SET_81 = new int[]{2130968894, 2130968948, 2130969054, 2130969129, 2130969338, 2130969378, 2130969380,
                    2130969381, 2130969382, 2130969383, 2130969510, 2130969677};
            ATTR_SET_82 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                    16843840, 2130968894, 2130969054, 2130969336, 2130969338, 2130969677, 2130969678, 2130969723,
                    2130969724, 2130969725, 2130969726};
            ATTR_SET_83 = new int[]{2130969054, 2130969338, 2130969339, 2130969340, 2130969352, 2130969354, 2130969355,
                    2130969680, 2130969681, 2130969682};
            // Its nine eight-digit ids fill positions 0 to 8. 2130969183 is left out between
            // 2130969182 and 2130969184, unlike in ATTR_SET_50, so the two lists' long runs do not
            // line up past that point.
            ATTR_SET_84 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                    2130968687, 2130968688, 2130968689, 2130968767, 2130968854, 2130969152, 2130969153, 2130969154,
                    2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162,
                    2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170,
                    2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178,
                    2130969179, 2130969180, 2130969181, 2130969182, 2130969184, 2130969185, 2130969186, 2130969187,
                    2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196,
                    2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969308, 2130969312,
                    2130969320, 2130969323};
            ATTR_SET_85 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968931, 2130968936, 2130969316,
                    2130969499};
            // Four entries. 16842996 and 16842997 at positions 1 and 2 are at positions 3 and 4 of
            // ATTR_SET_50.
            ATTR_SET_86 = new int[]{16842931, 16842996, 16842997, 16843137};
            ATTR_SET_87 = new int[]{2130969084, 2130969544, 2130969650, 2130969713, 2130969714};
            ATTR_SET_88 = new int[]{16843436, 16843437};
            ATTR_SET_89 = new int[]{2130968798, 2130969094, 2130969095};
            // Sixteen consecutive ids, so position i holds 2130969260 + i, and position 15, the
            // last, holds 2130969275.
            ATTR_SET_90 = new int[]{2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
                    2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
                    2130969275};
            // Twenty-four entries. 2130969685 to 2130969692 form an unbroken run at positions 14
            // to 21.
            ATTR_SET_91 = new int[]{2130968639, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757,
                    2130968758, 2130969137, 2130969138, 2130969139, 2130969140, 2130969257, 2130969276, 2130969685,
                    2130969686, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969711,
                    2130969744};
            // Four consecutive ids, 2130968661 to 2130968664, at positions 0 to 3.
            ATTR_SET_92 = new int[]{2130968661, 2130968662, 2130968663, 2130968664};
            // Five consecutive ids, from 2130969284 at position 0 to 2130969288 at position 4.
            ATTR_SET_93 = new int[]{2130969284, 2130969285, 2130969286, 2130969287, 2130969288};
            ATTR_SET_94 = new int[]{16843296};
            // Twenty-one entries, so like ATTR_SET_21 it fits every index constant. Its last two
            // ids, 2130969541 and 2130969542, are the whole of ATTR_SET_141.
            ATTR_SET_95 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968668, 2130968669,
                    2130968878, 2130968966, 2130969084, 2130969086, 2130969087, 2130969088, 2130969090, 2130969091,
                    2130969433, 2130969470, 2130969473, 2130969541, 2130969542};
            ATTR_SET_96 = new int[]{2130968770, 2130969469, 2130969508};
            // Nine entries. Positions 1 to 4 hold 2130968910 to 2130968913 and positions 6 to 8
            // hold 2130969741 to 2130969743.
            ATTR_SET_97 = new int[]{16843277, 2130968910, 2130968911, 2130968912, 2130968913, 2130969410, 2130969741,
                    2130969742, 2130969743};
            // Ten entries. Its four eight-digit ids at positions 0 to 3 follow 16842964 in
            // ATTR_SET_95, where they are at positions 1 to 4.
            ATTR_SET_98 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969105, 2130969114, 2130969115, 2130969122,
                    2130969123, 2130969127};
            // Ten entries. 2130969470 and 2130969473 sit at positions 5 and 6 here, while they
            // make up all of ATTR_SET_102 at positions 0 and 1.
            ATTR_SET_99 = new int[]{16843237, 2130968762, 2130968772, 2130968774, 2130969433, 2130969470, 2130969473, 2130969533,
                    2130969541, 2130969542};
            // Two entries. The second is the only id of ATTR_SET_101 and ATTR_SET_155; it is index
            // 1 here and index 0 there.
            ATTR_SET_100 = new int[]{2130968745, 2130969710};
            // The same single id as ATTR_SET_155, in a separate array object.
            ATTR_SET_101 = new int[]{2130969710};
            ATTR_SET_102 = new int[]{2130969470, 2130969473};
            // Two entries. ATTR_SET_104 has the same two after an extra first id, so 16844159 is
            // at position 0 here and 1 there, and 2130969239 is at 1 here and 2 there.
            ATTR_SET_103 = new int[]{16844159, 2130969239};
            ATTR_SET_104 = new int[]{16842804, 16844159, 2130969239};
            ATTR_SET_105 = new int[]{2130969312};
            // Six entries. 16842766 and 16842960 are at positions 0 and 1 here but at 1 and 2 in
            // ATTR_SET_107, and 16843232 from this list is absent there.
            ATTR_SET_106 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // Twenty-three entries, with thirteen eight-digit ids at positions 0 to 12.
            ATTR_SET_107 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                    16843235, 16843236, 16843237, 16843375, 2130968598, 2130968616, 2130968618, 2130968637, 2130968857,
                    2130969090, 2130969091, 2130969351, 2130969495, 2130969663};
            ATTR_SET_108 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969400,
                    2130969543};
            ATTR_SET_109 = new int[]{2130969524};
            // Six consecutive ids, 2130969327 to 2130969332, at positions 0 to 5.
            ATTR_SET_110 = new int[]{2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332};
            ATTR_SET_111 = new int[]{2130968642, 2130968948, 2130969335, 2130969337, 2130969378, 2130969677};
            ATTR_SET_112 = new int[]{2130969353, 2130969356};
            ATTR_SET_113 = new int[]{2130968647, 2130968892, 2130969142, 2130969333, 2130969336, 2130969501};
            ATTR_SET_114 = new int[]{2130968914, 2130969143};
            // Three consecutive ids, 2130969586 to 2130969588.
            ATTR_SET_115 = new int[]{2130969586, 2130969587, 2130969588};
            // Seven entries in three runs: 2130969228 to 2130969230 at 0 to 2, 2130969423 alone at
            // 3, then 2130969426 to 2130969428 at 4 to 6.
            ATTR_SET_116 = new int[]{2130969228, 2130969229, 2130969230, 2130969423, 2130969426, 2130969427, 2130969428};
            ATTR_SET_117 = new int[]{16842964, 16842973, 16843039, 2130968966, 2130969062, 2130969104, 2130969106, 2130969108,
                    2130969109, 2130969110, 2130969111, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118,
                    2130969119, 2130969120, 2130969124, 2130969127, 2130969317};
            ATTR_SET_118 = new int[]{2130969347};
            ATTR_SET_119 = new int[]{2130968800, 2130969585};
            ATTR_SET_120 = new int[]{2130968945, 2130968946, 2130969304, 2130969311, 2130969341, 2130969357, 2130969666,
                    2130969667, 2130969668};
            ATTR_SET_121 = new int[]{16843033, 16843037, 16843041};
            // Six entries. 16842903 is at position 3 here but at position 2 in ATTR_SET_123, which
            // leaves out 16842902.
            ATTR_SET_122 = new int[]{16842804, 16842901, 16842902, 16842903, 16842904, 16843692};
            // Twenty-seven entries. Its last, 16844159, is the first entry of ATTR_SET_103.
            ATTR_SET_123 = new int[]{16842804, 16842901, 16842903, 16842904, 16842906, 16842923, 16842927, 16843039, 16843071,
                    16843087, 16843088, 16843091, 16843092, 16843094, 16843101, 16843117, 16843118, 16843119, 16843120,
                    16843121, 16843287, 16843288, 16843296, 16843660, 16843692, 16843958, 16844159};
            // Thirty-six entries. Only the last, 2130969093 at position 35, is a ten-digit id.
            ATTR_SET_124 = new int[]{16842931, 16842964, 16842965, 16842966, 16842967, 16842968, 16842969, 16842970, 16842972,
                    16842981, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843017, 16843071,
                    16843072, 16843137, 16843379, 16843551, 16843699, 16843700, 16843701, 16843702, 16843840, 16843848,
                    16843883, 16843884, 16844091, 16844092, 16844093, 16844094, 2130969093};
            ATTR_SET_125 = new int[]{16842986, 16842987, 16843506};
            ATTR_SET_126 = new int[]{2130968707, 2130969227};
            ATTR_SET_127 = new int[]{16843126, 16843465, 2130969359};
            ATTR_SET_128 = new int[]{2130969530};
            // Five entries. 16843551 is at position 1 here, as in ATTR_SET_79.
            ATTR_SET_129 = new int[]{16842972, 16843551, 2130969183, 2130969336, 2130969720};
            ATTR_SET_130 = new int[]{2130969361, 2130969369};
            // Twelve entries. Positions 3 to 7 hold the consecutive ids 2130969009 to 2130969013.
            ATTR_SET_131 = new int[]{16842948, 16842987, 16842993, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013,
                    2130969144, 2130969421, 2130969516, 2130969522};
            // Thirteen entries: 16843037 at position 0, then the unbroken run 2130969434 to
            // 2130969445. From position 1 on, position i holds 2130969433 + i, so position 12
            // holds 2130969445.
            ATTR_SET_132 = new int[]{16843037, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439,
                    2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445};
            ATTR_SET_133 = new int[]{2130969101};
            ATTR_SET_134 = new int[]{2130968697};
            ATTR_SET_135 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968802, 2130968849, 2130968915, 2130969059,
                    2130969092, 2130969141, 2130969407, 2130969408, 2130969460, 2130969461, 2130969546, 2130969554,
                    2130969721};
            ATTR_SET_136 = new int[]{2130968970, 2130968971};
            ATTR_SET_137 = new int[]{2130969459};
            ATTR_SET_138 = new int[]{2130969684};
            ATTR_SET_139 = new int[]{2130969719};
            // Ten entries: 2130968873 to 2130968877 at positions 0 to 4 and 2130968879 to
            // 2130968883 at 5 to 9. The missing 2130968878 appears in ATTR_SET_95.
            ATTR_SET_140 = new int[]{2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968879, 2130968880,
                    2130968881, 2130968882, 2130968883};
            ATTR_SET_141 = new int[]{2130969541, 2130969542};
            // Twenty consecutive ids, so position i holds 2130969475 + i, ending with 2130969494
            // at position 19.
            ATTR_SET_142 = new int[]{2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481,
                    2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489,
                    2130969490, 2130969491, 2130969492, 2130969493, 2130969494};
            ATTR_SET_143 = new int[]{2130968742, 2130968832, 2130969455};
            ATTR_SET_144 = new int[]{2130969321};
            ATTR_SET_145 = new int[]{16842788, 16843078, 16843486, 16843487, 2130969060, 2130969061, 2130969132, 2130969133,
                    2130969626, 2130969627, 2130969628, 2130969632, 2130969633, 2130969634, 2130969670, 2130969671,
                    2130969672, 2130969673};
            // Three consecutive ids, 2130969513 to 2130969515.
            ATTR_SET_146 = new int[]{2130969513, 2130969514, 2130969515};
            ATTR_SET_147 = new int[]{16843039, 2130968617, 2130968643, 2130968665, 2130968668, 2130968669, 2130968966,
                    2130969305};
            // Five entries. Its last, 2130969394, is also at position 22 of ATTR_SET_1 and appears
            // in ATTR_SET_163.
            ATTR_SET_148 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969394};
            // Eight entries. Positions 1 to 6 hold exactly the six ids of ATTR_SET_174, so
            // position k there is position k + 1 here.
            ATTR_SET_149 = new int[]{2130968908, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943,
                    2130969540};
            // Two entries. 2130968855 is at position 1 here and at position 0 in ATTR_SET_167.
            ATTR_SET_150 = new int[]{16842960, 2130968855};
            ATTR_SET_151 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            ATTR_SET_152 = new int[]{16843161};
            ATTR_SET_153 = new int[]{2130968916};
            ATTR_SET_154 = new int[]{16843044, 16843045, 16843074, 2130969502, 2130969520, 2130969555, 2130969556, 2130969558,
                    2130969629, 2130969630, 2130969631, 2130969669, 2130969674, 2130969675};
            ATTR_SET_155 = new int[]{2130969710};
            ATTR_SET_156 = new int[]{16842754, 16842994, 16843087};
            // Twenty-five entries from 2130969559 upward with one gap. Positions 0 to 21 hold
            // 2130969559 + i, up to 2130969580. 2130969581 is skipped, so positions 22 to 24 hold
            // 2130969582 to 2130969584, one more than that rule gives.
            ATTR_SET_157 = new int[]{2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565,
                    2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573,
                    2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969582,
                    2130969583, 2130969584};
            // Twelve eight-digit ids fill positions 0 to 11, then four ten-digit ones follow.
            // Those four are also in ATTR_SET_21, at positions 15, 16, 19 and 20 there.
            ATTR_SET_158 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                    16843108, 16843692, 16844165, 2130969039, 2130969048, 2130969589, 2130969620};
            ATTR_SET_159 = new int[]{2130969617};
            // Sixty-two entries. Positions 3 to 13 run unbroken from 2130968712 to 2130968722.
            ATTR_SET_160 = new int[]{16842766, 16842906, 16843088, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716,
                    2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968885, 2130968886,
                    2130968887, 2130968888, 2130968889, 2130968890, 2130968973, 2130968974, 2130968975, 2130968976,
                    2130968977, 2130968978, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989,
                    2130968990, 2130969064, 2130969065, 2130969066, 2130969067, 2130969072, 2130969073, 2130969075,
                    2130969076, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969388, 2130969389,
                    2130969390, 2130969397, 2130969398, 2130969399, 2130969470, 2130969473, 2130969525, 2130969526,
                    2130969527, 2130969528, 2130969529, 2130969551, 2130969552, 2130969553};
            // Six consecutive ids, 2130969448 to 2130969453.
            ATTR_SET_161 = new int[]{2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453};
            ATTR_SET_162 = new int[]{16842804, 2130968979, 2130968980};
            // Thirty entries. 2130968858 to 2130968863 sit at positions 5 to 10 here but at 3 to 8
            // in ATTR_SET_1.
            ATTR_SET_163 = new int[]{16842927, 16843072, 2130968735, 2130968810, 2130968811, 2130968858, 2130968859,
                    2130968860, 2130968861, 2130968862, 2130968863, 2130969258, 2130969259, 2130969306, 2130969317,
                    2130969343, 2130969344, 2130969394, 2130969547, 2130969548, 2130969549, 2130969641, 2130969643,
                    2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969651, 2130969652};
            ATTR_SET_164 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968668};
            // Fourteen entries. 16843552 opens this list, while ATTR_SET_50 holds it at position
            // 16.
            ATTR_SET_165 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                    16843770, 16843840, 2130969385, 2130969386, 2130969387};
            ATTR_SET_166 = new int[]{16842960, 2130968658, 2130968852, 2130968853, 2130968961, 2130969143, 2130969334,
                    2130969378, 2130969523, 2130969676};
            // Five entries: 2130968855, then the consecutive 2130969415 to 2130969418 at positions
            // 1 to 4.
            ATTR_SET_167 = new int[]{2130968855, 2130969415, 2130969416, 2130969417, 2130969418};
            ATTR_SET_168 = new int[]{16842752, 16842970, 2130969363, 2130969368, 2130969623};
            ATTR_SET_169 = new int[]{16842964, 2130968668, 2130968669};
            // A single entry. The same id is at position 0 of ATTR_SET_50, ATTR_SET_51,
            // ATTR_SET_53, ATTR_SET_84 and ATTR_SET_131, and at position 1 of ATTR_SET_85.
            ATTR_SET_170 = new int[]{16842948};
            ATTR_SET_171 = new int[]{16842960, 16842994, 16842995};
            ATTR_SET_172 = new int[]{2130968646, 2130968982, 2130969052, 2130969053};
            // Eleven entries: 2130968748 to 2130968751 at positions 0 to 3, then 2130969277 to
            // 2130969283 at 4 to 10.
            ATTR_SET_173 = new int[]{2130968748, 2130968749, 2130968750, 2130968751, 2130969277, 2130969278, 2130969279,
                    2130969280, 2130969281, 2130969282, 2130969283};
            ATTR_SET_174 = new int[]{2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943};
            // Together with ATTR_SET_176 and ATTR_SET_177, this list covers 2130969745 to
            // 2130969753, with each id in exactly one of the three. This one takes 2130969745,
            // 2130969746, 2130969748 and 2130969751.
            ATTR_SET_175 = new int[]{2130969745, 2130969746, 2130969748, 2130969751};
            ATTR_SET_176 = new int[]{2130969747, 2130969749, 2130969752, 2130969753};
            // A single entry, the one id of that run that neither of the two lists above holds.
            ATTR_SET_177 = new int[]{2130969750};
        }
    }

    /**
     * Style resource ids. The 18 numbered fields each hold the number spelled in their name, so
     * STYLE_2131951637 holds 2131951637. The named fields after the static block take their values
     * from R.
     */
    public static final class Styles {
        public static final int STYLE_2131951637;
        public static final int STYLE_2131952035;
        public static final int STYLE_2131951635;
        public static final int STYLE_2131951638;
        public static final int STYLE_2131951628;
        public static final int STYLE_2131951917;
        public static final int STYLE_2131951629;
        public static final int STYLE_2131951904;
        public static final int STYLE_2131951631;
        public static final int STYLE_2131951632;
        public static final int STYLE_2131951651;
        public static final int STYLE_2131952009;
        public static final int STYLE_2131951633;
        public static final int STYLE_2131951639;
        public static final int STYLE_2131952030;
        public static final int STYLE_2131951634;
        public static final int STYLE_2131952050;
        public static final int STYLE_2131951636;

        static {
            // Reading any STYLE_ field runs this whole block first. Reading only a named field
            // below need not, if its R source is a constant variable, because reading a constant
            // does not initialise the class.
            STYLE_2131951637 = 2131951637;
            STYLE_2131952035 = 2131952035;
            STYLE_2131951635 = 2131951635;
            STYLE_2131951638 = 2131951638;
            STYLE_2131951628 = 2131951628;
            STYLE_2131951917 = 2131951917;
            STYLE_2131951629 = 2131951629;
            STYLE_2131951904 = 2131951904;
            STYLE_2131951631 = 2131951631;
            STYLE_2131951632 = 2131951632;
            STYLE_2131951651 = 2131951651;
            STYLE_2131952009 = 2131952009;
            STYLE_2131951633 = 2131951633;
            STYLE_2131951639 = 2131951639;
            STYLE_2131952030 = 2131952030;
            STYLE_2131951634 = 2131951634;
            STYLE_2131952050 = 2131952050;
            STYLE_2131951636 = 2131951636;
        }
        // Named ids the code reads, set from their R fields: compile-time constants, unlike the
        // fields above, since some are used in annotations.
        public static final int alertStyle = R.string.alert_style;
        public static final int dialogTitle = R.string.dialog_title;
        public static final int dismissLabel = R.string.dismiss_label;
        public static final int notificationTitle = R.string.notification_title;
        public static final int pointsLabel = R.string.points_label;
        public static final int requiredFieldMessage = R.string.required_field_message;
    }

    /**
     * Sixty-six string resource ids, each STRING_ field holding the number in its name;
     * STRING_2131888825, for example, holds 2131888825. This class stores only the numbers and
     * maps none of them to text.
     */
    public static final class Strings {
        public static final int STRING_2131887787;
        public static final int STRING_2131887466;
        public static final int STRING_2131887796;
        public static final int STRING_2131887797;
        public static final int STRING_2131887741;
        public static final int STRING_2131887798;
        public static final int STRING_2131887444;
        public static final int STRING_2131887795;
        public static final int STRING_2131887816;
        public static final int STRING_2131887745;
        public static final int STRING_2131887453;
        public static final int STRING_2131888825;
        public static final int STRING_2131887747;
        public static final int STRING_2131887744;
        public static final int STRING_2131887748;
        public static final int STRING_2131887746;
        public static final int STRING_2131887751;
        public static final int STRING_2131887432;
        public static final int STRING_2131887750;
        public static final int STRING_2131887753;
        public static final int STRING_2131887470;
        public static final int STRING_2131887754;
        public static final int STRING_2131887301;
        public static final int STRING_2131887752;
        public static final int STRING_2131887760;
        public static final int STRING_2131887722;
        public static final int STRING_2131887755;
        public static final int STRING_2131887761;
        public static final int STRING_2131887756;
        public static final int STRING_2131887431;
        public static final int STRING_2131887757;
        public static final int STRING_2131887766;
        public static final int STRING_2131887300;
        public static final int STRING_2131887770;
        public static final int STRING_2131887765;
        public static final int STRING_2131887468;
        public static final int STRING_2131887769;
        public static final int STRING_2131887467;
        public static final int STRING_2131887762;
        public static final int STRING_2131887775;
        public static final int STRING_2131887436;
        public static final int STRING_2131887771;
        public static final int STRING_2131887774;
        public static final int STRING_2131887772;
        public static final int STRING_2131887469;
        public static final int STRING_2131887742;
        public static final int STRING_2131887739;
        public static final int STRING_2131887773;
        public static final int STRING_2131887437;
        public static final int STRING_2131887740;
        public static final int STRING_2131887445;
        public static final int STRING_2131887778;
        public static final int STRING_2131887776;
        public static final int STRING_2131887743;
        public static final int STRING_2131887780;
        public static final int STRING_2131887779;
        public static final int STRING_2131887777;
        public static final int STRING_2131887785;
        public static final int STRING_2131887782;
        public static final int STRING_2131887783;
        public static final int STRING_2131887781;
        public static final int STRING_2131887784;
        public static final int STRING_2131887794;
        public static final int STRING_2131887786;
        public static final int STRING_2131887789;
        public static final int STRING_2131887788;

        static {
            // Runs once, when Strings is first initialised, and apart from the other holders, so
            // reading a string id neither builds the Styleables arrays nor sets any other holder's
            // fields.
            STRING_2131887787 = 2131887787;
            STRING_2131887466 = 2131887466;
            STRING_2131887796 = 2131887796;
            STRING_2131887797 = 2131887797;
            STRING_2131887741 = 2131887741;
            STRING_2131887798 = 2131887798;
            STRING_2131887444 = 2131887444;
            STRING_2131887795 = 2131887795;
            STRING_2131887816 = 2131887816;
            STRING_2131887745 = 2131887745;
            STRING_2131887453 = 2131887453;
            STRING_2131888825 = 2131888825;
            STRING_2131887747 = 2131887747;
            STRING_2131887744 = 2131887744;
            STRING_2131887748 = 2131887748;
            STRING_2131887746 = 2131887746;
            STRING_2131887751 = 2131887751;
            STRING_2131887432 = 2131887432;
            STRING_2131887750 = 2131887750;
            STRING_2131887753 = 2131887753;
            STRING_2131887470 = 2131887470;
            STRING_2131887754 = 2131887754;
            STRING_2131887301 = 2131887301;
            STRING_2131887752 = 2131887752;
            STRING_2131887760 = 2131887760;
            STRING_2131887722 = 2131887722;
            STRING_2131887755 = 2131887755;
            STRING_2131887761 = 2131887761;
            STRING_2131887756 = 2131887756;
            STRING_2131887431 = 2131887431;
            STRING_2131887757 = 2131887757;
            STRING_2131887766 = 2131887766;
            STRING_2131887300 = 2131887300;
            STRING_2131887770 = 2131887770;
            STRING_2131887765 = 2131887765;
            STRING_2131887468 = 2131887468;
            STRING_2131887769 = 2131887769;
            STRING_2131887467 = 2131887467;
            STRING_2131887762 = 2131887762;
            STRING_2131887775 = 2131887775;
            STRING_2131887436 = 2131887436;
            STRING_2131887771 = 2131887771;
            STRING_2131887774 = 2131887774;
            STRING_2131887772 = 2131887772;
            STRING_2131887469 = 2131887469;
            STRING_2131887742 = 2131887742;
            STRING_2131887739 = 2131887739;
            STRING_2131887773 = 2131887773;
            STRING_2131887437 = 2131887437;
            STRING_2131887740 = 2131887740;
            STRING_2131887445 = 2131887445;
            STRING_2131887778 = 2131887778;
            STRING_2131887776 = 2131887776;
            STRING_2131887743 = 2131887743;
            STRING_2131887780 = 2131887780;
            STRING_2131887779 = 2131887779;
            STRING_2131887777 = 2131887777;
            STRING_2131887785 = 2131887785;
            STRING_2131887782 = 2131887782;
            STRING_2131887783 = 2131887783;
            STRING_2131887781 = 2131887781;
            STRING_2131887784 = 2131887784;
            STRING_2131887794 = 2131887794;
            STRING_2131887786 = 2131887786;
            STRING_2131887789 = 2131887789;
            STRING_2131887788 = 2131887788;
        }
    }

    /**
     * Three raw resource ids, each equal to the number in its name.
     */
    public static final class Raws {
        public static final int RAW_2131820544;
        public static final int RAW_2131820545;
        public static final int RAW_2131820550;

        static {
            RAW_2131820544 = 2131820544;
            RAW_2131820545 = 2131820545;
            RAW_2131820550 = 2131820550;
        }
    }

    /**
     * 117 layout ids set in the static block, followed by named ones read from R.layout. The
     * first, LAYOUT_2131559002, holds 2131559002.
     */
    public static final class Layouts {
        public static final int LAYOUT_2131559002;
        public static final int LAYOUT_2131558601;
        public static final int LAYOUT_2131559095;
        public static final int LAYOUT_2131559043;
        public static final int LAYOUT_2131558714;
        public static final int LAYOUT_2131559097;
        public static final int LAYOUT_2131558614;
        public static final int LAYOUT_2131559096;
        public static final int LAYOUT_2131559083;
        public static final int LAYOUT_2131558919;
        public static final int LAYOUT_2131559099;
        public static final int LAYOUT_2131558628;
        public static final int LAYOUT_2131559201;
        public static final int LAYOUT_2131559098;
        public static final int LAYOUT_2131558916;
        public static final int LAYOUT_2131559200;
        public static final int LAYOUT_2131558867;
        public static final int LAYOUT_2131559202;
        public static final int LAYOUT_2131558918;
        public static final int LAYOUT_2131559205;
        public static final int LAYOUT_2131558917;
        public static final int LAYOUT_2131559206;
        public static final int LAYOUT_2131558928;
        public static final int LAYOUT_2131559207;
        public static final int LAYOUT_2131558443;
        public static final int LAYOUT_2131559203;
        public static final int LAYOUT_2131559204;
        public static final int LAYOUT_2131559275;
        public static final int LAYOUT_2131558920;
        public static final int LAYOUT_2131558927;
        public static final int LAYOUT_2131558669;
        public static final int LAYOUT_2131558924;
        public static final int LAYOUT_2131558435;
        public static final int LAYOUT_2131559274;
        public static final int LAYOUT_2131559276;
        public static final int LAYOUT_2131559270;
        public static final int LAYOUT_2131558923;
        public static final int LAYOUT_2131558939;
        public static final int LAYOUT_2131558674;
        public static final int LAYOUT_2131558942;
        public static final int LAYOUT_2131558940;
        public static final int LAYOUT_2131559277;
        public static final int LAYOUT_2131558938;
        public static final int LAYOUT_2131558441;
        public static final int LAYOUT_2131558944;
        public static final int LAYOUT_2131558955;
        public static final int LAYOUT_2131559280;
        public static final int LAYOUT_2131558448;
        public static final int LAYOUT_2131558949;
        public static final int LAYOUT_2131558945;
        public static final int LAYOUT_2131559282;
        public static final int LAYOUT_2131558678;
        public static final int LAYOUT_2131558985;
        public static final int LAYOUT_2131559283;
        public static final int LAYOUT_2131558672;
        public static final int LAYOUT_2131559278;
        public static final int LAYOUT_2131559281;
        public static final int LAYOUT_2131558983;
        public static final int LAYOUT_2131559290;
        public static final int LAYOUT_2131559285;
        public static final int LAYOUT_2131558987;
        public static final int LAYOUT_2131559291;
        public static final int LAYOUT_2131559289;
        public static final int LAYOUT_2131559284;
        public static final int LAYOUT_2131559294;
        public static final int LAYOUT_2131559318;
        public static final int LAYOUT_2131558440;
        public static final int LAYOUT_2131558988;
        public static final int LAYOUT_2131558986;
        public static final int LAYOUT_2131558990;
        public static final int LAYOUT_2131559292;
        public static final int LAYOUT_2131559300;
        public static final int LAYOUT_2131559293;
        public static final int LAYOUT_2131559340;
        public static final int LAYOUT_2131558670;
        public static final int LAYOUT_2131558717;
        public static final int LAYOUT_2131559363;
        public static final int LAYOUT_2131559319;
        public static final int LAYOUT_2131558680;
        public static final int LAYOUT_2131559379;
        public static final int LAYOUT_2131558989;
        public static final int LAYOUT_2131559346;
        public static final int LAYOUT_2131558602;
        public static final int LAYOUT_2131558679;
        public static final int LAYOUT_2131559393;
        public static final int LAYOUT_2131559382;
        public static final int LAYOUT_2131559394;
        public static final int LAYOUT_2131559395;
        public static final int LAYOUT_2131559380;
        public static final int LAYOUT_2131559409;
        public static final int LAYOUT_2131559410;
        public static final int LAYOUT_2131559396;
        public static final int LAYOUT_2131559414;
        public static final int LAYOUT_2131559428;
        public static final int LAYOUT_2131559454;
        public static final int LAYOUT_2131558550;
        public static final int LAYOUT_2131559489;
        public static final int LAYOUT_2131559452;
        public static final int LAYOUT_2131559506;
        public static final int LAYOUT_2131558992;
        public static final int LAYOUT_2131558991;
        public static final int LAYOUT_2131558713;
        public static final int LAYOUT_2131558993;
        public static final int LAYOUT_2131558994;
        public static final int LAYOUT_2131559455;
        public static final int LAYOUT_2131558996;
        public static final int LAYOUT_2131559508;
        public static final int LAYOUT_2131559513;
        public static final int LAYOUT_2131558999;
        public static final int LAYOUT_2131559000;
        public static final int LAYOUT_2131559001;
        public static final int LAYOUT_2131558997;
        public static final int LAYOUT_2131558998;
        public static final int LAYOUT_2131559015;
        public static final int LAYOUT_2131559019;
        public static final int LAYOUT_2131559018;
        public static final int LAYOUT_2131559014;

        static {
            LAYOUT_2131559002 = 2131559002;
            LAYOUT_2131558601 = 2131558601;
            LAYOUT_2131559095 = 2131559095;
            LAYOUT_2131559043 = 2131559043;
            LAYOUT_2131558714 = 2131558714;
            LAYOUT_2131559097 = 2131559097;
            LAYOUT_2131558614 = 2131558614;
            LAYOUT_2131559096 = 2131559096;
            LAYOUT_2131559083 = 2131559083;
            LAYOUT_2131558919 = 2131558919;
            LAYOUT_2131559099 = 2131559099;
            LAYOUT_2131558628 = 2131558628;
            LAYOUT_2131559201 = 2131559201;
            LAYOUT_2131559098 = 2131559098;
            LAYOUT_2131558916 = 2131558916;
            LAYOUT_2131559200 = 2131559200;
            LAYOUT_2131558867 = 2131558867;
            LAYOUT_2131559202 = 2131559202;
            LAYOUT_2131558918 = 2131558918;
            LAYOUT_2131559205 = 2131559205;
            LAYOUT_2131558917 = 2131558917;
            LAYOUT_2131559206 = 2131559206;
            LAYOUT_2131558928 = 2131558928;
            LAYOUT_2131559207 = 2131559207;
            LAYOUT_2131558443 = 2131558443;
            LAYOUT_2131559203 = 2131559203;
            LAYOUT_2131559204 = 2131559204;
            LAYOUT_2131559275 = 2131559275;
            LAYOUT_2131558920 = 2131558920;
            LAYOUT_2131558927 = 2131558927;
            LAYOUT_2131558669 = 2131558669;
            LAYOUT_2131558924 = 2131558924;
            LAYOUT_2131558435 = 2131558435;
            LAYOUT_2131559274 = 2131559274;
            LAYOUT_2131559276 = 2131559276;
            LAYOUT_2131559270 = 2131559270;
            LAYOUT_2131558923 = 2131558923;
            LAYOUT_2131558939 = 2131558939;
            LAYOUT_2131558674 = 2131558674;
            LAYOUT_2131558942 = 2131558942;
            LAYOUT_2131558940 = 2131558940;
            LAYOUT_2131559277 = 2131559277;
            LAYOUT_2131558938 = 2131558938;
            LAYOUT_2131558441 = 2131558441;
            LAYOUT_2131558944 = 2131558944;
            LAYOUT_2131558955 = 2131558955;
            LAYOUT_2131559280 = 2131559280;
            LAYOUT_2131558448 = 2131558448;
            LAYOUT_2131558949 = 2131558949;
            LAYOUT_2131558945 = 2131558945;
            LAYOUT_2131559282 = 2131559282;
            LAYOUT_2131558678 = 2131558678;
            LAYOUT_2131558985 = 2131558985;
            LAYOUT_2131559283 = 2131559283;
            LAYOUT_2131558672 = 2131558672;
            LAYOUT_2131559278 = 2131559278;
            LAYOUT_2131559281 = 2131559281;
            LAYOUT_2131558983 = 2131558983;
            LAYOUT_2131559290 = 2131559290;
            LAYOUT_2131559285 = 2131559285;
            LAYOUT_2131558987 = 2131558987;
            LAYOUT_2131559291 = 2131559291;
            LAYOUT_2131559289 = 2131559289;
            LAYOUT_2131559284 = 2131559284;
            LAYOUT_2131559294 = 2131559294;
            LAYOUT_2131559318 = 2131559318;
            LAYOUT_2131558440 = 2131558440;
            LAYOUT_2131558988 = 2131558988;
            LAYOUT_2131558986 = 2131558986;
            LAYOUT_2131558990 = 2131558990;
            LAYOUT_2131559292 = 2131559292;
            LAYOUT_2131559300 = 2131559300;
            LAYOUT_2131559293 = 2131559293;
            LAYOUT_2131559340 = 2131559340;
            LAYOUT_2131558670 = 2131558670;
            LAYOUT_2131558717 = 2131558717;
            LAYOUT_2131559363 = 2131559363;
            LAYOUT_2131559319 = 2131559319;
            LAYOUT_2131558680 = 2131558680;
            LAYOUT_2131559379 = 2131559379;
            LAYOUT_2131558989 = 2131558989;
            LAYOUT_2131559346 = 2131559346;
            LAYOUT_2131558602 = 2131558602;
            LAYOUT_2131558679 = 2131558679;
            LAYOUT_2131559393 = 2131559393;
            LAYOUT_2131559382 = 2131559382;
            LAYOUT_2131559394 = 2131559394;
            LAYOUT_2131559395 = 2131559395;
            LAYOUT_2131559380 = 2131559380;
            LAYOUT_2131559409 = 2131559409;
            LAYOUT_2131559410 = 2131559410;
            LAYOUT_2131559396 = 2131559396;
            LAYOUT_2131559414 = 2131559414;
            LAYOUT_2131559428 = 2131559428;
            LAYOUT_2131559454 = 2131559454;
            LAYOUT_2131558550 = 2131558550;
            LAYOUT_2131559489 = 2131559489;
            LAYOUT_2131559452 = 2131559452;
            LAYOUT_2131559506 = 2131559506;
            LAYOUT_2131558992 = 2131558992;
            LAYOUT_2131558991 = 2131558991;
            LAYOUT_2131558713 = 2131558713;
            LAYOUT_2131558993 = 2131558993;
            LAYOUT_2131558994 = 2131558994;
            LAYOUT_2131559455 = 2131559455;
            LAYOUT_2131558996 = 2131558996;
            LAYOUT_2131559508 = 2131559508;
            LAYOUT_2131559513 = 2131559513;
            LAYOUT_2131558999 = 2131558999;
            LAYOUT_2131559000 = 2131559000;
            LAYOUT_2131559001 = 2131559001;
            LAYOUT_2131558997 = 2131558997;
            LAYOUT_2131558998 = 2131558998;
            LAYOUT_2131559015 = 2131559015;
            LAYOUT_2131559019 = 2131559019;
            LAYOUT_2131559018 = 2131559018;
            LAYOUT_2131559014 = 2131559014;
        }
        // Named ids the code reads, set from their R fields: compile-time constants, unlike the
        // fields above, since some are used in annotations.
        public static final int BASE_ACTIVITY = R.layout.base_activity;
        public static final int GENERIC_CARD = R.layout.generic_card;
        public static final int MESSAGE_DIALOG = R.layout.message_dialog;
        public static final int TEXT_CARD = R.layout.text_card;
        public static final int TOGGLE_CARD = R.layout.toggle_card;
        public static final int view_date_picker = R.layout.view_date_picker;
        public static final int view_progress = R.layout.view_progress;
    }

    /**
     * One integer resource id, which its static block sets to 2131427335, the number in its name.
     */
    public static final class Integers {
        public static final int INTEGER_2131427335;

        static {
            INTEGER_2131427335 = 2131427335;
        }
    }

    /**
     * 261 view id constants set in the static block, for example ID_2131363474 holding 2131363474,
     * followed by named ones read from R.id.
     */
    public static final class Ids {
        public static final int ID_2131363474;
        public static final int ID_2131363509;
        public static final int ID_2131362712;
        public static final int ID_2131363507;
        public static final int ID_2131361939;
        public static final int ID_2131363511;
        public static final int ID_2131363482;
        public static final int ID_2131363493;
        public static final int ID_2131362727;
        public static final int ID_2131362760;
        public static final int ID_2131362044;
        public static final int ID_2131362749;
        public static final int ID_2131361931;
        public static final int ID_2131363582;
        public static final int ID_2131363550;
        public static final int ID_2131363513;
        public static final int ID_2131362717;
        public static final int ID_2131362726;
        public static final int ID_2131362222;
        public static final int ID_2131362774;
        public static final int ID_2131361954;
        public static final int ID_2131363516;
        public static final int ID_2131363619;
        public static final int ID_2131363724;
        public static final int ID_2131362768;
        public static final int ID_2131362764;
        public static final int ID_2131362221;
        public static final int ID_2131362769;
        public static final int ID_2131362224;
        public static final int ID_2131363669;
        public static final int ID_2131363642;
        public static final int ID_2131362763;
        public static final int ID_2131363647;
        public static final int ID_2131362194;
        public static final int ID_2131363640;
        public static final int ID_2131363731;
        public static final int ID_2131362831;
        public static final int ID_2131363733;
        public static final int ID_2131363743;
        public static final int ID_2131363891;
        public static final int ID_2131362213;
        public static final int ID_2131363737;
        public static final int ID_2131363928;
        public static final int ID_2131362801;
        public static final int ID_2131363933;
        public static final int ID_2131362240;
        public static final int ID_2131363952;
        public static final int ID_2131363929;
        public static final int ID_2131362807;
        public static final int ID_2131364019;
        public static final int ID_2131361910;
        public static final int ID_2131362823;
        public static final int ID_2131362830;
        public static final int ID_2131362860;
        public static final int ID_2131364047;
        public static final int ID_2131364020;
        public static final int ID_2131364021;
        public static final int ID_2131364048;
        public static final int ID_2131362259;
        public static final int ID_2131362258;
        public static final int ID_2131364071;
        public static final int ID_2131362041;
        public static final int ID_2131362228;
        public static final int ID_2131364103;
        public static final int ID_2131364072;
        public static final int ID_2131364104;
        public static final int ID_2131364264;
        public static final int ID_2131364233;
        public static final int ID_2131364267;
        public static final int ID_2131364265;
        public static final int ID_2131364326;
        public static final int ID_2131361914;
        public static final int ID_2131362931;
        public static final int ID_2131362929;
        public static final int ID_2131362921;
        public static final int ID_2131364328;
        public static final int ID_2131364269;
        public static final int ID_2131364352;
        public static final int ID_2131364350;
        public static final int ID_2131362236;
        public static final int ID_2131362291;
        public static final int ID_2131364341;
        public static final int ID_2131362043;
        public static final int ID_2131362282;
        public static final int ID_2131364336;
        public static final int ID_2131364351;
        public static final int ID_2131364371;
        public static final int ID_2131364444;
        public static final int ID_2131364397;
        public static final int ID_2131364451;
        public static final int ID_2131364445;
        public static final int ID_2131362272;
        public static final int ID_2131364456;
        public static final int ID_2131364459;
        public static final int ID_2131362930;
        public static final int ID_2131364532;
        public static final int ID_2131362290;
        public static final int ID_2131364453;
        public static final int ID_2131364458;
        public static final int ID_2131361868;
        public static final int ID_2131364639;
        public static final int ID_2131364602;
        public static final int ID_2131362273;
        public static final int ID_2131362325;
        public static final int ID_2131362973;
        public static final int ID_2131364646;
        public static final int ID_2131364576;
        public static final int ID_2131364536;
        public static final int ID_2131364740;
        public static final int ID_2131361896;
        public static final int ID_2131364731;
        public static final int ID_2131364739;
        public static final int ID_2131362413;
        public static final int ID_2131362376;
        public static final int ID_2131362937;
        public static final int ID_2131364667;
        public static final int ID_2131361971;
        public static final int ID_2131364670;
        public static final int ID_2131364792;
        public static final int ID_2131364765;
        public static final int ID_2131364780;
        public static final int ID_2131362372;
        public static final int ID_2131364756;
        public static final int ID_2131364768;
        public static final int ID_2131362993;
        public static final int ID_2131364795;
        public static final int ID_2131364801;
        public static final int ID_2131364802;
        public static final int ID_2131364797;
        public static final int ID_2131361972;
        public static final int ID_2131362984;
        public static final int ID_2131362943;
        public static final int ID_2131364798;
        public static final int ID_2131362329;
        public static final int ID_2131363000;
        public static final int ID_2131364814;
        public static final int ID_2131362996;
        public static final int ID_2131364873;
        public static final int ID_2131362423;
        public static final int ID_2131364831;
        public static final int ID_2131364844;
        public static final int ID_2131363002;
        public static final int ID_2131364838;
        public static final int ID_2131362999;
        public static final int ID_2131364890;
        public static final int ID_2131364905;
        public static final int ID_2131363003;
        public static final int ID_2131364881;
        public static final int ID_2131363005;
        public static final int ID_2131364888;
        public static final int ID_2131363008;
        public static final int ID_2131364889;
        public static final int ID_2131361867;
        public static final int ID_2131364925;
        public static final int ID_2131362529;
        public static final int ID_2131362530;
        public static final int ID_2131362532;
        public static final int ID_2131363009;
        public static final int ID_2131363007;
        public static final int ID_2131363010;
        public static final int ID_2131363015;
        public static final int ID_2131361970;
        public static final int ID_2131362064;
        public static final int ID_2131363012;
        public static final int ID_2131363013;
        public static final int ID_2131362050;
        public static final int ID_2131363011;
        public static final int ID_2131362537;
        public static final int ID_2131364921;
        public static final int ID_2131364916;
        public static final int ID_2131363018;
        public static final int ID_2131364915;
        public static final int ID_2131364938;
        public static final int ID_2131364963;
        public static final int ID_2131364939;
        public static final int ID_2131361940;
        public static final int ID_2131362067;
        public static final int ID_2131363113;
        public static final int ID_2131363019;
        public static final int ID_2131365001;
        public static final int ID_2131365003;
        public static final int ID_2131364974;
        public static final int ID_2131365004;
        public static final int ID_2131363086;
        public static final int ID_2131365009;
        public static final int ID_2131365015;
        public static final int ID_2131363089;
        public static final int ID_2131363098;
        public static final int ID_2131365005;
        public static final int ID_2131363114;
        public static final int ID_2131363277;
        public static final int ID_2131363242;
        public static final int ID_2131363262;
        public static final int ID_2131365016;
        public static final int ID_2131365104;
        public static final int ID_2131363256;
        public static final int ID_2131363362;
        public static final int ID_2131361915;
        public static final int ID_2131363340;
        public static final int ID_2131363278;
        public static final int ID_2131363356;
        public static final int ID_2131365070;
        public static final int ID_2131365021;
        public static final int ID_2131365063;
        public static final int ID_2131365078;
        public static final int ID_2131362562;
        public static final int ID_2131362572;
        public static final int ID_2131365114;
        public static final int ID_2131365131;
        public static final int ID_2131365110;
        public static final int ID_2131362103;
        public static final int ID_2131362547;
        public static final int ID_2131365117;
        public static final int ID_2131365107;
        public static final int ID_2131365297;
        public static final int ID_2131365345;
        public static final int ID_2131365241;
        public static final int ID_2131365375;
        public static final int ID_2131365335;
        public static final int ID_2131365407;
        public static final int ID_2131365411;
        public static final int ID_2131365390;
        public static final int ID_2131365386;
        public static final int ID_2131365413;
        public static final int ID_2131365454;
        public static final int ID_2131362566;
        public static final int ID_2131365416;
        public static final int ID_2131365420;
        public static final int ID_2131365432;
        public static final int ID_2131363279;
        public static final int ID_2131365449;
        public static final int ID_2131362544;
        public static final int ID_2131363406;
        public static final int ID_2131365455;
        public static final int ID_2131363382;
        public static final int ID_2131363363;
        public static final int ID_2131363408;
        public static final int ID_2131363417;
        public static final int ID_2131362603;
        public static final int ID_2131363437;
        public static final int ID_2131363425;
        public static final int ID_2131363436;
        public static final int ID_2131362656;
        public static final int ID_2131363422;
        public static final int ID_2131362655;
        public static final int ID_2131363424;
        public static final int ID_2131363450;
        public static final int ID_2131362586;
        public static final int ID_2131363449;
        public static final int ID_2131362576;
        public static final int ID_2131363445;
        public static final int ID_2131362704;
        public static final int ID_2131363439;
        public static final int ID_2131362700;
        public static final int ID_2131363447;
        public static final int ID_2131363481;
        public static final int ID_2131363469;
        public static final int ID_2131362709;
        public static final int ID_2131363455;
        public static final int ID_2131362669;
        public static final int ID_2131363473;

        static {
            ID_2131363474 = 2131363474;
            ID_2131363509 = 2131363509;
            ID_2131362712 = 2131362712;
            ID_2131363507 = 2131363507;
            ID_2131361939 = 2131361939;
            ID_2131363511 = 2131363511;
            ID_2131363482 = 2131363482;
            ID_2131363493 = 2131363493;
            ID_2131362727 = 2131362727;
            ID_2131362760 = 2131362760;
            ID_2131362044 = 2131362044;
            ID_2131362749 = 2131362749;
            ID_2131361931 = 2131361931;
            ID_2131363582 = 2131363582;
            ID_2131363550 = 2131363550;
            ID_2131363513 = 2131363513;
            ID_2131362717 = 2131362717;
            ID_2131362726 = 2131362726;
            ID_2131362222 = 2131362222;
            ID_2131362774 = 2131362774;
            ID_2131361954 = 2131361954;
            ID_2131363516 = 2131363516;
            ID_2131363619 = 2131363619;
            ID_2131363724 = 2131363724;
            ID_2131362768 = 2131362768;
            ID_2131362764 = 2131362764;
            ID_2131362221 = 2131362221;
            ID_2131362769 = 2131362769;
            ID_2131362224 = 2131362224;
            ID_2131363669 = 2131363669;
            ID_2131363642 = 2131363642;
            ID_2131362763 = 2131362763;
            ID_2131363647 = 2131363647;
            ID_2131362194 = 2131362194;
            ID_2131363640 = 2131363640;
            ID_2131363731 = 2131363731;
            ID_2131362831 = 2131362831;
            ID_2131363733 = 2131363733;
            ID_2131363743 = 2131363743;
            ID_2131363891 = 2131363891;
            ID_2131362213 = 2131362213;
            ID_2131363737 = 2131363737;
            ID_2131363928 = 2131363928;
            ID_2131362801 = 2131362801;
            ID_2131363933 = 2131363933;
            ID_2131362240 = 2131362240;
            ID_2131363952 = 2131363952;
            ID_2131363929 = 2131363929;
            ID_2131362807 = 2131362807;
            ID_2131364019 = 2131364019;
            ID_2131361910 = 2131361910;
            ID_2131362823 = 2131362823;
            ID_2131362830 = 2131362830;
            ID_2131362860 = 2131362860;
            ID_2131364047 = 2131364047;
            ID_2131364020 = 2131364020;
            ID_2131364021 = 2131364021;
            ID_2131364048 = 2131364048;
            ID_2131362259 = 2131362259;
            ID_2131362258 = 2131362258;
            ID_2131364071 = 2131364071;
            ID_2131362041 = 2131362041;
            ID_2131362228 = 2131362228;
            ID_2131364103 = 2131364103;
            ID_2131364072 = 2131364072;
            ID_2131364104 = 2131364104;
            ID_2131364264 = 2131364264;
            ID_2131364233 = 2131364233;
            ID_2131364267 = 2131364267;
            ID_2131364265 = 2131364265;
            ID_2131364326 = 2131364326;
            ID_2131361914 = 2131361914;
            ID_2131362931 = 2131362931;
            ID_2131362929 = 2131362929;
            ID_2131362921 = 2131362921;
            ID_2131364328 = 2131364328;
            ID_2131364269 = 2131364269;
            ID_2131364352 = 2131364352;
            ID_2131364350 = 2131364350;
            ID_2131362236 = 2131362236;
            ID_2131362291 = 2131362291;
            ID_2131364341 = 2131364341;
            ID_2131362043 = 2131362043;
            ID_2131362282 = 2131362282;
            ID_2131364336 = 2131364336;
            ID_2131364351 = 2131364351;
            ID_2131364371 = 2131364371;
            ID_2131364444 = 2131364444;
            ID_2131364397 = 2131364397;
            ID_2131364451 = 2131364451;
            ID_2131364445 = 2131364445;
            ID_2131362272 = 2131362272;
            ID_2131364456 = 2131364456;
            ID_2131364459 = 2131364459;
            ID_2131362930 = 2131362930;
            ID_2131364532 = 2131364532;
            ID_2131362290 = 2131362290;
            ID_2131364453 = 2131364453;
            ID_2131364458 = 2131364458;
            ID_2131361868 = 2131361868;
            ID_2131364639 = 2131364639;
            ID_2131364602 = 2131364602;
            ID_2131362273 = 2131362273;
            ID_2131362325 = 2131362325;
            ID_2131362973 = 2131362973;
            ID_2131364646 = 2131364646;
            ID_2131364576 = 2131364576;
            ID_2131364536 = 2131364536;
            ID_2131364740 = 2131364740;
            ID_2131361896 = 2131361896;
            ID_2131364731 = 2131364731;
            ID_2131364739 = 2131364739;
            ID_2131362413 = 2131362413;
            ID_2131362376 = 2131362376;
            ID_2131362937 = 2131362937;
            ID_2131364667 = 2131364667;
            ID_2131361971 = 2131361971;
            ID_2131364670 = 2131364670;
            ID_2131364792 = 2131364792;
            ID_2131364765 = 2131364765;
            ID_2131364780 = 2131364780;
            ID_2131362372 = 2131362372;
            ID_2131364756 = 2131364756;
            ID_2131364768 = 2131364768;
            ID_2131362993 = 2131362993;
            ID_2131364795 = 2131364795;
            ID_2131364801 = 2131364801;
            ID_2131364802 = 2131364802;
            ID_2131364797 = 2131364797;
            ID_2131361972 = 2131361972;
            ID_2131362984 = 2131362984;
            ID_2131362943 = 2131362943;
            ID_2131364798 = 2131364798;
            ID_2131362329 = 2131362329;
            ID_2131363000 = 2131363000;
            ID_2131364814 = 2131364814;
            ID_2131362996 = 2131362996;
            ID_2131364873 = 2131364873;
            ID_2131362423 = 2131362423;
            ID_2131364831 = 2131364831;
            ID_2131364844 = 2131364844;
            ID_2131363002 = 2131363002;
            ID_2131364838 = 2131364838;
            ID_2131362999 = 2131362999;
            ID_2131364890 = 2131364890;
            ID_2131364905 = 2131364905;
            ID_2131363003 = 2131363003;
            ID_2131364881 = 2131364881;
            ID_2131363005 = 2131363005;
            ID_2131364888 = 2131364888;
            ID_2131363008 = 2131363008;
            ID_2131364889 = 2131364889;
            ID_2131361867 = 2131361867;
            ID_2131364925 = 2131364925;
            ID_2131362529 = 2131362529;
            ID_2131362530 = 2131362530;
            ID_2131362532 = 2131362532;
            ID_2131363009 = 2131363009;
            ID_2131363007 = 2131363007;
            ID_2131363010 = 2131363010;
            ID_2131363015 = 2131363015;
            ID_2131361970 = 2131361970;
            ID_2131362064 = 2131362064;
            ID_2131363012 = 2131363012;
            ID_2131363013 = 2131363013;
            ID_2131362050 = 2131362050;
            ID_2131363011 = 2131363011;
            ID_2131362537 = 2131362537;
            ID_2131364921 = 2131364921;
            ID_2131364916 = 2131364916;
            ID_2131363018 = 2131363018;
            ID_2131364915 = 2131364915;
            ID_2131364938 = 2131364938;
            ID_2131364963 = 2131364963;
            ID_2131364939 = 2131364939;
            ID_2131361940 = 2131361940;
            ID_2131362067 = 2131362067;
            ID_2131363113 = 2131363113;
            ID_2131363019 = 2131363019;
            ID_2131365001 = 2131365001;
            ID_2131365003 = 2131365003;
            ID_2131364974 = 2131364974;
            ID_2131365004 = 2131365004;
            ID_2131363086 = 2131363086;
            ID_2131365009 = 2131365009;
            ID_2131365015 = 2131365015;
            ID_2131363089 = 2131363089;
            ID_2131363098 = 2131363098;
            ID_2131365005 = 2131365005;
            ID_2131363114 = 2131363114;
            ID_2131363277 = 2131363277;
            ID_2131363242 = 2131363242;
            ID_2131363262 = 2131363262;
            ID_2131365016 = 2131365016;
            ID_2131365104 = 2131365104;
            ID_2131363256 = 2131363256;
            ID_2131363362 = 2131363362;
            ID_2131361915 = 2131361915;
            ID_2131363340 = 2131363340;
            ID_2131363278 = 2131363278;
            ID_2131363356 = 2131363356;
            ID_2131365070 = 2131365070;
            ID_2131365021 = 2131365021;
            ID_2131365063 = 2131365063;
            ID_2131365078 = 2131365078;
            ID_2131362562 = 2131362562;
            ID_2131362572 = 2131362572;
            ID_2131365114 = 2131365114;
            ID_2131365131 = 2131365131;
            ID_2131365110 = 2131365110;
            ID_2131362103 = 2131362103;
            ID_2131362547 = 2131362547;
            ID_2131365117 = 2131365117;
            ID_2131365107 = 2131365107;
            ID_2131365297 = 2131365297;
            ID_2131365345 = 2131365345;
            ID_2131365241 = 2131365241;
            ID_2131365375 = 2131365375;
            ID_2131365335 = 2131365335;
            ID_2131365407 = 2131365407;
            ID_2131365411 = 2131365411;
            ID_2131365390 = 2131365390;
            ID_2131365386 = 2131365386;
            ID_2131365413 = 2131365413;
            ID_2131365454 = 2131365454;
            ID_2131362566 = 2131362566;
            ID_2131365416 = 2131365416;
            ID_2131365420 = 2131365420;
            ID_2131365432 = 2131365432;
            ID_2131363279 = 2131363279;
            ID_2131365449 = 2131365449;
            ID_2131362544 = 2131362544;
            ID_2131363406 = 2131363406;
            ID_2131365455 = 2131365455;
            ID_2131363382 = 2131363382;
            ID_2131363363 = 2131363363;
            ID_2131363408 = 2131363408;
            ID_2131363417 = 2131363417;
            ID_2131362603 = 2131362603;
            ID_2131363437 = 2131363437;
            ID_2131363425 = 2131363425;
            ID_2131363436 = 2131363436;
            ID_2131362656 = 2131362656;
            ID_2131363422 = 2131363422;
            ID_2131362655 = 2131362655;
            ID_2131363424 = 2131363424;
            ID_2131363450 = 2131363450;
            ID_2131362586 = 2131362586;
            ID_2131363449 = 2131363449;
            ID_2131362576 = 2131362576;
            ID_2131363445 = 2131363445;
            ID_2131362704 = 2131362704;
            ID_2131363439 = 2131363439;
            ID_2131362700 = 2131362700;
            ID_2131363447 = 2131363447;
            ID_2131363481 = 2131363481;
            ID_2131363469 = 2131363469;
            ID_2131362709 = 2131362709;
            ID_2131363455 = 2131363455;
            ID_2131362669 = 2131362669;
            ID_2131363473 = 2131363473;
        }
        // Named ids the code reads, set from their R fields: compile-time constants, unlike the
        // fields above, since some are used in annotations.
        public static final int ALERT_CONTAINER = R.id.alert_container;
        public static final int BACKGROUND_CONTAINER = R.id.background_container;
        public static final int CONTENT_CONTAINER = R.id.content_container;
        public static final int MESSAGE_TEXT = R.id.message_text;
        /**
         * Takes the same R field as the lower-case toolbar below, so both always hold one value
         * and an int compared against either gives the same answer.
         */
        public static final int TOOLBAR = R.id.toolbar;
        public static final int backButton = R.id.back_button;
        public static final int componentName = R.id.component_name;
        public static final int imageAgent = R.id.image_agent;
        public static final int marker_container = R.id.marker_container;
        public static final int marker_text = R.id.marker_text;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbarTitle = R.id.toolbar_title;
    }

    /**
     * 76 drawable ids, each set in the static block to the number in its name, plus three named
     * ones read from R.drawable. window_background is not here but in the lower-case drawable
     * class at the end.
     */
    public static final class Drawables {
        public static final int DRAWABLE_2131231618;
        public static final int DRAWABLE_2131230950;
        public static final int DRAWABLE_2131231696;
        public static final int DRAWABLE_2131231687;
        public static final int DRAWABLE_2131230975;
        public static final int DRAWABLE_2131231689;
        public static final int DRAWABLE_2131230947;
        public static final int DRAWABLE_2131231665;
        public static final int DRAWABLE_2131231688;
        public static final int DRAWABLE_2131230995;
        public static final int DRAWABLE_2131231781;
        public static final int DRAWABLE_2131230949;
        public static final int DRAWABLE_2131231779;
        public static final int DRAWABLE_2131231737;
        public static final int DRAWABLE_2131230990;
        public static final int DRAWABLE_2131231699;
        public static final int DRAWABLE_2131230987;
        public static final int DRAWABLE_2131231782;
        public static final int DRAWABLE_2131230993;
        public static final int DRAWABLE_2131231949;
        public static final int DRAWABLE_2131230994;
        public static final int DRAWABLE_2131231933;
        public static final int DRAWABLE_2131231003;
        public static final int DRAWABLE_2131231947;
        public static final int DRAWABLE_2131230946;
        public static final int DRAWABLE_2131231932;
        public static final int DRAWABLE_2131231950;
        public static final int DRAWABLE_2131231004;
        public static final int DRAWABLE_2131231010;
        public static final int DRAWABLE_2131230952;
        public static final int DRAWABLE_2131231008;
        public static final int DRAWABLE_2131230926;
        public static final int DRAWABLE_2131231007;
        public static final int DRAWABLE_2131231013;
        public static final int DRAWABLE_2131230960;
        public static final int DRAWABLE_2131231011;
        public static final int DRAWABLE_2131231033;
        public static final int DRAWABLE_2131231983;
        public static final int DRAWABLE_2131231034;
        public static final int DRAWABLE_2131230928;
        public static final int DRAWABLE_2131231012;
        public static final int DRAWABLE_2131231047;
        public static final int DRAWABLE_2131230925;
        public static final int DRAWABLE_2131231055;
        public static final int DRAWABLE_2131231056;
        public static final int DRAWABLE_2131230962;
        public static final int DRAWABLE_2131231131;
        public static final int DRAWABLE_2131230961;
        public static final int DRAWABLE_2131231226;
        public static final int DRAWABLE_2131231324;
        public static final int DRAWABLE_2131230927;
        public static final int DRAWABLE_2131231291;
        public static final int DRAWABLE_2131231375;
        public static final int DRAWABLE_2131231411;
        public static final int DRAWABLE_2131230963;
        public static final int DRAWABLE_2131230986;
        public static final int DRAWABLE_2131230974;
        public static final int DRAWABLE_2131231320;
        public static final int DRAWABLE_2131230951;
        public static final int DRAWABLE_2131230984;
        public static final int DRAWABLE_2131230948;
        public static final int DRAWABLE_2131231412;
        public static final int DRAWABLE_2131231445;
        public static final int DRAWABLE_2131230985;
        public static final int DRAWABLE_2131231461;
        public static final int DRAWABLE_2131231444;
        public static final int DRAWABLE_2131231447;
        public static final int DRAWABLE_2131231474;
        public static final int DRAWABLE_2131231616;
        public static final int DRAWABLE_2131231609;
        public static final int DRAWABLE_2131231542;
        public static final int DRAWABLE_2131231480;
        public static final int DRAWABLE_2131231650;
        public static final int DRAWABLE_2131231661;
        public static final int DRAWABLE_2131231645;
        public static final int DRAWABLE_2131231654;

        static {
            DRAWABLE_2131231618 = 2131231618;
            DRAWABLE_2131230950 = 2131230950;
            DRAWABLE_2131231696 = 2131231696;
            DRAWABLE_2131231687 = 2131231687;
            DRAWABLE_2131230975 = 2131230975;
            DRAWABLE_2131231689 = 2131231689;
            DRAWABLE_2131230947 = 2131230947;
            DRAWABLE_2131231665 = 2131231665;
            DRAWABLE_2131231688 = 2131231688;
            DRAWABLE_2131230995 = 2131230995;
            DRAWABLE_2131231781 = 2131231781;
            DRAWABLE_2131230949 = 2131230949;
            DRAWABLE_2131231779 = 2131231779;
            DRAWABLE_2131231737 = 2131231737;
            DRAWABLE_2131230990 = 2131230990;
            DRAWABLE_2131231699 = 2131231699;
            DRAWABLE_2131230987 = 2131230987;
            DRAWABLE_2131231782 = 2131231782;
            DRAWABLE_2131230993 = 2131230993;
            DRAWABLE_2131231949 = 2131231949;
            DRAWABLE_2131230994 = 2131230994;
            DRAWABLE_2131231933 = 2131231933;
            DRAWABLE_2131231003 = 2131231003;
            DRAWABLE_2131231947 = 2131231947;
            DRAWABLE_2131230946 = 2131230946;
            DRAWABLE_2131231932 = 2131231932;
            DRAWABLE_2131231950 = 2131231950;
            DRAWABLE_2131231004 = 2131231004;
            DRAWABLE_2131231010 = 2131231010;
            DRAWABLE_2131230952 = 2131230952;
            DRAWABLE_2131231008 = 2131231008;
            DRAWABLE_2131230926 = 2131230926;
            DRAWABLE_2131231007 = 2131231007;
            DRAWABLE_2131231013 = 2131231013;
            DRAWABLE_2131230960 = 2131230960;
            DRAWABLE_2131231011 = 2131231011;
            DRAWABLE_2131231033 = 2131231033;
            DRAWABLE_2131231983 = 2131231983;
            DRAWABLE_2131231034 = 2131231034;
            DRAWABLE_2131230928 = 2131230928;
            DRAWABLE_2131231012 = 2131231012;
            DRAWABLE_2131231047 = 2131231047;
            DRAWABLE_2131230925 = 2131230925;
            DRAWABLE_2131231055 = 2131231055;
            DRAWABLE_2131231056 = 2131231056;
            DRAWABLE_2131230962 = 2131230962;
            DRAWABLE_2131231131 = 2131231131;
            DRAWABLE_2131230961 = 2131230961;
            DRAWABLE_2131231226 = 2131231226;
            DRAWABLE_2131231324 = 2131231324;
            DRAWABLE_2131230927 = 2131230927;
            DRAWABLE_2131231291 = 2131231291;
            DRAWABLE_2131231375 = 2131231375;
            DRAWABLE_2131231411 = 2131231411;
            DRAWABLE_2131230963 = 2131230963;
            DRAWABLE_2131230986 = 2131230986;
            DRAWABLE_2131230974 = 2131230974;
            DRAWABLE_2131231320 = 2131231320;
            DRAWABLE_2131230951 = 2131230951;
            DRAWABLE_2131230984 = 2131230984;
            DRAWABLE_2131230948 = 2131230948;
            DRAWABLE_2131231412 = 2131231412;
            DRAWABLE_2131231445 = 2131231445;
            DRAWABLE_2131230985 = 2131230985;
            DRAWABLE_2131231461 = 2131231461;
            DRAWABLE_2131231444 = 2131231444;
            DRAWABLE_2131231447 = 2131231447;
            DRAWABLE_2131231474 = 2131231474;
            DRAWABLE_2131231616 = 2131231616;
            DRAWABLE_2131231609 = 2131231609;
            DRAWABLE_2131231542 = 2131231542;
            DRAWABLE_2131231480 = 2131231480;
            DRAWABLE_2131231650 = 2131231650;
            DRAWABLE_2131231661 = 2131231661;
            DRAWABLE_2131231645 = 2131231645;
            DRAWABLE_2131231654 = 2131231654;
        }
        // Named ids the code reads, set from their R fields: compile-time constants, unlike the
        // fields above, since some are used in annotations.
        public static final int BACKGROUND = R.drawable.background;
        public static final int ic_home_gateway = R.drawable.ic_home_gateway;
        public static final int notificationIcon = R.drawable.notification_icon;
    }

    /**
     * 38 dimension resource ids from the static block, then named padding and size ids from
     * R.dimen. Each field holds an id number, not a measurement.
     */
    public static final class Dimens {
        public static final int DIMEN_2131165303;
        public static final int DIMEN_2131165440;
        public static final int DIMEN_2131165336;
        public static final int DIMEN_2131165719;
        public static final int DIMEN_2131165302;
        public static final int DIMEN_2131165720;
        public static final int DIMEN_2131165699;
        public static final int DIMEN_2131165718;
        public static final int DIMEN_2131165700;
        public static final int DIMEN_2131165722;
        public static final int DIMEN_2131165278;
        public static final int DIMEN_2131165726;
        public static final int DIMEN_2131165736;
        public static final int DIMEN_2131165438;
        public static final int DIMEN_2131165721;
        public static final int DIMEN_2131165184;
        public static final int DIMEN_2131165725;
        public static final int DIMEN_2131165806;
        public static final int DIMEN_2131165437;
        public static final int DIMEN_2131165772;
        public static final int DIMEN_2131165798;
        public static final int DIMEN_2131165738;
        public static final int DIMEN_2131165298;
        public static final int DIMEN_2131165805;
        public static final int DIMEN_2131165185;
        public static final int DIMEN_2131165842;
        public static final int DIMEN_2131165337;
        public static final int DIMEN_2131165839;
        public static final int DIMEN_2131165435;
        public static final int DIMEN_2131165836;
        public static final int DIMEN_2131165186;
        public static final int DIMEN_2131165439;
        public static final int DIMEN_2131165513;
        public static final int DIMEN_2131165464;
        public static final int DIMEN_2131165301;
        public static final int DIMEN_2131165463;
        public static final int DIMEN_2131165299;
        public static final int DIMEN_2131165496;

        static {
            DIMEN_2131165303 = 2131165303;
            DIMEN_2131165440 = 2131165440;
            DIMEN_2131165336 = 2131165336;
            DIMEN_2131165719 = 2131165719;
            DIMEN_2131165302 = 2131165302;
            DIMEN_2131165720 = 2131165720;
            DIMEN_2131165699 = 2131165699;
            DIMEN_2131165718 = 2131165718;
            DIMEN_2131165700 = 2131165700;
            DIMEN_2131165722 = 2131165722;
            DIMEN_2131165278 = 2131165278;
            DIMEN_2131165726 = 2131165726;
            DIMEN_2131165736 = 2131165736;
            DIMEN_2131165438 = 2131165438;
            DIMEN_2131165721 = 2131165721;
            DIMEN_2131165184 = 2131165184;
            DIMEN_2131165725 = 2131165725;
            DIMEN_2131165806 = 2131165806;
            DIMEN_2131165437 = 2131165437;
            DIMEN_2131165772 = 2131165772;
            DIMEN_2131165798 = 2131165798;
            DIMEN_2131165738 = 2131165738;
            DIMEN_2131165298 = 2131165298;
            DIMEN_2131165805 = 2131165805;
            DIMEN_2131165185 = 2131165185;
            DIMEN_2131165842 = 2131165842;
            DIMEN_2131165337 = 2131165337;
            DIMEN_2131165839 = 2131165839;
            DIMEN_2131165435 = 2131165435;
            DIMEN_2131165836 = 2131165836;
            DIMEN_2131165186 = 2131165186;
            DIMEN_2131165439 = 2131165439;
            DIMEN_2131165513 = 2131165513;
            DIMEN_2131165464 = 2131165464;
            DIMEN_2131165301 = 2131165301;
            DIMEN_2131165463 = 2131165463;
            DIMEN_2131165299 = 2131165299;
            DIMEN_2131165496 = 2131165496;
        }
        // Named ids the code reads, set from their R fields: compile-time constants, unlike the
        // fields above, since some are used in annotations.
        public static final int PAD_L = R.dimen.pad_l;
        public static final int PAD_M = R.dimen.pad_m;
        public static final int PAD_S = R.dimen.pad_s;
        public static final int TOOLBAR_CONTENT_HEIGHT = R.dimen.toolbar_content_height;
        public static final int notification_badge = R.dimen.notification_badge;
    }

    /**
     * 29 colour resource ids, each set to the number in its name. As in Dimens, the stored value
     * is an id, not a colour value.
     */
    public static final class Colors {
        public static final int COLOR_2131099910;
        public static final int COLOR_2131099995;
        public static final int COLOR_2131099900;
        public static final int COLOR_2131100157;
        public static final int COLOR_2131099945;
        public static final int COLOR_2131100173;
        public static final int COLOR_2131100200;
        public static final int COLOR_2131100182;
        public static final int COLOR_2131100146;
        public static final int COLOR_2131099781;
        public static final int COLOR_2131100256;
        public static final int COLOR_2131100257;
        public static final int COLOR_2131099988;
        public static final int COLOR_2131100234;
        public static final int COLOR_2131099725;
        public static final int COLOR_2131100206;
        public static final int COLOR_2131099986;
        public static final int COLOR_2131099719;
        public static final int COLOR_2131099782;
        public static final int COLOR_2131099989;
        public static final int COLOR_2131099994;
        public static final int COLOR_2131099700;
        public static final int COLOR_2131099969;
        public static final int COLOR_2131100043;
        public static final int COLOR_2131100032;
        public static final int COLOR_2131099799;
        public static final int COLOR_2131100142;
        public static final int COLOR_2131099908;
        public static final int COLOR_2131100044;

        static {
            COLOR_2131099910 = 2131099910;
            COLOR_2131099995 = 2131099995;
            COLOR_2131099900 = 2131099900;
            COLOR_2131100157 = 2131100157;
            COLOR_2131099945 = 2131099945;
            COLOR_2131100173 = 2131100173;
            COLOR_2131100200 = 2131100200;
            COLOR_2131100182 = 2131100182;
            COLOR_2131100146 = 2131100146;
            COLOR_2131099781 = 2131099781;
            COLOR_2131100256 = 2131100256;
            COLOR_2131100257 = 2131100257;
            COLOR_2131099988 = 2131099988;
            COLOR_2131100234 = 2131100234;
            COLOR_2131099725 = 2131099725;
            COLOR_2131100206 = 2131100206;
            COLOR_2131099986 = 2131099986;
            COLOR_2131099719 = 2131099719;
            COLOR_2131099782 = 2131099782;
            COLOR_2131099989 = 2131099989;
            COLOR_2131099994 = 2131099994;
            COLOR_2131099700 = 2131099700;
            COLOR_2131099969 = 2131099969;
            COLOR_2131100043 = 2131100043;
            COLOR_2131100032 = 2131100032;
            COLOR_2131099799 = 2131099799;
            COLOR_2131100142 = 2131100142;
            COLOR_2131099908 = 2131099908;
            COLOR_2131100044 = 2131100044;
        }
        // Named ids the code reads, set from their R fields: compile-time constants, unlike the
        // fields above, since some are used in annotations.
        public static final int CHRISTMAS_STATUS_BAR = R.color.christmas_status_bar;
        public static final int PRIMARY = R.color.primary;
    }

    /**
     * Two attribute ids kept outside Styleables. Both numbers also occur in ATTR_SET_22, at
     * positions 56 and 94, but here they are plain ints with no link to that array.
     */
    public static final class Attrs {
        public static final int ATTR_2130969463;
        public static final int ATTR_2130968829;

        static {
            ATTR_2130969463 = 2130969463;
            ATTR_2130968829 = 2130968829;
        }
        // Named ids the code reads, set from their R fields: compile-time constants, unlike the
        // fields above, since some are used in annotations.
        public static final int enterAnim = R.anim.enter_anim;
        public static final int exitAnim = R.anim.exit_anim;
        public static final int popEnterAnim = R.anim.pop_enter_anim;
        public static final int popExitAnim = R.anim.pop_exit_anim;
    }

    /**
     * Seven animation resource ids, each set in the static block to the number in its name.
     */
    public static final class Anims {
        public static final int ANIM_2130772040;
        public static final int ANIM_2130772034;
        public static final int ANIM_2130772033;
        public static final int ANIM_2130772039;
        public static final int ANIM_2130772027;
        public static final int ANIM_2130772035;
        public static final int ANIM_2130772041;

        static {
            ANIM_2130772040 = 2130772040;
            ANIM_2130772034 = 2130772034;
            ANIM_2130772033 = 2130772033;
            ANIM_2130772039 = 2130772039;
            ANIM_2130772027 = 2130772027;
            ANIM_2130772035 = 2130772035;
            ANIM_2130772041 = 2130772041;
        }
    }

    /**
     * A lower-case drawable holder beside Drawables, with a single field and no static block.
     */
    public static final class drawable {
        /**
         * Reached only as Resources2.drawable.window_background, since Drawables has no field of
         * this name.
         */
        public static final int window_background = R.drawable.window_background;
    }

    /**
     * A lower-case id holder beside Ids, whose one field is set at its declaration.
     */
    public static final class id {
        /**
         * Reached only as Resources2.id.submit_button, since Ids has no field of this name.
         */
        public static final int submit_button = R.id.submit_button;
    }

    /**
     * A lower-case layout holder beside Layouts, whose one field is set at its declaration.
     */
    public static final class layout {
        /**
         * Reached only as Resources2.layout.not_implemented_home, since Layouts has no field of
         * this name.
         */
        public static final int not_implemented_home = R.layout.not_implemented_home;
    }
}
