/*
 * Gathers Android resource identifiers as int constants in nested holder classes, grouped by kind,
 * so other classes can refer to them through a field name. Most entries are literal numbers whose
 * field name is ID_ followed by the value itself; being static final ints with constant
 * initializers, Java copies these values into each class that reads them. A smaller set takes its
 * value from the generated R class under a readable name, so those follow whatever R holds when
 * this class is built. None of the classes has state or methods beyond these constants; each
 * serves only as a namespace.
 */
package app.ui;

/**
 * Every nested class is static, so a constant is reached as ResourceIds4.Group.NAME without any
 * instance of the outer class.
 */
public final class ResourceIds4 {
    /**
     * Entries are listed in no numeric order and each name only repeats its value, so the name
     * tells nothing about which resource it points to; the values here run from 2131558432 up to
     * 2131559482. A literal stays fixed when resources are regenerated, so it matches only the
     * resource table built with it, and changing a value without renaming the field leaves name
     * and value disagreeing.
     */
    public final static class LayoutIds {
        public static final int ID_2131558468 = 2131558468;
        public static final int ID_2131558478 = 2131558478;
        public static final int ID_2131558469 = 2131558469;
        public static final int ID_2131558482 = 2131558482;
        public static final int ID_2131558470 = 2131558470;
        public static final int ID_2131558483 = 2131558483;
        public static final int ID_2131558484 = 2131558484;
        public static final int ID_2131558485 = 2131558485;
        public static final int ID_2131558486 = 2131558486;
        public static final int ID_2131558530 = 2131558530;
        public static final int ID_2131558464 = 2131558464;
        public static final int ID_2131558676 = 2131558676;
        public static final int ID_2131558512 = 2131558512;
        public static final int ID_2131558472 = 2131558472;
        public static final int ID_2131558532 = 2131558532;
        public static final int ID_2131558465 = 2131558465;
        public static final int ID_2131558487 = 2131558487;
        public static final int ID_2131558725 = 2131558725;
        public static final int ID_2131558473 = 2131558473;
        public static final int ID_2131558728 = 2131558728;
        public static final int ID_2131558677 = 2131558677;
        public static final int ID_2131558727 = 2131558727;
        public static final int ID_2131558466 = 2131558466;
        public static final int ID_2131558726 = 2131558726;
        public static final int ID_2131558729 = 2131558729;
        public static final int ID_2131558442 = 2131558442;
        public static final int ID_2131558738 = 2131558738;
        public static final int ID_2131558747 = 2131558747;
        public static final int ID_2131558474 = 2131558474;
        public static final int ID_2131558736 = 2131558736;
        public static final int ID_2131558476 = 2131558476;
        public static final int ID_2131558746 = 2131558746;
        public static final int ID_2131558784 = 2131558784;
        public static final int ID_2131558432 = 2131558432;
        public static final int ID_2131558762 = 2131558762;
        public static final int ID_2131558782 = 2131558782;
        public static final int ID_2131558770 = 2131558770;
        public static final int ID_2131558475 = 2131558475;
        public static final int ID_2131558481 = 2131558481;
        public static final int ID_2131558479 = 2131558479;
        public static final int ID_2131558787 = 2131558787;
        public static final int ID_2131558471 = 2131558471;
        public static final int ID_2131558480 = 2131558480;
        public static final int ID_2131558467 = 2131558467;
        public static final int ID_2131558788 = 2131558788;
        public static final int ID_2131558791 = 2131558791;
        public static final int ID_2131558477 = 2131558477;
        public static final int ID_2131558789 = 2131558789;
        public static final int ID_2131558790 = 2131558790;
        public static final int ID_2131558801 = 2131558801;
        public static final int ID_2131559399 = 2131559399;
        public static final int ID_2131559398 = 2131559398;
        public static final int ID_2131559074 = 2131559074;
        public static final int ID_2131558814 = 2131558814;
        public static final int ID_2131559103 = 2131559103;
        public static final int ID_2131559482 = 2131559482;
        public static final int ID_2131559458 = 2131559458;
    }

