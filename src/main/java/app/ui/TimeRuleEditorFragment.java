/*
 * Builds a vertical sheet in code that shows a saved time rule's name and two buttons: one opens
 * the rule's periods step and the other its devices step, each as a full bottom sheet. newInstance
 * stores the rule, home id, session id and devices map in the arguments bundle. onCreateView reads
 * them back and hands them to the builder when a button is tapped. The builder field is filled by
 * initPresenter from the home gateway subcomponent.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * The edits of a saved time rule as a sheet: its periods or its devices, each in its own step.
 */
public class TimeRuleEditorFragment extends BaseFragment2<Object> {

    /**
     * newInstance writes and onCreateView reads under these keys, so a key renamed at one end no
     * longer finds its value at the other.
     */
    private static final String ARG_RULE = "TIME_RULE";
    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_SESSION_ID = "SESSION_ID";
    private static final String ARG_DEVICES_MAP = "DEVICES_MAP";

    @Inject
    public IHomeGatewayBuilder mBuilder;

    public static TimeRuleEditorFragment newInstance(TimeRuleDetailResponse rule, String homeId, String sessionId,
                                                     HashMap<String, String> devicesMap) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_RULE, rule);
        args.putString(ARG_HOME_ID, homeId);
        args.putString(ARG_SESSION_ID, sessionId);
        // The map goes in as a Serializable, which is why onCreateView casts it back to HashMap
        // unchecked.
        args.putSerializable(ARG_DEVICES_MAP, devicesMap);
        TimeRuleEditorFragment fragment = new TimeRuleEditorFragment();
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
        TimeRuleDetailResponse rule = (TimeRuleDetailResponse) args.getSerializable(ARG_RULE);
        String homeId = args.getString(ARG_HOME_ID);
        String sessionId = args.getString(ARG_SESSION_ID);
        HashMap<String, String> devicesMap = (HashMap<String, String>) args.getSerializable(ARG_DEVICES_MAP);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(inflater.getContext());
        name.setText(rule.getName());
        root.addView(name);
        Button periods = new Button(inflater.getContext());
        periods.setText(mLanguageService.getTranslationString(R.string.hgw_edit_periods));
        // The step fragment is built at tap time from the values read when the view was created,
        // so every tap makes a new fragment.
        periods.setOnClickListener(v -> openStep(mBuilder.provideTimePeriodFragment(getContext(), rule, homeId, sessionId, devicesMap)));
        root.addView(periods);
        Button devices = new Button(inflater.getContext());
        devices.setText(mLanguageService.getTranslationString(R.string.hgw_edit_devices));
        // The devices step gets false and null as its last two builder arguments, the same pair
        // the detail router passes.
        devices.setOnClickListener(v -> openStep(mBuilder.provideEditDeviceFragment(getContext(), rule, homeId, sessionId, devicesMap,
                false, null)));
        root.addView(devices);
        return root;
    }

    /**
     * A step opens only while the fragment callback is set; with no callback the tap does nothing.
     */
    private void openStep(BaseFragment2<?> step) {
        if (mFragmentCallback != null) {
            mFragmentCallback.openFullBottomSheetFragment(step);
        }
    }
}
