package app.ui;

import android.content.Context;

import io.reactivex.Observable;

/**
 * The phone number entry of a plan upgrade: a number given beforehand is shown fixed, otherwise
 * the customer types one in.
 */
public final class PhoneNumberContract {

    public interface View {
        Context getViewContext();

        /** Whether a number was given beforehand (and is shown fixed). */
        boolean hasPhoneNumber();

        PhoneNumberModel getNumberModel();

        CharacteristicValue2 getPhoneNumberInput();

        Observable<ActivityResult> getActivityResultObservable();

        /** Puts the cursor in the number field and opens the keyboard. */
        void focusPhoneNumber();
    }

    public interface Presenter {
        void bindToLifecycle(Observable<LifecycleStep> lifecycle);
    }
}
