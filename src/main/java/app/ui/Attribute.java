package app.ui;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * An analytics back end that user attributes and events are reported to (FirebaseTracker,
 * HitTracker). A back end that does not support a call only logs it. The user settings at the end
 * have defaults that report them through the flag and dimension calls of the back end.
 */
public interface Attribute {

    void sendFirstLoginAttributes(ServiceProfile profile, String profileId);

    void sendServiceDetails(CartSummary cartSummary);

    void sendServiceEvent(ServiceEvent event);

    void sendEvent(String category, String action);

    void sendPaymentCompleted();

    void startSession();

    void endSession();

    void setScreenName(String value);

    void setAppName(String value);

    void setUserId(String userId);

    void setFlag(String name, boolean flag);

    void setCustomFlag(String name, boolean flag);

    void setCustomDimension(String name, String value);

    void setMetric(String name, String value);

    void setIndexedValue(int index, String value);

    void setLevel(int value);

    void setDepth(int value);

    void setIndex(int value);

    void setWidth(int value);

    void setHeight(int value);

    void setCount(Integer value);

    void setQuantity(Integer value);

    void setPrice(Float value);

    void setCurrency(String value);

    void setCampaign(String value);

    void setMedium(String value);

    void setSource(String value);

    void setLabel(String value);

    void setTitle(String value);

    void setTag(String value);

    void setDate(Date date);

    void setItems(List<ServiceItem> items);

    void setAdEnabled(boolean flag);

    void setCrashReporting(boolean flag);

    void setDebug(boolean flag);

    void setOptIn(boolean flag);

    void setEnabled(boolean flag);

    void setChecked(boolean flag);

    void setSelected(boolean flag);

    void setExpanded(boolean flag);

    void setLocked(boolean flag);

    void setVisible(boolean flag);

    /**
     * Reports a text attribute as the label of the user.
     */
    default void setValue(String value) {
        setLabel(value);
    }

    /**
     * Reports a yes/no attribute as the enabled state of the user.
     */
    default void setValue(boolean value) {
        setEnabled(value);
    }

    default void setDarkModeEnabled(boolean enabled) {
        setCustomFlag("dark_mode_enabled", enabled);
    }

    default void setRooted(boolean rooted) {
        setCustomFlag("device_rooted", rooted);
    }

    default void setLanguageSaved(Locale locale) {
        setCustomDimension("language", locale != null ? locale.getLanguage() : null);
    }
}
