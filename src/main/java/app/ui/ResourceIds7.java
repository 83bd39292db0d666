/*
 * Holds two groups of int constants, twenty in DrawableIds and thirty-eight in StringIds, each
 * named only by a sequence number. All values within each group are distinct. The numbering
 * follows no order of value, so a constant's suffix says nothing about its value.
 */
package app.ui;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * A changed value reaches callers only when they are recompiled too, and a stale caller keeps the
 * old number without any error.
 */
public final class ResourceIds7 {
    /**
     * Values run from 2131231312 to 2131231747 and none repeats, so two names never alias one
     * value. The fields are not sorted, so finding a name for a given value means checking all
     * twenty.
     */
    public static final class DrawableIds {
        public static final int drawableResId01 = 2131231466;
        public static final int drawableResId02 = 2131231721;
        public static final int drawableResId03 = 2131231493;
        public static final int drawableResId04 = 2131231486;
        public static final int drawableResId05 = 2131231453;
        public static final int drawableResId06 = 2131231575;
        public static final int drawableResId07 = 2131231419;
        public static final int drawableResId08 = 2131231636;
        public static final int drawableResId09 = 2131231316;
        public static final int drawableResId10 = 2131231409;
        public static final int drawableResId11 = 2131231609;
        public static final int drawableResId12 = 2131231635;
        public static final int drawableResId13 = 2131231312;
        public static final int drawableResId14 = 2131231626;
        public static final int drawableResId15 = 2131231637;
        public static final int drawableResId16 = 2131231638;
        public static final int drawableResId17 = 2131231514;
        public static final int drawableResId18 = 2131231639;
        public static final int drawableResId19 = 2131231536;
        public static final int drawableResId20 = 2131231747;
    }

    /**
     * Values lie between 2131889043 and 2131889091 with gaps, for example none between 2131889068
     * and 2131889075. The thirty-eight fields therefore do not fill a contiguous block, and no id
     * can be derived from another by an offset.
     */
    public static final class StringIds {
        public static final int stringResId01 = 2131889051;
        public static final int stringResId02 = 2131889061;
        public static final int stringResId03 = 2131889050;
        public static final int stringResId04 = 2131889067;
        public static final int stringResId05 = 2131889054;
        public static final int stringResId06 = 2131889066;
        public static final int stringResId07 = 2131889068;
        public static final int stringResId08 = 2131889076;
        public static final int stringResId09 = 2131889075;
        public static final int stringResId10 = 2131889081;
        public static final int stringResId11 = 2131889047;
        public static final int stringResId12 = 2131889080;
        public static final int stringResId13 = 2131889077;
        public static final int stringResId14 = 2131889055;
        public static final int stringResId15 = 2131889078;
        public static final int stringResId16 = 2131889045;
        public static final int stringResId17 = 2131889079;
        public static final int stringResId18 = 2131889086;
        public static final int stringResId19 = 2131889057;
        public static final int stringResId20 = 2131889084;
        public static final int stringResId21 = 2131889083;
        public static final int stringResId22 = 2131889085;
        public static final int stringResId23 = 2131889046;
        public static final int stringResId24 = 2131889088;
        public static final int stringResId25 = 2131889044;
        public static final int stringResId26 = 2131889091;
        public static final int stringResId27 = 2131889059;
        public static final int stringResId28 = 2131889090;
        public static final int stringResId29 = 2131889060;
        public static final int stringResId30 = 2131889089;
        public static final int stringResId31 = 2131889043;
        public static final int stringResId32 = 2131889056;
        public static final int stringResId33 = 2131889065;
        public static final int stringResId34 = 2131889063;
        public static final int stringResId35 = 2131889052;
        public static final int stringResId36 = 2131889062;
        public static final int stringResId37 = 2131889049;
        public static final int stringResId38 = 2131889064;
    }
}
