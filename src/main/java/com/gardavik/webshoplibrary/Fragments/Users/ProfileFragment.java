/*
 * Loads the logged-in customer through ProfileService.getLoggedUser into a header and five
 * editable fields, saves the edited fields with changeProfile, and logs out with logout.
 * setupFragmentView binds the views and wires the save button and the orders, password and logout
 * links. Only then does it start the first load, so every view exists before a response fills it.
 * A successful save reloads the user so the header shows the saved name. A successful logout
 * clears the back stack and puts LoginFragment in the tab.
 */
package com.gardavik.webshoplibrary.Fragments.Users;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gardavik.webshoplibrary.Analytics.TrackerHelper;
import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.ErrorHandling.ErrorHandling;
import com.gardavik.webshoplibrary.Fragments.BaseFragment;
import com.gardavik.webshoplibrary.Fragments.Orders.OrdersFragment;
import com.gardavik.webshoplibrary.Models.Input.ChangeProfileInput;
import com.gardavik.webshoplibrary.Models.Input.LogoutInput;
import com.gardavik.webshoplibrary.Models.LoggedUser;
import com.gardavik.webshoplibrary.R;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.ProfileService;
import com.gardavik.webshoplibrary.Utilities.Buttons.ValidationButton;
import com.gardavik.webshoplibrary.Utilities.EditText.ValidateTextView;
import com.gardavik.webshoplibrary.Utilities.Util;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * The logged-in customer: the details loaded from the shop, edited and saved here, and the ways
 * to the orders, the password change and the logout.
 */
public class ProfileFragment extends BaseFragment {

    private TextView tvName, tvEmail;
    private ValidateTextView etFirstName, etLastName, etPhone, etAddress, etCity;
    private ValidationButton btnSaveProfile;
    /**
     * The five editable fields, in the order they are added. saveProfile clears the errors on each
     * one and passes the list to error handling.
     */
    private final ArrayList<ValidateTextView> validateTextViews = new ArrayList<>();

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void setupFragmentView() {
        super.setupFragmentView();
        View profileView = getActivity().getLayoutInflater().inflate(R.layout.webshop_fragment_profile, null, false);
        fragmentContainer.addView(profileView);
        TrackerHelper.trackScreen(getString(R.string.webshop_profile), "");

        tvName = profileView.findViewById(R.id.tvProfileName);
        tvEmail = profileView.findViewById(R.id.tvProfileEmail);
        etFirstName = profileView.findViewById(R.id.etFirstName);
        etLastName = profileView.findViewById(R.id.etLastName);
        etPhone = profileView.findViewById(R.id.etPhone);
        etAddress = profileView.findViewById(R.id.etAddress);
        etCity = profileView.findViewById(R.id.etCity);
        btnSaveProfile = profileView.findViewById(R.id.btnSaveProfile);
        validateTextViews.add(etFirstName);
        validateTextViews.add(etLastName);
        validateTextViews.add(etPhone);
        validateTextViews.add(etAddress);
        validateTextViews.add(etCity);

        btnSaveProfile.addButtonLisener(this::saveProfile);
        profileView.findViewById(R.id.tvMyOrders).setOnClickListener(v -> open(new OrdersFragment(), "OrdersFragment"));
        profileView.findViewById(R.id.tvChangePassword).setOnClickListener(v ->
                open(ChangePasswordFragment.newInstance(), "ChangePasswordFragment"));
        profileView.findViewById(R.id.tvLogout).setOnClickListener(v -> logout());
        profileView.findViewById(R.id.nsProfile).setOnTouchListener(listener);
        loadUser();
    }

    @Override
    public void setupToolbarView() {
        super.setupToolbarView();
        tvScreenTitle.setText(getString(R.string.webshop_profile));
        showBackOrMenu();
    }

    private void loadUser() {
        try {
            new ProfileService().getLoggedUser(whileShown(new IResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    LoggedUser user = (LoggedUser) response;
                    // The header joins the first and last name with a single space between them.
                    // It is set only here, so only a load changes it.
                    tvName.setText(user.FirstName + " " + user.LastName);
                    tvEmail.setText(user.Email);
                    // The fields are overwritten on every load, including the reload after a save,
                    // so any edit not yet saved is replaced at that point.
                    etFirstName.setInputText(user.FirstName);
                    etLastName.setInputText(user.LastName);
                    etPhone.setInputText(user.Phone);
                    etAddress.setInputText(user.Address);
                    etCity.setInputText(user.City);
                }

                @Override
                public void onError(CustomError customError) {
                    // Load errors are reported without fields or a button, since nothing was being
                    // submitted.
                    ErrorHandling.handlingError(getContext(), customError, null, null, false, null);
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveProfile() {
        Util.hideKeyboard(getActivity());
        btnSaveProfile.clearErrorText();
        btnSaveProfile.errorTextViewVisibility(View.GONE);
        for (ValidateTextView field : validateTextViews) {
            field.clearErrorText();
            field.errorTextViewVisibility(View.GONE);
        }
        // Checked so that a second tap while a save is pending does not show the already-added
        // dialog again.
        if (!progressBarDialog.isAdded()) {
            progressBarDialog.show(Util.getAnimatedFragmentTransaction(getActivity().getSupportFragmentManager().beginTransaction()), "");
        }
        // Built from the fields' current text. Nothing in this method checks the values before
        // they are sent.
        ChangeProfileInput input = new ChangeProfileInput(etFirstName.getInputText(), etLastName.getInputText(),
                etPhone.getInputText(), etAddress.getInputText(), etCity.getInputText());
        try {
            new ProfileService().changeProfile(input, whileShown(new IResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    progressBarDialog.dismiss();
                    // Only a true response shows the toast and reloads. A false one just closes
                    // the progress dialog, with no message.
                    if ((boolean) response) {
                        Toast.makeText(getContext(), R.string.webshop_profile_saved, Toast.LENGTH_SHORT).show();
                        // Reloading is what brings the header name in line with the saved first
                        // and last name.
                        loadUser();
                    }
                }

                @Override
                public void onError(CustomError customError) {
                    progressBarDialog.dismiss();
                    // The same five fields and the button cleared at the start of saveProfile go
                    // along with the error.
                    ErrorHandling.handlingError(getContext(), customError, validateTextViews, btnSaveProfile, false, null);
                }
            }));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void logout() {
        try {
            // Unlike saving, logging out shows no progress dialog while the request runs.
            new ProfileService().logout(new LogoutInput(), whileShown(new IResponseCallback() {
                @Override
                public void onSuccess(Object response) {
                    // Every back-stack entry is popped (null name, inclusive) before the replace,
                    // so back cannot return to the profile or to screens opened from it.
                    getParentFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // LoginFragment is made without arguments, so it counts as not opened from the
                    // cart and shows the menu button.
                    getParentFragmentManager().beginTransaction()
                            .replace(R.id.tabcontent, new LoginFragment(), "LoginFragment")
                            .commit();
                }

                @Override
                public void onError(CustomError customError) {
                    ErrorHandling.handlingError(getContext(), customError, null, null, false, null);
                }
            }));
        } catch (JSONException e) {
            // Only printed; the customer sees no message and stays on the profile.
            e.printStackTrace();
        }
    }
}
