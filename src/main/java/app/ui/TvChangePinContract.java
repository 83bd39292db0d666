package app.ui;

import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

/**
 * The TV PIN change sheet: a new PIN typed twice for the TV product given to the screen.
 */
public final class TvChangePinContract {

    public interface View extends PresentableView<Presenter> {
        ActionButton getSubmitButton();

        CharacteristicValue2 getChangePinInput();

        CharacteristicValue2 getRepeatPinInput();

        int getMaxPinLength();

        DetailedProduct getProduct();

        /** Reports to analytics that the change failed, with the message shown. */
        void reportChangePinFailure(String errorMessage);

        void setToolbarNavigationListener(android.view.View.OnClickListener clickListener);

        /** Closes the sheet. */
        void finish();
    }

    public interface Presenter extends PasscodeScreenView {
        /** A field holds a whole PIN now. */
        void onPinEntered();
    }
}
