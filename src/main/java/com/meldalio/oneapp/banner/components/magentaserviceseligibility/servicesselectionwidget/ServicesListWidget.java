/*
 * Builds a translated header and a radio group with one button per service in the given list, each
 * showing its label (or its business process when the label is null), tagged with its service id
 * and enabled only when its status is QUALIFIED. Callers read the choice through
 * getSelectedServiceId or getSelectedText, and the presenter built in the constructor toggles the
 * group with showProgress and refreshView.
 */
package com.meldalio.oneapp.banner.components.magentaserviceseligibility.servicesselectionwidget;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceEligibility;

import java.util.ArrayList;
import java.util.List;

import app.ui.BannerComponent;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.Injected;
import app.ui.MagentaUpgradeRequest;
import app.ui.OfferDetailsView;
import app.ui.R;
import app.ui.ServicesSelectionContracts;
import app.ui.ServicesSelectionNavigator;
import app.ui.ServicesSelectionPresenter;
import app.ui.ServicesWidget;
import app.ui.Translator;

/**
 * The services that can join a Magenta upgrade, one to choose; the chosen one goes with the upgrade's
 * campaign action.
 */
public class ServicesListWidget extends ServicesWidget implements ServicesSelectionContracts.ServicesSelectionViewState {

    @Injected
    public DefaultBannerBuilder mBannerBuilder;
    @Injected
    public Translator mLanguageService;

    private final MagentaUpgradeRequest upgradeRequest;
    private final RadioGroup mServices;
    private ServicesSelectionContracts.ServicesSelectionViewContract mPresenter;

    public ServicesListWidget(Context context, MagentaUpgradeRequest upgradeRequest) {
        // With no services given, only the header and an empty group are shown, so nothing can be
        // chosen and both getters return null.
        this(context, upgradeRequest, new ArrayList<>());
    }

    public ServicesListWidget(Context context, MagentaUpgradeRequest upgradeRequest,
                              List<ServiceEligibility> selectedServices) {
        super(context);
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        this.upgradeRequest = upgradeRequest;
        TextView header = new TextView(context);
        header.setText(mLanguageService.getTranslationString(R.string.plans_upgrade_available_header));
        addView(header);
        mServices = new RadioGroup(context);
        for (ServiceEligibility service : selectedServices) {
            RadioButton item = new RadioButton(context);
            // A service without a label shows its business process as text; String.valueOf turns a
            // null business process into the text "null".
            item.setText(service.getLabel() != null ? service.getLabel() : String.valueOf(service.getBusinessProcess()));
            // The tag carries the id that getSelectedServiceId returns; the shown text is only for
            // display.
            item.setTag(service.getServiceId());
            item.setEnabled(service.getStatus() == com.meldalio.oneapp.serviceinterface.data.entities.profile
                    .IMagentaUpgrade.ServiceEligibility.QUALIFIED);
            mServices.addView(item);
        }
        addView(mServices);
        // The presenter wraps this view, a selection presenter made from the builder's navigation
        // provider and tile repository, and a navigator built with the same builder.
        setPresenter(new OfferDetailsView(this, new ServicesSelectionPresenter(mBannerBuilder.navigationProvider,
                mBannerBuilder.tileRepository), new ServicesSelectionNavigator(context, mBannerBuilder)));
    }

    public MagentaUpgradeRequest getUpgradeRequest() {
        return upgradeRequest;
    }

    /** The chosen service, or null while none is chosen. */
    @Override
    public String getSelectedText() {
        // With nothing checked the group reports -1, for which findViewById returns null;
        // RadioGroup gives each added button a generated id, so a checked one is found.
        RadioButton checked = findViewById(mServices.getCheckedRadioButtonId());
        return checked == null ? null : checked.getText().toString();
    }

    /** The id of the chosen service, or null while none is chosen. */
    public String getSelectedServiceId() {
        RadioButton checked = findViewById(mServices.getCheckedRadioButtonId());
        return checked == null ? null : (String) checked.getTag();
    }

    @Override
    public void showProgress() {
        // Only the group's own enabled flag changes; the per-service flags set in the constructor
        // stay as they are, so refreshView does not enable services that weren't QUALIFIED.
        mServices.setEnabled(false);
    }

    @Override
    public void refreshView() {
        mServices.setEnabled(true);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(ServicesSelectionContracts.ServicesSelectionViewContract presenter) {
        mPresenter = presenter;
    }
}
