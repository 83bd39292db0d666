/*
 * Gathers integer Android resource identifiers into nested holder classes, one per kind of
 * resource or view id, so other code can name a resource as, for example,
 * AppResources.LayoutIds.billing_item instead of going to R directly. Two sorts of entry sit side
 * by side: fields set from integer literals, fixed by this file alone, and fields set from R,
 * which carry whatever number R holds for that resource name. No holder has methods or changeable
 * state, and every field is a public static final int assigned once, so callers have no order of
 * calls to respect. Some resources can be reached through more than one holder or field name, and
 * those entries compare equal.
 */
package app.ui;

/**
 * Declares no fields or methods of its own and acts only as a namespace for the nested holders.
 * With no explicit constructor it gets Java's default public one, and being final it cannot be
 * extended, so its holders are named through AppResources or a static import.
 */
public final class AppResources {

    /**
     * Color resource ids. Every field in this and the other holders is a bare int, so nothing in
     * the type system stops a color id from being passed where a string or layout id is expected;
     * the holder name is the only marker of kind, and the compiler does not catch a mix-up.
     */
    public static final class ColorIds {
        /**
         * A field initialized with an int literal is a constant variable under the Java language
         * rules, so its value, here 2131100142, is inlined into each class that uses
         * COLOR_7F0601EE when that class is compiled. A changed number here reaches a caller only
         * after the caller is recompiled, and the literal does not follow any change to R.
         */
        public static final int COLOR_7F0601EE = 2131100142;
        public static final int COLOR_7F060180 = 2131100032;
        public static final int COLOR_7F06013D = 2131099965;
        public static final int COLOR_7F06013C = 2131099964;
        public static final int COLOR_7F06012B = 2131099947;
        public static final int COLOR_7F060096 = 2131099798;
        public static final int COLOR_7F060094 = 2131099796;
        public static final int COLOR_7F06014A = 2131099978;
        public static final int COLOR_7F06018B = 2131100043;
        /**
         * Unlike the literal entries above, this field reads color_icon_tint from R. The file has
         * no imports, so R resolves to a class of that name in package app.ui; renaming or
         * removing that resource makes this line fail to compile instead of quietly keeping an old
         * number. It can serve as a switch case label only if R declares color_icon_tint as a
         * constant variable, while the literal entries always can.
         */
        public static final int COLOR_ICON_TINT = R.color.color_icon_tint;
    }

    /**
     * Dimension resource ids. The R-backed entries hold ids, not sizes: getting a measurement
     * takes a resource lookup at run time, which returns the size for the current device
     * configuration, so these numbers are not lengths and must not be used in layout arithmetic.
     */
    public static final class DimenIds {
        public static final int DIMEN_7F07028C = 2131165836;
        public static final int DIMEN_7F070290 = 2131165840;
        public static final int DIMEN_7F07006E = 2131165294;
        public static final int DIMEN_7F07021E = 2131165726;
        public static final int DIMEN_7F0700FB = 2131165435;
        public static final int DIMEN_7F070099 = 2131165337;
        public static final int DIMEN_7F070149 = 2131165513;
        public static final int DIMEN_7F070229 = 2131165737;
        /**
         * Upper-cased here while the entry below keeps the lower-case R name, so naming style in
         * this holder says nothing about where a value comes from; only the initializer does.
         */
        public static final int SERVICE_PADDING = R.dimen.service_padding;
        public static final int app_action_bar_tall_size = R.dimen.app_action_bar_tall_size;
    }

    /**
     * Drawable resource ids. The R-backed entries at the end follow one naming rule: the field
     * name is the R field name upper-cased, so DRAWABLE_STATUS_READ holds
     * R.drawable.drawable_status_read. The literal entries above them have no link to R that the
     * compiler checks.
     */
    public static final class DrawableIds {
        public static final int DRAWABLE_7F080242 = 2131231298;
        public static final int DRAWABLE_7F08027F = 2131231359;
        public static final int DRAWABLE_7F080272 = 2131231346;
        public static final int DRAWABLE_7F08012D = 2131231021;
        public static final int DRAWABLE_7F08033D = 2131231549;
        public static final int DRAWABLE_7F08011C = 2131231004;
        public static final int DRAWABLE_7F0803BF = 2131231679;
        public static final int DRAWABLE_7F0800F9 = 2131230969;
        public static final int DRAWABLE_7F0800FA = 2131230970;
        public static final int DRAWABLE_7F0802DB = 2131231451;
        public static final int DRAWABLE_7F080356 = 2131231574;
        public static final int DRAWABLE_7F08012C = 2131231020;
        public static final int DRAWABLE_7F0803C4 = 2131231684;
        public static final int DRAWABLE_7F0803FE = 2131231742;
        public static final int DRAWABLE_7F080253 = 2131231315;
        public static final int DRAWABLE_7F0803FC = 2131231740;
        public static final int DRAWABLE_7F0802B6 = 2131231414;
        public static final int DRAWABLE_7F0803FD = 2131231741;
        /**
         * The all, none and some variants are three separate drawable resources; nothing in this
         * holder derives one from another, so code picking a selection state must choose among
         * three distinct ids.
         */
        public static final int DRAWABLE_SELECTION_ALL = R.drawable.drawable_selection_all;
        public static final int DRAWABLE_SELECTION_NONE = R.drawable.drawable_selection_none;
        public static final int DRAWABLE_SELECTION_SOME = R.drawable.drawable_selection_some;
        public static final int DRAWABLE_SHIPMENT_ORDER = R.drawable.drawable_shipment_order;
        public static final int DRAWABLE_STATUS_COMPLETE = R.drawable.drawable_status_complete;
        public static final int DRAWABLE_STATUS_READ = R.drawable.drawable_status_read;
    }

