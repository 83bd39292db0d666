/*
 * Reacts to time rule creation statuses for the presenter's home. A LOADING followed by a PENDING,
 * or a SUCCESS that carries data, reloads the rule list. A SUCCESS also sends the create success
 * analytics event, filled from the matching rule in the presenter's held list and from the created
 * rule's detail. Errors other than IgnoreTransactionException reload the list with a false flag.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.homegatewayinterface.data.response.CreateTimeRuleResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleResponse;
import com.meldalio.oneapp.homegatewayinterface.error.IgnoreTransactionException;

import io.reactivex.functions.Consumer;

final class CreateStatusConsumer implements Consumer<StreamData<CreateTimeRuleResponse>> {

    private final TimeRulesPresenter presenter;

    public CreateStatusConsumer(TimeRulesPresenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(StreamData<CreateTimeRuleResponse> streamData) {

        switch (streamData.getStatus()) {

            case LOADING: {
                // Remembered so that only the first PENDING after it triggers a reload.
                presenter.loading = true;
                break;
            }
            case PENDING: {
                // Clearing the flag after the reload stops repeated PENDING statuses from
                // reloading again until another LOADING arrives.
                if (presenter.loading) {
                    presenter.mInteractor.loadTimeRules(presenter.mView.getHomeId(), true);
                    presenter.loading = false;
                }
                break;
            }
            case SUCCESS: {
                if (streamData.getData() != null) {
                    presenter.mInteractor.loadTimeRules(presenter.mView.getHomeId(), true);  //if new rule was created, refresh time rule list
                    TimeRuleResponse newRule = null;
                    // This searches the list the presenter got from its last showTimeRuleList, not
                    // the one the reload above will bring. The loop has no break, so the last rule
                    // whose id equals the created ruleId wins. With no match, the rule fields are
                    // left out of the event.
                    if (presenter.ruleListResponse.getCurrentRules() != null) {
                        for (TimeRuleResponse timeRuleResponse1 : presenter.ruleListResponse.getCurrentRules()) {
                            if (streamData.getData().getRuleId().equals(timeRuleResponse1.getId())) {
                                newRule = timeRuleResponse1;
                            }
                        }
                    }

                    TimeRuleDetailResponse responseBody = streamData.getData().getTimeRuleDetailResponse();

                    // Built from a copy of the view's request params, so the params added here
                    // stay out of the view's own map.
                    AnalyticsEvent event = AnalyticsEvent.create(presenter.getViewParams());
                    event.params.put("sid", CryptoSafe.encryptSafe(presenter.analyticsHelper, presenter.mView.getHomeName(), Boolean.TRUE));
                    event.params.put("sid_hash", Sha256Hasher.sha256Hex(presenter.mView.getHomeName()));
                    event.params.put("hgw_homeid", CryptoSafe.encryptSafe(presenter.analyticsHelper, presenter.mView.getHomeId(), Boolean.TRUE));
                    event.params.put("hgw_homeid_hashed", Sha256Hasher.sha256Hex(presenter.mView.getHomeId()));
                    if (newRule != null) {
                        event.params.put("time_rule_name", newRule.getName());
                        event.params.put("cnt_chosen_devices", String.valueOf(newRule.getDeviceCount()));
                        event.params.put("time_rule_type", DeviceIcons.getRuleType(newRule));
                        event.params.put("suggestion_rule", presenter.suggestionSelected ? "yes" : "no");
                        // all_devices_affected is always sent as "no".
                        event.params.put("all_devices_affected", "no");
                        event.params.put("daily_chosen_time_periods", DeviceIcons.formatDailyPeriods(newRule));
                    }
                    // chosen_periods is sent only when the response carries a rule detail.
                    if (responseBody != null) {
                        event.params.put("chosen_periods", DeviceIcons.formatPeriods(responseBody.getDays()));
                    }
                    presenter.analyticsLazy.get().trackPair("HGW", "HGW Time Rules Create New Rule Success Screen", event);
                }
                break;
            }
            case ERROR: {
                // IgnoreTransactionException errors cause no reload; other errors reload with
                // false instead of the true used elsewhere.
                if (!(streamData.getThrowable() instanceof IgnoreTransactionException)) {
                    //recover from error if possible
                    presenter.mInteractor.loadTimeRules(presenter.mView.getHomeId(), false);

                }
                break;
            }
        }

    }
}