    /**
     * Fifteen literal entries, named the same way as above; values lie between 2131231034 and
     * 2131231736, again in no sorted order.
     */
    public final static class DrawableIds {
        public static final int ID_2131231598 = 2131231598;
        public static final int ID_2131231465 = 2131231465;
        public static final int ID_2131231395 = 2131231395;
        public static final int ID_2131231275 = 2131231275;
        public static final int ID_2131231736 = 2131231736;
        public static final int ID_2131231274 = 2131231274;
        public static final int ID_2131231609 = 2131231609;
        public static final int ID_2131231302 = 2131231302;
        public static final int ID_2131231262 = 2131231262;
        public static final int ID_2131231600 = 2131231600;
        public static final int ID_2131231612 = 2131231612;
        public static final int ID_2131231034 = 2131231034;
        public static final int ID_2131231601 = 2131231601;
        public static final int ID_2131231420 = 2131231420;
        public static final int ID_2131231429 = 2131231429;
    }

    /**
     * Holds a single literal; the group exists even with one member so callers reach it by the
     * same Group.NAME pattern as the others.
     */
    public final static class StyleIds {
        public static final int ID_2131951654 = 2131951654;
    }

    /**
     * Another single-literal group, following the same ID_ plus value naming.
     */
    public final static class TertiaryIds {
        public static final int ID_2131165463 = 2131165463;
    }

    /**
     * Mixes two literals with one entry read from R, so this group holds both fixed values and
     * values that track the generated resource class.
     */
    public final static class QuaternaryIds {
        public static final int ID_2131100032 = 2131100032;
        public static final int ID_2131099727 = 2131099727;
        /**
         * Unlike the two literals above, this value is taken from R.color at build time, so it
         * changes along with R when resources are renumbered and needs no manual update.
         */
        public static final int ICON_DISABLED_COLOR = R.color.icon_disabled_color;
    }

