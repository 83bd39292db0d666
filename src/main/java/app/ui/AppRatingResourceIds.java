/*
 * Holds int resource identifiers as static final fields, grouped into nested classes whose names
 * give the kind of resource. The values are only stored here; none of them are computed or
 * checked. DimenIds sets its value in the declaration, which makes it a compile-time constant. The
 * other groups assign theirs in static initializer blocks, so those fields get their values only
 * when the nested class initializes at runtime.
 */
package app.ui;

public final class AppRatingResourceIds
{
    public static final class DimenIds
    {
        /**
         * As a constant expression this value is inlined into the classes that use it when they
         * compile. If the number changes, those callers keep the old value until they are
         * recompiled.
         */
        public static final int dimen_7f07024f = 2131165775;
    }
    
    /**
     * Because the values are assigned in a static block, these fields are not constant
     * expressions. Java therefore won't accept them as switch case labels or as annotation
     * arguments.
     */
    public static final class DrawableIds
    {
        public static final int drawable_7f080139;
        public static final int drawable_7f08013e;
        public static final int drawable_7f0803bc;
        
        static {
            drawable_7f080139 = 2131231033;
            drawable_7f08013e = 2131231038;
            drawable_7f0803bc = 2131231676;
        }
    }
    
    public static final class LayoutIds
    {
        public static final int layout_7f0d00c7;
        public static final int layout_7f0d0376;
        public static final int layout_7f0d0022;
        public static final int layout_7f0d0377;
        public static final int layout_7f0d0378;
        
        static {
            layout_7f0d00c7 = 2131558599;
            layout_7f0d0376 = 2131559286;
            layout_7f0d0022 = 2131558434;
            layout_7f0d0377 = 2131559287;
            layout_7f0d0378 = 2131559288;
        }
    }
    
    /**
     * Values are assigned in a static block, just as in the drawable and layout groups, and are
     * read when StringIds first initializes.
     */
    public static final class StringIds
    {
        public static final int string_7f120031;
        public static final int string_7f12054c;
        public static final int string_7f12002b;
        public static final int string_7f120026;
        public static final int string_7f121777;
        public static final int string_7f120027;
        public static final int string_7f121778;
        public static final int string_7f120024;
        public static final int string_7f12002a;
        public static final int string_7f121771;
        public static final int string_7f120028;
        public static final int string_7f121770;
        public static final int string_7f12002e;
        public static final int string_7f12002f;
        
        static {
            string_7f120031 = 2131886129;
            string_7f12054c = 2131887436;
            string_7f12002b = 2131886123;
            string_7f120026 = 2131886118;
            string_7f121777 = 2131892087;
            string_7f120027 = 2131886119;
            string_7f121778 = 2131892088;
            string_7f120024 = 2131886116;
            string_7f12002a = 2131886122;
            string_7f121771 = 2131892081;
            string_7f120028 = 2131886120;
            string_7f121770 = 2131892080;
            string_7f12002e = 2131886126;
            string_7f12002f = 2131886127;
        }
    }
    
    /**
     * Declaration order and assignment order differ, but each field is assigned once, so the order
     * inside the block has no effect.
     */
    public static final class ViewIds
    {
        public static final int id_7f0a0a89;
        public static final int id_7f0a0c25;
        public static final int id_7f0a03f1;
        public static final int id_7f0a01ba;
        public static final int id_7f0a0374;
        public static final int id_7f0a0c97;
        public static final int id_7f0a01ca;
        public static final int id_7f0a01d0;
        public static final int id_7f0a0c45;
        public static final int id_7f0a0c4f;
        public static final int id_7f0a01b2;
        public static final int id_7f0a0cf0;
        public static final int id_7f0a0c29;
        public static final int id_7f0a0a1a;
        
        static {
            id_7f0a0a89 = 2131364489;
            id_7f0a0c25 = 2131364901;
            id_7f0a03f1 = 2131362801;
            id_7f0a01ba = 2131362234;
            id_7f0a0374 = 2131362676;
            id_7f0a0c97 = 2131365015;
            id_7f0a01ca = 2131362250;
            id_7f0a01d0 = 2131362256;
            id_7f0a0c45 = 2131364933;
            id_7f0a0c4f = 2131364943;
            id_7f0a01b2 = 2131362226;
            id_7f0a0cf0 = 2131365104;
            id_7f0a0c29 = 2131364905;
            id_7f0a0a1a = 2131364378;
        }
    }
}
