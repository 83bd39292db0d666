package app.ui;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.setting.api.model.BaseConsent;
import com.meldalio.oneapp.setting.api.model.Consent;
import com.meldalio.oneapp.setting.components.consents.view.BaseConsentFragment;

import com.meldalio.oneapp.homegateway.components.manageservice.components.consents.components.HgwOnboardingConsentItemView;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.List;

/**
 * Groups the interfaces that the consent presenter, view, listener and dialog view are coded
 * against. It holds no state.
 */
public final class ConsentContract {

    /**
     * BasePresenter5 passes only the list and scope to the service. OnboardingConsentPresenter
     * also forwards the third string as a screen name, which is compared with "Onboarding".
     */
    public interface ConsentPresenter extends BaseInteractor<ConsentView> {
        void loadConsents(List<Consent> list, String scope, String source);
    }

    public interface ConsentView extends PasscodeScreenView {
        void applyConsentChange(Consent consent, boolean enabled);

        void clearConsents();

        FormFactory getConfig();

        /**
         * The presenter applies these transformers to its save and load streams just before
         * subscribing, so they are read once per call.
         */
        TypeTransformer<List<BaseConsent>> getConsentSource();

        TypeTransformer<StreamData<List<TopUpModel>>> getStreamSource();

        String getTitle();

        /** The screen name the consent events are tracked under. */
        String getScreenName();

        /** Signs the customer out, after a consent the app can't work without was refused. */
        void logOut();

        /** Drops the answers not yet sent. */
        void discardChanges();

        /** Sends the answers. */
        void saveConsents();

        void hideLoading();

        /**
         * OnboardingLoadConsumer reads this after a save to decide whether an onboarding screen
         * refetches its consents.
         */
        boolean isEditable();

        boolean isLoading();

        boolean isSaveEnabled();

        @SuppressLint({"CheckResult"})
        void trackScreen();

        /**
         * Receives the list returned by a successful save. showConsents receives the list from the
         * load stream.
         */
        void showBaseConsents(List<BaseConsent> list);

        void showConsents(List<Consent> consents);

        void showEmpty();

        /**
         * Used for an ERROR status on the load stream. showSaveError is used for failed saves and
         * refetches.
         */
        void showLoadError(Throwable error);

        void showLoading();

        void showMessage(CharSequence message);

        void showNoConsents();

        void showProgress();

        void showSaveError(Throwable error);

        void updateConsentState(Consent consent, boolean enabled);
    }

    public interface ConsentListener extends NavigationRouter {
        void showEmpty();

        void updateConsent(Consent consent, boolean newState);

        void showMessage(CharSequence message);
    }

    public interface ConsentDialogView extends PresentableView<ConsentView> {
        void clearItems();

        FieldWidget createConsentRow(Consent consent, Boolean showDetails);

        void finish();

        /** Closes the activity that shows the consents. */
        void finishActivity();

        LinearLayout getContainer();

        BaseConsentFragment.Condition getFragmentCallback();

        String getDescriptionText();

        ActionButton getFooterView();

        NestedScrollView getScrollView();

        String getTitleText();

        ActionButton getToolbarView();

        void hideContent();

        void hideKeyboard();

        void hideProgress();

        void scrollToTop();

        void setCloseEnabled(boolean enabled);

        void setLoading(boolean loading);

        void setProgressVisible(boolean visible);

        void setSaveEnabled(boolean enabled);

        void showConsents(List<Consent> list);

        void showContent();

        void showDialog(BaseDialogFragment baseDialogFragment);

        void showEmptyState();

        void showError();

        void showGroup(Consent.ConsentGroup consentGroup);

        void showRetry();

        void showSaveButton();

        void updateFooter();
    }


    /**
     * The home gateway's consents as a sheet (ConsentFragment): one item a consent, accept all or
     * accept the selected ones.
     */
    public interface View extends PresentableView<Presenter> {
        java.util.HashMap<String, String> getAnalyticsData();

        String getProductId();

        String getHomeId();

        IManageableAsset getAsset();

        /** Adds the item with its links (toggleContainer) to the list; the child index is the item's. */
        void addConsentItem(HgwOnboardingConsentItemView view, android.view.ViewGroup toggleContainer);

        ConsentListResponse getConsentResponse();

        /** Closes the sheet once the answers are taken (through the screen under it, which loads what they changed). */
        void performNavigation();

        /** Asks before the action runs. */
        void showConfirmation(Runnable action);

        void setAcceptSelectedEnabled(boolean enabled);

        /** Whether the item at this index is checked otherwise than given. */
        boolean isItemCheckMismatch(int itemIndex, boolean checked);

        /** Labels the buttons and ends their loading. */
        void setupButtonLabels();
    }

    public interface Presenter extends PasscodeScreenView {
        /** Runs before each accept. */
        void onConsentAccepting();

        void acceptAll();

        void acceptSelected();
    }
}