    /**
     * The largest literal group, 96 entries from 2131886133 up to 2131889920, followed by five
     * named entries read from R.string; a literal's position in the list says nothing about its
     * value.
     */
    public final static class PrimaryIds {
        public static final int ID_2131886390 = 2131886390;
        public static final int ID_2131886169 = 2131886169;
        public static final int ID_2131886415 = 2131886415;
        public static final int ID_2131886416 = 2131886416;
        public static final int ID_2131886273 = 2131886273;
        public static final int ID_2131886412 = 2131886412;
        public static final int ID_2131886189 = 2131886189;
        public static final int ID_2131886414 = 2131886414;
        public static final int ID_2131886423 = 2131886423;
        public static final int ID_2131886282 = 2131886282;
        public static final int ID_2131886424 = 2131886424;
        public static final int ID_2131886174 = 2131886174;
        public static final int ID_2131886430 = 2131886430;
        public static final int ID_2131886440 = 2131886440;
        public static final int ID_2131886281 = 2131886281;
        public static final int ID_2131886431 = 2131886431;
        public static final int ID_2131886287 = 2131886287;
        public static final int ID_2131886432 = 2131886432;
        public static final int ID_2131886283 = 2131886283;
        public static final int ID_2131886472 = 2131886472;
        public static final int ID_2131886295 = 2131886295;
        public static final int ID_2131886455 = 2131886455;
        public static final int ID_2131886298 = 2131886298;
        public static final int ID_2131886456 = 2131886456;
        public static final int ID_2131886134 = 2131886134;
        public static final int ID_2131886457 = 2131886457;
        public static final int ID_2131886466 = 2131886466;
        public static final int ID_2131887299 = 2131887299;
        public static final int ID_2131886299 = 2131886299;
        public static final int ID_2131886300 = 2131886300;
        public static final int ID_2131886271 = 2131886271;
        public static final int ID_2131886297 = 2131886297;
        public static final int ID_2131886135 = 2131886135;
        public static final int ID_2131886473 = 2131886473;
        public static final int ID_2131887435 = 2131887435;
        public static final int ID_2131887298 = 2131887298;
        public static final int ID_2131886296 = 2131886296;
        public static final int ID_2131886304 = 2131886304;
        public static final int ID_2131886207 = 2131886207;
        public static final int ID_2131886303 = 2131886303;
        public static final int ID_2131886306 = 2131886306;
        public static final int ID_2131887431 = 2131887431;
        public static final int ID_2131886308 = 2131886308;
        public static final int ID_2131886140 = 2131886140;
        public static final int ID_2131886305 = 2131886305;
        public static final int ID_2131886314 = 2131886314;
        public static final int ID_2131889767 = 2131889767;
        public static final int ID_2131886133 = 2131886133;
        public static final int ID_2131886317 = 2131886317;
        public static final int ID_2131886315 = 2131886315;
        public static final int ID_2131889770 = 2131889770;
        public static final int ID_2131886199 = 2131886199;
        public static final int ID_2131886310 = 2131886310;
        public static final int ID_2131889771 = 2131889771;
        public static final int ID_2131886191 = 2131886191;
        public static final int ID_2131889772 = 2131889772;
        public static final int ID_2131887437 = 2131887437;
        public static final int ID_2131886316 = 2131886316;
        public static final int ID_2131889784 = 2131889784;
        public static final int ID_2131889786 = 2131889786;
        public static final int ID_2131886331 = 2131886331;
        public static final int ID_2131889781 = 2131889781;
        public static final int ID_2131889783 = 2131889783;
        public static final int ID_2131889782 = 2131889782;
        public static final int ID_2131889919 = 2131889919;
        public static final int ID_2131889805 = 2131889805;
        public static final int ID_2131886136 = 2131886136;
        public static final int ID_2131886346 = 2131886346;
        public static final int ID_2131886351 = 2131886351;
        public static final int ID_2131886324 = 2131886324;
        public static final int ID_2131889918 = 2131889918;
        public static final int ID_2131889802 = 2131889802;
        public static final int ID_2131889917 = 2131889917;
        public static final int ID_2131886212 = 2131886212;
        public static final int ID_2131886276 = 2131886276;
        public static final int ID_2131889920 = 2131889920;
        public static final int ID_2131886274 = 2131886274;
        public static final int ID_2131886356 = 2131886356;
        public static final int ID_2131886141 = 2131886141;
        public static final int ID_2131886275 = 2131886275;
        public static final int ID_2131886182 = 2131886182;
        public static final int ID_2131886360 = 2131886360;
        public static final int ID_2131886371 = 2131886371;
        public static final int ID_2131886272 = 2131886272;
        public static final int ID_2131886368 = 2131886368;
        public static final int ID_2131886358 = 2131886358;
        public static final int ID_2131886359 = 2131886359;
        public static final int ID_2131886374 = 2131886374;
        public static final int ID_2131886373 = 2131886373;
        public static final int ID_2131886375 = 2131886375;
        public static final int ID_2131886372 = 2131886372;
        public static final int ID_2131886386 = 2131886386;
        public static final int ID_2131886388 = 2131886388;
        public static final int ID_2131886401 = 2131886401;
        public static final int ID_2131886387 = 2131886387;
        public static final int ID_2131886411 = 2131886411;
        /**
         * These five label strings come from R.string rather than literals; their prefixes
         * (AUTO_LOGIN, EMAIL, FACEBOOK, PHONE, USERNAME) match the icon constants in Icons one for
         * one and in the same order, so adding a sixth label here without a matching icon leaves
         * the two lists out of step.
         */
        public static final int AUTO_LOGIN_LABEL = R.string.auto_login_label;
        public static final int EMAIL_LABEL = R.string.email_label;
        public static final int FACEBOOK_LABEL = R.string.facebook_label;
        public static final int PHONE_LABEL = R.string.phone_label;
        public static final int USERNAME_LABEL = R.string.username_label;
    }