    /**
     * View ids, used to locate views inside inflated layouts. The holder mixes literal entries,
     * upper-case R-backed names and lower-case R-backed names. Nothing forces an id to be unique
     * across layouts, so the same id can identify a different view in each layout that declares
     * it, and a lookup is only as specific as the root it starts from.
     */
    public static final class ViewIds {
        /**
         * The literal view ids are kept in no order by value or by name, so finding one means
         * searching by name; adding an entry anywhere in the block leaves the others unaffected.
         */
        public static final int VIEW_7F0A091B = 2131364123;
        public static final int VIEW_7F0A0961 = 2131364193;
        public static final int VIEW_7F0A0405 = 2131362821;
        public static final int VIEW_7F0A098D = 2131364237;
        public static final int VIEW_7F0A0078 = 2131361912;
        public static final int VIEW_7F0A0962 = 2131364194;
        public static final int VIEW_7F0A094E = 2131364174;
        public static final int VIEW_7F0A097C = 2131364220;
        public static final int VIEW_7F0A0456 = 2131362902;
        public static final int VIEW_7F0A044F = 2131362895;
        public static final int VIEW_7F0A0127 = 2131362087;
        public static final int VIEW_7F0A0458 = 2131362904;
        public static final int VIEW_7F0A0093 = 2131361939;
        public static final int VIEW_7F0A09F0 = 2131364336;
        public static final int VIEW_7F0A0A10 = 2131364368;
        public static final int VIEW_7F0A09F5 = 2131364341;
        public static final int VIEW_7F0A045A = 2131362906;
        public static final int VIEW_7F0A0457 = 2131362903;
        public static final int VIEW_7F0A0159 = 2131362137;
        public static final int VIEW_7F0A04A3 = 2131362979;
        public static final int VIEW_7F0A0097 = 2131361943;
        public static final int VIEW_7F0A0A3A = 2131364410;
        public static final int VIEW_7F0A0A12 = 2131364370;
        public static final int VIEW_7F0A0A5D = 2131364445;
        public static final int VIEW_7F0A0497 = 2131362967;
        public static final int VIEW_7F0A045E = 2131362910;
        public static final int VIEW_7F0A012B = 2131362091;
        public static final int VIEW_7F0A045F = 2131362911;
        public static final int VIEW_7F0A012A = 2131362090;
        public static final int VIEW_7F0A0A3B = 2131364411;
        public static final int VIEW_7F0A0A96 = 2131364502;
        public static final int VIEW_7F0A04B2 = 2131362994;
        public static final int VIEW_7F0A0AB0 = 2131364528;
        public static final int VIEW_7F0A013B = 2131362107;
        public static final int VIEW_7F0A0A9B = 2131364507;
        public static final int VIEW_7F0A0ABF = 2131364543;
        public static final int VIEW_7F0A04B5 = 2131362997;
        public static final int VIEW_7F0A0AE1 = 2131364577;
        public static final int VIEW_7F0A0AE2 = 2131364578;
        public static final int VIEW_7F0A0B18 = 2131364632;
        public static final int VIEW_7F0A0129 = 2131362089;
        public static final int VIEW_7F0A0ADA = 2131364570;
        public static final int VIEW_7F0A0B19 = 2131364633;
        public static final int VIEW_7F0A04C8 = 2131363016;
        public static final int VIEW_7F0A0B29 = 2131364649;
        public static final int VIEW_7F0A01F1 = 2131362289;
        public static final int VIEW_7F0A0B1A = 2131364634;
        public static final int VIEW_7F0A0B28 = 2131364648;
        public static final int VIEW_7F0A04C2 = 2131363010;
        public static final int VIEW_7F0A0B24 = 2131364644;
        public static final int VIEW_7F0A004C = 2131361868;
        public static final int VIEW_7F0A04C9 = 2131363017;
        public static final int VIEW_7F0A04CB = 2131363019;
        public static final int VIEW_7F0A053B = 2131363131;
        public static final int VIEW_7F0A0B2B = 2131364651;
        public static final int VIEW_7F0A0B2F = 2131364655;
        public static final int VIEW_7F0A0B3B = 2131364667;
        public static final int VIEW_7F0A0B3D = 2131364669;
        public static final int VIEW_7F0A0164 = 2131362148;
        public static final int VIEW_7F0A0244 = 2131362372;
        public static final int VIEW_7F0A0B2A = 2131364650;
        public static final int VIEW_7F0A011D = 2131362077;
        public static final int VIEW_7F0A01F8 = 2131362296;
        public static final int VIEW_7F0A0B56 = 2131364694;
        public static final int VIEW_7F0A0B3E = 2131364670;
        public static final int VIEW_7F0A0B81 = 2131364737;
        public static final int VIEW_7F0A0B7C = 2131364732;
        public static final int VIEW_7F0A0B55 = 2131364693;
        public static final int VIEW_7F0A0BA4 = 2131364772;
        public static final int VIEW_7F0A0BCD = 2131364813;
        public static final int VIEW_7F0A0C09 = 2131364873;
        public static final int VIEW_7F0A0077 = 2131361911;
        public static final int VIEW_7F0A053A = 2131363130;
        public static final int VIEW_7F0A0547 = 2131363143;
        public static final int VIEW_7F0A0553 = 2131363155;
        public static final int VIEW_7F0A0BD9 = 2131364825;
        public static final int VIEW_7F0A0BCE = 2131364814;
        public static final int VIEW_7F0A0C1E = 2131364894;
        public static final int VIEW_7F0A0C0C = 2131364876;
        public static final int VIEW_7F0A01BB = 2131362235;
        public static final int VIEW_7F0A024A = 2131362378;
        public static final int VIEW_7F0A0C0D = 2131364877;
        public static final int VIEW_7F0A0120 = 2131362080;
        public static final int VIEW_7F0A02BA = 2131362490;
        public static final int VIEW_7F0A0C13 = 2131364883;
        public static final int VIEW_7F0A0C12 = 2131364882;
        public static final int VIEW_7F0A0C8F = 2131365007;
        public static final int VIEW_7F0A0C53 = 2131364947;
        public static final int VIEW_7F0A0C70 = 2131364976;
        public static final int VIEW_7F0A0C4B = 2131364939;
        public static final int VIEW_7F0A0C73 = 2131364979;
        public static final int VIEW_7F0A027D = 2131362429;
        public static final int VIEW_7F0A0CD4 = 2131365076;
        public static final int VIEW_7F0A0C97 = 2131365015;
        public static final int VIEW_7F0A0546 = 2131363142;
        public static final int VIEW_7F0A0CE6 = 2131365094;
        public static final int VIEW_7F0A027C = 2131362428;
        public static final int VIEW_7F0A0CD1 = 2131365073;
        public static final int VIEW_7F0A0CCE = 2131365070;
        public static final int VIEW_7F0A0075 = 2131361909;
        public static final int VIEW_7F0A0CE7 = 2131365095;
        public static final int VIEW_7F0A0CF0 = 2131365104;
        public static final int VIEW_7F0A027B = 2131362427;
        public static final int VIEW_7F0A0352 = 2131362642;
        public static final int VIEW_7F0A0589 = 2131363209;
        public static final int VIEW_7F0A0D08 = 2131365128;
        public static final int VIEW_7F0A0D09 = 2131365129;
        public static final int VIEW_7F0A0CFC = 2131365116;
        public static final int VIEW_7F0A0D26 = 2131365158;
        public static final int VIEW_7F0A0051 = 2131361873;
        public static final int VIEW_7F0A0D0A = 2131365130;
        public static final int VIEW_7F0A0D19 = 2131365145;
        public static final int VIEW_7F0A031A = 2131362586;
        public static final int VIEW_7F0A0322 = 2131362594;
        public static final int VIEW_7F0A0585 = 2131363205;
        public static final int VIEW_7F0A0D22 = 2131365154;
        public static final int VIEW_7F0A011F = 2131362079;
        public static final int VIEW_7F0A0D1F = 2131365151;
        public static final int VIEW_7F0A0D2B = 2131365163;
        public static final int VIEW_7F0A0D3D = 2131365181;
        public static final int VIEW_7F0A0D36 = 2131365174;
        public static final int VIEW_7F0A0342 = 2131362626;
        public static final int VIEW_7F0A0D2A = 2131365162;
        public static final int VIEW_7F0A0D27 = 2131365159;
        public static final int VIEW_7F0A0586 = 2131363206;
        public static final int VIEW_7F0A0D59 = 2131365209;
        public static final int VIEW_7F0A0D44 = 2131365188;
        public static final int VIEW_7F0A0D53 = 2131365203;
        public static final int VIEW_7F0A0D54 = 2131365204;
        public static final int VIEW_7F0A00AC = 2131361964;
        public static final int VIEW_7F0A0587 = 2131363207;
        public static final int VIEW_7F0A058B = 2131363211;
        public static final int VIEW_7F0A0D41 = 2131365185;
        public static final int VIEW_7F0A02F3 = 2131362547;
        public static final int VIEW_7F0A0591 = 2131363217;
        public static final int VIEW_7F0A0DCE = 2131365326;
        public static final int VIEW_7F0A05B3 = 2131363251;
        public static final int VIEW_7F0A0DCD = 2131365325;
        public static final int VIEW_7F0A035A = 2131362650;
        public static final int VIEW_7F0A0DDB = 2131365339;
        public static final int VIEW_7F0A0DCF = 2131365327;
        public static final int VIEW_7F0A058F = 2131363215;
        public static final int VIEW_7F0A0DD8 = 2131365336;
        public static final int VIEW_7F0A0590 = 2131363216;
        public static final int VIEW_7F0A0DDC = 2131365340;
        public static final int VIEW_7F0A0DDF = 2131365343;
        public static final int VIEW_7F0A05B2 = 2131363250;
        public static final int VIEW_7F0A05B6 = 2131363254;
        public static final int VIEW_7F0A0DDD = 2131365341;
        public static final int VIEW_7F0A0620 = 2131363360;
        public static final int VIEW_7F0A0DDE = 2131365342;
        public static final int VIEW_7F0A004B = 2131361867;
        public static final int VIEW_7F0A0373 = 2131362675;
        public static final int VIEW_7F0A0356 = 2131362646;
        public static final int VIEW_7F0A0358 = 2131362648;
        public static final int VIEW_7F0A060C = 2131363340;
        public static final int VIEW_7F0A05B5 = 2131363253;
        public static final int VIEW_7F0A05BD = 2131363261;
        public static final int VIEW_7F0A068F = 2131363471;
        public static final int VIEW_7F0A00B0 = 2131361968;
        public static final int VIEW_7F0A0128 = 2131362088;
        public static final int VIEW_7F0A0683 = 2131363459;
        public static final int VIEW_7F0A0636 = 2131363382;
        public static final int VIEW_7F0A0122 = 2131362082;
        public static final int VIEW_7F0A068E = 2131363470;
        public static final int VIEW_7F0A035E = 2131362654;
        public static final int VIEW_7F0A0651 = 2131363409;
        public static final int VIEW_7F0A0079 = 2131361913;
        public static final int VIEW_7F0A0121 = 2131362081;
        public static final int VIEW_7F0A0696 = 2131363478;
        public static final int VIEW_7F0A0693 = 2131363475;
        public static final int VIEW_7F0A06A4 = 2131363492;
        public static final int VIEW_7F0A06A0 = 2131363488;
        public static final int VIEW_7F0A06A3 = 2131363491;
        public static final int VIEW_7F0A06B7 = 2131363511;
        public static final int VIEW_7F0A06B3 = 2131363507;
        public static final int VIEW_7F0A06CB = 2131363531;
        public static final int VIEW_7F0A06AF = 2131363503;
        public static final int VIEW_7F0A06B0 = 2131363504;
        public static final int VIEW_7F0A06D3 = 2131363539;
        public static final int VIEW_7F0A00A3 = 2131361955;
        public static final int VIEW_7F0A0777 = 2131363703;
        public static final int VIEW_7F0A075A = 2131363674;
        public static final int VIEW_7F0A076D = 2131363693;
        public static final int VIEW_7F0A0378 = 2131362680;
        public static final int VIEW_7F0A0375 = 2131362677;
        public static final int VIEW_7F0A0123 = 2131362083;
        public static final int VIEW_7F0A0390 = 2131362704;
        public static final int VIEW_7F0A0381 = 2131362689;
        public static final int VIEW_7F0A06D2 = 2131363538;
        public static final int VIEW_7F0A038D = 2131362701;
        public static final int VIEW_7F0A0833 = 2131363891;
        public static final int VIEW_7F0A0860 = 2131363936;
        public static final int VIEW_7F0A0883 = 2131363971;
        public static final int VIEW_7F0A0885 = 2131363973;
        public static final int VIEW_7F0A0884 = 2131363972;
        public static final int VIEW_7F0A0404 = 2131362820;
        public static final int VIEW_7F0A08A2 = 2131364002;
        public static final int VIEW_7F0A08B0 = 2131364016;
        public static final int VIEW_7F0A08C8 = 2131364040;
        public static final int VIEW_7F0A039D = 2131362717;
        public static final int VIEW_7F0A08C1 = 2131364033;
        public static final int VIEW_7F0A03F1 = 2131362801;
        public static final int VIEW_7F0A08C2 = 2131364034;
        public static final int VIEW_7F0A08D1 = 2131364049;
        public static final int VIEW_7F0A03C9 = 2131362761;
        public static final int VIEW_7F0A08D4 = 2131364052;
        public static final int VIEW_7F0A03C8 = 2131362760;
        public static final int VIEW_7F0A08D7 = 2131364055;
        public static final int VIEW_7F0A0413 = 2131362835;
        public static final int VIEW_7F0A08C9 = 2131364041;
        public static final int VIEW_7F0A040B = 2131362827;
        public static final int VIEW_7F0A08D3 = 2131364051;
        public static final int VIEW_7F0A093D = 2131364157;
        public static final int VIEW_7F0A093E = 2131364158;
        public static final int VIEW_7F0A0406 = 2131362822;
        public static final int VIEW_7F0A093C = 2131364156;
        public static final int VIEW_7F0A042C = 2131362860;
        public static final int VIEW_7F0A08DB = 2131364059;
        /**
         * From here to the end of the holder every entry takes its value from R.id, so each stays
         * in step with the R id of the same name, which the literal ids above do not.
         */
        public static final int ARROW = R.id.arrow;
        public static final int DIVIDER = R.id.divider;
        public static final int ERROR_VIEW = R.id.error_view;
        public static final int HEADER = R.id.header;
        /**
         * ICON, ID_ICON_IMAGE and PLACEHOLDER_ICON are three distinct ids, so code must use the
         * one the inflated layout actually declares; a lookup with one of the others finds nothing
         * there unless that layout declares it too.
         */
        public static final int ICON = R.id.icon;
        /**
         * The ID_ prefix belongs to the resource name as well, so ID_CHECKBOX holds
         * R.id.id_checkbox rather than R.id.checkbox.
         */
        public static final int ID_CHECKBOX = R.id.id_checkbox;
        public static final int ID_CONTAINER = R.id.id_container;
        public static final int ID_ICON_IMAGE = R.id.id_icon_image;
        /**
         * ID_NORMAL_STATUS_CONTAINER and ID_SELECTED_STATUS_CONTAINER refer to two different ids,
         * as do ID_SELECTED_BATCH_DELETE_BUTTON and ID_SELECTED_MARK_AS_READ_BUTTON, so each of
         * these views is found by its own lookup.
         */
        public static final int ID_NORMAL_STATUS_CONTAINER = R.id.id_normal_status_container;
        public static final int ID_PARENT_CONTAINER = R.id.id_parent_container;
        public static final int ID_PROGRESS_BAR = R.id.id_progress_bar;
        public static final int ID_SELECTED_BATCH_DELETE_BUTTON = R.id.id_selected_batch_delete_button;
        public static final int ID_SELECTED_IMAGE = R.id.id_selected_image;
        public static final int ID_SELECTED_MARK_AS_READ_BUTTON = R.id.id_selected_mark_as_read_button;
        public static final int ID_SELECTED_STATUS_CONTAINER = R.id.id_selected_status_container;
        public static final int ID_SPINNER = R.id.id_spinner;
        public static final int ID_SUBTITLE_TEXT = R.id.id_subtitle_text;
        public static final int ID_TITLE_TEXT = R.id.id_title_text;
        public static final int PLACEHOLDER_ICON = R.id.placeholder_icon;
        public static final int PLACEHOLDER_TEXT = R.id.placeholder_text;
        public static final int SERVICES_CONTAINER = R.id.services_container;
        /**
         * SHIMMER_FIRST and SHIMMER_SECOND point at two separate R.id entries, shimmer_first and
         * shimmer_second, so the two views are looked up independently.
         */
        public static final int SHIMMER_FIRST = R.id.shimmer_first;
        public static final int SHIMMER_SECOND = R.id.shimmer_second;
        public static final int SUBTITLE = R.id.subtitle;
        /**
         * Holds R.id.title, the same value as IdResources.TITLE, so a view found through either is
         * the same view. The two can never both be case labels in one switch: if R.id.title is a
         * constant they collide as duplicates, and if it is not, neither may label a case.
         */
        public static final int TITLE = R.id.title;
        /**
         * Holds R.id.app_toolbar, a different id from R.id.toolbar behind the toolbar entries in
         * IdResources, so a layout declaring one is not matched by a lookup for the other.
         */
        public static final int app_toolbar = R.id.app_toolbar;
        public static final int button_submit = R.id.button_submit;
        public static final int confirm = R.id.confirm;
        public static final int description = R.id.description;
        /**
         * The edit_ fields are separate ids from one another and from the result_ entries with
         * matching suffixes further down; edit_username_container is also distinct from
         * edit_username, so the container and the field each need their own lookup.
         */
        public static final int edit_email = R.id.edit_email;
        public static final int edit_password = R.id.edit_password;
        public static final int edit_repeat_password = R.id.edit_repeat_password;
        public static final int edit_username = R.id.edit_username;
        public static final int edit_username_container = R.id.edit_username_container;
        public static final int offer_service_item_selected = R.id.offer_service_item_selected;
        public static final int oh_snap_layout = R.id.oh_snap_layout;
        public static final int profile_username_error = R.id.profile_username_error;
        /**
         * progress_bar and recycler_view repeat IdResources.progress_bar and
         * IdResources.recycler_view with the same R.id values, so either holder works for them;
         * IdResources.list_recycler_view, by contrast, is a different id.
         */
        public static final int progress_bar = R.id.progress_bar;
        public static final int recycler_view = R.id.recycler_view;
        public static final int result_password = R.id.result_password;
        public static final int result_username = R.id.result_username;
    }

