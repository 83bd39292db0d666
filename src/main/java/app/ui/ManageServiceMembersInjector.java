/*
 * Static setters that write collaborators into ManageServiceActivity's fields from outside the
 * activity. Each method sets exactly one field, from the service builder through to the SHA-256
 * hasher.
 */
package app.ui;

import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;
import dagger.MembersInjector;

public final class ManageServiceMembersInjector {
    /**
     * This is a plain assignment with no null check. A null argument is stored as it is, and a
     * repeated call replaces the earlier value.
     */
    public static void injectMServiceBuilder(ManageServiceActivity manageServiceActivity, ServiceBuilder serviceBuilder) {
        manageServiceActivity.mServiceBuilder = serviceBuilder;
    }

    public static void injectMPhoneNumberTool(ManageServiceActivity manageServiceActivity, PhoneNumberHelper phoneNumberHelper) {
        manageServiceActivity.mPhoneNumberTool = phoneNumberHelper;
    }

    public static void injectMDateFormatUtil(ManageServiceActivity manageServiceActivity, DateFormatUtil dateFormatUtil) {
        manageServiceActivity.mDateFormatUtil = dateFormatUtil;
    }

    public static void injectMCoreCipherTool(ManageServiceActivity manageServiceActivity, CryptoHelper cryptoHelper) {
        manageServiceActivity.mCoreCipherTool = cryptoHelper;
    }

    public static void injectMHashTool(ManageServiceActivity manageServiceActivity, Sha256Hasher sha256Hasher) {
        manageServiceActivity.mHashTool = sha256Hasher;
    }
}
