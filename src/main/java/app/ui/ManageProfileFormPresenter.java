/*
 * Presents the customer's profile as an editable form and sends the user's edits. onCreate builds
 * the gender choices and the save click, then asks the interactor to load. Each showProfile either
 * builds the fields once or refreshes the existing ones. save compares the fields with the held
 * profile and passes only the differences. The loading flag blocks saving while a load or save is
 * pending.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.profile.Profile;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * The profile screen's presenter: it lays the profile out as form fields (name, user name, birth
 * date, gender, phone numbers, e-mail) and, on save, hands the interactor only the fields that
 * changed. The user name and mobile number identify the customer, so they stay read-only; the
 * account's password is changed on a sheet of its own.
 */
public final class ManageProfileFormPresenter
        extends BasePresenter3<ManageProfileContracts.ProfileView, ManageProfileContracts.ProfileNavigator, ManageProfileContracts.ProfileSaveListener>
        implements ManageProfileContracts.ProfilePresenter {

    private final Translator translator;

    /**
     * The last profile shown; save compares the fields against it, and the change-password row
     * reads its id when clicked.
     */
    private Profile profile;
    /**
     * True from a load or save request until its answer arrives; save does nothing meanwhile, and
     * isLoading reports it.
     */
    private boolean loading;

    private CharacteristicValue2 givenNameField;
    private CharacteristicValue2 familyNameField;
    private CharacteristicValue2 userNameField;
    private FormElement<DateTime> birthDateField;
    private FormElement<Object> genderField;
    private CharacteristicValue2 mobilePhoneField;
    private CharacteristicValue2 fixedPhoneField;
    private CharacteristicValue2 emailField;
    /**
     * Each gender with its translated label, in spinner order, so a position found by genderIndex
     * is also the spinner's index.
     */
    private final List<Pair<Gender, String>> genderOptions = new ArrayList<>();

    public ManageProfileFormPresenter(ManageProfileContracts.ProfileView view, ManageProfileContracts.ProfileNavigator router,
            ManageProfileContracts.ProfileSaveListener interactor, Translator translator) {
        super(view, router, interactor);
        this.translator = translator;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        genderOptions.add(new Pair<>(Gender.MALE, translator.getTranslationString(R.string.manage_profile_gender_male)));
        genderOptions.add(new Pair<>(Gender.FEMALE, translator.getTranslationString(R.string.manage_profile_gender_female)));
        mView.getSaveButton().setOnClickListener(view -> save());
        // Until the first profile arrives, save is blocked and the view shows its loading state.
        loading = true;
        mView.showLoading();
        mInteractor.init();
    }

    /**
     * The profile is being loaded (again): the form waits for it.
     */
    @Override
    public void onRefreshFailed() {
        loading = true;
        mView.showLoading();
    }

    @Override
    public void showProfile(Profile profile) {
        this.profile = profile;
        loading = false;
        mView.hideLoading();
        boolean editable = Boolean.TRUE.equals(mView.isEditable());
        // Only the first profile builds the fields; later ones refresh just the names, fixed phone
        // and e-mail in place.
        if (givenNameField == null) {
            addFields(profile, editable);
        } else {
            mView.updateField(givenNameField, editable, profile.getFirstName());
            mView.updateField(familyNameField, editable, profile.getLastName());
            mView.updateField(fixedPhoneField, editable, profile.getFixedPhoneNumber());
            mView.updateField(emailField, editable && Boolean.TRUE.equals(mView.isEmailEditable()), profile.getEmail());
        }
        mView.getSaveButton().setEnabled(false);
    }

    private void addFields(Profile profile, boolean editable) {
        int position = 0;
        // Each add takes the next position, so the fields appear in this order with the password
        // row last.
        givenNameField = mView.addValueField(editable, label(R.string.manage_profile_given_name), profile.getFirstName(), "givenName", true, position++);
        familyNameField = mView.addValueField(editable, label(R.string.manage_profile_family_name), profile.getLastName(), "familyName", true, position++);
        userNameField = mView.addValueField(false, label(R.string.manage_profile_user_name), profile.getUserName(), "userName", false, position++);
        // An absent or empty birth date gives the picker no value.
        DateTime birthDate = profile.getBirthDate() == null || profile.getBirthDate().isEmpty() ? null : new DateTime(profile.getBirthDate());
        birthDateField = mView.addDateField(editable, label(R.string.manage_profile_birth_date), birthDate, position++);
        List<Pair<?, String>> options = new ArrayList<>(genderOptions);
        // genderIndex gives -1 when the profile's gender matches no option.
        genderField = mView.addSpinnerField(editable, label(R.string.manage_profile_gender), options, genderIndex(profile.getGender()),
                label(R.string.manage_profile_gender), null, false, position++);
        mobilePhoneField = mView.addValueField(false, label(R.string.manage_profile_mobile_phone), profile.getMobilePhoneNumber(), "mobilePhoneNumber", false, position++);
        fixedPhoneField = mView.addValueField(editable, label(R.string.manage_profile_fixed_phone), profile.getFixedPhoneNumber(), "fixedPhoneNumber", false, position++);
        emailField = mView.addValueField(editable && Boolean.TRUE.equals(mView.isEmailEditable()), label(R.string.manage_profile_email),
                profile.getEmail(), "email", false, position++);
        // The click reads this.profile, so after a reload it opens the sheet for the latest
        // profile's id.
        mView.addClickableItem(true, label(R.string.manage_profile_change_password),
                view -> mView.openFullBottomSheetFragment(mRouter.openFragment(this.profile.getId())), position);
    }

    private int genderIndex(Gender gender) {
        for (int i = 0; i < genderOptions.size(); i++) {
            if (genderOptions.get(i).first == gender) {
                return i;
            }
        }
        return -1;
    }

    private CharSequence label(int resourceId) {
        return translator.getTranslationString(resourceId);
    }

    /**
     * Sends the changed fields; a field left as it was goes as null, so the update leaves it out.
     */
    private void save() {
        // Nothing is sent before a profile is shown, while a request is pending, or when either
        // name field fails its validate(true) check.
        if (profile == null || loading || !givenNameField.validate(true) || !familyNameField.validate(true)) {
            return;
        }
        String givenName = changed(givenNameField.getValue(), profile.getFirstName());
        String familyName = changed(familyNameField.getValue(), profile.getLastName());
        String fixedPhone = changed(fixedPhoneField.getValue(), profile.getFixedPhoneNumber());
        String email = changed(emailField.getValue(), profile.getEmail());
        // The birth date goes as the DateTime's string, or as an empty string when the picker
        // holds none, unless the check below finds it unchanged.
        DateTime date = birthDateField.getValue();
        String birthDate = date == null ? "" : date.toString();
        // With a stored 1990-05-01, picking that day again sends null, another day sends the new
        // date, and an empty picker sends an empty string.
        boolean noOldDate = profile.getBirthDate() == null || profile.getBirthDate().isEmpty();
        // Without a birth date the picker shows none but holds today, so today counts as left empty.
        if (noOldDate ? date == null || date.toLocalDate().equals(DateTime.now().toLocalDate()) : date != null && date.toLocalDate().equals(new DateTime(profile.getBirthDate()).toLocalDate())) {
            birthDate = null;
        }
        Gender gender = null;
        Object selected = genderField.getValue();
        // The spinner's value is matched by its label; gender stays null when the selection equals
        // the profile's gender or matches no label.
        for (Pair<Gender, String> option : genderOptions) {
            if (option.second.equals(selected) && option.first != profile.getGender()) {
                gender = option.first;
            }
        }
        // Set before the request so a second tap on save is ignored until onProfileSaved clears
        // it.
        loading = true;
        mView.getSaveButton().setProgress(1);
        mInteractor.saveProfile(profile.getId(), givenName, familyName, null, birthDate, gender, null, fixedPhone, email);
    }

    /**
     * An unchanged or null value becomes null, and a missing old value counts as empty:
     * changed("", null) gives null, while changed("Ann", null) gives "Ann".
     */
    private static String changed(String value, String old) {
        if (value == null || value.equals(old == null ? "" : old)) {
            return null;
        }
        return value;
    }

    @Override
    public void onProfileSaved(boolean saved, Profile changes) {
        loading = false;
        mView.getSaveButton().setProgress(0);
        if (saved) {
            mView.getSaveButton().setEnabled(false);
            mView.showMessage(translator.getTranslationString(R.string.manage_profile_saved));
            // The button is disabled again because the form now matches what was saved; refresh
            // asks the interactor for the stored profile.
            mInteractor.refresh();
        } else {
            mView.showErrorMessage(0, translator.getTranslationString(R.string.manage_profile_save_failed));
        }
    }

    @Override
    public TypeTransformer<Boolean> observeSaveResult() {
        return NetworkErrorComposerFactory.compose(mView.getViewContext(), null, Schedulers.io(), null, false);
    }

    @Override
    public TypeTransformer<StreamData<Profile>> profileStream() {
        // Unlike the save result, the profile stream passes an ActionBehaviour naming the
        // host-closing action to the composer.
        return NetworkErrorComposerFactory.compose(mView.getViewContext(), null, Schedulers.io(), new ActionBehaviour("Action.CloseHost"), false);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }
}
