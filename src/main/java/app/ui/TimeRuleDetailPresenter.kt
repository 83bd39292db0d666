/*
 * Drives the time rule detail screen. onCreate loads the rule through the interactor, and each
 * result is rendered in the view. On the first result only, the presenter subscribes to gateway
 * streams for delete status, home lock changes and update status. Each edit action records which
 * kind of change is pending and opens the matching screen through the router. When the update
 * stream later reports success, the rule is reloaded with tracking on, and the pending kind
 * decides which success or failure event fires.
 */
package app.ui

import app.ui.TimeRuleDetailContract.Interactor
import app.ui.TimeRuleDetailContract.Presenter
import app.ui.TimeRuleDetailContract.Router
import app.ui.TimeRuleDetailContract.View2
import app.ui.AnalyticsEvent.create
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.coreinterface.data.StreamData.Status
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream
import com.meldalio.oneapp.homegatewayinterface.data.request.Identifier
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.UpdateType
import com.meldalio.oneapp.homegatewayinterface.error.IgnoreTransactionException
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

class TimeRuleDetailPresenter(view: View2, router: Router,
                              interactor: Interactor,
                              private val homeGatewayStream: IHomeGatewayV2Stream,
                              private val analyticsLazy: Lazy<EventTracker>, private val hasher: CryptoHelper):
        BasePresenter3<View2,Router,Interactor>(view,router,interactor), Presenter {

    /**
     * Holds the last edit flow that was opened. It selects the analytics event when an update
     * later succeeds or fails, and it stays DEVICES until another edit is started.
     */
    private var pendingUpdate: UpdateType = UpdateType.DEVICES
    /**
     * Guards the one-time stream subscriptions, the screen event and the action handling in
     * onTimeRuleUpdated. Without it, every reload would add duplicate subscriptions to
     * mCompositeDisposable.
     */
    private var initialized: Boolean=false
    /**
     * Set only in onTimeRuleUpdated, so calling the edit methods, saveName or trackEvent before
     * the first load completes throws.
     */
    private lateinit var timeRule: TimeRuleDetailResponse

    override fun onCreate() {
        super.onCreate()
        loadTimeRule()
    }

    override fun editName() {
        pendingUpdate = UpdateType.NAME
        // Hands the router timeRule.copy() rather than the instance this presenter keeps and
        // displays.
        mRouter.navigateToRename(timeRule.copy(), mView.homeId, mView.sid, mView.trackingParams)
    }

    /**
     * Starts from a fresh copy of the view's tracking params, then adds each id both through
     * encryptSafe and as a SHA-256 hex digest, plus details of the current rule.
     */
    private fun trackEvent(event: String) {
        analyticsLazy.get().trackPair("HGW", event, create(getAnalyticsParams())
                .apply {
                    params["sid"] = hasher.encryptSafe(mView.sid, true)
                    params["sid_hash"] = mView.sid.sha256Hex()
                    params["hgw_homeid"] = hasher.encryptSafe(mView.homeId, true)
                    params["hgw_homeid_hashed"] = mView.homeId.sha256Hex()
                    params["hgw_ruleid"] = hasher.encryptSafe(mView.ruleId, true)
                    params["hgw_ruleid_hashed"] = mView.ruleId.sha256Hex()
                    params["time_rule_name"] = timeRule.name
                    // A null device list is reported as "0", the same as an empty one.
                    params["cnt_chosen_devices"] = timeRule.devices?.size?.toString() ?: "0"
                    params["chosen_periods"] = DeviceIcons.formatDays(timeRule.days)
                    params["active_now"] = if (mView.isActive) "yes" else "no"
                    params["time_rule_type"] = DeviceIcons.timeRuleType(timeRule)
                    params["all_devices_affected"] = "no"
                    params["daily_chosen_time_periods"] = DeviceIcons.dailyTimePeriods(timeRule)
                })
    }

    //Always returns new map so we dont mess original view's hashMap
    private fun getAnalyticsParams(): MutableMap<String, String> {
        return (mView.trackingParams ?: HashMap<String, String>()).toMutableMap()
    }

    /**
     * Errors are handled with a retry on the io scheduler, and the failure behaviour closes the
     * host screen; no view is passed in.
     */
    override fun createErrorComposer(): TypeTransformer<TimeRuleDetailResponse> {
        return NetworkErrorComposerFactory.prepare<TimeRuleDetailResponse>()
                .create(mView.getViewContext(), view = null, retry = Schedulers.io(), errorBehaviour = ActionBehaviour("Action.CloseHost"))
    }

    override fun onTimeRuleUpdated(timeRule: TimeRuleDetailResponse, trackEvent: Boolean) {
        this.timeRule=timeRule
        mView.hideLoading()
        mView.showTimeRule(timeRule)
        // First delivery only. This happens on the load started from onCreate.
        if (!initialized) {
            // The !! throws if the stream factory returns null for this home.
            mCompositeDisposable.add(homeGatewayStream.deleteTimeRuleStatus(mView.homeId)!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DeleteStatusConsumer(this)))
            // The filter keeps only lock changes for this screen's homeId.
            mCompositeDisposable.add(homeGatewayStream.getHomeLockedChangeSubject(mView.homeId)
                    .filter(HomeIdPredicate(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(HomeLockConsumer(this)))
            mCompositeDisposable.add(homeGatewayStream.updateTimeRuleStatus(mView.homeId)!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UpdateStatusConsumer(this)))

            trackEvent("HGW Time Rules Rule Details Screen")
            initialized = true
            // The requested action is applied once, after the rule is available: DELETE_TIME_RULE
            // closes the screen and UPDATE_TIME_RULE opens the device editor.
            when(mView.action){
                Identifier.DELETE_TIME_RULE-> mView.close()
                Identifier.UPDATE_TIME_RULE -> editDevices()
                else -> {}
            }
        }

        // trackEvent is true only for reloads triggered by UpdateStatusConsumer. For example,
        // editTimePeriods sets TIME; the update stream then reports SUCCESS, loadTimeRule(true)
        // runs, and this fires the "Edit Time Periods Success" event.
        if (trackEvent) {
            when (pendingUpdate) {
                UpdateType.DEVICES -> {
                    trackEvent("HGW Time Rules Rule Details Add or Remove Device Success")
                }
                UpdateType.TIME -> {
                    trackEvent("HGW Time Rules Rule Details Edit Time Periods Success")
                }
                UpdateType.NAME -> {
                    trackEvent("HGW Time Rules Rule Details Renamed")
                }
                else -> {}
            }
        }
    }

    override fun editDevices() {
        pendingUpdate = UpdateType.DEVICES
        mRouter.navigateToDevices(timeRule.copy(), mView.homeId, mView.sid, mView.trackingParams)
    }

    override fun editTimePeriods() {
        pendingUpdate = UpdateType.TIME
        mRouter.navigateToTimePeriods(timeRule.copy(), mView.homeId, mView.sid, mView.trackingParams)
    }

    override fun close() {
        mView.close()
    }

    override fun saveName() {
        // The interactor gets the name as a single-element list, and an empty string when the rule
        // has no name.
        mInteractor.renameTimeRule(mView.homeId, mView.ruleId, mutableListOf(timeRule.name ?: ""))
    }
    /**
     * The default false keeps the initial load from onCreate from firing any success event.
     */
    fun loadTimeRule(trackEvent: Boolean=false) {
        mView.showLoading()
        mInteractor.fetchTimeRuleDetail(mView.homeId, mView.ruleId, trackEvent)
    }

    /**
     * Reacts to delete-status stream items, which are cast to StreamData. Items with no status are
     * ignored.
     */
    private class DeleteStatusConsumer<T>(val presenter: TimeRuleDetailPresenter) : Consumer<T> {
        override fun accept(t: T) {
            t as StreamData<*>
            val update = t
            val status = update.status ?: return
            when (status) {
                Status.SUCCESS -> {
                    val data = update.data
                    // A SUCCESS item with null data is skipped, and neither the view nor analytics
                    // is notified.
                    if (data == null) return
                    presenter.mView.onDeleteSuccess()
                    trackDeleteSuccess(presenter)
                }
                Status.ERROR -> {
                    val throwable = update.throwable
                    // An IgnoreTransactionException error is dropped silently; other errors are
                    // tracked with their message.
                    if (throwable !is IgnoreTransactionException) {
                        val errorMessage = presenter.getErrorMessage(throwable)
                        trackDeleteFailure(presenter, errorMessage)
                    }
                }
                else -> {
                }
            }

        }

        /**
         * Sends only the id fields, without the rule details that trackEvent adds.
         */
        private fun trackDeleteSuccess(presenter: TimeRuleDetailPresenter) {
            presenter.analyticsLazy.get().trackPair("HGW", "HGW Time Rules Rule Details Delete Success", create(presenter.getAnalyticsParams()).apply {
                params["sid"] = presenter.hasher.encryptSafe(presenter.mView.sid, true)
                params["sid_hash"] = presenter.mView.sid.sha256Hex()
                params["hgw_homeid"] = presenter.hasher.encryptSafe(presenter.mView.homeId, true)
                params["hgw_homeid_hashed"] = presenter.mView.homeId.sha256Hex()
                params["hgw_ruleid"] = presenter.hasher.encryptSafe(presenter.mView.ruleId, true)
                params["hgw_ruleid_hashed"] = presenter.mView.ruleId.sha256Hex()
            })
        }

        private fun trackDeleteFailure(presenter: TimeRuleDetailPresenter, errorMessage: String) {
            presenter.analyticsLazy.get().trackPair("HGW", "HGW Time Rules Rule Details Delete Failure", create(presenter.getAnalyticsParams()).apply {

                params["sid"] = presenter.hasher.encryptSafe(presenter.mView.sid, true)
                params["sid_hash"] = presenter.mView.sid.sha256Hex()
                params["hgw_homeid"] = presenter.hasher.encryptSafe(presenter.mView.homeId, true)
                params["hgw_homeid_hashed"] = presenter.mView.homeId.sha256Hex()
                params["hgw_ruleid"] = presenter.hasher.encryptSafe(presenter.mView.ruleId, true)
                params["hgw_ruleid_hashed"] = presenter.mView.ruleId.sha256Hex()
                params["errorMessage"] = errorMessage
            })
        }
    }


    /**
     * Reacts to update-status stream items. A SUCCESS item with data reloads the rule, and a
     * reported ERROR tracks a failure for the pending edit.
     */
    private class UpdateStatusConsumer<T>(val presenter: TimeRuleDetailPresenter) : Consumer<T> {
        override fun accept(t: T) {
            t as StreamData<*>
            val update = t
            val status = update.status ?: return
            when (status) {
                Status.SUCCESS -> {
                    val data = update.data
                    if (data == null) return
                    // Reloads with tracking on, so onTimeRuleUpdated fires the success event for
                    // pendingUpdate.
                    presenter.loadTimeRule(true)
                }
                Status.ERROR -> {
                    val throwable = update.throwable
                    if (throwable !is IgnoreTransactionException) {
                        presenter.getErrorMessage(throwable)
                        presenter.showUpdateFailure()
                    }
                }
                else -> {
                }
            }
        }

    }

    /**
     * Each item is expected to be a Pair of home id and lock state. Only items whose home id
     * equals this view's homeId pass.
     */
    private class HomeIdPredicate<T>(val presenter: TimeRuleDetailPresenter) : Predicate<T> {
        override fun test(pair : T & Any): Boolean {
            return (pair as Pair<String, Boolean>).first == presenter.mView.homeId
        }

    }

    /**
     * The second value of the pair is the lock state that is forwarded to the view.
     */
    private class HomeLockConsumer<T>(val presenter: TimeRuleDetailPresenter) : Consumer<T> {
        override fun accept(pair: T) {
            pair as Pair<String, Boolean>
            Logger2.log("##### Home lock  status is ${pair.second}")
            presenter.mView.setHomeLocked(pair.second)
        }

    }

    /**
     * There is no failure event for NAME, so only device and time period failures are tracked.
     */
    private fun showUpdateFailure(){
        when(pendingUpdate){
            UpdateType.DEVICES->trackEvent("HGW Time Rules Rule Details Add or Remove Device Failure")
            UpdateType.TIME->trackEvent("HGW Time Rules Rule Details Edit Time Periods Failure")
            else -> {}
        }
    }
}
