package app.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.meldalio.oneapp.payment.components.addnewcreditcard.AddNewCreditCardFragment;
import com.meldalio.oneapp.payment.components.selectdefaultpaymentmethods.SelectDefaultPaymentMethodsActivity;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettingsProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Where the payment methods screen leads: adding a card (the form opens over it once the payment
 * provider's client token is there) and the choice of the default method (its result reloads the
 * cards).
 */
public class CardsRouter extends BaseRouter {

    protected final PaymentSource paymentSource;
    protected final IPaymentSettingsProvider paymentSettingsProvider;
    private Disposable tokenLoad;

    public CardsRouter(Context context, PaymentSource paymentSource, IPaymentSettingsProvider paymentSettingsProvider) {
        super(context);
        this.paymentSource = paymentSource;
        this.paymentSettingsProvider = paymentSettingsProvider;
    }

    /** The form of a new card stored among the payment methods. */
    public void openAddCard(boolean pinRequired) {
        if (tokenLoad != null) {
            tokenLoad.dispose();
        }
        tokenLoad = paymentSource.loadClientToken("setting")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> ((BottomSheetNavigator) mContext).openBottomSheetFragment(AddNewCreditCardFragment.newInstance("setting", token, null)),
                        error -> showError(error.getMessage()));
    }

    /** The choice of the default method, the card chosen at first. */
    public void openDefaultPaymentMethod(AdditionalInfoItem card) {
        ((Activity) mContext).startActivityForResult(SelectDefaultPaymentMethodsActivity.createIntent(mContext, card != null ? card.getId() : null),
                CreditCardSettingsActivityPresenter.REQUEST_CODE);
    }

    public void showError(String message) {
        Toast.makeText(mContext, message != null ? message : mContext.getString(R.string.errorGeneric), Toast.LENGTH_LONG).show();
    }
}