    /**
     * Literal entries spanning 2131361813 to 2131365409, unsorted: 2131363391 comes first and
     * 2131362190 right after it, so no lookup here can rely on ordering.
     */
    public final static class SecondaryIds {
        public static final int ID_2131363391 = 2131363391;
        public static final int ID_2131362190 = 2131362190;
        public static final int ID_2131363392 = 2131363392;
        public static final int ID_2131363395 = 2131363395;
        public static final int ID_2131362486 = 2131362486;
        public static final int ID_2131363394 = 2131363394;
        public static final int ID_2131362176 = 2131362176;
        public static final int ID_2131363396 = 2131363396;
        public static final int ID_2131363397 = 2131363397;
        public static final int ID_2131362547 = 2131362547;
        public static final int ID_2131363402 = 2131363402;
        public static final int ID_2131362155 = 2131362155;
        public static final int ID_2131363627 = 2131363627;
        public static final int ID_2131363754 = 2131363754;
        public static final int ID_2131362657 = 2131362657;
        public static final int ID_2131363491 = 2131363491;
        public static final int ID_2131362658 = 2131362658;
        public static final int ID_2131363701 = 2131363701;
        public static final int ID_2131362632 = 2131362632;
        public static final int ID_2131364046 = 2131364046;
        public static final int ID_2131362605 = 2131362605;
        public static final int ID_2131364178 = 2131364178;
        public static final int ID_2131362948 = 2131362948;
        public static final int ID_2131363759 = 2131363759;
        public static final int ID_2131362023 = 2131362023;
        public static final int ID_2131363895 = 2131363895;
        public static final int ID_2131364045 = 2131364045;
        public static final int ID_2131364187 = 2131364187;
        public static final int ID_2131362717 = 2131362717;
        public static final int ID_2131362860 = 2131362860;
        public static final int ID_2131362203 = 2131362203;
        public static final int ID_2131362857 = 2131362857;
        public static final int ID_2131361906 = 2131361906;
        public static final int ID_2131364183 = 2131364183;
        public static final int ID_2131364186 = 2131364186;
        public static final int ID_2131364188 = 2131364188;
        public static final int ID_2131362858 = 2131362858;
        public static final int ID_2131362958 = 2131362958;
        public static final int ID_2131362235 = 2131362235;
        public static final int ID_2131363011 = 2131363011;
        public static final int ID_2131363012 = 2131363012;
        public static final int ID_2131364242 = 2131364242;
        public static final int ID_2131363013 = 2131363013;
        public static final int ID_2131362022 = 2131362022;
        public static final int ID_2131363094 = 2131363094;
        public static final int ID_2131363121 = 2131363121;
        public static final int ID_2131364336 = 2131364336;
        public static final int ID_2131361907 = 2131361907;
        public static final int ID_2131363095 = 2131363095;
        public static final int ID_2131363097 = 2131363097;
        public static final int ID_2131364341 = 2131364341;
        public static final int ID_2131362192 = 2131362192;
        public static final int ID_2131363096 = 2131363096;
        public static final int ID_2131364418 = 2131364418;
        public static final int ID_2131362278 = 2131362278;
        public static final int ID_2131364330 = 2131364330;
        public static final int ID_2131364363 = 2131364363;
        public static final int ID_2131363122 = 2131363122;
        public static final int ID_2131364543 = 2131364543;
        public static final int ID_2131364436 = 2131364436;
        public static final int ID_2131363153 = 2131363153;
        public static final int ID_2131364564 = 2131364564;
        public static final int ID_2131364536 = 2131364536;
        public static final int ID_2131364437 = 2131364437;
        public static final int ID_2131364712 = 2131364712;
        public static final int ID_2131364873 = 2131364873;
        public static final int ID_2131361813 = 2131361813;
        public static final int ID_2131363154 = 2131363154;
        public static final int ID_2131363151 = 2131363151;
        public static final int ID_2131363152 = 2131363152;
        public static final int ID_2131364813 = 2131364813;
        public static final int ID_2131364905 = 2131364905;
        public static final int ID_2131364584 = 2131364584;
        public static final int ID_2131364931 = 2131364931;
        public static final int ID_2131362277 = 2131362277;
        public static final int ID_2131362313 = 2131362313;
        public static final int ID_2131364925 = 2131364925;
        public static final int ID_2131364985 = 2131364985;
        public static final int ID_2131362462 = 2131362462;
        public static final int ID_2131364968 = 2131364968;
        public static final int ID_2131363276 = 2131363276;
        public static final int ID_2131364917 = 2131364917;
        public static final int ID_2131362177 = 2131362177;
        public static final int ID_2131362546 = 2131362546;
        public static final int ID_2131364992 = 2131364992;
        public static final int ID_2131365104 = 2131365104;
        public static final int ID_2131364991 = 2131364991;
        public static final int ID_2131365070 = 2131365070;
        public static final int ID_2131365154 = 2131365154;
        public static final int ID_2131365370 = 2131365370;
        public static final int ID_2131365212 = 2131365212;
        public static final int ID_2131365409 = 2131365409;
        public static final int ID_2131362188 = 2131362188;
        public static final int ID_2131363300 = 2131363300;
        public static final int ID_2131363344 = 2131363344;
        public static final int ID_2131362314 = 2131362314;
        public static final int ID_2131363340 = 2131363340;
        public static final int ID_2131363301 = 2131363301;
        public static final int ID_2131363280 = 2131363280;
        public static final int ID_2131363359 = 2131363359;
        public static final int ID_2131363375 = 2131363375;
        public static final int ID_2131363373 = 2131363373;
        public static final int ID_2131363372 = 2131363372;
        public static final int ID_2131363374 = 2131363374;
        public static final int ID_2131363388 = 2131363388;
        public static final int ID_2131363385 = 2131363385;
        public static final int ID_2131363386 = 2131363386;
        public static final int ID_2131363378 = 2131363378;
    }

