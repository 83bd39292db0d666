package com.meldalio.oneapp.service.data.entities.profile;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.ProfileStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.Gender;

/**
 * The customer's profile as GET profiles/ returns it: personal data, the services
 * (manageableAssets) and the bundles they are grouped in. A Profile built by the app carries only
 * the fields to change in PUT profiles/{id}/ (unset fields are left out of the request).
 */
public class Profile implements IProfile, Serializable {

    private String id;
    private ProfileStatus status;
    private String givenName;
    private String familyName;
    private String userName;
    private String birthDate;
    private Gender gender;
    private String mobilePhoneNumber;
    private String fixedPhoneNumber;
    private String email;
    private List<ManageableAsset> manageableAssets;
    private List<Bundle> bundles;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public ProfileStatus getStatus() {
        return status;
    }

    @Override
    public String getFirstName() {
        return givenName;
    }

    @Override
    public String getLastName() {
        return familyName;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    /**
     * The birth date as the backend gives it (yyyy-MM-dd), or null.
     */
    public String getBirthDate() {
        return birthDate;
    }

    public Gender getGender() {
        return gender;
    }

    public String getFixedPhoneNumber() {
        return fixedPhoneNumber;
    }

    @Override
    public String getFullName(boolean reverse) {
        String first = givenName != null ? givenName : "";
        String last = familyName != null ? familyName : "";
        return (reverse ? last + " " + first : first + " " + last).trim();
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public void setFixedPhoneNumber(String fixedPhoneNumber) {
        this.fixedPhoneNumber = fixedPhoneNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The profile's services; empty, never null.
     */
    public List<ManageableAsset> getManageableAssets() {
        return manageableAssets != null ? manageableAssets : new ArrayList<>();
    }

    @Override
    public List<IManageableAsset> getIManageableAssets() {
        return new ArrayList<>(getManageableAssets());
    }

    /**
     * The profile's bundles; empty, never null.
     */
    public List<Bundle> getBundles() {
        return bundles != null ? bundles : new ArrayList<>();
    }

    /**
     * The bundle with this id, or null.
     */
    public Bundle getBundleById(String bundleId) {
        for (Bundle bundle : getBundles()) {
            if (bundle.getId() != null && bundle.getId().equals(bundleId)) {
                return bundle;
            }
        }
        return null;
    }
}
