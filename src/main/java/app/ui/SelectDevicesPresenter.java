/*
 * Lets the user pick devices for a time rule and writes the picked ids into the rule on submit.
 * onCreate either fetches the rule's detail first, which ends in showTimeRuleDetail, or merges the
 * selection at once. Both paths call setLoading, whose device request ends in showHomeDevices.
 * DeviceListInteractor2 applies the composers returned by loadHomeDevices and loadTimeRuleDetail.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.data.request.ResourceType;
import com.meldalio.oneapp.homegatewayinterface.data.response.Device;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.UpdateType;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public final class SelectDevicesPresenter extends TimeRulePresenterBase<TimeRuleContracts2.Router, TimeRuleContracts2.Presenter, TimeRuleContracts2.Interactor> implements TimeRuleContracts2.View2 {
    /**
     * Non-mesh devices from the latest showHomeDevices, connected ones first; while null, names
     * look up as null and clearSelectedDevices adds nothing.
     */
    private List<Device> devices;
    /**
     * Gates the screen analytics in showHomeDevices and is set false after the editing branch's
     * event.
     */
    private boolean firstLoad = true;
    /**
     * Null until onCreate's merge path or showTimeRuleDetail assigns it, so setDeviceChecked,
     * isRuleNameValid and onSubmit need one of those to have run first.
     */
    private ArrayList<String> selectedIds;

    public SelectDevicesPresenter(TimeRuleContracts2.Router view, TimeRuleContracts2.Presenter router, TimeRuleContracts2.Interactor interactor, CryptoHelper analyticsHasher, Lazy<EventTracker> analyticsTrackerProvider) {
        // The base class receives these as view, interactor, router, a different order from this
        // constructor's parameters.
        super(view, interactor, router, analyticsHasher, analyticsTrackerProvider);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // With devices already selected outside edit mode, the rule detail is fetched first, and
        // showTimeRuleDetail repeats the merge below once the detail arrives.
        if (this.mView.hasSelectedDevices() && !this.mView.isEditing()) {
            this.mView.showProgress();
            this.mInteractor.trackEvent(this.mView.getHomeId(), this.mView.getTimeRule().getId());
            return;
        }
        // The single selected device is added on top of the view's preselected ids unless its id
        // is already among them, so each id is held once and onSubmit builds one Device entry for
        // it.
        this.selectedIds = this.mView.getSelectedDeviceIds();
        if (this.mView.getSelectedDevice() != null && !this.selectedIds.contains(this.mView.getSelectedDevice().getId())) {
            this.selectedIds.add(this.mView.getSelectedDevice().getId());
        }

        this.setLoading(false);
    }

    @Override
    public final void showTimeRuleDetail(TimeRuleDetailResponse response) {
        this.mView.openRuleEdit(response);
        this.selectedIds = this.mView.getSelectedDeviceIds();
        if (this.mView.getSelectedDevice() != null && !this.selectedIds.contains(this.mView.getSelectedDevice().getId())) {
            this.selectedIds.add(this.mView.getSelectedDevice().getId());
        }

        this.setLoading(false);
    }

    @Override
    public final void setDeviceChecked(Device device, boolean checked) {
        if (checked) {
            // Checking an id already held returns early, so no id appears twice; unchecking uses
            // List.remove(Object), which drops the first equal id or nothing.
            if (this.selectedIds.contains(device.getId())) {
                return;
            }

            this.selectedIds.add(device.getId());
        } else {
            this.selectedIds.remove(device.getId());
        }

    }

    @Override
    public final void onSubmit() {
        List<Device> selectedDevices = new ArrayList<>();

        for (String deviceId : this.selectedIds) {
            // For example, selectedIds [a, b] with devices holding a named TV gives the entries
            // (a, TV) and (b, null).
            selectedDevices.add(new Device(deviceId, this.findDeviceName(deviceId), ResourceType.USER_DEVICE));
        }

        // Editing hands the rule to the router, creating a rule if the view has none; otherwise
        // the view's rule must exist, is sent with UpdateType.DEVICES, and confirmSave follows in
        // the same call.
        if (this.mView.isEditing()) {
            TimeRuleDetailResponse timeRule = this.mView.getTimeRule();
            if (timeRule == null) {
                timeRule = new TimeRuleDetailResponse(selectedDevices);
            } else {
                timeRule.setDevices(selectedDevices);
            }

            this.mRouter.showEditRule(timeRule, this.mView.getHomeId(), this.mView.getSessionId(), this.mView.getDevicesMap());
        } else {
            TimeRuleDetailResponse timeRule = this.mView.getTimeRule();
            timeRule.setDevices(selectedDevices);
            this.mInteractor.updateTimeRule(this.mView.getHomeId(), timeRule, UpdateType.DEVICES);
            this.mView.confirmSave();
        }

    }

    private String findDeviceName(String deviceId) {
        if (this.devices != null) {
            for (Device device : this.devices) {
                if (device.getId().equals(deviceId)) {
                    return device.getName();
                }
            }
        }

        return null;
    }

    @Override
    public final NetworkErrorComposer<HgwHomeDeviceResponse> loadHomeDevices() {
        // ensureInitialized must run before create; trackScreen applies this composer, with the
        // Action.CloseHost behaviour, to the device request.
        NetworkErrorComposerFactory.ensureInitialized();
        return NetworkErrorComposerFactory.create(this.mView.getViewContext(), null, Schedulers.io(), new ActionBehaviour("Action.CloseHost"));
    }

    @Override
    public final void clearSelectedDevices() {
        if (this.devices != null) {
            // Passing true adds every loaded device id that is missing from selectedIds before the
            // view clears its own selection.
            for (Device device : this.devices) {
                this.setDeviceChecked(device, true);
            }
        }

        this.mView.clearSelectedDevices();
    }

    @Override
    public final boolean isRuleNameValid(String deviceId) {
        return this.selectedIds.contains(deviceId);
    }

    @Override
    public final void setLoading(boolean silent) {
        // silent true skips the progress indicator; the device request is made either way.
        if (!silent) {
            this.mView.showProgress();
        }

        this.mInteractor.trackScreen(this.mView.getHomeId());
    }

    @Override
    public final NetworkErrorComposer<TimeRuleDetailResponse> loadTimeRuleDetail() {
        NetworkErrorComposerFactory.ensureInitialized();
        // Like loadHomeDevices, but built with createWithRetry and true; trackEvent applies it to
        // the rule-detail request.
        return NetworkErrorComposerFactory.createWithRetry(this.mView.getViewContext(), null, Schedulers.io(), new ActionBehaviour("Action.CloseHost"), true);
    }

    @Override
    public final void showHomeDevices(HgwHomeDeviceResponse response) {
        this.mView.hideProgress();
        List<Device> filtered = new ArrayList<>();
        // Null lists are skipped; for example, connected [A, mesh M] and disconnected [B] give [A,
        // B].
        if (response.getConnected() != null) {
            for (Device device : response.getConnected()) {
                if (!device.isItMesh()) {
                    filtered.add(device);
                }
            }
        }

        if (response.getDisconnected() != null) {
            for (Device device : response.getDisconnected()) {
                if (!device.isItMesh()) {
                    filtered.add(device);
                }
            }
        }

        this.mView.setDevices(filtered);
        this.devices = filtered;
        if (this.firstLoad) {
            if (this.mView.isEditing()) {
                AnalyticsEvent event = AnalyticsEvent.create(this.getDevicesCopy());
                // The session and home ids each go out twice: encrypted through CryptoSafe and as
                // a SHA-256 hex string.
                event.params.put("sid", CryptoSafe.encryptSafe(this.analyticsHasher, this.mView.getSessionId(), true));
                event.params.put("sid_hash", Sha256Hasher.sha256Hex(this.mView.getSessionId()));
                event.params.put("hgw_homeid", CryptoSafe.encryptSafe(this.analyticsHasher, this.mView.getHomeId(), true));
                event.params.put("hgw_homeid_hashed", Sha256Hasher.sha256Hex(this.mView.getHomeId()));
                // isEditing already holds in this branch, so suggestion_rule is always set, yes
                // when the rule is new.
                if (this.mView.isEditing()) {
                    if (this.mView.isNewRule()) {
                        event.params.put("suggestion_rule", "yes");
                    } else {
                        event.params.put("suggestion_rule", "no");
                    }
                }

                this.analyticsTrackerProvider.get().trackPair("HGW", "HGW Time Rules Create New Rule Select Device Screen", event);
                this.firstLoad = false;
            } else {
                // firstLoad stays true on this path, so this event is sent on every device
                // response.
                this.trackTimeRuleEvent("HGW Time Rules Rule Details Add or Remove Device Screen");
            }
        }

    }
}
