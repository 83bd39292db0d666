package app.ui;

import android.content.Context;

import io.reactivex.Observable;

/**
 * The phone-number input of an add-on's characteristics: its action button picks the number from
 * the contacts.
 */
public final class AddonContract {

    public interface View {
        Context getViewContext();

        /**
         * The results of the activities the hosting activity started.
         */
        Observable<ActivityResult> getActivityResultObservable();

        void setPhoneNumber(String phoneNumber);
    }

    public interface Presenter {
        /**
         * The phone-number input is shown: from now on a picked contact fills it.
         */
        void onPhoneNumberInputShown();

        /**
         * The action button of the phone-number input opens the contact picker.
         */
        void onActionButtonClick();
    }
}
