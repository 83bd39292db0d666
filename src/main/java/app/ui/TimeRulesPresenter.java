/*
 * Presenter for the home gateway time rule list screen. onCreate asks the loader for the rule
 * list. showTimeRuleList stores each delivered list, subscribes once to the gateway's lock,
 * create, delete and update streams, and fills the view with either the current rules or three
 * suggested rules. The stream consumers in this package read and write the package-private fields
 * here, chiefly loading and ruleListResponse, and call the loader to refresh. Analytics events for
 * the landing screen and for starting a new rule are built from a copy of the view's request
 * params.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream;
import com.meldalio.oneapp.homegatewayinterface.data.response.Days;
import com.meldalio.oneapp.homegatewayinterface.data.response.Level;
import com.meldalio.oneapp.homegatewayinterface.data.response.SuggestedTimeRule;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleListResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleResponse;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class TimeRulesPresenter extends BasePresenter3<TimeRuleListContract.HomeGatewayTimeRuleView, TimeRuleListContract.TimeRuleDetailView, TimeRuleListContract.TimeRuleListLoader> implements TimeRuleListContract.TimeRuleListView {

    private final Translator resourceProvider;
    private final IHomeGatewayV2Stream homeGatewayStream;
    /**
     * Passed to CryptoSafe.encryptSafe here and in CreateStatusConsumer to map the home name and
     * id in analytics events.
     */
    final CryptoHelper analyticsHelper;
    /**
     * Dagger Lazy, so the tracker is obtained on the first get() when an event is sent, not at
     * construction.
     */
    final Lazy<EventTracker> analyticsLazy;
    /**
     * The last list passed to showTimeRuleList, null until the first one arrives.
     * CreateStatusConsumer reads it to find a newly created rule, and DeleteStatusConsumer reads
     * it to redraw after a failed delete.
     */
    TimeRuleListResponse ruleListResponse;
    /**
     * True until the first trackLandingScreen run, so the landing screen event goes out once per
     * presenter even though every list delivery calls showTimeRuleList.
     */
    private boolean firstLoad = true;
    /**
     * Read by CreateStatusConsumer for the suggestion_rule value of the create success event.
     */
    boolean suggestionSelected = false;
    /**
     * Guards the stream subscriptions in showTimeRuleList so that repeated list deliveries don't
     * add duplicate consumers.
     */
    private boolean subscribed = false;
    /**
     * Set on a LOADING status by CreateStatusConsumer and ListRefreshConsumer, or through
     * setLoading. A later PENDING status triggers one list refresh and clears it.
     */
    boolean loading = false;

    public TimeRulesPresenter(TimeRuleListContract.HomeGatewayTimeRuleView view, TimeRuleListContract.TimeRuleListLoader timeRuleListLoader, TimeRuleListContract.TimeRuleDetailView router, Translator resourceProvider, IHomeGatewayV2Stream homeGatewayStream,
                              CryptoHelper analyticsHelper, Lazy<EventTracker> analyticsLazy) {
        // The base receives view, router and loader in the order of its type parameters, which
        // differs from this constructor's parameter order.
        super(view, router, timeRuleListLoader);
        this.resourceProvider = resourceProvider;
        this.homeGatewayStream = homeGatewayStream;
        this.analyticsHelper = analyticsHelper;
        this.analyticsLazy = analyticsLazy;

    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {

        super.onCreate();
        // Progress stays visible until showTimeRuleList hides it when a list is shown.
        mView.showProgress();
        mInteractor.loadTimeRules(mView.getHomeId(), true);
    }

    @Override
    public void showTimeRuleList(TimeRuleListResponse response, boolean refresh) {
        // Stored first, so the consumers subscribed below already see this list when they run.
        this.ruleListResponse = response;
        // Subscriptions start with the first list rather than in onCreate, and each disposable is
        // held in mCompositeDisposable.
        if (!subscribed) {
            mCompositeDisposable.add(homeGatewayStream.getHomeLockedChangeSubject(mView.getHomeId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HomeLockedConsumer(this)));
            // The create, delete and update streams are subscribed on the io scheduler. All four
            // streams deliver on the Android main thread, where the consumers touch the view.
            mCompositeDisposable.add(homeGatewayStream.createTimeRuleStatus(mView.getHomeId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CreateStatusConsumer(this)));

            mCompositeDisposable.add(homeGatewayStream.deleteTimeRuleStatus(mView.getHomeId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeleteStatusConsumer(this)));

            mCompositeDisposable.add(homeGatewayStream.updateTimeRuleStatus(mView.getHomeId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListRefreshConsumer(this)));
            subscribed = true;
        }
        // Suggestions and progress are reset on every delivery, before the new content is chosen.
        mView.hideSuggestions();
        mView.hideProgress();
        //show current and suggested rule lists
        List<CardItem> cardItems = new ArrayList<>();
        // Example: a list with three current rules yields four card items, one header followed by
        // one item per rule, each item carrying the refresh flag.
        if (response.getCurrentRules() != null && !response.getCurrentRules().isEmpty()) {
            // Refreshing is set false when rules exist and true when the list is null or empty.
            mView.setRefreshing(false);
            cardItems.add(new HeaderItem(resourceProvider.getTranslationString(AppResources2.StringRes.CURRENT_RULES_HEADER)));
            for (TimeRuleResponse timeRuleResponse : response.getCurrentRules()) {
                cardItems.add(new TimeRuleItemPresenter(new TimeRuleItemPresenter.TimeRuleItem(timeRuleResponse, refresh)));
            }
            mView.setEmptyState(false, false);
        } else {
            // With no current rules, cardItems stays empty, so setItems below clears the list
            // while the empty state is shown with or without suggestions.
            mView.setRefreshing(true);
            // buildSuggestedRules returns null only when a step inside it throws, so the empty
            // state without suggestions is the fallback for that case.
            if (buildSuggestedRules() != null) {
                mView.setEmptyState(true, true);
                mView.showSuggestions(buildSuggestedRules());
            } else {
                mView.setEmptyState(false, true);
            }
        }
        mView.setItems(cardItems);
        // Called on every delivery, but trackLandingScreen only sends its event once.
        trackLandingScreen();
    }

    /**
     * Builds three suggestions: two every-day rules whose start and end times come from translated
     * strings, and one working-days rule. Any exception while building is logged and makes the
     * result null rather than a partial list.
     */
    private List<SuggestedTimeRule> buildSuggestedRules() {
        try {
            SuggestedTimeRule suggestedTimeRule1 = new SuggestedTimeRule(
                    AppResources2.DrawableRes.SUGGESTION_1_ICON,
                    resourceProvider.getTranslationString(AppResources2.StringRes.SUGGESTION_1_TITLE).toString(),
                    AppResources2.StringRes.SUGGESTION_1_DESCRIPTION,
                    Level.BASIC,
                    resourceProvider.getTranslationString(AppResources2.StringRes.SUGGESTION_1_START).toString(),
                    resourceProvider.getTranslationString(AppResources2.StringRes.SUGGESTION_1_END).toString(),
                    buildWeekdays(resourceProvider.getTranslationString(AppResources2.StringRes.SUGGESTION_1_START).toString(),
                            resourceProvider.getTranslationString(AppResources2.StringRes.SUGGESTION_1_END).toString()));
            SuggestedTimeRule suggestedTimeRule2 = new SuggestedTimeRule(
                    AppResources2.DrawableRes.SUGGESTION_2_ICON,
                    resourceProvider.getTranslationString(AppResources2.StringRes.SUGGESTION_2_TITLE).toString(),
                    AppResources2.StringRes.SUGGESTION_2_DESCRIPTION,
                    Level.BASIC,
                    resourceProvider.getTranslationString(AppResources2.StringRes.SUGGESTION_2_START).toString(),
                    resourceProvider.getTranslationString(AppResources2.StringRes.SUGGESTION_2_END).toString(),
                    buildWeekdays(resourceProvider.getTranslationString(AppResources2.StringRes.SUGGESTION_2_START).toString(),
                            resourceProvider.getTranslationString(AppResources2.StringRes.SUGGESTION_2_END).toString()));
            String weekdaysStart = resourceProvider.getTranslationString(AppResources2.StringRes.WEEKDAYS_START).toString();
            String weekdaysEnd = resourceProvider.getTranslationString(AppResources2.StringRes.WEEKDAYS_END).toString();
            List<Days> workingDays = new ArrayList<>();
            // Five Days entries, indices 1 through 5, all sharing the translated weekday start and
            // end times.
            for (int i = 1; i <= 5; i++) {
                workingDays.add(new Days(DeviceIcons.getDayName(i), weekdaysStart, weekdaysEnd, i));
            }
            SuggestedTimeRule suggestedTimeRule3 = new SuggestedTimeRule(
                    AppResources2.DrawableRes.WEEKDAYS_ICON,
                    resourceProvider.getTranslationString(AppResources2.StringRes.WEEKDAYS_TITLE).toString(),
                    AppResources2.StringRes.WEEKDAYS_DESCRIPTION,
                    Level.WEEKDAYS,
                    resourceProvider.getTranslationString(AppResources2.StringRes.WEEKDAYS_START).toString(),
                    resourceProvider.getTranslationString(AppResources2.StringRes.WEEKDAYS_END).toString(),
                    workingDays);

            List<SuggestedTimeRule> suggestedTimeRules = new ArrayList<>();
            suggestedTimeRules.add(suggestedTimeRule1);
            suggestedTimeRules.add(suggestedTimeRule2);
            suggestedTimeRules.add(suggestedTimeRule3);
            return suggestedTimeRules;
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return null;
    }

    /**
     * Seven Days entries, indices 0 through 6, each with the same start and end; day names come
     * from DeviceIcons.getDayName.
     */
    private static List<Days> buildWeekdays(String start, String end) {
        List<Days> dayList = new ArrayList<>();
        for (int i = 0; i <= 6; i++) {
            dayList.add(new Days(DeviceIcons.getDayName(i), start, end, i));
        }
        return dayList;
    }

    private void trackLandingScreen() {
        if (firstLoad) {


            // count, the names and active stay at 0, empty and false when no list or no current
            // rules are held.
            int count = 0;
            /*
            cnt_time_rules (initial count of time rules)
            time_rule_names (comma separated list of names of time rules, for active and non active)
            active_now (information if there is already active time rule)
             */
            boolean active = false;
            StringBuilder rulesString = new StringBuilder();
            if (ruleListResponse != null && ruleListResponse.getCurrentRules() != null) {
                count = ruleListResponse.getCurrentRules().size();
                // The delimiter is empty before the first name and a comma afterwards. Example:
                // rules A (not applied) and B (applied) give cnt_time_rules 2, time_rule_names
                // "A,B" and active_now yes.
                String delimiter = "";
                for (TimeRuleResponse response : ruleListResponse.getCurrentRules()) {
                    if (response.getApplied()) {
                        active = true;
                    }
                    rulesString.append(delimiter).append(response.getName());
                    delimiter = ",";
                }
            }
            AnalyticsEvent event = AnalyticsEvent.create(getViewParams());
            // The home name and home id are each sent twice: once mapped with analyticsHelper and
            // once encoded with Sha256Hasher.
            event.params.put("sid", CryptoSafe.encryptSafe(analyticsHelper, mView.getHomeName(), Boolean.TRUE));
            event.params.put("sid_hash", Sha256Hasher.sha256Hex(mView.getHomeName()));
            event.params.put("hgw_homeid", CryptoSafe.encryptSafe(analyticsHelper, mView.getHomeId(), Boolean.TRUE));
            event.params.put("hgw_homeid_hashed", Sha256Hasher.sha256Hex(mView.getHomeId()));
            event.params.put("cnt_time_rules", String.valueOf(count));
            event.params.put("time_rule_names", rulesString.toString());
            event.params.put("active_now", active ? "yes" : "no");
            // currentRules adds a summary that DeviceIcons builds from the same current rules
            // list.
            event.params.put("currentRules", DeviceIcons.formatRulesSummary(ruleListResponse.getCurrentRules()));
            analyticsLazy.get().trackPair("HGW", "HGW Time Rules Landing Screen", event);
            // Cleared only after the event has been sent.
            firstLoad = false;
        }
    }

    /**
     * Returns a shallow copy of the view's request params, or an empty map when the view has none,
     * so event params put into it never change the view's own map.
     */
    HashMap<String, String> getViewParams() {
        HashMap<String, String> viewParams = mView.getRequestParams();
        if (viewParams == null) {
            viewParams = new HashMap<>();
        }
        // clone() returns Object, hence the unchecked cast.
        return (HashMap<String, String>) viewParams.clone();

    }

    @Override
    public void showRule(TimeRuleResponse timeRuleResponse) {

        // Passes the view's request params as they are, not the copy that getViewParams makes.
        mRouter.saveTimeRule(timeRuleResponse.getId(), mView.getHomeId(), mView.getHomeName(), mView.getRequestParams(), timeRuleResponse.getApplied());
    }

    @Override
    public TypeTransformer<TimeRuleListResponse> getComposer() {
        // init runs again before each compose call.
        NetworkErrorComposerFactory.init();
        // Builds the list transformer on the io scheduler with an ActionBehaviour named
        // "Action.CloseHost".
        return NetworkErrorComposerFactory.compose(mView.getViewContext(), null, Schedulers.io(), new ActionBehaviour("Action.CloseHost"), true);
    }

    @Override
    public void showTimeRuleDetail(TimeRuleDetailResponse suggestion) {

        // A null detail means no suggestion was picked and is reported as suggestion_rule "no".
        // The same detail, null or not, is then handed to the router.
        boolean isSuggested = suggestion != null;
        AnalyticsEvent event = AnalyticsEvent.create(getViewParams());
        event.params.put("sid", CryptoSafe.encryptSafe(analyticsHelper, mView.getHomeName(), Boolean.TRUE));
        event.params.put("sid_hash", Sha256Hasher.sha256Hex(mView.getHomeName()));
        event.params.put("hgw_homeid", CryptoSafe.encryptSafe(analyticsHelper, mView.getHomeId(), Boolean.TRUE));
        event.params.put("hgw_homeid_hashed", Sha256Hasher.sha256Hex(mView.getHomeId()));
        event.params.put("suggestion_rule", isSuggested ? "yes" : "no");
        // The journey event is sent before the router opens the rule editor.
        analyticsLazy.get().trackPair("HGW", "HGW Time Rules Create New Rule Journey Started", event);
        mRouter.showRuleDetails(suggestion, mView.getHomeId(), mView.getHomeName(), mView.getRequestParams());
    }

    @Override
    public void setLoading(boolean loading) {
        // This is the same flag the stream consumers read to decide whether a PENDING status
        // triggers a refresh.
        this.loading = loading;
    }
}
