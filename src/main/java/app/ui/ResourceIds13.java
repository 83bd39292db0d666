/*
 * Groups seven integer string resource ids as compile-time constants under StringIds, so callers
 * can name them as fields.
 */
package app.ui;

public final class ResourceIds13 {

    public static final class StringIds {
        public static final int stringIdOne = 2131889734;
        public static final int stringIdTwo = 2131889729;
        public static final int stringIdThree = 2131889733;
        public static final int stringIdFour = 2131889731;
        public static final int stringIdFive = 2131889732;
        public static final int stringIdSix = 2131889730;
        public static final int stringIdSeven = 2131889735;

    }
}
