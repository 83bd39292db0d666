package app.ui;

/**
 * Presenter of the phone number entry of a plan upgrade: once shown, an entry without a number
 * given beforehand takes the focus so the customer can type the number at once.
 */
public class PhoneNumberPresenter extends BasePresenter3<PhoneNumberContract.View, Object, Object> implements PhoneNumberContract.Presenter {

    public PhoneNumberPresenter(PhoneNumberContract.View view) {
        super(view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!mView.hasPhoneNumber()) {
            mView.focusPhoneNumber();
        }
    }
}
