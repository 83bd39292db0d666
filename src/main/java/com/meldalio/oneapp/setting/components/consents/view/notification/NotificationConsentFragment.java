/*
 * Shows the notification consents passed in the fragment arguments as one checkbox row each, on
 * the second page of the consent settings pager. newInstance packs the list into the arguments,
 * and initPresenter unpacks it, injects the services and wraps the consents in a
 * ConsentSavePresenter inside a ConsentSettingsPresenter. Every checkbox change is handed to that
 * presenter, which must therefore be set before the first change.
 */
package com.meldalio.oneapp.setting.components.consents.view.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox;
import com.meldalio.oneapp.setting.api.model.Consent;
import com.meldalio.oneapp.setting.components.consents.view.BaseConsentFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.AuthScreenNavigator;
import app.ui.AuthSessionManager;
import app.ui.ComponentProvider;
import app.ui.ConsentRepository;
import app.ui.ConsentSavePresenter;
import app.ui.ConsentService;
import app.ui.ConsentSettingsPresenter;
import app.ui.FieldWidget;
import app.ui.R;
import app.ui.SettingComponentInjector;
import com.meldalio.oneapp.setting.components.consentsettings.ConsentSettingsRouter;
import com.meldalio.oneapp.setting.components.readmoredetailactivity.ReadMoreDetailActivity;

import javax.inject.Inject;
import app.ui.SettingResources.LayoutIds;
import app.ui.SettingResources.ViewIds;

/**
 * The notification consents of the consent settings: one checkbox each.
 */
public class NotificationConsentFragment extends BaseConsentFragment {

    /**
     * Key shared by newInstance and initPresenter; the value is a Consent array, and the cast on
     * reading must match it.
     */
    public static final String ARG_CONSENTS = "NotificationConsentFragment.Args.Consents";

    /**
     * The list is copied into a fresh array, so later edits to the caller's list do not change
     * this page; a null list throws here.
     */
    public static NotificationConsentFragment newInstance(List<Consent> consents) {
        NotificationConsentFragment fragment = new NotificationConsentFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_CONSENTS, consents.toArray(new Consent[0]));
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * These four injected fields are set by initPresenter's inject call and feed the presenters;
     * they stay null before it.
     */
    @Inject
    public ConsentService mConsentService;

    @Inject
    public ConsentRepository mConsentRepository;

    @Inject
    public AuthSessionManager mAuthSessionManager;

    @Inject
    public AuthScreenNavigator mAuthScreenNavigator;

    /** The page's presenter lists the consents of the arguments and saves the answers. */
    @Override
    protected void initPresenter() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
        // Without the arguments from newInstance, requireArguments throws here.
        Consent[] consents = (Consent[]) requireArguments().getSerializable(ARG_CONSENTS);
        // Arrays.asList only gives a fixed-size view of the array, so it is copied into an
        // ArrayList that can change size. Every service passed here is injected, which is why
        // injection runs first.
        setPresenter(new ConsentSettingsPresenter(this, new ConsentSettingsRouter(requireActivity()),
                new ConsentSavePresenter(mConsentService, mConsentRepository, mAuthSessionManager, new ArrayList<>(Arrays.asList(consents))),
                mAuthSessionManager, mAuthScreenNavigator, mLanguageService));
    }

    @Override
    protected CharSequence getTitle() {
        // Same string key as the pager's title for page 1.
        return mLanguageService.getTranslationString(R.string.notification_consents_title);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected Pair<FieldWidget, View> createCheckbox(Consent consent, Boolean showDetails) {
        // The row is inflated with no parent and left unattached for the caller to place; the XML
        // root's layout parameters are therefore not applied.
        View row = LayoutInflater.from(getViewContext()).inflate(LayoutIds.CONSENT_ITEM, null, false);
        AppCheckbox checkbox = row.findViewById(ViewIds.CHECKBOX);
        ((TextView) row.findViewById(ViewIds.TITLE_TEXT)).setText(consent.getName());
        ((TextView) row.findViewById(ViewIds.DESCRIPTION_TEXT)).setText(consent.getDescription());
        // showDetails must not be null, as it is unboxed; false makes the read-more button GONE,
        // taking no space and no taps.
        row.findViewById(ViewIds.DETAILS_BUTTON).setVisibility(showDetails ? View.VISIBLE : View.GONE);
        // The details activity gets the consent's url; the listener is attached even while the
        // button is hidden.
        row.findViewById(ViewIds.DETAILS_BUTTON).setOnClickListener(view -> startActivity(ReadMoreDetailActivity.createIntent(getViewContext(), consent.getUrl())));
        // The initial value is set before the listener is added, so the presenter is not told of
        // it as a change.
        checkbox.setChecked(consent.getValue());
        // Tapping the click area toggles the checkbox, and the toggle reaches the listener below
        // like a direct tap.
        row.findViewById(ViewIds.CLICK_AREA).setOnClickListener(view -> checkbox.toggle());
        // The presenter receives the consent and its new checked state on every flip.
        checkbox.addOnCheckedChangeListener((button, checked) -> mPresenter.applyConsentChange(consent, checked));
        // Returned as a raw Pair of checkbox then row, which is why the unchecked and rawtypes
        // warnings are suppressed.
        return new Pair(checkbox, row);
    }

    /**
     * A dialog of the consents (the log-out or accept-all question) over the page.
     */
    @Override
    public void showDialog(BaseDialogFragment dialog) {
        // Shown with a null tag in the parent fragment manager, so it cannot be found by tag
        // afterwards.
        dialog.show(getParentFragmentManager(), null);
    }

    @Override
    public void hideProgress() {
        // Hides only this page's progress indicator.
        setProgressVisible(false);
    }
}