    /**
     * Layout resource ids, each naming a layout file to inflate into a view tree. The view ids in
     * ViewIds and IdResources only find views inside a tree whose layout declares them.
     */
    public static final class LayoutIds {
        public static final int LAYOUT_7F0D045A = 2131559514;
        public static final int LAYOUT_7F0D0036 = 2131558454;
        public static final int LAYOUT_7F0D01B0 = 2131558832;
        public static final int LAYOUT_7F0D0061 = 2131558497;
        public static final int LAYOUT_7F0D0200 = 2131558912;
        public static final int LAYOUT_7F0D0038 = 2131558456;
        public static final int LAYOUT_7F0D0239 = 2131558969;
        public static final int LAYOUT_7F0D022B = 2131558955;
        public static final int LAYOUT_7F0D0227 = 2131558951;
        public static final int LAYOUT_7F0D0228 = 2131558952;
        public static final int LAYOUT_7F0D023C = 2131558972;
        public static final int LAYOUT_7F0D0033 = 2131558451;
        public static final int LAYOUT_7F0D023E = 2131558974;
        public static final int LAYOUT_7F0D024B = 2131558987;
        public static final int LAYOUT_7F0D00AA = 2131558570;
        public static final int LAYOUT_7F0D023D = 2131558973;
        public static final int LAYOUT_7F0D0034 = 2131558452;
        public static final int LAYOUT_7F0D023A = 2131558970;
        public static final int LAYOUT_7F0D026E = 2131559022;
        public static final int LAYOUT_7F0D0064 = 2131558500;
        public static final int LAYOUT_7F0D0255 = 2131558997;
        public static final int LAYOUT_7F0D026D = 2131559021;
        public static final int LAYOUT_7F0D0290 = 2131559056;
        public static final int LAYOUT_7F0D0035 = 2131558453;
        public static final int LAYOUT_7F0D027E = 2131559038;
        public static final int LAYOUT_7F0D033D = 2131559229;
        public static final int LAYOUT_7F0D001C = 2131558428;
        public static final int LAYOUT_7F0D038A = 2131559306;
        public static final int LAYOUT_7F0D033C = 2131559228;
        public static final int LAYOUT_7F0D006A = 2131558506;
        public static final int LAYOUT_7F0D033E = 2131559230;
        public static final int LAYOUT_7F0D00B9 = 2131558585;
        public static final int LAYOUT_7F0D0386 = 2131559302;
        public static final int LAYOUT_7F0D038C = 2131559308;
        public static final int LAYOUT_7F0D0027 = 2131558439;
        public static final int LAYOUT_7F0D03B9 = 2131559353;
        public static final int LAYOUT_7F0D03D5 = 2131559381;
        public static final int LAYOUT_7F0D03BA = 2131559354;
        public static final int LAYOUT_7F0D0069 = 2131558505;
        public static final int LAYOUT_7F0D01DD = 2131558877;
        public static final int LAYOUT_7F0D01B8 = 2131558840;
        public static final int LAYOUT_7F0D03B8 = 2131559352;
        public static final int LAYOUT_7F0D0037 = 2131558455;
        public static final int LAYOUT_7F0D012A = 2131558698;
        public static final int LAYOUT_7F0D0039 = 2131558457;
        public static final int LAYOUT_7F0D03D8 = 2131559384;
        public static final int LAYOUT_7F0D0402 = 2131559426;
        public static final int LAYOUT_7F0D00D5 = 2131558613;
        public static final int LAYOUT_7F0D03FF = 2131559423;
        public static final int LAYOUT_7F0D0401 = 2131559425;
        public static final int LAYOUT_7F0D0400 = 2131559424;
        public static final int LAYOUT_7F0D0418 = 2131559448;
        public static final int LAYOUT_7F0D040A = 2131559434;
        public static final int LAYOUT_7F0D040C = 2131559436;
        public static final int LAYOUT_7F0D0429 = 2131559465;
        public static final int LAYOUT_7F0D0419 = 2131559449;
        public static final int LAYOUT_7F0D0442 = 2131559490;
        public static final int LAYOUT_7F0D0453 = 2131559507;
        public static final int LAYOUT_7F0D045C = 2131559516;
        public static final int LAYOUT_7F0D0443 = 2131559491;
        /**
         * Each upper-case R-backed entry here is its R layout name upper-cased, so
         * VERIFY_OTP_LAYOUT holds R.layout.verify_otp_layout.
         */
        public static final int CHANGE_PASSWORD_LAYOUT = R.layout.change_password_layout;
        public static final int LAYOUT_FILTER_CARD = R.layout.layout_filter_card;
        public static final int LAYOUT_NOTIFICATION_LIST_HEADER = R.layout.layout_notification_list_header;
        public static final int LAYOUT_NOTIFICATION_LIST_ITEM = R.layout.layout_notification_list_item;
        public static final int LAYOUT_SHIPMENT_ORDER_LIST_ITEM = R.layout.layout_shipment_order_list_item;
        public static final int SUBSCRIPTIONS_WIDGET = R.layout.subscriptions_widget;
        public static final int TV_CHANGE_PIN = R.layout.tv_change_pin;
        public static final int VERIFY_OTP_LAYOUT = R.layout.verify_otp_layout;
        public static final int activity_service_outage = R.layout.activity_service_outage;
        /**
         * The camel-case benefit entries do not match their layout names: benefitBanner inflates
         * item_benefit_banner, benefitList inflates item_benefit_tiles and benefitTitleBanner
         * inflates item_title_banner, so the initializer, not the field name, tells which file is
         * used.
         */
        public static final int benefitBanner = R.layout.item_benefit_banner;
        public static final int benefitList = R.layout.item_benefit_tiles;
        /**
         * benefitTile and benefitTileItem differ only by a suffix yet point at benefit_tile and
         * item_benefit_tile, two separate layouts; swapping them still compiles but inflates the
         * other file.
         */
        public static final int benefitTile = R.layout.benefit_tile;
        public static final int benefitTileItem = R.layout.item_benefit_tile;
        public static final int benefitTitleBanner = R.layout.item_title_banner;
        public static final int benefitsLanding = R.layout.benefits_landing;
        /**
         * billSeparatorItem is bill_separator_list_item and billSeparatorList is
         * bill_separator_list, so the list layout and the per-row layout are separate resources.
         */
        public static final int billSeparatorItem = R.layout.bill_separator_list_item;
        public static final int billSeparatorList = R.layout.bill_separator_list;
        /**
         * From here the lower-case names equal their R layout names exactly; renaming a layout
         * breaks compilation at its line until the initializer is updated, while the field name
         * itself can stay as it is.
         */
        public static final int billing_item = R.layout.billing_item;
        public static final int esim_method_view = R.layout.esim_method_view;
        public static final int esim_methods = R.layout.esim_methods;
        public static final int esim_otp = R.layout.esim_otp;
        public static final int fragment_set_up_profile = R.layout.fragment_set_up_profile;
        public static final int item_admin_contact = R.layout.item_admin_contact;
        public static final int item_service_devices = R.layout.item_service_devices;
        public static final int item_service_outage_offer = R.layout.item_service_outage_offer;
        public static final int item_service_outage_offer_detail = R.layout.item_service_outage_offer_detail;
        public static final int item_service_outage_placeholder = R.layout.item_service_outage_placeholder;
        public static final int unpaid_bills_widget = R.layout.unpaid_bills_widget;
        public static final int view_profile_info = R.layout.view_profile_info;
    }

