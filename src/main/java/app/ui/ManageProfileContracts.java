/*
 * Interfaces for the manage-profile screen: a navigator that opens fragments and dialogs by key, a
 * save listener implemented by ManageProfileSavePresenter, the ProfilePresenter callbacks that
 * presenter reports to, and the view it renders fields into.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.profile.Profile;

import java.util.List;

import org.joda.time.DateTime;

public final class ManageProfileContracts {
    public interface ProfileNavigator extends NavigationRouter {
        BaseFragment2 openFragment(String key);

        BaseFragment2 openFragmentWithBackStack(String key, boolean addToBackStack);

        BaseFragment2 openDialog(String key);
    }

    public interface ProfileSaveListener extends BaseInteractor<ProfilePresenter> {
        /**
         * In ManageProfileSavePresenter a null argument leaves that profile field unset, and
         * profileId only selects the profile to update.
         */
        void saveProfile(String profileId, String givenName, String familyName, String userName, String birthDate, Gender gender, String mobilePhoneNumber, String fixedPhoneNumber, String email);
    }

    public interface ProfilePresenter extends PasscodeScreenView {
        /**
         * ManageProfileSavePresenter casts this to a SingleTransformer of Boolean, so the returned
         * object must be one or saving throws ClassCastException.
         */
        TypeTransformer<Boolean> observeSaveResult();

        void onRefreshFailed();

        void showProfile(Profile profile);

        /**
         * Cast to an ObservableTransformer over StreamData of Profile in
         * ManageProfileSavePresenter.init, so it must implement that type.
         */
        TypeTransformer<StreamData<Profile>> profileStream();

        void onProfileSaved(boolean saved, Profile profile);

        boolean isLoading();
    }

    public interface ProfileView extends PresentableView<ProfilePresenter> {
        void finish();

        void openFullBottomSheetFragment(BaseFragment2<?> fragment);

        Boolean isEditable();

        ActionButton getSaveButton();

        FormElement<DateTime> addDateField(boolean enabled, CharSequence label, DateTime date, int position);

        void updateField(FormElement field, boolean enabled, String value);

        Boolean isEmailEditable();

        void addClickableItem(boolean enabled, CharSequence label, View.OnClickListener listener, int position);

        FormElement<Object> addSpinnerField(boolean enabled, CharSequence label, List<Pair<?, String>> options, int position, CharSequence primaryText, CharSequence secondaryText, boolean flag, int order);

        void showErrorMessage(int code, CharSequence message);

        void showLoading();

        void hideLoading();

        void showMessage(CharSequence message);

        String getScreenTitle();

        CharacteristicValue2 addValueField(boolean enabled, CharSequence label, CharSequence value, String key, boolean flag, int position);

        void showInfo(String info);
    }
}
