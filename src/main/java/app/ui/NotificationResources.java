/*
 * Holds only int constants, grouped into nested final classes by resource kind, and has no
 * behaviour of its own. The first eight groups, DimenIds through ViewIds, give each constant a
 * literal value, while the last five, BackgroundRes through TextRes, copy fields of R. Every
 * member is public static, so callers read values as NotificationResources.Group.name without an
 * instance. The literal constants are compile-time constants that javac copies into every class
 * using them, so a changed value reaches those callers only after they are recompiled. Group names
 * decide nothing at runtime; only the int a caller passes on matters.
 */
package app.ui;

/**
 * No constructor is declared, so Java supplies a default public one; no member needs it, because
 * every member is static.
 */
public final class NotificationResources {

  /**
   * A single literal constant. Its value is written here rather than taken from R, so it does not
   * follow any change to R's fields.
   */
  public static final class DimenIds {

    public static final int dimen_0149 = 2131165513;
  }

  /**
   * Literal values, all distinct within this group, so they can serve together as case labels in
   * one switch; adding a duplicate value would make such a switch fail to compile.
   */
  public static final class DrawableIds {

    public static final int drawable_03d8 = 2131231704;

    public static final int drawable_03e1 = 2131231713;

    public static final int drawable_0331 = 2131231537;

    public static final int drawable_02bd = 2131231421;

    public static final int drawable_026d = 2131231341;

    public static final int drawable_03da = 2131231706;

    public static final int drawable_02bc = 2131231420;

    public static final int drawable_03e0 = 2131231712;

    public static final int drawable_0292 = 2131231378;

    public static final int drawable_026b = 2131231339;

    public static final int drawable_03d9 = 2131231705;

    public static final int drawable_03de = 2131231710;

    public static final int drawable_026a = 2131231338;

    public static final int drawable_03db = 2131231707;

    public static final int drawable_049f = 2131231903;

    public static final int drawable_04a0 = 2131231904;

    public static final int drawable_03d6 = 2131231702;

    public static final int drawable_02db = 2131231451;

    public static final int drawable_049e = 2131231902;
  }

  /**
   * Literal values, all distinct within this group. Like every literal constant, each is inlined
   * into the code that reads it at compile time.
   */
  public static final class LayoutIds {

    public static final int layout_022d = 2131558957;

    public static final int layout_0169 = 2131558761;

    public static final int layout_028b = 2131559051;

    public static final int layout_0099 = 2131558553;

    public static final int layout_0297 = 2131559063;

    public static final int layout_00a5 = 2131558565;

    public static final int layout_0296 = 2131559062;

    public static final int layout_0094 = 2131558548;

    public static final int layout_009d = 2131558557;

    public static final int layout_02a9 = 2131559081;

    public static final int layout_0298 = 2131559064;

    public static final int layout_0097 = 2131558551;

    public static final int layout_0299 = 2131559065;

    public static final int layout_02b6 = 2131559094;

    public static final int layout_03fe = 2131559422;

    public static final int layout_0295 = 2131559061;

    public static final int layout_00c0 = 2131558592;
  }

  /**
   * Literal values for string lookups. The names are used as written, and nothing in the code ties
   * a name to its number beyond this assignment.
   */
  public static final class StringIds {

    public static final int string_0c0d = 2131889165;

    public static final int string_0c29 = 2131889193;

    public static final int string_0c0f = 2131889167;

    public static final int string_0c35 = 2131889205;

    public static final int string_0c07 = 2131889159;

    public static final int string_0c33 = 2131889203;

    public static final int string_0c39 = 2131889209;

    public static final int string_0c2d = 2131889197;

    public static final int string_0c31 = 2131889201;

    public static final int string_0c40 = 2131889216;

    public static final int string_0c05 = 2131889157;

    public static final int string_0c42 = 2131889218;

    public static final int string_0c47 = 2131889223;

    public static final int string_0c10 = 2131889168;

    public static final int string_0c3a = 2131889210;

    public static final int string_0681 = 2131887745;

    public static final int string_0c3c = 2131889212;

    public static final int string_0c4b = 2131889227;

    public static final int string_0c25 = 2131889189;

    public static final int string_0c49 = 2131889225;

    public static final int string_0c4d = 2131889229;

    public static final int string_0c4a = 2131889226;

    public static final int string_0c04 = 2131889156;

    public static final int string_0c4c = 2131889228;

    public static final int string_0c55 = 2131889237;

    public static final int string_0699 = 2131887769;

    public static final int string_0c51 = 2131889233;

    public static final int string_0c4e = 2131889230;

    public static final int string_0c1f = 2131889183;

    public static final int string_0c52 = 2131889234;

    public static final int string_0c26 = 2131889190;

    public static final int string_0c50 = 2131889232;

    public static final int string_0c56 = 2131889238;

