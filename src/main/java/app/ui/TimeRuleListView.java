/*
 * Shows a home's time rules in a vertical layout built in code, stacking a progress bar, an error
 * message, the rule rows and the suggestion rows in that order. The constructor injects the
 * services from the home gateway subcomponent and then builds the presenter through
 * TimesRulesPresenterFactory, which reads those injected fields. The presenter calls back through
 * the contract methods to fill rows, toggle progress and show errors or suggestions, and taps on a
 * rule or a suggestion go back to the presenter. The presenter's onCreate and onDestroy follow the
 * view's attach to and detach from a window.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meldalio.oneapp.homegateway.components.timerules.element.SuggestedTimeRuleView;
import com.meldalio.oneapp.homegateway.components.timerules.element.TimeRuleItemView;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream;
import com.meldalio.oneapp.homegatewayinterface.data.response.SuggestedTimeRule;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * The time rules of a home as a list (TimeRulesPresenter fills it): the rules under their header,
 * or, with none, the suggested rules to start from. The presenter lives while the view is
 * attached to a window.
 */
@SuppressLint("ViewConstructor")
public class TimeRuleListView extends LinearLayout implements TimeRuleListContract.HomeGatewayTimeRuleView {

    @Inject
    public Translator mLanguageService;

    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    public IHomeGatewayBuilder mBuilder;

    @Inject
    public IHomeGatewayV2Stream mHomeGatewayStream;

    @Inject
    public CryptoHelper mCryptoHelper;

    @Inject
    public Lazy<EventTracker> mAnalytics;

    /**
     * Fixed at construction and handed to the presenter through getHomeId, getHomeName and
     * getRequestParams.
     */
    private final String mHomeId;
    private final String mHomeName;
    private final HashMap<String, String> mRequestParams;
    private final ProgressBar mProgress;
    private final TextView mMessage;
    private final LinearLayout mItems;
    private final LinearLayout mSuggestions;
    /**
     * Held as the contract type but cast to BasePresenter3 for the lifecycle calls, so a presenter
     * of another type throws ClassCastException on attach.
     */
    private TimeRuleListContract.TimeRuleListView mPresenter;

    public TimeRuleListView(Context context, String homeId, String homeName, HashMap<String, String> requestParams) {
        super(context);
        setOrientation(VERTICAL);
        mHomeId = homeId;
        mHomeName = homeName;
        mRequestParams = requestParams;
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        mProgress = new ProgressBar(context);
        mMessage = new TextView(context);
        mMessage.setVisibility(GONE);
        mItems = new LinearLayout(context);
        mItems.setOrientation(VERTICAL);
        mSuggestions = new LinearLayout(context);
        mSuggestions.setOrientation(VERTICAL);
        // The order of these addView calls is the order on screen: progress, message, rules,
        // suggestions.
        addView(mProgress);
        addView(mMessage);
        addView(mItems);
        addView(mSuggestions);
        // Built last, after injection and the child views, because the factory reads the injected
        // fields; the presenter does not start until the view is attached.
        setPresenter(new TimesRulesPresenterFactory().create(this));
    }

    @Override
    protected void onAttachedToWindow() {
        // onCreate runs on every attach and onDestroy on every detach, so a view attached to a
        // window again starts its presenter again.
        super.onAttachedToWindow();
        ((BasePresenter3<?, ?, ?>) mPresenter).onCreate();
    }

    @Override
    protected void onDetachedFromWindow() {
        ((BasePresenter3<?, ?, ?>) mPresenter).onDestroy();
        super.onDetachedFromWindow();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(TimeRuleListContract.TimeRuleListView presenter) {
        mPresenter = presenter;
    }

    /**
     * Headers as text, rules as rows that open the rule.
     */
    @Override
    public void setItems(List<CardItem> items) {
        // The rule rows are rebuilt from scratch on each call, and an item whose data is neither a
        // rule item nor text adds no row.
        mItems.removeAllViews();
        for (CardItem item : items) {
            Object data = item.getData();
            if (data instanceof TimeRuleItemPresenter.TimeRuleItem) {
                TimeRuleItemView row = new TimeRuleItemView(getContext());
                row.bind(data);
                // The tap hands the rule item's response to the presenter's showRule.
                row.setOnClickListener(v -> mPresenter.showRule(((TimeRuleItemPresenter.TimeRuleItem) data).response));
                mItems.addView(row);
            } else if (data instanceof CharSequence) {
                TextView header = new TextView(getContext());
                header.setText((CharSequence) data);
                mItems.addView(header);
            }
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        mProgress.setVisibility(isRefreshing ? VISIBLE : GONE);
    }

    @Override
    public void setEmptyState(boolean isEmpty, boolean isFilterEnabled) {
        // On empty only the rule rows are hidden; the suggestions keep the visibility set by
        // showSuggestions or hideSuggestions.
        mItems.setVisibility(isEmpty ? GONE : VISIBLE);
    }

    @Override
    public void showError(String error) {
        mMessage.setText(error);
        mMessage.setVisibility(VISIBLE);
    }

    @Override
    public void setFilterEnabled(Boolean isEnabled) {
        // A null flag counts as false, so the suggestions are disabled unless the flag is true.
        mSuggestions.setEnabled(Boolean.TRUE.equals(isEnabled));
    }

    @Override
    public String getHomeId() {
        return mHomeId;
    }

    @Override
    public String getHomeName() {
        return mHomeName;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        return mRequestParams;
    }

    @Override
    public void showProgress() {
        mProgress.setVisibility(VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgress.setVisibility(GONE);
    }

    /**
     * A suggestion opens as a new rule with its name, level and periods.
     */
    @Override
    public void showSuggestions(List<SuggestedTimeRule> rules) {
        // The suggestion rows are rebuilt on each call and shown; hideSuggestions hides them again
        // without removing them.
        mSuggestions.removeAllViews();
        for (SuggestedTimeRule rule : rules) {
            SuggestedTimeRuleView row = new SuggestedTimeRuleView(getContext());
            row.bind(rule);
            // The new rule has null as its first and fourth constructor arguments and takes its
            // title, level and days from the suggestion.
            row.setOnClickListener(v -> mPresenter.showTimeRuleDetail(
                    new TimeRuleDetailResponse(null, rule.getTitle(), rule.getLevel(), null, rule.getDays())));
            mSuggestions.addView(row);
        }
        mSuggestions.setVisibility(VISIBLE);
    }

    @Override
    public void hideSuggestions() {
        mSuggestions.setVisibility(GONE);
    }

    /**
     * Builds the list's presenter with its loader and router from the injected parts.
     */
    private static final class TimesRulesPresenterFactory {
        /**
         * The loader is made first so the presenter can take it, and is attached to the presenter
         * afterwards, since each holds the other.
         */
        TimeRulesPresenter create(TimeRuleListView view) {
            TimeRuleListPresenterImpl loader = new TimeRuleListPresenterImpl(view.mHgwDataManager);
            TimeRulesPresenter presenter = new TimeRulesPresenter(view, loader, new TimeRuleRouter(view.getContext(), view.mBuilder),
                    view.mLanguageService, view.mHomeGatewayStream, view.mCryptoHelper, view.mAnalytics);
            loader.attachPresenter(presenter);
            return presenter;
        }
    }
}
