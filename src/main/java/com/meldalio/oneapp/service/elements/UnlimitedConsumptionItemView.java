/*
 * A row with a translated title and a switch that turns unlimited consumption on or off. The
 * constructor binds the views, injects the services and sets the switch's first state: the stored
 * unlimited state if the use case has one, otherwise the CMS default. Each later change of the
 * switch reaches the UnlimitedSwitchListener passed in.
 */
package com.meldalio.oneapp.service.elements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppSwitch;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;

import app.ui.CallListUseCase;
import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.ResourceIds10;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

/**
 * The only constructor takes a listener, so this view is created in code and not inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
public class UnlimitedConsumptionItemView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener {

    private final UnlimitedSwitchListener mListener;
    @Injected
    public CallListUseCase mServiceDataManager;
    @Injected
    public Translator mLanguageService;
    @Injected
    public IServiceCmsSettingsProvider mServiceCmsSettings;
    @BindView(ResourceIds10.ViewIds.name_text)
    TextView mNameText;
    @BindView(ResourceIds10.ViewIds.active_switch)
    AppSwitch mActiveSwitch;
    @BindView(ResourceIds10.ViewIds.bottom_line)
    public View mBottomLine;

    public UnlimitedConsumptionItemView(Context context, UnlimitedSwitchListener listener) {
        super(context);
        ButterKnife.bind(inflate(context, ResourceIds10.LayoutIds.item_switch_option, this));
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).bind(this);
        // Assigned before the switch listener is attached, because the setChecked that sets the
        // first state below can already call onCheckedChanged, which uses mListener.
        mListener = listener;
        mNameText.setText(mLanguageService.getTranslationString(ResourceIds10.StringIds.unlimited_consumption_title));
        mActiveSwitch.setOnCheckedChangeListener(this);
        // Example: with no stored state and a CMS default of on, the switch starts checked; once a
        // state is stored, isUnlimitedConsumptionActive decides instead.
        boolean isSwitchDefaultOn;
        if (!mServiceDataManager.hasUnlimitedConsumptionState()) {
            isSwitchDefaultOn = mServiceCmsSettings.getServiceSettings().isUnlimitedSwitchDefaultOn();
            mActiveSwitch.setChecked(isSwitchDefaultOn);
        } else {
            isSwitchDefaultOn = mServiceDataManager.isUnlimitedConsumptionActive();
            mActiveSwitch.setChecked(isSwitchDefaultOn);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Writes back the value the switch has just reported, then passes it to the listener.
        mActiveSwitch.setChecked(checked);
        mListener.onUnlimitedSwitchChanged(checked);
    }

    public interface UnlimitedSwitchListener {
        void onUnlimitedSwitchChanged(boolean isActivation);
    }
}
