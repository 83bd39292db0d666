/*
 * Builds a vertical sheet in code for one time rule: an item view bound to the rule, then a day
 * row for each of its days, then a button labelled with the rule's name. Tapping the button starts
 * the rule's detail activity with the home id, the rule's id and the analytics data, then finishes
 * this screen. The rule, home id and analytics come from the arguments bundle that newInstance
 * fills.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegateway.components.timerules.element.TimeRuleItemView;
import com.meldalio.oneapp.homegateway.components.widget.DailyTimeItemView;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.Days;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleResponse;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * One time rule of the home as a sheet: the rule, each of its days, and the way into its details.
 */
public class TimeRuleItemFragment extends BaseFragment2<Object> {

    private static final String ARG_RULE = "TIME_RULE";
    private static final String ARG_HOME_ID = "HOME_ID";
    /**
     * The analytics map is stored as a Serializable and cast back to HashMap when the button is
     * tapped.
     */
    private static final String ARG_ANALYTICS = "ANALYTICS_DATA";

    @Inject
    public IHomeGatewayBuilder mBuilder;

    public static TimeRuleItemFragment newInstance(TimeRuleResponse rule, String homeId, HashMap<String, String> analyticsData) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_RULE, rule);
        args.putString(ARG_HOME_ID, homeId);
        args.putSerializable(ARG_ANALYTICS, analyticsData);
        TimeRuleItemFragment fragment = new TimeRuleItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        TimeRuleResponse rule = (TimeRuleResponse) args.getSerializable(ARG_RULE);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TimeRuleItemView item = new TimeRuleItemView(inflater.getContext());
        item.bind(rule);
        root.addView(item);
        // A rule whose days are null gets no day rows, but the item view and the button are still
        // added.
        if (rule.getDays() != null) {
            for (Days day : rule.getDays()) {
                DailyTimeItemView row = new DailyTimeItemView(inflater.getContext());
                row.bind(day);
                root.addView(row);
            }
        }
        Button open = new Button(inflater.getContext());
        open.setText(rule.getName());
        open.setOnClickListener(v -> {
            // Home id and analytics are read from the bundle at tap time, not when the view is
            // built. The null and false arguments go to the builder as they stand.
            startActivity(mBuilder.provideTimeRuleDetailActivityIntent(getContext(), args.getString(ARG_HOME_ID), rule.getId(), null,
                    (HashMap<String, String>) args.getSerializable(ARG_ANALYTICS), false));
            // finish comes after startActivity, so this screen closes once the detail screen has
            // been asked to open.
            finish();
        });
        root.addView(open);
        return root;
    }
}
