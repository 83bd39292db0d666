/*
 * Groups fixed integer identifiers into nested holder classes, one per kind of resource. A further
 * holder, StyleableIds, pairs position constants with ascending int arrays. Each scalar value is
 * written in decimal, and its constant name carries the same number in hex. Within each holder the
 * top 16 bits are shared, for example 0x7F04 in AttrIds and 0x7F0A in ViewIds. No methods are
 * declared anywhere: callers read the fields by name, and declaration order inside a holder
 * carries no meaning. Every AttrIds value reappears inside the 125-entry styleable array, which
 * ties those two holders together.
 */
package app.ui;

/**
 * Only nested static classes live here. Their int fields are initialized with literals, so they
 * are constant variables, and javac copies the literal into every class that reads them. A changed
 * value therefore reaches callers only after those callers are recompiled. The int[] fields in
 * StyleableIds are not constant variables and are read at run time instead.
 */
public final class ResourceIds11 {
    /**
     * Attribute identifiers, each made of 0x7F04 followed by a 16-bit entry. Every value listed
     * here also occurs in StyleableIds.ATTRS_01010057_125, so each one has a position there:
     * ATTR_7F040013 (2130968595) sits at position 12, and ATTR_7F040010 (2130968592) sits at
     * position 9.
     */
    public static final class AttrIds {
        /**
         * Worked check of the name-to-value rule: 0x7F040000 is 2130968576, and adding 0x13 (19)
         * gives 2130968595. Every value stays positive as an int because a leading 0x7F byte
         * leaves the sign bit clear.
         */
        public static final int ATTR_7F040013 = 2130968595;
        public static final int ATTR_7F040038 = 2130968632;
        /**
         * Entries are not in numeric order (0x13, then 0x38, then 0x11 here), so nothing may rely
         * on declaration order or on neighbouring fields being consecutive.
         */
        public static final int ATTR_7F040011 = 2130968593;
        public static final int ATTR_7F0400FC = 2130968828;
        public static final int ATTR_7F040012 = 2130968594;
        public static final int ATTR_7F0400F2 = 2130968818;
        public static final int ATTR_7F0400F4 = 2130968820;
        public static final int ATTR_7F0400F1 = 2130968817;
        public static final int ATTR_7F0400F3 = 2130968819;
        public static final int ATTR_7F040184 = 2130968964;
        public static final int ATTR_7F040010 = 2130968592;
        public static final int ATTR_7F040208 = 2130969096;
        public static final int ATTR_7F040160 = 2130968928;
        public static final int ATTR_7F040036 = 2130968630;
        public static final int ATTR_7F040104 = 2130968836;
        public static final int ATTR_7F04000C = 2130968588;
        public static final int ATTR_7F04017F = 2130968959;
        public static final int ATTR_7F040341 = 2130969409;
        public static final int ATTR_7F040024 = 2130968612;
        public static final int ATTR_7F0402A1 = 2130969249;
        public static final int ATTR_7F04031B = 2130969371;
        public static final int ATTR_7F040343 = 2130969411;
        public static final int ATTR_7F04000E = 2130968590;
        public static final int ATTR_7F0402A0 = 2130969248;
        public static final int ATTR_7F0403D5 = 2130969557;
        public static final int ATTR_7F04000B = 2130968587;
        public static final int ATTR_7F040376 = 2130969462;
        public static final int ATTR_7F0403AF = 2130969519;
        public static final int ATTR_7F040037 = 2130968631;
        public static final int ATTR_7F040377 = 2130969463;
        public static final int ATTR_7F040026 = 2130968614;
        public static final int ATTR_7F04040E = 2130969614;
        public static final int ATTR_7F04043A = 2130969658;
        public static final int ATTR_7F04000F = 2130968591;
        public static final int ATTR_7F040439 = 2130969657;
        public static final int ATTR_7F040027 = 2130968615;
        public static final int ATTR_7F0400C0 = 2130968768;
        public static final int ATTR_7F04004C = 2130968652;
        public static final int ATTR_7F040015 = 2130968597;
        public static final int ATTR_7F0400A7 = 2130968743;
        public static final int ATTR_7F040020 = 2130968608;
        /**
         * 0x7F0400EF is 2130968576 + 239 = 2130968815. In the 125-entry styleable array it falls
         * between 2130968776 and 2130968816.
         */
        public static final int ATTR_7F0400EF = 2130968815;
    }

