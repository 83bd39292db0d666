/*
 * Dialog that shows notification consents as checkbox rows. initPresenter injects dependencies and
 * hands the consent groups from the fragment arguments to the settings builder. createCheckbox
 * builds the row for one consent, and that row's checkbox reports each change through
 * NotificationCheckedListener to the inherited consent view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ui.SettingResources.LayoutIds;
import app.ui.SettingResources.Strings;
import app.ui.SettingResources.ViewIds;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox;
import com.meldalio.oneapp.setting.api.model.Consent;
import com.meldalio.oneapp.setting.api.model.ConsentGroup;
import com.meldalio.oneapp.setting.components.consents.view.BaseConsentDialogFragment;

import java.util.Arrays;

public final class NotificationConsentDialogFragment extends BaseConsentDialogFragment {
    @Override
    public final void finish() {
        // With no attached activity there is nothing to close, so the call does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void initPresenter() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
        ((SettingsConfig) this.mSettingBuilder).setup(this, Arrays.asList((ConsentGroup[]) getArguments().getSerializable("PARAM_NOTIFICATION_CONSENTS")));
    }

    @Override
    public final CharSequence getTitle() {
        return this.mLanguageService.getTranslationString(Strings.TITLE);
    }

    @Override
    public final CharSequence getDescription() {
        return this.mLanguageService.getTranslationString(Strings.DESCRIPTION);
    }

    @Override
    public final String getConsentType() {
        return "notification";
    }

    @Override
    public final ConsentCategory getCategory() {
        return ConsentCategory.PUSH_NOTIFICATION;
    }

    @Override
    public final boolean isSimplifiedMode() {
        // Onboarding mode is on only when IS_ONBOARDING is true in the arguments, and the
        // arguments must be present.
        return getArguments().getBoolean("IS_ONBOARDING", false);
    }

    @Override
    public final Pair<FieldWidget, View> createCheckbox(Consent consent, Boolean showDetails) {
        // The row is inflated without a parent and is not attached here; it is returned for the
        // caller to place.
        View inflate = LayoutInflater.from(getViewContext()).inflate(LayoutIds.CONSENT_ITEM, null, false);
        AppCheckbox appCheckbox = (AppCheckbox) inflate.findViewById(ViewIds.CHECKBOX);
        TextView textView = (TextView) inflate.findViewById(ViewIds.TITLE_TEXT);
        TextView textView2 = (TextView) inflate.findViewById(ViewIds.DESCRIPTION_TEXT);
        View findViewById = inflate.findViewById(ViewIds.CLICK_AREA);
        // The details button is shown only when showDetails is true, and a null flag fails on
        // unboxing.
        inflate.findViewById(ViewIds.DETAILS_BUTTON).setVisibility(showDetails.booleanValue() ? View.VISIBLE : View.GONE);
        appCheckbox.setChecked(consent.getValue());
        // The initial state is applied before this row's listener is registered.
        appCheckbox.checkedListeners.add(new NotificationCheckedListener(this, consent));
        textView.setText(consent.getName());
        textView2.setText(consent.getDescription());
        // A tap anywhere in the click area goes to a listener that holds this row's checkbox.
        findViewById.setOnClickListener(new CheckboxClickListener(appCheckbox));
        // The checkbox is returned as the field widget, paired with the whole row view.
        return new Pair(appCheckbox, inflate);
    }

    // Reaches the inherited consent view on behalf of the checkbox listener.
    static void onConsentChecked(NotificationConsentDialogFragment fragment, Consent consent, boolean checked) {
        fragment.consentView.updateConsent(consent, checked);
    }

    static void toggleCheckbox(AppCheckbox checkbox) {
        checkbox.toggleChecked();
    }
}
