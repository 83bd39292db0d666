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

    AutoSelectListener getAutoSelectListener();

    HashMap<String, String> getAutoSelect();

    CmdCardListener getCmdCardListener();

    DeviceBundleView.ShowDeviceBundleListener getDeviceBundleClickListener();

    ContinueLoadingListener getContinueLoadingListener();

    LogEventsListener getLogEventsListener();

    void hideContent();

    void hideLoading();

    void setAutoSelect(HashMap<String, String> hashMap);

    void setContinueEnabled(boolean enabled);

    /**
     * Takes a boxed Boolean, so null can be passed here. Unboxing it without a check throws.
     */
    void setLoadingEnabled(Boolean bool);

    void setMaxHeight();

    void setOnCmdCardListener(CmdCardListener cmdCardListener);

    void setOnContinueActionSuccessListener(ContinueActionSuccessListener continueActionSuccessListener);

    void setOnDeviceBundleClickListener(DeviceBundleView.ShowDeviceBundleListener showDeviceBundleListener);

    void setOnLogEventsListener(LogEventsListener logEventsListener);

    void setOnShowCartSummaryListener(ShowCartSummaryListener showCartSummaryListener);

    void setProgressVisible(boolean visible);

    void showCartSummary(TariffOption tariffOption);

    void showContent();

    void showLoading();
}
