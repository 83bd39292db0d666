package app.ui;

import java.util.HashMap;

/**
 * Callbacks are registered through the setOn methods and exposed through the matching getters. As
 * an interface it keeps no state of its own.
 */
public interface CmdContractView extends AutoSelectView {

    public interface CmdCardListener {
        void onComplete();

        void onProgress(int progress);

        void onResult(boolean success, Throwable error);

        void onStart();

        void onStop();

        void onViewCreated(CmdContractView cmdContractView);

        /** The card's change action was tapped. */
        void onCardClick(CmdContractView cmdContractView);

        /** The card's state changed: the host's continue follows it again. */
        void refresh();
    }

    public interface ContinueActionSuccessListener {
        void onSuccess(boolean success);
    }

    public interface LogEventsListener {
        /**
         * The last argument is a boxed Boolean and may be null. An implementation that unboxes it
         * without a check throws NullPointerException.
         */
        void onLogEvent(String str, TariffOption tariffOption, HashMap<String, Object> hashMap, Boolean bool);
    }

    public interface ShowCartSummaryListener {
        void onShowCartSummary(TariffOption tariffOption);
    }

    /**
     * Told when a device bundle is chosen on a card.
     */
    public interface DeviceBundleClickListener {
    }

    AutoSelectListener getAutoSelectCompleteListener();

    HashMap<String, String> getAutoSelect();

    CmdCardListener getCmdCardListener();

    DeviceBundleClickListener getDeviceBundleClickListener();

    ContinueLoadingListener getContinueBtnLoadingListener();

    LogEventsListener getLogEventsListener();

    default void hideContent() {
    }

    void hideLoading();

    void setAutoSelect(HashMap<String, String> hashMap);

    void setContinueEnabled(boolean enabled);

    /**
     * Takes a boxed Boolean, so null can be passed here. Unboxing it without a check throws.
     */
    default void setLoadingEnabled(Boolean enabled) {
        showLoading(enabled);
    }

    void setMaxHeight();

    void setOnCmdCardListener(CmdCardListener cmdCardListener);

    void setOnContinueActionSuccessListener(ContinueActionSuccessListener continueActionSuccessListener);

    void setOnDeviceBundleClickListener(DeviceBundleClickListener showDeviceBundleListener);

    void setOnLogEventsListener(LogEventsListener logEventsListener);

    void setOnShowCartSummaryListener(ShowCartSummaryListener showCartSummaryListener);

    void setProgressVisible(boolean visible);

    default void showCartSummary(TariffOption tariffOption) {
        notifyProductSelected(tariffOption);
    }

    default void showContent() {
    }

    void showLoading();

    /** How far the card's content is shifted down (0 when it is not). */
    int getHeightOffset();

    /** Whether the card is ready to continue. */
    boolean isChangeable();

    void onShown();

    void onHidden();

    void onValueChanged(Object value);

    void onDetachedCleanup();

    /** Shows or hides the continue button's loading state. */
    void showLoading(boolean showLoading);

    /** Tells the continue button whether it is enabled (null: disabled). */
    void checkEnabledState(Boolean enabled);

    /** Tells the host whether the card's continue action succeeded. */
    void notifyContinue(boolean isSuccess);

    /** Tells the host which product was selected, for the cart summary. */
    void notifyProductSelected(TariffOption productOffer);

    /** The height left for the card's content below the continue button. */
    int getRemainingHeight();

    /** The card is opened again (its step is the current one): continue follows its state. */
    default void onCardCompleted() {
        setChangeable(false);
        hideLoading();
        checkEnabledState(isChangeable());
    }

    /** The card's step is done: the card offers its change action. */
    default void onCardReady() {
        setChangeable(true);
    }

    /** The profile details the card holds (the contact card), null for the others. */
    default Object getProfileDetails() {
        return null;
    }
}