    /**
     * String resource ids. A string id names text rather than holding it: the resource system
     * picks the wording for the active locale when the id is looked up, so one id can yield
     * different text on different devices.
     */
    public static final class StringIds {
        public static final int STRING_7F1202B2 = 2131886770;
        public static final int STRING_7F1202BD = 2131886781;
        public static final int STRING_7F120233 = 2131886643;
        public static final int STRING_7F1202BE = 2131886782;
        public static final int STRING_7F1201D6 = 2131886550;
        public static final int STRING_7F1202BA = 2131886778;
        public static final int STRING_7F1202BB = 2131886779;
        public static final int STRING_7F1202BC = 2131886780;
        public static final int STRING_7F12023C = 2131886652;
        public static final int STRING_7F12023D = 2131886653;
        public static final int STRING_7F1201E7 = 2131886567;
        public static final int STRING_7F12023B = 2131886651;
        public static final int STRING_7F1201D2 = 2131886546;
        public static final int STRING_7F1202C5 = 2131886789;
        public static final int STRING_7F1202BF = 2131886783;
        public static final int STRING_7F1202C0 = 2131886784;
        public static final int STRING_7F12023E = 2131886654;
        public static final int STRING_7F12023A = 2131886650;
        public static final int STRING_7F1201EE = 2131886574;
        public static final int STRING_7F120240 = 2131886656;
        public static final int STRING_7F1201D7 = 2131886551;
        public static final int STRING_7F1202C4 = 2131886788;
        public static final int STRING_7F1202C1 = 2131886785;
        public static final int STRING_7F1202C6 = 2131886790;
        public static final int STRING_7F120241 = 2131886657;
        public static final int STRING_7F120242 = 2131886658;
        public static final int STRING_7F1201F1 = 2131886577;
        public static final int STRING_7F120243 = 2131886659;
        public static final int STRING_7F1201ED = 2131886573;
        public static final int STRING_7F1202CA = 2131886794;
        public static final int STRING_7F1202C9 = 2131886793;
        public static final int STRING_7F12023F = 2131886655;
        public static final int STRING_7F1202C7 = 2131886791;
        public static final int STRING_7F1201F0 = 2131886576;
        public static final int STRING_7F1202C8 = 2131886792;
        public static final int STRING_7F1202CC = 2131886796;
        public static final int STRING_7F12024C = 2131886668;
        public static final int STRING_7F1202CF = 2131886799;
        public static final int STRING_7F1202CD = 2131886797;
        public static final int STRING_7F1202CB = 2131886795;
        public static final int STRING_7F1201EF = 2131886575;
        public static final int STRING_7F1202CE = 2131886798;
        public static final int STRING_7F1202DE = 2131886814;
        public static final int STRING_7F12024B = 2131886667;
        public static final int STRING_7F1202D0 = 2131886800;
        public static final int STRING_7F1201F4 = 2131886580;
        public static final int STRING_7F1202D7 = 2131886807;
        public static final int STRING_7F1202D3 = 2131886803;
        public static final int STRING_7F12024A = 2131886666;
        public static final int STRING_7F1202D8 = 2131886808;
        public static final int STRING_7F1201C0 = 2131886528;
        public static final int STRING_7F120254 = 2131886676;
        public static final int STRING_7F120244 = 2131886660;
        public static final int STRING_7F120258 = 2131886680;
        public static final int STRING_7F1202E7 = 2131886823;
        public static final int STRING_7F1202EA = 2131886826;
        public static final int STRING_7F1202E8 = 2131886824;
        public static final int STRING_7F1202E2 = 2131886818;
        public static final int STRING_7F1201F2 = 2131886578;
        public static final int STRING_7F1201F5 = 2131886581;
        public static final int STRING_7F1202E9 = 2131886825;
        public static final int STRING_7F1201DA = 2131886554;
        public static final int STRING_7F1201F6 = 2131886582;
        public static final int STRING_7F120547 = 2131887431;
        public static final int STRING_7F12054D = 2131887437;
        public static final int STRING_7F120671 = 2131887729;
        public static final int STRING_7F120672 = 2131887730;
        public static final int STRING_7F120549 = 2131887433;
        public static final int STRING_7F120D79 = 2131889529;
        public static final int STRING_7F1201CA = 2131886538;
        public static final int STRING_7F120255 = 2131886677;
        public static final int STRING_7F120257 = 2131886679;
        public static final int STRING_7F120256 = 2131886678;
        public static final int STRING_7F120D78 = 2131889528;
        public static final int STRING_7F1201F3 = 2131886579;
        public static final int STRING_7F1201FC = 2131886588;
        public static final int STRING_7F1201DB = 2131886555;
        public static final int STRING_7F1201FA = 2131886586;
        public static final int STRING_7F1201F7 = 2131886583;
        public static final int STRING_7F120259 = 2131886681;
        public static final int STRING_7F1201FB = 2131886587;
        public static final int STRING_7F1201D0 = 2131886544;
        public static final int STRING_7F1201F9 = 2131886585;
        public static final int STRING_7F120200 = 2131886592;
        public static final int STRING_7F120262 = 2131886690;
        public static final int STRING_7F1201BF = 2131886527;
        public static final int STRING_7F120204 = 2131886596;
        public static final int STRING_7F1201FD = 2131886589;
        public static final int STRING_7F120260 = 2131886688;
        public static final int STRING_7F1201DC = 2131886556;
        public static final int STRING_7F1201FE = 2131886590;
        public static final int STRING_7F12025F = 2131886687;
        public static final int STRING_7F1201DE = 2131886558;
        public static final int STRING_7F12025E = 2131886686;
        public static final int STRING_7F120261 = 2131886689;
        public static final int STRING_7F120203 = 2131886595;
        public static final int STRING_7F120265 = 2131886693;
        public static final int STRING_7F120263 = 2131886691;
        public static final int STRING_7F120206 = 2131886598;
        public static final int STRING_7F120266 = 2131886694;
        public static final int STRING_7F120264 = 2131886692;
        public static final int STRING_7F12026B = 2131886699;
        public static final int STRING_7F120273 = 2131886707;
        public static final int STRING_7F12026E = 2131886702;
        public static final int STRING_7F1201CC = 2131886540;
        public static final int STRING_7F12020A = 2131886602;
        public static final int STRING_7F120209 = 2131886601;
        public static final int STRING_7F120205 = 2131886597;
        public static final int STRING_7F120271 = 2131886705;
        public static final int STRING_7F120275 = 2131886709;
        public static final int STRING_7F12026D = 2131886701;
        public static final int STRING_7F120276 = 2131886710;
        public static final int STRING_7F1201DF = 2131886559;
        public static final int STRING_7F1201EC = 2131886572;
        public static final int STRING_7F12027A = 2131886714;
        public static final int STRING_7F12027C = 2131886716;
        public static final int STRING_7F1201E1 = 2131886561;
        public static final int STRING_7F12027E = 2131886718;
        public static final int STRING_7F120207 = 2131886599;
        public static final int STRING_7F12027D = 2131886717;
        public static final int STRING_7F1201D9 = 2131886553;
        public static final int STRING_7F1201E5 = 2131886565;
        public static final int STRING_7F120285 = 2131886725;
        public static final int STRING_7F120284 = 2131886724;
        public static final int STRING_7F12027F = 2131886719;
        public static final int STRING_7F120287 = 2131886727;
        public static final int STRING_7F120288 = 2131886728;
        public static final int STRING_7F12028F = 2131886735;
        public static final int STRING_7F12028C = 2131886732;
        public static final int STRING_7F12028D = 2131886733;
        public static final int STRING_7F12028E = 2131886734;
        public static final int STRING_7F12028B = 2131886731;
        public static final int STRING_7F120294 = 2131886740;
        public static final int STRING_7F1201D4 = 2131886548;
        public static final int STRING_7F120292 = 2131886738;
        public static final int STRING_7F120293 = 2131886739;
        public static final int STRING_7F120291 = 2131886737;
        public static final int STRING_7F12021D = 2131886621;
        public static final int STRING_7F12021F = 2131886623;
        public static final int STRING_7F1201E8 = 2131886568;
        public static final int STRING_7F120219 = 2131886617;
        public static final int STRING_7F120217 = 2131886615;
        public static final int STRING_7F120290 = 2131886736;
        public static final int STRING_7F120212 = 2131886610;
        public static final int STRING_7F120297 = 2131886743;
        public static final int STRING_7F120298 = 2131886744;
        public static final int STRING_7F120296 = 2131886742;
        public static final int STRING_7F120295 = 2131886741;
        public static final int STRING_7F120299 = 2131886745;
        public static final int STRING_7F120221 = 2131886625;
        public static final int STRING_7F12029A = 2131886746;
        public static final int STRING_7F12029D = 2131886749;
        public static final int STRING_7F12029B = 2131886747;
        public static final int STRING_7F120229 = 2131886633;
        public static final int STRING_7F12029C = 2131886748;
        public static final int STRING_7F120222 = 2131886626;
        public static final int STRING_7F1202A2 = 2131886754;
        public static final int STRING_7F1202B0 = 2131886768;
        public static final int STRING_7F120227 = 2131886631;
        public static final int STRING_7F1202A7 = 2131886759;
        public static final int STRING_7F120228 = 2131886632;
        public static final int STRING_7F1202AE = 2131886766;
        public static final int STRING_7F120238 = 2131886648;
        public static final int STRING_7F1202A6 = 2131886758;
        public static final int STRING_7F120232 = 2131886642;
        public static final int STRING_7F1202AA = 2131886762;
        public static final int STRING_7F1202B8 = 2131886776;
        public static final int STRING_7F1202B6 = 2131886774;
        public static final int STRING_7F120239 = 2131886649;
        public static final int STRING_7F1202B5 = 2131886773;
        public static final int STRING_7F120230 = 2131886640;
        public static final int STRING_7F1202B1 = 2131886769;
        /**
         * CHARS_REMAINING and OTP_CHARACTERS_LEFT hold two different string resources, so changing
         * the wording of one leaves the other as it is.
         */
        public static final int CHARS_REMAINING = R.string.chars_remaining;
        public static final int ERROR_ACTION = R.string.error_action;
        /**
         * Despite its name this holds R.string.error_message; no field in this holder points at a
         * string called error_title, and text shown through ERROR_TITLE is whatever error_message
         * contains.
         */
        public static final int ERROR_TITLE = R.string.error_message;
        public static final int OTP_CHARACTERS_LEFT = R.string.otp_characters_left;
        public static final int OTP_SUBTITLE = R.string.otp_subtitle;
        public static final int OTP_TITLE = R.string.otp_title;
        public static final int PASSWORD_MISMATCH = R.string.password_mismatch;
        /**
         * The STRING_ prefix is part of the R names too, so STRING_FILTER_NONE holds
         * R.string.string_filter_none. The five filter entries below, for messages, none, orders,
         * requests and tickets, are each a separate resource.
         */
        public static final int STRING_ESTIMATED_DELIVERY = R.string.string_estimated_delivery;
        public static final int STRING_FILTER_MESSAGES = R.string.string_filter_messages;
        public static final int STRING_FILTER_NONE = R.string.string_filter_none;
        public static final int STRING_FILTER_ORDERS = R.string.string_filter_orders;
        public static final int STRING_FILTER_REQUESTS = R.string.string_filter_requests;
        public static final int STRING_FILTER_TICKETS = R.string.string_filter_tickets;
        public static final int STRING_ORDER_NUMBER = R.string.string_order_number;
        public static final int STRING_SENT_DATE = R.string.string_sent_date;
        /**
         * Because this pattern lives in a string resource, its text can differ by locale or
         * configuration, so code formatting with it must cope with whatever pattern the active
         * resources supply rather than one fixed form.
         */
        public static final int abbreviatedMonthPattern = R.string.abbreviated_month_pattern;
        public static final int alertTitle = R.string.alert_title;
        /**
         * alertTitle and alert_title both hold R.string.alert_title. They are aliases, equal in
         * value with one resource behind them, so changing that text changes both, and giving them
         * different wording means pointing one of them at a new resource.
         */
        public static final int alert_title = R.string.alert_title;
        public static final int barcodeScanMethod = R.string.barcode_scan_method;
        public static final int billingAccountNumberMethod = R.string.billing_account_number_method;
        public static final int billingAccountsTitle = R.string.billing_accounts_title;
        /**
         * billingAccountsTitle and billing_accounts_title are the same kind of alias, both holding
         * R.string.billing_accounts_title.
         */
        public static final int billing_accounts_title = R.string.billing_accounts_title;
        /**
         * OTP_TITLE and OTP_SUBTITLE above refer to otp_title and otp_subtitle, which are separate
         * resources from esim_otp_title and esim_otp_subtitle, so editing one pair leaves the
         * other unchanged.
         */
        public static final int esimIccidSubtitle = R.string.esim_iccid_subtitle;
        public static final int esimIccidTitle = R.string.esim_iccid_title;
        public static final int esimOtpSubtitle = R.string.esim_otp_subtitle;
        public static final int esimOtpTitle = R.string.esim_otp_title;
        public static final int graph_no_data_message = R.string.graph_no_data_message;
        public static final int mobilePhoneNumberMethod = R.string.mobile_phone_number_method;
        public static final int more_than_ten_bills_date_format = R.string.more_than_ten_bills_date_format;
        public static final int more_than_ten_bills_info = R.string.more_than_ten_bills_info;
        /**
         * pay_amount_button and pay_button are distinct resources, as are select_all and
         * unselect_all below, so each label is edited on its own.
         */
        public static final int pay_amount_button = R.string.pay_amount_button;
        public static final int pay_button = R.string.pay_button;
        public static final int select_all = R.string.select_all;
        public static final int total_amount_label = R.string.total_amount_label;
        /**
         * These unpaid_bills_ error strings are separate resources from ERROR_ACTION and
         * ERROR_TITLE above, so the two sets of error text can differ.
         */
        public static final int unpaid_bills_error_action = R.string.unpaid_bills_error_action;
        public static final int unpaid_bills_error_title = R.string.unpaid_bills_error_title;
        public static final int unselect_all = R.string.unselect_all;
    }