    public static final int string_0686 = 2131887750;

    public static final int string_0c57 = 2131889239;

    public static final int string_0c58 = 2131889240;

    public static final int string_0c60 = 2131889248;

    public static final int string_0c20 = 2131889184;

    public static final int string_0c2b = 2131889195;

    public static final int string_0c28 = 2131889192;

    public static final int string_0c61 = 2131889249;

    public static final int string_0c06 = 2131889158;

    public static final int string_0c2c = 2131889196;

    public static final int string_0c0a = 2131889162;

    public static final int string_0c65 = 2131889253;

    public static final int string_0c62 = 2131889250;

    public static final int string_0c2a = 2131889194;

    public static final int string_0c63 = 2131889251;

    public static final int string_0c66 = 2131889254;

    public static final int string_0c64 = 2131889252;
  }

  /**
   * Two literal constants, fixed here rather than read from R.
   */
  public static final class StyleIds {

    public static final int style_000e = 2131951630;

    public static final int style_0019 = 2131951641;
  }

  /**
   * Two literal constants, fixed here rather than read from R.
   */
  public static final class MenuIds {

    public static final int menu_0007 = 2131623943;

    public static final int menu_0008 = 2131623944;
  }

  /**
   * Three literal constants, fixed here rather than read from R.
   */
  public static final class ColorIds {

    public static final int color_015b = 2131099995;

    public static final int color_014b = 2131099979;

    public static final int color_0180 = 2131100032;
  }

  /**
   * The largest literal group. Declaration order has no effect, since each constant is read by
   * name, so entries can be reordered freely, but changing a value changes what every recompiled
   * caller receives.
   */
  public static final class ViewIds {

    public static final int view_08ec = 2131364076;

    public static final int view_01cb = 2131362251;

    public static final int view_092e = 2131364142;

    public static final int view_092c = 2131364140;

    public static final int view_03a4 = 2131362724;

    public static final int view_092d = 2131364141;

    public static final int view_01b1 = 2131362225;

    public static final int view_092f = 2131364143;

    public static final int view_0910 = 2131364112;

    public static final int view_03ea = 2131362794;

    public static final int view_0953 = 2131364179;

    public static final int view_01a1 = 2131362209;

    public static final int view_0ba7 = 2131364775;

    public static final int view_09f5 = 2131364341;

    public static final int view_03b0 = 2131362736;

    public static final int view_0930 = 2131364144;

    public static final int view_03e9 = 2131362793;

    public static final int view_0b41 = 2131364673;

    public static final int view_03e8 = 2131362792;

    public static final int view_0c1f = 2131364895;

    public static final int view_03d5 = 2131362773;

    public static final int view_0bda = 2131364826;

    public static final int view_03ed = 2131362797;

    public static final int view_0c8f = 2131365007;

    public static final int view_0194 = 2131362196;

    public static final int view_0c6e = 2131364974;

    public static final int view_0bab = 2131364779;

    public static final int view_0cb4 = 2131365044;

    public static final int view_03f9 = 2131362809;

    public static final int view_03ee = 2131362798;

    public static final int view_0390 = 2131362704;

    public static final int view_03ec = 2131362796;

    public static final int view_0176 = 2131362166;

    public static final int view_0cb3 = 2131365043;

    public static final int view_0c97 = 2131365015;

    public static final int view_0cb1 = 2131365041;

    public static final int view_03eb = 2131362795;

    public static final int view_047a = 2131362938;

    public static final int view_02e7 = 2131362535;

    public static final int view_0504 = 2131363076;

    public static final int view_0493 = 2131362963;

    public static final int view_0cb2 = 2131365042;

    public static final int view_0492 = 2131362962;

    public static final int view_0195 = 2131362197;

    public static final int view_0494 = 2131362964;

    public static final int view_059c = 2131363228;

    public static final int view_0cb6 = 2131365046;

    public static final int view_0175 = 2131362165;

    public static final int view_0636 = 2131363382;

    public static final int view_0596 = 2131363222;

    public static final int view_0cb5 = 2131365045;

    public static final int view_02f3 = 2131362547;

    public static final int view_0546 = 2131363142;

    public static final int view_0cb7 = 2131365047;

    public static final int view_039f = 2131362719;

    public static final int view_0cb9 = 2131365049;

    public static final int view_0cb8 = 2131365048;

    public static final int view_0527 = 2131363111;

    public static final int view_0cbc = 2131365052;

    public static final int view_0cbd = 2131365053;

    public static final int view_0851 = 2131363921;

    public static final int view_0cbb = 2131365051;

    public static final int view_0cba = 2131365050;

    public static final int view_0cbe = 2131365054;

    public static final int view_0cce = 2131365070;

    public static final int view_0cc1 = 2131365057;

    public static final int view_007d = 2131361917;

    public static final int view_0852 = 2131363922;

