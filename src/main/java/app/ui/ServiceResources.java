/*
 * Gathers the ids of the colors, layouts, strings and views that the code reads into four nested
 * holders, one per resource kind. Each constant is a plain alias of an R field, so renaming or
 * deleting a resource fails the build at the matching line here, not at run time. Each name
 * follows its resource, written in upper snake case or in camel case.
 */
package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class ServiceResources {
    public static final class ColorIds {
        public static final int COLOR_DEFAULT = R.color.color_default;
    }

    /**
     * Layout ids, passed where a layout is inflated or chosen for a list item; the value is the R
     * id itself, not a position.
     */
    public static final class LayoutIds {
        public static final int LAYOUT_OFFER_SERVICE = R.layout.layout_offer_service;
        public static final int LAYOUT_SERVICE_SUMMARY = R.layout.layout_service_summary;
        public static final int LAYOUT_STATIC_CONTENT_CARD = R.layout.layout_static_content_card;
        public static final int esimInfo = R.layout.esim_info;
        public static final int profileItem = R.layout.profile_item;
    }

    /**
     * These are ids, not texts; readers turn them into text through a lookup such as
     * Translator.getTranslationString.
     */
    public static final class StringIds {
        public static final int PUK_CODE_TITLE = R.string.puk_code_title;
        public static final int VALIDATION_MESSAGE = R.string.validation_message;
        public static final int alertOk = R.string.alert_ok;
        public static final int confirmMessage = R.string.confirm_message;
        public static final int confirmTitle = R.string.confirm_title;
        public static final int esimActivate = R.string.esim_activate;
        public static final int esimActivated = R.string.esim_activated;
    }

    /**
     * View ids for lookups inside inflated layouts; findViewById returns null when the searched
     * layout has no view with the id.
     */
    public static final class ViewIds {
        public static final int activationProgressbar = R.id.activation_progressbar;
        public static final int alertView = R.id.alert_view;
        public static final int btnActivationRefresh = R.id.btn_activation_refresh;
        public static final int btnRequestEsim = R.id.btn_request_esim;
        public static final int clActivationProcessed = R.id.cl_activation_processed;
        public static final int clActivationProcessing = R.id.cl_activation_processing;
        public static final int ivActivationIcon = R.id.iv_activation_icon;
        public static final int ivSimType = R.id.iv_sim_type;
        public static final int llActivationContent = R.id.ll_activation_content;
        public static final int llAddedContent = R.id.ll_added_content;
        public static final int progressBar = R.id.progress_bar;
        public static final int rlActivatedMessage = R.id.rl_activated_message;
        public static final int toolbar = R.id.toolbar;
        public static final int tvActivationLabel = R.id.tv_activation_label;
        public static final int tvActivationTitle = R.id.tv_activation_title;
        public static final int tvSimType = R.id.tv_sim_type;
    }
}