    /**
     * Two drawables read from R under camelCase names, so their values follow the generated R
     * class rather than being fixed here.
     */
    public static final class Drawables {
        public static final int leftDrawable = R.drawable.left_drawable;
        public static final int rightDrawable = R.drawable.right_drawable;
    }

    /**
     * Icon drawables read from R.drawable, one per label prefix used by the string entries in
     * PrimaryIds.
     */
    public static final class Icons {
        /**
         * Field names upper-case the resource name, e.g. auto_login_icon becomes AUTO_LOGIN_ICON.
         */
        public static final int AUTO_LOGIN_ICON = R.drawable.auto_login_icon;
        public static final int EMAIL_ICON = R.drawable.email_icon;
        public static final int FACEBOOK_ICON = R.drawable.facebook_icon;
        public static final int PHONE_ICON = R.drawable.phone_icon;
        public static final int USERNAME_ICON = R.drawable.username_icon;
    }

    /**
     * View identifiers taken from R.id, with snake_case resource names turned into camelCase field
     * names, e.g. onboarding_submit_button becomes onboardingSubmitButton.
     */
    public static final class Ids {
        public static final int fragmentContainer = R.id.fragment_container;
        public static final int leftImage = R.id.left_image;
        public static final int onboardingImage = R.id.onboarding_image;
        public static final int onboardingSubmitButton = R.id.onboarding_submit_button;
        public static final int onboardingToolbar = R.id.onboarding_toolbar;
        public static final int rightImage = R.id.right_image;
    }

    /**
     * Layout references from R.layout; naming is mixed, with LOGIN_METHOD_ITEM upper-cased while
     * the other two are camelCase.
     */
    public static final class Layouts {
        public static final int LOGIN_METHOD_ITEM = R.layout.login_method_item;
        public static final int additionalCredentials = R.layout.additional_credentials;
        /**
         * The field name differs from the resource it reads: onboarding holds
         * R.layout.greenfield_onboarding, so a search for the resource name alone will not find
         * uses of this field.
         */
        public static final int onboarding = R.layout.greenfield_onboarding;
    }

    /**
     * Holds one string reference from R, named in camelCase after its resource onboarding_header.
     */
    public static final class Strings {
        public static final int onboardingHeader = R.string.onboarding_header;
    }
}