    /**
     * Drawable identifiers share the 0x7F08 prefix, and the entry parts shown run from 0x56 to
     * 0xAA. Example: 0x7F080000 is 2131230720 and 0x5E is 94, which gives 2131230814 for
     * DRAWABLE_7F08005E.
     */
    public static final class DrawableIds {
        public static final int DRAWABLE_7F08005E = 2131230814;
        public static final int DRAWABLE_7F080074 = 2131230836;
        public static final int DRAWABLE_7F080066 = 2131230822;
        public static final int DRAWABLE_7F08008C = 2131230860;
        public static final int DRAWABLE_7F08005F = 2131230815;
        public static final int DRAWABLE_7F080090 = 2131230864;
        public static final int DRAWABLE_7F08008E = 2131230862;
        public static final int DRAWABLE_7F08008F = 2131230863;
        public static final int DRAWABLE_7F08008D = 2131230861;
        public static final int DRAWABLE_7F080097 = 2131230871;
        public static final int DRAWABLE_7F080056 = 2131230806;
        public static final int DRAWABLE_7F080096 = 2131230870;
        public static final int DRAWABLE_7F080099 = 2131230873;
        public static final int DRAWABLE_7F08006E = 2131230830;
        public static final int DRAWABLE_7F08009A = 2131230874;
        public static final int DRAWABLE_7F080058 = 2131230808;
        public static final int DRAWABLE_7F080098 = 2131230872;
        public static final int DRAWABLE_7F08009C = 2131230876;
        public static final int DRAWABLE_7F080067 = 2131230823;
        public static final int DRAWABLE_7F08009D = 2131230877;
        public static final int DRAWABLE_7F08009F = 2131230879;
        public static final int DRAWABLE_7F0800A0 = 2131230880;
        public static final int DRAWABLE_7F08005A = 2131230810;
        public static final int DRAWABLE_7F08009B = 2131230875;
        public static final int DRAWABLE_7F0800A2 = 2131230882;
        public static final int DRAWABLE_7F080059 = 2131230809;
        public static final int DRAWABLE_7F0800A4 = 2131230884;
        public static final int DRAWABLE_7F0800A1 = 2131230881;
        public static final int DRAWABLE_7F080070 = 2131230832;
        public static final int DRAWABLE_7F0800A3 = 2131230883;
        public static final int DRAWABLE_7F080069 = 2131230825;
        public static final int DRAWABLE_7F0800A5 = 2131230885;
        public static final int DRAWABLE_7F0800A6 = 2131230886;
        public static final int DRAWABLE_7F08005D = 2131230813;
        public static final int DRAWABLE_7F0800A7 = 2131230887;
        public static final int DRAWABLE_7F0800A8 = 2131230888;
        public static final int DRAWABLE_7F0800AA = 2131230890;
        public static final int DRAWABLE_7F08006A = 2131230826;
        public static final int DRAWABLE_7F080071 = 2131230833;
        public static final int DRAWABLE_7F080081 = 2131230849;
        public static final int DRAWABLE_7F0800A9 = 2131230889;
        public static final int DRAWABLE_7F080060 = 2131230816;
        public static final int DRAWABLE_7F080073 = 2131230835;
        public static final int DRAWABLE_7F080065 = 2131230821;
        /**
         * Last drawable entry: 0x75 is 117, and 2131230720 + 117 = 2131230837.
         */
        public static final int DRAWABLE_7F080075 = 2131230837;
    }

    /**
     * Dimension identifiers with the 0x7F07 prefix, whose base 0x7F070000 is 2131165184. Entries
     * cluster at 0x0C to 0x3A and at 0x272 to 0x276. For example, DIMEN_7F070276 is 2131165184 +
     * 630 = 2131165814.
     */
    public static final class DimenIds {
        public static final int DIMEN_7F07003A = 2131165242;
        public static final int DIMEN_7F070039 = 2131165241;
        public static final int DIMEN_7F07002D = 2131165229;
        public static final int DIMEN_7F07002C = 2131165228;
        public static final int DIMEN_7F07001A = 2131165210;
        public static final int DIMEN_7F070276 = 2131165814;
        public static final int DIMEN_7F07000C = 2131165196;
        public static final int DIMEN_7F07000D = 2131165197;
        public static final int DIMEN_7F070019 = 2131165209;
        public static final int DIMEN_7F070275 = 2131165813;
        public static final int DIMEN_7F070273 = 2131165811;
        public static final int DIMEN_7F070272 = 2131165810;
    }

    /**
     * Color identifiers with the 0x7F06 prefix and base 2131099648. The eight entries use only
     * 0x05, 0x06 and 0x13 through 0x18, so COLOR_7F060018 is 2131099648 + 24 = 2131099672.
     */
    public static final class ColorIds {
        public static final int COLOR_7F060018 = 2131099672;
        public static final int COLOR_7F060016 = 2131099670;
        public static final int COLOR_7F060006 = 2131099654;
        public static final int COLOR_7F060013 = 2131099667;
        public static final int COLOR_7F060014 = 2131099668;
        public static final int COLOR_7F060005 = 2131099653;
        public static final int COLOR_7F060015 = 2131099669;
        public static final int COLOR_7F060017 = 2131099671;
    }

    /**
     * A single integer identifier, 0x7F050001: the 0x7F05 base, 2131034112, plus one. The VALUE_
     * prefix also appears in StringIds; there the hex part starts with 0x7F13 instead of 0x7F05,
     * and that is what tells the two kinds apart.
     */
    public static final class IntegerIds {
        public static final int VALUE_7F050001 = 2131034113;
    }

