/*
 * Contract for getting to the settings and consent screens. Most destinations come in two forms,
 * an Intent getter and an Async getter returning an ActionResult, and the create methods return
 * ready-made fragments, dialogs and views that callers host themselves.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.List;

public interface SettingsNavigator {

    Intent getSettingsIntent(Context context);

    Intent getProfileStatusIntent(Context context);

    /**
     * The Async getters return an ActionResult instead of an Intent, so what the caller does with
     * the destination depends on that type.
     */
    ActionResult getSettingsAndProfileAsync(Context context);

    Intent getReadMoreIntent(Context context);

    ActionResult getReadMoreDetailAsync(Context context, String url);

    Intent getLanguageIntent(Context context);

    Intent getLanguageChangeIntent(Context context);

    Intent getServiceBillingIntent(Context context);

    ActionResult getServiceListAsync(Context context);

    Intent getThemeIntent(Context context);

    ActionResult getThemeAsync(Context context);

    /**
     * The readOnly flag is passed straight to the created item for the given consent response.
     */
    BaseFragment2<?> createConsentItem(ConsentResponse response, boolean readOnly);

    /**
     * Both dialog factories take the consent list and an onboarding flag, so the same dialog can
     * be created for onboarding and for settings.
     */
    BaseDialogFragment createNotificationConsentFragment(List<TopUpModel> list, boolean onboarding);

    BaseDialogFragment createPrivacyConsentFragment(List<TopUpModel> list, boolean onboarding);

    /**
     * Unlike the dialog factories, the summary takes a scope string and two flags rather than a
     * consent list.
     */
    ConsentSummaryView createConsentSummary(String scope, boolean onboarding, boolean privacyConsent);

    ActionResult getPrivacyConsentAsync(Context context);

    Intent getPrivacyConsentIntent(Context context);

    ActionResult getLegalDocumentsAsync(Context context);

    ActionResult getInternalToolAsync(Context context);

    ActionResult getSimplifiedConsentAsync(Context context);

    Intent getConsentSettingsIntent(Context context);

    Intent getHgwDetailIntent(Context context);

    /**
     * Takes the product mapping and the asset so the intent can carry both to the destination
     * screen.
     */
    Intent getHgwItemIntent(Context context, HgwProductMapping hgwProductMapping, IManageableAsset iManageableAsset);

    /**
     * The urls and titles lists are handed over as two separate lists.
     */
    ViewGroup createSettingsCardView(Context context, List<String> urls, List<String> titles);

    ActionResult getHgwMultipleUrlAsync(Context context, String url);

    Intent getTvPinResetIntent(Context context);
}
