/*
 * Collects a time rule's name and sends the rule to the gateway data manager. newInstance packs
 * the rule, home id, session id and device map into the fragment's arguments. The view is built in
 * code, with the name field prefilled from the rule. Save trims the text and puts it on the rule
 * read from the arguments. It then creates or renames the rule, depending on whether the rule
 * carries an id, shows a note and closes the sheet.
 */
package com.meldalio.oneapp.homegateway.components.timerules.editname;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.UpdateType;

import java.util.HashMap;

import javax.inject.Inject;

import app.R;
import app.ui.BaseFragment2;
import app.ui.BuilderComponent;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.MessageQueue;

/**
 * The last step of a new time rule: its name. Save names the rule (devices and periods come from
 * the steps before) and creates it on the gateway; a saved rule (one with an id) is renamed there.
 */
public class EditTimeRuleNameFragment extends BaseFragment2<Object> {

    /**
     * Argument keys shared by newInstance and the reads below; the rule and the map are stored as
     * Serializable values.
     */
    private static final String ARG_RULE = "TIME_RULE";
    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_SESSION_ID = "SESSION_ID";
    private static final String ARG_DEVICES_MAP = "DEVICES_MAP";

    @Inject
    public BuilderComponent mBuilder;

    @Inject
    public MessageQueue mAlertManager;

    @Inject
    public IHgwDataManager mHgwDataManager;

    private EditText mName;
    private Button mSave;

    public static EditTimeRuleNameFragment newInstance(TimeRuleDetailResponse rule, String homeId, String sessionId,
                                                       HashMap<String, String> devicesMap) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_RULE, rule);
        args.putString(ARG_HOME_ID, homeId);
        args.putString(ARG_SESSION_ID, sessionId);
        args.putSerializable(ARG_DEVICES_MAP, devicesMap);
        EditTimeRuleNameFragment fragment = new EditTimeRuleNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the injected fields. This must happen before save runs, because save uses the data
     * manager and the message queue.
     */
    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Only the name is read from the rule here; the field starts empty when there is no rule
        // or the rule has no name.
        TimeRuleDetailResponse rule = (TimeRuleDetailResponse) requireArguments().getSerializable(ARG_RULE);
        mName = new EditText(inflater.getContext());
        mName.setSingleLine();
        mName.setHint(mLanguageService.getTranslationString(R.string.hgw_time_rule_name_hint));
        if (rule != null && rule.getName() != null) {
            mName.setText(rule.getName());
        }
        mSave = new Button(inflater.getContext());
        mSave.setText(mLanguageService.getTranslationString(R.string.save_label));
        mSave.setOnClickListener(v -> save());
        root.addView(mName);
        root.addView(mSave);
        return root;
    }

    /**
     * A blank name is not saved.
     */
    private void save() {
        // Trimmed so surrounding spaces are not saved: "  Bedtime " is saved as "Bedtime", while "
        // " trims to nothing and gets the error instead.
        String name = mName.getText().toString().trim();
        if (name.isEmpty()) {
            mName.setError(mLanguageService.getTranslationString(R.string.hgw_time_rule_name_empty));
            return;
        }
        // The rule is read from the arguments again at each save rather than kept from
        // onCreateView.
        TimeRuleDetailResponse rule = (TimeRuleDetailResponse) requireArguments().getSerializable(ARG_RULE);
        // Without a rule argument, a fresh rule object is made to carry the name.
        if (rule == null) {
            rule = new TimeRuleDetailResponse((java.util.List) null);
        }
        rule.setName(name);
        // A rule with no id is created, while one with an id gets a name-only update through
        // UpdateType.NAME. In both cases the note is shown right after the call, without looking
        // at any result of the call first.
        if (rule.getId() == null) {
            mHgwDataManager.createTimeRule(rule, requireArguments().getString(ARG_HOME_ID));
            mAlertManager.show(mLanguageService.getTranslationString(R.string.hgw_time_rule_created));
        } else {
            mHgwDataManager.updateTimeRule(rule, requireArguments().getString(ARG_HOME_ID), UpdateType.NAME);
            mAlertManager.show(mLanguageService.getTranslationString(R.string.hgw_time_rule_renamed));
        }
        // the whole sheet closes, with any devices and periods steps under the name
        mFragmentCallback.dismissBottomSheet();
    }
}