    /**
     * Layout identifiers with the 0x7F0D prefix. LAYOUT_7F0D0000 equals the base itself,
     * 2131558400, because its entry part is zero. LAYOUT_7F0D0350 lies far from the others at
     * 2131558400 + 848 = 2131559248.
     */
    public static final class LayoutIds {
        public static final int LAYOUT_7F0D0007 = 2131558407;
        public static final int LAYOUT_7F0D0018 = 2131558424;
        public static final int LAYOUT_7F0D000E = 2131558414;
        public static final int LAYOUT_7F0D000D = 2131558413;
        public static final int LAYOUT_7F0D0350 = 2131559248;
        public static final int LAYOUT_7F0D001B = 2131558427;
        public static final int LAYOUT_7F0D0000 = 2131558400;
        public static final int LAYOUT_7F0D0012 = 2131558418;
        public static final int LAYOUT_7F0D0005 = 2131558405;
        public static final int LAYOUT_7F0D0013 = 2131558419;
        public static final int LAYOUT_7F0D0006 = 2131558406;
        public static final int LAYOUT_7F0D0002 = 2131558402;
        public static final int LAYOUT_7F0D0011 = 2131558417;
        public static final int LAYOUT_7F0D000F = 2131558415;
        public static final int LAYOUT_7F0D0003 = 2131558403;
        public static final int LAYOUT_7F0D0010 = 2131558416;
        public static final int LAYOUT_7F0D0015 = 2131558421;
        public static final int LAYOUT_7F0D0017 = 2131558423;
        public static final int LAYOUT_7F0D000B = 2131558411;
        public static final int LAYOUT_7F0D0019 = 2131558425;
        public static final int LAYOUT_7F0D000C = 2131558412;
        public static final int LAYOUT_7F0D0016 = 2131558422;
    }

    /**
     * String identifiers with the 0x7F13 prefix and base 2131951616. VALUE_7F13026D adds 0x26D
     * (621), giving 2131952237.
     */
    public static final class StringIds {
        public static final int VALUE_7F130006 = 2131951622;
        public static final int VALUE_7F13026D = 2131952237;
        public static final int VALUE_7F130279 = 2131952249;
        public static final int VALUE_7F13027A = 2131952250;
    }