    /**
     * Style resource ids, three in all, each set from a literal, so none is checked against R and
     * each keeps its number whatever R holds.
     */
    public static final class StyleIds {
        public static final int STYLE_7F13018E = 2131952014;
        public static final int STYLE_7F130173 = 2131951987;
        public static final int STYLE_7F130189 = 2131952009;
    }

    /**
     * A second drawable holder, separate from DrawableIds and sharing no entry with it; every
     * field here comes from R.drawable under its R name unchanged, so a caller must know which
     * holder lists a given image.
     */
    public static final class DrawableRes {
        /**
         * Dashboard images exist here for devices, guest, network, parental and wifi, while
         * StringRes has dashboard text for guest, mesh, network, parental and wifi, so pairing an
         * image with its text by feature name finds no image for mesh and no text for devices.
         */
        public static final int dashboard_devices_image = R.drawable.dashboard_devices_image;
        public static final int dashboard_guest_image = R.drawable.dashboard_guest_image;
        public static final int dashboard_network_image = R.drawable.dashboard_network_image;
        public static final int dashboard_parental_image = R.drawable.dashboard_parental_image;
        public static final int dashboard_wifi_image = R.drawable.dashboard_wifi_image;
        /**
         * plug_step_image shares its prefix with plug_step_title and plug_step_subtitle in
         * StringRes; the pair step has strings there but no image in this holder.
         */
        public static final int plug_step_image = R.drawable.plug_step_image;
    }

