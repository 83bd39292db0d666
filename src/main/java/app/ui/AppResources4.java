/*
 * Groups fixed int constants into nested classes named by kind: layouts, dimens, ids, drawables
 * and strings. The classes have no behavior; callers read the fields directly.
 */
package app.ui;

/**
 * Every field is static final with a constant initializer, so each is a compile-time constant
 * copied into the code that uses it; changing a value here means recompiling those users as well.
 */
public final class AppResources4 {
    public static final class layouts {
        public static final int layout1 = 2131558734;

        public static final int layout2 = 2131558913;

        public static final int layout3 = 2131559042;

        public static final int layout4 = 2131558748;

        public static final int layout5 = 2131558914;

    }
    public static final class dimens {
        public static final int dimen1 = 2131100032;

    }
    /**
     * Names run id1 to id19 with no gaps, but the number in a name says nothing about the order of
     * the values.
     */
    public static final class ids {
        public static final int id1 = 2131363280;

        public static final int id2 = 2131364873;

        public static final int id3 = 2131362860;

        public static final int id4 = 2131363313;

        public static final int id5 = 2131362717;

        public static final int id6 = 2131363759;

        public static final int id7 = 2131362632;

        public static final int id8 = 2131363620;

        public static final int id9 = 2131361980;

        public static final int id10 = 2131361985;

        public static final int id11 = 2131363896;

        public static final int id12 = 2131363622;

        public static final int id13 = 2131361979;

        public static final int id14 = 2131363355;

        public static final int id15 = 2131364368;

        public static final int id16 = 2131362801;

        public static final int id17 = 2131364415;

        public static final int id18 = 2131362819;

        public static final int id19 = 2131364492;

    }
    public static final class drawables {
        public static final int drawable1 = 2131231235;

    }
    public static final class strings {
        public static final int strings1 = 2131888716;

        public static final int strings2 = 2131888715;

        public static final int strings3 = 2131889058;

    }
}
