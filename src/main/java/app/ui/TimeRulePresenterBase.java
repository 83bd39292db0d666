/*
 * Base presenter for time rule screens that adds a shared analytics step. trackTimeRuleEvent
 * collects identifiers and rule details from the view into one event and sends it through a lazily
 * created tracker. The view must be attached and must hold a time rule when tracking runs.
 */
package app.ui;

import app.ui.TimeRuleContracts.TimeRuleDataContract;
import app.ui.TimeRuleContracts.TimeRuleEditorView;
import app.ui.TimeRuleContracts.TimeRuleNavigator;
import app.ui.TimeRuleContracts.TimeRulePresenterContract;

import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import dagger.Lazy;

import java.util.HashMap;

public abstract class TimeRulePresenterBase<V extends TimeRuleEditorView, R extends TimeRuleNavigator, I extends TimeRuleDataContract> extends BasePresenter3<V, R, I> implements TimeRulePresenterContract {
    protected CryptoHelper analyticsHasher;
    protected Lazy<EventTracker> analyticsTrackerProvider;

    protected final void trackTimeRuleEvent(String eventName) {
        TimeRuleDetailResponse rule = ((TimeRuleEditorView) this.mView).getTimeRule();
        // The event starts from a copy of the device map, so the map handed to fromParams is never
        // the view's own instance.
        AnalyticsEvent event = AnalyticsEvent.fromParams(getDevicesCopy());
        // Each identifier is stored twice: once as the result of CryptoSafe.encryptSafe with
        // analyticsHasher, and once as Sha256Hasher.sha256Hex of the raw value. The variable
        // encrypted is reused for all three identifiers.
        String encrypted = CryptoSafe.encryptSafe(this.analyticsHasher, ((TimeRuleEditorView) this.mView).getSessionId(), Boolean.TRUE);
        event.params.put("sid", encrypted);
        event.params.put("sid_hash", Sha256Hasher.sha256Hex(((TimeRuleEditorView) this.mView).getSessionId()));
        encrypted = CryptoSafe.encryptSafe(this.analyticsHasher, ((TimeRuleEditorView) this.mView).getHomeId(), Boolean.TRUE);
        event.params.put("hgw_homeid", encrypted);
        event.params.put("hgw_homeid_hashed", Sha256Hasher.sha256Hex(((TimeRuleEditorView) this.mView).getHomeId()));
        // Reads the rule again through getTimeRule; a null rule makes this line throw a
        // NullPointerException.
        encrypted = CryptoSafe.encryptSafe(this.analyticsHasher, ((TimeRuleEditorView) this.mView).getTimeRule().getId(), Boolean.TRUE);
        event.params.put("hgw_ruleid", encrypted);
        event.params.put("hgw_ruleid_hashed", Sha256Hasher.sha256Hex(((TimeRuleEditorView) this.mView).getTimeRule().getId()));
        event.params.put("time_rule_name", rule.getName());
        // For example, three devices give "3", and a null device list gives "0".
        event.params.put("cnt_chosen_devices", String.valueOf(rule.getDevices() != null ? rule.getDevices().size() : 0));
        event.params.put("chosen_periods", DeviceIcons.formatDays(rule.getDays()));
        // Fixed values that are the same in every event.
        event.params.put("active_now", "yes");
        event.params.put("time_rule_type", DeviceIcons.getRuleType(rule));
        event.params.put("all_devices_affected", "false");
        event.params.put("daily_chosen_time_periods", DeviceIcons.formatDailyPeriods(rule));
        // The first Lazy.get() creates the tracker and later calls reuse it, so no tracker is
        // built until an event is sent.
        this.analyticsTrackerProvider.get().trackPair("HGW", eventName, event);
    }

    /**
     * Returns a shallow clone of the view's device map, or a new empty map when the view has none.
     * The result is never null and is always a separate map from the view's.
     */
    protected final HashMap<String, String> getDevicesCopy() {
        HashMap<String, String> devices = ((TimeRuleEditorView) this.mView).getDevicesMap();
        if (devices == null) {
            devices = new HashMap<>();
        }
        return (HashMap) devices.clone();
    }

    public TimeRulePresenterBase(V view, I interactor, R router, CryptoHelper analyticsHasher, Lazy<EventTracker> analyticsTrackerProvider) {
        super(view, router, interactor);
        this.analyticsHasher = analyticsHasher;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }
}