    /**
     * A second view-id holder, every entry taken from R.id. Within it TOOLBAR and toolbar both
     * hold R.id.toolbar, and TITLE, progress_bar and recycler_view hold the same ids as the
     * like-named entries in ViewIds, so any of these spellings finds the same view.
     */
    public static final class IdResources {
        /**
         * CHANGE_PIN, CHANGE_PIN_COUNTER, REPEAT_PIN and REPEAT_PIN_COUNTER are four separate ids,
         * so each of those views needs its own lookup.
         */
        public static final int CHANGE_PIN = R.id.change_pin;
        public static final int CHANGE_PIN_COUNTER = R.id.change_pin_counter;
        public static final int INPUT_FIELD = R.id.input_field;
        public static final int MAIN_CONTAINER = R.id.main_container;
        public static final int MESSAGE = R.id.message;
        /**
         * OTP_CHARACTER_COUNTER and et_otp below refer to different ids, so the counter and the
         * field are found independently.
         */
        public static final int OTP_CHARACTER_COUNTER = R.id.otp_character_counter;
        public static final int PASSWORD_FIELD = R.id.password_field;
        public static final int PASSWORD_RESULT = R.id.password_result;
        public static final int PROGRESS = R.id.progress;
        public static final int REPEAT_PASSWORD_FIELD = R.id.repeat_password_field;
        public static final int REPEAT_PIN = R.id.repeat_pin;
        public static final int REPEAT_PIN_COUNTER = R.id.repeat_pin_counter;
        public static final int RESEND_BUTTON = R.id.resend_button;
        /**
         * SUBMIT_BTN and SUBMIT_BUTTON point at different R.id entries, submit_btn and
         * submit_button, so they are not aliases: a layout declaring one is not matched by a
         * lookup for the other, and ViewIds.button_submit and btn_continue below are further,
         * separate ids.
         */
        public static final int SUBMIT_BTN = R.id.submit_btn;
        public static final int SUBMIT_BUTTON = R.id.submit_button;
        public static final int TITLE = R.id.title;
        public static final int TOOLBAR = R.id.toolbar;
        public static final int alert_container = R.id.alert_container;
        public static final int btn_continue = R.id.btn_continue;
        public static final int btn_get_esim = R.id.btn_get_esim;
        public static final int btn_resend_otp = R.id.btn_resend_otp;
        public static final int esim_method_iccid = R.id.esim_method_iccid;
        public static final int esim_method_otp = R.id.esim_method_otp;
        public static final int et_otp = R.id.et_otp;
        public static final int list_recycler_view = R.id.list_recycler_view;
        public static final int loader = R.id.loader;
        public static final int method_divider = R.id.method_divider;
        public static final int profile_info_text = R.id.profile_info_text;
        /**
         * progress_bar, PROGRESS and loader are three distinct ids, so code must use the one its
         * layout declares.
         */
        public static final int progress_bar = R.id.progress_bar;
        public static final int radio_button = R.id.radio_button;
        public static final int recycler_view = R.id.recycler_view;
        public static final int toolbar = R.id.toolbar;
        public static final int tv_method_subtext = R.id.tv_method_subtext;
        public static final int tv_method_text = R.id.tv_method_text;
    }

