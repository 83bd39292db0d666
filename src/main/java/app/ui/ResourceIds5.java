/*
 * Groups fixed integer ids into nested classes for strings, layouts, views, drawables, dimensions
 * and integers. Every field is public static final int, so Java treats each one as a constant and
 * copies its value into the code that uses it. A changed value therefore only takes effect where
 * that code is recompiled. The numbers in the field names follow no order of the values, so ids
 * must be looked up by field name, never by position or arithmetic.
 */
package app.ui;

public final class ResourceIds5 {

    /**
     * 34 string ids, all distinct. Name order does not follow value order: stringId01 is
     * 2131886493 while stringId03 is the lower 2131886485.
     */
    public static final class StringIds {
        public static final int stringId01 = 2131886493;
        public static final int stringId02 = 2131886507;
        public static final int stringId03 = 2131886485;
        public static final int stringId04 = 2131886509;
        public static final int stringId05 = 2131886486;
        public static final int stringId06 = 2131886511;
        public static final int stringId07 = 2131886513;
        public static final int stringId08 = 2131886510;
        public static final int stringId09 = 2131886512;
        public static final int stringId10 = 2131886517;
        public static final int stringId11 = 2131886480;
        public static final int stringId12 = 2131886516;
        public static final int stringId13 = 2131886518;
        public static final int stringId14 = 2131886503;
        public static final int stringId15 = 2131886514;
        public static final int stringId16 = 2131886481;
        public static final int stringId17 = 2131886515;
        public static final int stringId18 = 2131886521;
        public static final int stringId19 = 2131886499;
        public static final int stringId20 = 2131886520;
        public static final int stringId21 = 2131886522;
        public static final int stringId22 = 2131886478;
        public static final int stringId23 = 2131886519;
        public static final int stringId24 = 2131886479;
        public static final int stringId25 = 2131886501;
        public static final int stringId26 = 2131886495;
        public static final int stringId27 = 2131886482;
        public static final int stringId28 = 2131886500;
        public static final int stringId29 = 2131886505;
        public static final int stringId30 = 2131886508;
        public static final int stringId31 = 2131886492;
        public static final int stringId32 = 2131886504;
        public static final int stringId33 = 2131886491;
        public static final int stringId34 = 2131886506;
    }

    /**
     * 21 layout ids, all distinct and unsorted: layoutId05 is 2131559503 while layoutId06 is the
     * lower 2131558540.
     */
    public static final class LayoutIds {
        public static final int layoutId01 = 2131559078;
        public static final int layoutId02 = 2131559430;
        public static final int layoutId03 = 2131559075;
        public static final int layoutId04 = 2131558998;
        public static final int layoutId05 = 2131559503;
        public static final int layoutId06 = 2131558540;
        public static final int layoutId07 = 2131559297;
        public static final int layoutId08 = 2131558541;
        public static final int layoutId09 = 2131559385;
        public static final int layoutId10 = 2131558459;
        public static final int layoutId11 = 2131558580;
        public static final int layoutId12 = 2131559324;
        public static final int layoutId13 = 2131559400;
        public static final int layoutId14 = 2131558539;
        public static final int layoutId15 = 2131559316;
        public static final int layoutId16 = 2131559429;
        public static final int layoutId17 = 2131559502;
        public static final int layoutId18 = 2131558987;
        public static final int layoutId19 = 2131559403;
        public static final int layoutId20 = 2131558986;
        public static final int layoutId21 = 2131559469;
    }

    /**
     * 49 view ids, all distinct. Some consecutive names hold non-consecutive values, for example
     * viewId20 is 2131364108 and viewId21 is 2131364107.
     */
    public static final class ViewIds {
        public static final int viewId01 = 2131362297;
        public static final int viewId02 = 2131362705;
        public static final int viewId03 = 2131362137;
        public static final int viewId04 = 2131363011;
        public static final int viewId05 = 2131362372;
        public static final int viewId06 = 2131362941;
        public static final int viewId07 = 2131362740;
        public static final int viewId08 = 2131363012;
        public static final int viewId09 = 2131362711;
        public static final int viewId10 = 2131363145;
        public static final int viewId11 = 2131362023;
        public static final int viewId12 = 2131363582;
        public static final int viewId13 = 2131363406;
        public static final int viewId14 = 2131362493;
        public static final int viewId15 = 2131363142;
        public static final int viewId16 = 2131361932;
        public static final int viewId17 = 2131363013;
        public static final int viewId18 = 2131363727;
        public static final int viewId19 = 2131362701;
        public static final int viewId20 = 2131364108;
        public static final int viewId21 = 2131364107;
        public static final int viewId22 = 2131364109;
        public static final int viewId23 = 2131362042;
        public static final int viewId24 = 2131364002;
        public static final int viewId25 = 2131364159;
        public static final int viewId26 = 2131362040;
        public static final int viewId27 = 2131364341;
        public static final int viewId28 = 2131364352;
        public static final int viewId29 = 2131362626;
        public static final int viewId30 = 2131364345;
        public static final int viewId31 = 2131362547;
        public static final int viewId32 = 2131364410;
        public static final int viewId33 = 2131364571;
        public static final int viewId34 = 2131362039;
        public static final int viewId35 = 2131364491;
        public static final int viewId36 = 2131364814;
        public static final int viewId37 = 2131365059;
        public static final int viewId38 = 2131362631;
        public static final int viewId39 = 2131362704;
        public static final int viewId40 = 2131362708;
        public static final int viewId41 = 2131365058;
        public static final int viewId42 = 2131362108;
        public static final int viewId43 = 2131362707;
        public static final int viewId44 = 2131362111;
        public static final int viewId45 = 2131365070;
        public static final int viewId46 = 2131362709;
        public static final int viewId47 = 2131365060;
        public static final int viewId48 = 2131365061;
        public static final int viewId49 = 2131365266;
    }

    /**
     * 14 drawable ids, all distinct and unsorted: drawableId09 is 2131231033, the lowest value in
     * the group.
     */
    public static final class DrawableIds {
        public static final int drawableId01 = 2131231614;
        public static final int drawableId02 = 2131231480;
        public static final int drawableId03 = 2131231617;
        public static final int drawableId04 = 2131231366;
        public static final int drawableId05 = 2131231735;
        public static final int drawableId06 = 2131231320;
        public static final int drawableId07 = 2131231619;
        public static final int drawableId08 = 2131231346;
        public static final int drawableId09 = 2131231033;
        public static final int drawableId10 = 2131231618;
        public static final int drawableId11 = 2131231470;
        public static final int drawableId12 = 2131231622;
        public static final int drawableId13 = 2131231615;
        public static final int drawableId14 = 2131231489;
    }

    /**
     * 8 dimension ids, all distinct; dimenId02 and dimenId03 are adjacent values, while the other
     * values are spread out.
     */
    public static final class DimenIds {
        public static final int dimenId01 = 2131165826;
        public static final int dimenId02 = 2131165513;
        public static final int dimenId03 = 2131165514;
        public static final int dimenId04 = 2131165730;
        public static final int dimenId05 = 2131165737;
        public static final int dimenId06 = 2131165726;
        public static final int dimenId07 = 2131165771;
        public static final int dimenId08 = 2131165840;
    }

    /**
     * 3 integer ids, all distinct, with integerId03 holding the lowest value.
     */
    public static final class IntegerIds {
        public static final int integerId01 = 2131100032;
        public static final int integerId02 = 2131100078;
        public static final int integerId03 = 2131099995;
    }
}