    public static final int view_08db = 2131364059;

    public static final int view_0850 = 2131363920;

    public static final int view_0d6c = 2131365228;

    public static final int view_0cc0 = 2131365056;

    public static final int view_0cbf = 2131365055;

    public static final int view_0d87 = 2131365255;

    public static final int view_0310 = 2131362576;

    public static final int view_03af = 2131362735;

    public static final int view_0d96 = 2131365270;

    public static final int view_0da3 = 2131365283;

    public static final int view_03a1 = 2131362721;

    public static final int view_0637 = 2131363383;

    public static final int view_0da6 = 2131365286;

    public static final int view_0244 = 2131362372;

    public static final int view_03a3 = 2131362723;

    public static final int view_01b8 = 2131362232;

    public static final int view_08df = 2131364063;

    public static final int view_08de = 2131364062;

    public static final int view_03a2 = 2131362722;

    public static final int view_08dc = 2131364060;

    public static final int view_08dd = 2131364061;

    public static final int view_08e0 = 2131364064;

    public static final int view_08e1 = 2131364065;

    public static final int view_08e2 = 2131364066;

    public static final int view_08e3 = 2131364067;

    public static final int view_08ea = 2131364074;

    public static final int view_08eb = 2131364075;

    public static final int view_08f8 = 2131364088;

    public static final int view_08ef = 2131364079;

    public static final int view_08f9 = 2131364089;

    public static final int view_08f0 = 2131364080;
  }

    /**
     * Unlike the literal groups, each constant copies a field of R.drawable, so it always equals
     * that field in the same build. The names are upper-case forms of the R field names, for
     * example DETAILS_BACKGROUND_ALERT for details_background_alert.
     */
    public static final class BackgroundRes {
        public static final int DETAILS_BACKGROUND_ALERT = R.drawable.details_background_alert;
        public static final int DETAILS_BACKGROUND_INFO = R.drawable.details_background_info;
        public static final int DETAILS_BACKGROUND_SUSPENDED = R.drawable.details_background_suspended;
        public static final int DETAILS_BACKGROUND_UPSELL = R.drawable.details_background_upsell;
    }

    /**
     * Despite the group name, its one constant is an int copied from R.raw, not a boolean, and it
     * equals R.raw.notification_sound.
     */
    public static final class Bools {
        public static final int notification_sound = R.raw.notification_sound;
    }

    /**
     * Copies of R.color fields under upper-case names: the CHIP_COLOR_ constants and two
     * TITLE_COLOR constants, each equal to the R field of the same lower-case name.
     */
    public static final class ColorRes {
        public static final int CHIP_COLOR_ALERT = R.color.chip_color_alert;
        public static final int CHIP_COLOR_DONE = R.color.chip_color_done;
        public static final int CHIP_COLOR_ONBOARDING = R.color.chip_color_onboarding;
        public static final int CHIP_COLOR_PENDING = R.color.chip_color_pending;
        public static final int CHIP_COLOR_SUSPENDED = R.color.chip_color_suspended;
        public static final int TITLE_COLOR = R.color.title_color;
        public static final int TITLE_COLOR_UPSELL = R.color.title_color_upsell;
    }

    /**
     * Despite the group name, these constants copy R.string fields, not style fields, and each
     * keeps its R field's exact name.
     */
    public static final class Styles {
        public static final int notification_channel_description = R.string.notification_channel_description;
        public static final int notification_channel_name = R.string.notification_channel_name;
        public static final int notification_sound_attr = R.string.notification_sound_attr;
        public static final int notification_sound_description = R.string.notification_sound_description;
    }

    /**
     * Copies of R.string fields, named in two styles: upper-case CHIP_TEXT_ aliases, and
     * camel-case names such as b2bFixed for R.string.b2b_fixed or bothButtonText for
     * R.string.both_button_text.
     */
    public static final class TextRes {
        public static final int CHIP_TEXT_BEING_DELIVERED = R.string.chip_text_being_delivered;
        public static final int CHIP_TEXT_CONFIRM_TARIFF = R.string.chip_text_confirm_tariff;
        public static final int CHIP_TEXT_FROZEN = R.string.chip_text_frozen;
        public static final int CHIP_TEXT_HGW_PAUSED = R.string.chip_text_hgw_paused;
        public static final int CHIP_TEXT_SCHEDULED_FREEZE = R.string.chip_text_scheduled_freeze;
        public static final int CHIP_TEXT_SUSPENDED = R.string.chip_text_suspended;
        public static final int b2bFixed = R.string.b2b_fixed;
        public static final int b2bIct = R.string.b2b_ict;
        public static final int b2bMobile = R.string.b2b_mobile;
        public static final int bothButtonText = R.string.both_button_text;
        public static final int businessButtonText = R.string.business_button_text;
        public static final int privateButtonText = R.string.private_button_text;
    }
}