    /**
     * A second string holder, separate from StringIds; every entry comes from R.string under its R
     * name unchanged. Each dashboard feature here has a subtitle and a description, and the pair
     * and plug steps each have a title and a subtitle.
     */
    public static final class StringRes {
        public static final int dashboard_guest_description = R.string.dashboard_guest_description;
        public static final int dashboard_guest_subtitle = R.string.dashboard_guest_subtitle;
        public static final int dashboard_mesh_description = R.string.dashboard_mesh_description;
        public static final int dashboard_mesh_subtitle = R.string.dashboard_mesh_subtitle;
        public static final int dashboard_network_description = R.string.dashboard_network_description;
        public static final int dashboard_network_subtitle = R.string.dashboard_network_subtitle;
        public static final int dashboard_parental_description = R.string.dashboard_parental_description;
        public static final int dashboard_parental_subtitle = R.string.dashboard_parental_subtitle;
        public static final int dashboard_wifi_description = R.string.dashboard_wifi_description;
        public static final int dashboard_wifi_subtitle = R.string.dashboard_wifi_subtitle;
        public static final int pair_step_subtitle = R.string.pair_step_subtitle;
        public static final int pair_step_title = R.string.pair_step_title;
        public static final int plug_step_subtitle = R.string.plug_step_subtitle;
        public static final int plug_step_title = R.string.plug_step_title;
        /**
         * success_description stands alone, with no title or subtitle string beside it in this
         * holder.
         */
        public static final int success_description = R.string.success_description;
    }
}