    // Attribute index constants followed by the attribute arrays they index into.
    public static final class StyleableIds {
        /**
         * Each INDEX_a_b holds the value a, and b only counts repeats so that equal positions get
         * distinct names. INDEX_1_1 through INDEX_1_21 are all 1, and INDEX_0_1 through INDEX_0_26
         * are all 0. The name does not record which array a constant is meant for.
         */
        public static final int INDEX_1_1 = 1;
        public static final int INDEX_4_1 = 4;
        /**
         * Fields with equal values stay independent: editing one leaves the other unchanged. Code
         * compiled against either keeps its own inlined copy.
         */
        public static final int INDEX_4_2 = 4;
        public static final int INDEX_8_1 = 8;
        public static final int INDEX_10_1 = 10;
        public static final int INDEX_6_1 = 6;
        public static final int INDEX_5_1 = 5;
        public static final int INDEX_7_1 = 7;
        public static final int INDEX_1_2 = 1;
        public static final int INDEX_6_2 = 6;
        public static final int INDEX_12_1 = 12;
        public static final int INDEX_9_1 = 9;
        public static final int INDEX_13_1 = 13;
        public static final int INDEX_11_1 = 11;
        public static final int INDEX_2_1 = 2;
        public static final int INDEX_5_2 = 5;
        public static final int INDEX_5_3 = 5;
        public static final int INDEX_13_2 = 13;
        public static final int INDEX_10_2 = 10;
        public static final int INDEX_12_2 = 12;
        public static final int INDEX_18_1 = 18;
        public static final int INDEX_6_3 = 6;
        public static final int INDEX_3_1 = 3;
        public static final int INDEX_0_1 = 0;
        public static final int INDEX_7_2 = 7;
        public static final int INDEX_0_2 = 0;
        public static final int INDEX_17_1 = 17;
        public static final int INDEX_15_1 = 15;
        public static final int INDEX_4_3 = 4;
        public static final int INDEX_14_1 = 14;
        public static final int INDEX_16_1 = 16;
        public static final int INDEX_22_1 = 22;
        public static final int INDEX_9_2 = 9;
        public static final int INDEX_21_1 = 21;
        public static final int INDEX_20_1 = 20;
        public static final int INDEX_19_1 = 19;
        public static final int INDEX_8_2 = 8;
        public static final int INDEX_10_3 = 10;
        public static final int INDEX_1_3 = 1;
        public static final int INDEX_4_4 = 4;
        public static final int INDEX_5_4 = 5;
        public static final int INDEX_11_2 = 11;
        public static final int INDEX_7_3 = 7;
        public static final int INDEX_2_2 = 2;
        public static final int INDEX_8_3 = 8;
        public static final int INDEX_12_3 = 12;
        public static final int INDEX_18_2 = 18;
        public static final int INDEX_2_3 = 2;
        public static final int INDEX_0_3 = 0;
        public static final int INDEX_0_4 = 0;
        public static final int INDEX_5_5 = 5;
        public static final int INDEX_3_2 = 3;
        public static final int INDEX_14_2 = 14;
        public static final int INDEX_0_5 = 0;
        public static final int INDEX_2_4 = 2;
        public static final int INDEX_1_4 = 1;
        public static final int INDEX_1_5 = 1;
        public static final int INDEX_0_6 = 0;
        public static final int INDEX_5_6 = 5;
        public static final int INDEX_7_4 = 7;
        public static final int INDEX_3_3 = 3;
        public static final int INDEX_14_3 = 14;
        public static final int INDEX_13_3 = 13;
        public static final int INDEX_4_5 = 4;
        public static final int INDEX_6_4 = 6;
        public static final int INDEX_12_4 = 12;
        public static final int INDEX_10_4 = 10;
        public static final int INDEX_2_5 = 2;
        public static final int INDEX_9_3 = 9;
        public static final int INDEX_20_2 = 20;
        public static final int INDEX_11_3 = 11;
        public static final int INDEX_8_4 = 8;
        public static final int INDEX_16_2 = 16;
        public static final int INDEX_14_4 = 14;
        public static final int INDEX_13_4 = 13;
        public static final int INDEX_15_2 = 15;
        public static final int INDEX_1_6 = 1;
        public static final int INDEX_1_7 = 1;
        public static final int INDEX_3_4 = 3;
        public static final int INDEX_17_2 = 17;
        public static final int INDEX_4_6 = 4;
        public static final int INDEX_0_7 = 0;
        public static final int INDEX_0_8 = 0;
        public static final int INDEX_2_6 = 2;
        public static final int INDEX_1_8 = 1;
        public static final int INDEX_1_9 = 1;
        public static final int INDEX_0_9 = 0;
        public static final int INDEX_2_7 = 2;
        public static final int INDEX_0_10 = 0;
        public static final int INDEX_0_11 = 0;
        public static final int INDEX_3_5 = 3;
        public static final int INDEX_3_6 = 3;
        public static final int INDEX_4_7 = 4;
        public static final int INDEX_2_8 = 2;
        public static final int INDEX_5_7 = 5;
        public static final int INDEX_4_8 = 4;
        public static final int INDEX_1_10 = 1;
        public static final int INDEX_6_5 = 6;
        public static final int INDEX_22_2 = 22;
        public static final int INDEX_5_8 = 5;
        public static final int INDEX_9_4 = 9;
        public static final int INDEX_7_5 = 7;
        public static final int INDEX_10_5 = 10;
        public static final int INDEX_1_11 = 1;
        public static final int INDEX_11_4 = 11;
        public static final int INDEX_8_5 = 8;
        /**
         * Positions 84 and 114 to 124 exceed every array length in this holder except that of
         * ATTRS_01010057_125, whose last valid position is 124. The next longest array,
         * ATTRS_010100AF_30, admits only 0 to 29, so using these values with any other array
         * throws ArrayIndexOutOfBoundsException.
         */
        public static final int INDEX_114_1 = 114;
        public static final int INDEX_13_5 = 13;
        public static final int INDEX_0_12 = 0;
        public static final int INDEX_12_5 = 12;
        public static final int INDEX_1_12 = 1;
        public static final int INDEX_15_3 = 15;
        public static final int INDEX_115_1 = 115;
        public static final int INDEX_84_1 = 84;
        public static final int INDEX_3_7 = 3;
        public static final int INDEX_117_1 = 117;
        public static final int INDEX_5_9 = 5;
        public static final int INDEX_120_1 = 120;
        public static final int INDEX_3_8 = 3;
        public static final int INDEX_7_6 = 7;
        public static final int INDEX_4_9 = 4;
        public static final int INDEX_2_9 = 2;
        public static final int INDEX_118_1 = 118;
        public static final int INDEX_10_6 = 10;
        public static final int INDEX_116_1 = 116;
        public static final int INDEX_13_6 = 13;
        public static final int INDEX_14_5 = 14;
        public static final int INDEX_119_1 = 119;
        public static final int INDEX_12_6 = 12;
        public static final int INDEX_11_5 = 11;
        public static final int INDEX_121_1 = 121;
        public static final int INDEX_15_4 = 15;
        public static final int INDEX_0_13 = 0;
        public static final int INDEX_2_10 = 2;
        public static final int INDEX_6_6 = 6;
        public static final int INDEX_122_1 = 122;
        public static final int INDEX_123_1 = 123;
        /**
         * 124 is the highest position declared here and the last slot of the 125-entry array,
         * where 2130969737 sits.
         */
        public static final int INDEX_124_1 = 124;
        public static final int INDEX_17_3 = 17;
        public static final int INDEX_27_1 = 27;
        public static final int INDEX_0_14 = 0;
        public static final int INDEX_1_13 = 1;
        public static final int INDEX_25_1 = 25;
        public static final int INDEX_0_15 = 0;
        public static final int INDEX_0_16 = 0;
        public static final int INDEX_4_10 = 4;
        public static final int INDEX_3_9 = 3;
        public static final int INDEX_8_6 = 8;
        public static final int INDEX_9_5 = 9;
        public static final int INDEX_9_6 = 9;
        public static final int INDEX_28_1 = 28;
        public static final int INDEX_2_11 = 2;
        public static final int INDEX_6_7 = 6;
        public static final int INDEX_7_7 = 7;
        public static final int INDEX_5_10 = 5;
        public static final int INDEX_10_7 = 10;
        public static final int INDEX_13_7 = 13;
        public static final int INDEX_14_6 = 14;
        public static final int INDEX_3_10 = 3;
        public static final int INDEX_12_7 = 12;
        public static final int INDEX_1_14 = 1;
        public static final int INDEX_0_17 = 0;
        public static final int INDEX_11_6 = 11;
        public static final int INDEX_15_5 = 15;
        public static final int INDEX_2_12 = 2;
        public static final int INDEX_7_8 = 7;
        public static final int INDEX_5_11 = 5;
        public static final int INDEX_4_11 = 4;
        public static final int INDEX_3_11 = 3;
        public static final int INDEX_18_3 = 18;
        public static final int INDEX_17_4 = 17;
        public static final int INDEX_19_2 = 19;
        public static final int INDEX_16_3 = 16;
        public static final int INDEX_3_12 = 3;
        public static final int INDEX_1_15 = 1;
        public static final int INDEX_24_1 = 24;
        public static final int INDEX_23_1 = 23;
        public static final int INDEX_20_3 = 20;
        public static final int INDEX_26_1 = 26;
        public static final int INDEX_22_3 = 22;
        public static final int INDEX_21_2 = 21;
        public static final int INDEX_25_2 = 25;
        /**
         * 29 is the last position of a 30-entry array such as ATTRS_010100AF_30. In the 29-entry
         * ATTRS_7F040053_29, positions stop at 28, so this value is one past its end.
         */
        public static final int INDEX_29_1 = 29;
        public static final int INDEX_27_2 = 27;
        public static final int INDEX_28_2 = 28;
        public static final int INDEX_26_2 = 26;
        public static final int INDEX_4_12 = 4;
        public static final int INDEX_0_18 = 0;
        public static final int INDEX_0_19 = 0;
        public static final int INDEX_2_13 = 2;
        public static final int INDEX_1_16 = 1;
        public static final int INDEX_1_17 = 1;
        public static final int INDEX_6_8 = 6;
        public static final int INDEX_0_20 = 0;
        public static final int INDEX_2_14 = 2;
        public static final int INDEX_7_9 = 7;
        public static final int INDEX_2_15 = 2;
        public static final int INDEX_0_21 = 0;
        public static final int INDEX_8_7 = 8;
        public static final int INDEX_3_13 = 3;
        public static final int INDEX_3_14 = 3;
        public static final int INDEX_0_22 = 0;
        public static final int INDEX_0_23 = 0;
        public static final int INDEX_2_16 = 2;
        public static final int INDEX_1_18 = 1;
        public static final int INDEX_1_19 = 1;
        public static final int INDEX_1_20 = 1;
        public static final int INDEX_3_15 = 3;
        public static final int INDEX_0_24 = 0;
        public static final int INDEX_2_17 = 2;
        public static final int INDEX_1_21 = 1;
        public static final int INDEX_5_12 = 5;
        public static final int INDEX_2_18 = 2;
        public static final int INDEX_4_13 = 4;
        public static final int INDEX_2_19 = 2;
        public static final int INDEX_3_16 = 3;
        public static final int INDEX_3_17 = 3;
        public static final int INDEX_0_25 = 0;
        public static final int INDEX_0_26 = 0;
        /**
         * Each array name is ATTRS_ plus the hex of its first element and its length. Here
         * 0x7F040053 is 2130968659, and the rows below hold 10 + 10 + 9 = 29 values. Elements are
         * in ascending order. Because the INDEX constants count positions, inserting or reordering
         * an element shifts every later position.
         */
        public static final int[] ATTRS_7F040053_29 = new int[]{
            2130968659, 2130968666, 2130968667, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968903,
            2130968930, 2130968931, 2130968966, 2130969063, 2130969070, 2130969077, 2130969078, 2130969084, 2130969098, 2130969112,
            2130969258, 2130969345, 2130969394, 2130969403, 2130969404, 2130969547, 2130969550, 2130969641, 2130969654
        };
        /**
         * One-element array; 0x010100B3 is 16777216 + 65536 + 179 = 16842931. Values in this
         * 0x0101 range lie far below the 0x7F04 range of AttrIds. Where both ranges appear in one
         * array, the 0x0101 values come first because each array is ascending.
         */
        public static final int[] ATTRS_010100B3_1 = new int[]{
            16842931
        };
        public static final int[] ATTRS_0101013F_1 = new int[]{
            16843071
        };
        /**
         * Zero-length array, with no first element to name it by. Reading any position from it
         * throws ArrayIndexOutOfBoundsException, so no INDEX value is usable with it.
         */
        public static final int[] ATTRS_EMPTY = new int[0];
        /**
         * Has the same first element as ATTRS_7F040053_29, so only the length suffix tells the two
         * apart. Five values are shared, and 2130968809 is absent from the longer array. Positions
         * differ between them: 2130969063 is at 3 here but at 13 there.
         */
        public static final int[] ATTRS_7F040053_6 = new int[]{
            2130968659, 2130968666, 2130968809, 2130969063, 2130969550, 2130969654
        };
        public static final int[] ATTRS_7F04019F_2 = new int[]{
            2130968991, 2130969099
        };
        /**
         * Mixed array: one 0x0101-range value, 16842994, followed by seven 0x7F04-range values,
         * giving the length 8 in the name.
         */
        public static final int[] ATTRS_010100F2_8 = new int[]{
            16842994, 2130968736, 2130968741, 2130969246, 2130969247, 2130969342, 2130969503, 2130969506
        };
        /**
         * Six 0x0101-range values. ATTRS_0101011C_6_B further down lists the same six in the same
         * order.
         */
        public static final int[] ATTRS_0101011C_6 = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        public static final int[] ATTRS_010100D0_2 = new int[]{
            16842960, 16843161
        };
        /**
         * 16843161 opens this array. It is also the second element of ATTRS_010100D0_2 and the
         * sole element of ATTRS_01010199_1, so one value can sit at different positions in
         * different arrays.
         */
        public static final int[] ATTRS_01010199_4 = new int[]{
            16843161, 16843849, 16843850, 16843851
        };
        public static final int[] ATTRS_01010119_4 = new int[]{
            16843033, 2130969521, 2130969639, 2130969640
        };
        public static final int[] ATTRS_01010142_4 = new int[]{
            16843074, 2130969635, 2130969637, 2130969638
        };
        public static final int[] ATTRS_01010034_7 = new int[]{
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };
        /**
         * Shares its first element, 16842804, with ATTRS_01010034_7, and nothing else. The
         * remaining 20 entries here are all in the 0x7F04 range, while the shorter array stays in
         * the 0x0101 range.
         */
        public static final int[] ATTRS_01010034_21 = new int[]{
            16842804, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968949, 2130968950, 2130968951, 2130968952,
            2130968954, 2130968955, 2130968956, 2130968957, 2130969014, 2130969039, 2130969048, 2130969136, 2130969239, 2130969589,
            2130969620
        };
        /**
         * The largest array: 125 entries in rows of ten, with five on the last row. Positions 0
         * and 1 hold 0x0101-range values (16842839 is 0x01010057), and positions 2 to 124 hold
         * 0x7F04-range values. For example, position 2 holds 2130968585 and the values rise by one
         * per slot through 2130968597 at position 14. That puts AttrIds.ATTR_7F04000B (2130968587)
         * at position 4.
         */
        public static final int[] ATTRS_01010057_125 = new int[]{
            16842839, 16842926, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613,
            2130968614, 2130968615, 2130968619, 2130968629, 2130968630, 2130968631, 2130968632, 2130968652, 2130968705, 2130968729,
            2130968730, 2130968731, 2130968732, 2130968733, 2130968743, 2130968744, 2130968768, 2130968776, 2130968815, 2130968816,
            2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968828, 2130968829, 2130968836, 2130968871, 2130968926,
            2130968927, 2130968928, 2130968935, 2130968937, 2130968959, 2130968960, 2130968962, 2130968963, 2130968964, 2130969077,
            2130969096, 2130969242, 2130969243, 2130969244, 2130969245, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
            2130969253, 2130969254, 2130969255, 2130969256, 2130969370, 2130969371, 2130969372, 2130969393, 2130969395, 2130969409,
            2130969411, 2130969412, 2130969413, 2130969462, 2130969463, 2130969464, 2130969465, 2130969518, 2130969519, 2130969557,
            2130969600, 2130969602, 2130969603, 2130969604, 2130969606, 2130969607, 2130969608, 2130969609, 2130969613, 2130969614,
            2130969657, 2130969658, 2130969660, 2130969661, 2130969716, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732,
            2130969733, 2130969734, 2130969735, 2130969736, 2130969737
        };
        public static final int[] ATTRS_7F04003B_1 = new int[]{
            2130968635
        };
        /**
         * 2130968636 directly follows 2130968635, the sole value of ATTRS_7F04003B_1. It sits at
         * position 2 here because two 0x0101-range values precede it.
         */
        public static final int[] ATTRS_010101A5_3 = new int[]{
            16843173, 16843551, 2130968636
        };
        public static final int[] ATTRS_01010107_4 = new int[]{
            16843015, 2130968734, 2130968745, 2130968746
        };
        public static final int[] ATTRS_7F040049_8 = new int[]{
            2130968649, 2130968650, 2130968673, 2130968814, 2130968953, 2130969057, 2130969517, 2130969625
        };
        public static final int[] ATTRS_7F0401D1_6 = new int[]{
            2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046
        };
        /**
         * Five 0x0101-range values (16844082 to 16844144) followed by five 0x7F04-range values,
         * ten in all.
         */
        public static final int[] ATTRS_01010532_10 = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969038, 2130969047, 2130969048, 2130969049, 2130969683
        };
        /**
         * Twelve values, all in the 0x0101 range; the last four run consecutively from 16844048 to
         * 16844051.
         */
        public static final int[] ATTRS_0101019D_12 = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049,
            16844050, 16844051
        };
        /**
         * Shares its first element, 16843173, with ATTRS_010101A5_3, but the second element
         * differs (16844052 here, 16843551 there). Positions beyond 0 therefore do not carry over
         * between the two.
         */
        public static final int[] ATTRS_010101A5_2 = new int[]{
            16843173, 16844052
        };
        public static final int[] ATTRS_010100AF_9 = new int[]{
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968931, 2130968936, 2130969316, 2130969499
        };
        public static final int[] ATTRS_010100B3_4 = new int[]{
            16842931, 16842996, 16842997, 16843137
        };
        public static final int[] ATTRS_010102AC_2 = new int[]{
            16843436, 16843437
        };
        /**
         * All six values are in the 0x0101 range. 16842766 and 16842960 sit at positions 0 and 1
         * here but at 1 and 2 in ATTRS_01010002_23, so the same value has a different index in
         * each.
         */
        public static final int[] ATTRS_0101000E_6 = new int[]{
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        /**
         * 23 entries: 13 in the 0x0101 range, from 16842754 to 16843375, then 10 in the 0x7F04
         * range. Any position of 13 or more reads from the second group.
         */
        public static final int[] ATTRS_01010002_23 = new int[]{
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235,
            16843236, 16843237, 16843375, 2130968598, 2130968616, 2130968618, 2130968637, 2130968857, 2130969090, 2130969091,
            2130969351, 2130969495, 2130969663
        };
        public static final int[] ATTRS_010100AE_9 = new int[]{
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969400, 2130969543
        };
        public static final int[] ATTRS_01010176_3 = new int[]{
            16843126, 16843465, 2130969359
        };
        public static final int[] ATTRS_7F0403BA_1 = new int[]{
            2130969530
        };
        public static final int[] ATTRS_7F040311_2 = new int[]{
            2130969361, 2130969369
        };
        /**
         * 17 entries laid out 10 + 7: four in the 0x0101 range, then thirteen in the 0x7F04 range.
         */
        public static final int[] ATTRS_010100DA_17 = new int[]{
            16842970, 16843039, 16843296, 16843364, 2130968802, 2130968849, 2130968915, 2130969059, 2130969092, 2130969141,
            2130969407, 2130969408, 2130969460, 2130969461, 2130969546, 2130969554, 2130969721
        };
        public static final int[] ATTRS_010100B2_5 = new int[]{
            16842930, 16843126, 16843131, 16843362, 2130969394
        };
        /**
         * Same six values in the same order as ATTRS_0101011C_6; the _B suffix keeps the names
         * apart where first element and length coincide. They are separate array objects, so ==
         * between them is false, while java.util.Arrays.equals returns true.
         */
        public static final int[] ATTRS_0101011C_6_B = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        /**
         * Sole element 16843161, which is 0x01010199, the number in the name.
         */
        public static final int[] ATTRS_01010199_1 = new int[]{
            16843161
        };
        /**
         * 14 entries. Its third value, 16843074, is the first element of ATTRS_01010142_4, so that
         * value is at position 2 here and 0 there.
         */
        public static final int[] ATTRS_01010124_14 = new int[]{
            16843044, 16843045, 16843074, 2130969502, 2130969520, 2130969555, 2130969556, 2130969558, 2130969629, 2130969630,
            2130969631, 2130969669, 2130969674, 2130969675
        };
        /**
         * 16 entries: twelve in the 0x0101 range and four in the 0x7F04 range. All four also occur
         * in ATTRS_01010034_21, at other positions: 2130969039 is at 12 here and at 15 there.
         */
        public static final int[] ATTRS_01010095_16 = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108,
            16843692, 16844165, 2130969039, 2130969048, 2130969589, 2130969620
        };
        /**
         * 30 entries, so valid positions run from 0 to 29. The first two values are in the 0x0101
         * range and the other 28 in the 0x7F04 range.
         */
        public static final int[] ATTRS_010100AF_30 = new int[]{
            16842927, 16843072, 2130968735, 2130968810, 2130968811, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862,
            2130968863, 2130969258, 2130969259, 2130969306, 2130969317, 2130969343, 2130969344, 2130969394, 2130969547, 2130969548,
            2130969549, 2130969641, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969651, 2130969652
        };
        /**
         * Five entries. Its second value, 16842970, is the first element of ATTRS_010100DA_17.
         */
        public static final int[] ATTRS_01010000_5 = new int[]{
            16842752, 16842970, 2130969363, 2130969368, 2130969623
        };
        public static final int[] ATTRS_010100D4_3 = new int[]{
            16842964, 2130968668, 2130968669
        };
        /**
         * Shares 16842960 with ATTRS_010100D0_2 at position 0 but differs at position 1 (16842994
         * here, 16843161 there).
         */
        public static final int[] ATTRS_010100D0_3 = new int[]{
            16842960, 16842994, 16842995
        };
    }

    /**
     * Style identifiers with the 0x7F12 prefix and base 2131886080, with entries from 0x02 to
     * 0x16. For example, STYLE_7F120016 is 2131886080 + 22 = 2131886102.
     */
    public static final class StyleIds {
        public static final int STYLE_7F12000F = 2131886095;
        public static final int STYLE_7F12000D = 2131886093;
        public static final int STYLE_7F12000E = 2131886094;
        public static final int STYLE_7F120002 = 2131886082;
        public static final int STYLE_7F120010 = 2131886096;
        public static final int STYLE_7F120005 = 2131886085;
        public static final int STYLE_7F120012 = 2131886098;
        public static final int STYLE_7F12000A = 2131886090;
        public static final int STYLE_7F120006 = 2131886086;
        public static final int STYLE_7F120016 = 2131886102;
        public static final int STYLE_7F120009 = 2131886089;
        public static final int STYLE_7F120011 = 2131886097;
        public static final int STYLE_7F12000C = 2131886092;
        public static final int STYLE_7F12000B = 2131886091;
    }

    /**
     * View identifiers with the 0x7F0A prefix and base 2131361792, with entries spread from 0x43
     * to 0xCFB. For example, ID_7F0A0CFB is 2131361792 + 3323 = 2131365115.
     */
    public static final class ViewIds {
        public static final int ID_7F0A004D = 2131361869;
        public static final int ID_7F0A03D4 = 2131362772;
        public static final int ID_7F0A0067 = 2131361895;
        public static final int ID_7F0A0858 = 2131363928;
        public static final int ID_7F0A0055 = 2131361877;
        public static final int ID_7F0A0598 = 2131363224;
        public static final int ID_7F0A060C = 2131363340;
        public static final int ID_7F0A061B = 2131363355;
        public static final int ID_7F0A076F = 2131363695;
        public static final int ID_7F0A094F = 2131364175;
        public static final int ID_7F0A0045 = 2131361861;
        public static final int ID_7F0A0AC8 = 2131364552;
        public static final int ID_7F0A0AB6 = 2131364534;
        public static final int ID_7F0A038D = 2131362701;
        public static final int ID_7F0A0AB7 = 2131364535;
        public static final int ID_7F0A0044 = 2131361860;
        public static final int ID_7F0A0AB8 = 2131364536;
        public static final int ID_7F0A0ACF = 2131364559;
        public static final int ID_7F0A01AC = 2131362220;
        public static final int ID_7F0A0AC9 = 2131364553;
        public static final int ID_7F0A0ACC = 2131364556;
        public static final int ID_7F0A0ACE = 2131364558;
        public static final int ID_7F0A0049 = 2131361865;
        public static final int ID_7F0A0ACD = 2131364557;
        public static final int ID_7F0A0AD3 = 2131364563;
        public static final int ID_7F0A0043 = 2131361859;
        public static final int ID_7F0A0B47 = 2131364679;
        public static final int ID_7F0A0AD0 = 2131364560;
        public static final int ID_7F0A038F = 2131362703;
        public static final int ID_7F0A0B89 = 2131364745;
        public static final int ID_7F0A03BB = 2131362747;
        public static final int ID_7F0A0B79 = 2131364729;
        public static final int ID_7F0A0CCE = 2131365070;
        public static final int ID_7F0A0048 = 2131361864;
        public static final int ID_7F0A0BC8 = 2131364808;
        public static final int ID_7F0A0C16 = 2131364886;
        public static final int ID_7F0A0BCC = 2131364812;
        public static final int ID_7F0A008A = 2131361930;
        public static final int ID_7F0A03BC = 2131362748;
        public static final int ID_7F0A046D = 2131362925;
        public static final int ID_7F0A0C15 = 2131364885;
        public static final int ID_7F0A0057 = 2131361879;
        public static final int ID_7F0A03D8 = 2131362776;
        public static final int ID_7F0A0058 = 2131361880;
        public static final int ID_7F0A0CCF = 2131365071;
        public static final int ID_7F0A0CFB = 2131365115;
        public static final int ID_7F0A04F2 = 2131363058;
        public static final int ID_7F0A0CDF = 2131365087;
    }
}
