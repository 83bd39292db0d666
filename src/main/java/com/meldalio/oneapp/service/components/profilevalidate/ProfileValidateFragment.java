package com.meldalio.oneapp.service.components.profilevalidate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;

import app.ui.ActionButton;
import app.ui.BaseFragment2;
import app.ui.CharacteristicValue2;
import app.ui.ComponentProvider;
import app.ui.ProfileValidateContracts;
import app.ui.R;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;

/**
 * Validates the customer's profile: the customer enters the e-mail address, and once the field is
 * valid the presenter sends it for the profile and opens the link the answer gives.
 */
public class ProfileValidateFragment extends BaseFragment2<ProfileValidateContracts.ViewContract>
        implements ProfileValidateContracts.ViewStateContract {

    /** The id of the profile to validate, in the arguments. */
    public static final String EXTRA_PROFILE_ID = "ProfileValidateContract.ProfileId";

    // Set by ProfileValidateFragmentInjector.
    public ServiceBuilder serviceBuilder;

    public static ProfileValidateFragment newInstance(String profileId) {
        ProfileValidateFragment fragment = new ProfileValidateFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_PROFILE_ID, profileId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_validate, container, false);
    }

    @Override
    protected void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        serviceBuilder.attachProfileValidate(this);
    }

    /**
     * Null when the fragment was made without arguments.
     */
    @Override
    public String getProfileId() {
        return getArguments() != null ? getArguments().getString(EXTRA_PROFILE_ID) : null;
    }

    @Override
    public ActionButton getValidationForm() {
        return (SubmitButton) requireView().findViewById(R.id.button_submit);
    }

    @Override
    public CharacteristicValue2 getValidationResult() {
        return (AppEditText) requireView().findViewById(R.id.edit_email);
    }
}
