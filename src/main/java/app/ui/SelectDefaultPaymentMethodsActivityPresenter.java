/*
 * Drives the default payment method screen. On creation it shows loading and asks the coordinator
 * to load; the coordinator hands the list back through setPaymentMethods, which draws one row per
 * method with the selection marked. A pick sends a make-default request whose completion closes
 * the screen with a result.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.data.entity.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * The default method choice: shows the customer's payment methods with the requested one (else the
 * current default) chosen, and saves the chosen one as the default.
 */
public class SelectDefaultPaymentMethodsActivityPresenter
        extends BasePresenter3<SelectPaymentMethodsContract.SelectPaymentMethodsView, SelectDefaultPaymentMethodsRouter, SelectPaymentMethodsCoordinator>
        implements SelectPaymentMethodsContract.SelectPaymentMethodsInteractor {

    /**
     * When not null, this id is marked instead of the current default; if no loaded method has it,
     * no row is marked.
     */
    protected final String requestedId;
    protected List<PaymentMethod> paymentMethods = new ArrayList<>();
    protected String selectedId;

    public SelectDefaultPaymentMethodsActivityPresenter(SelectPaymentMethodsContract.SelectPaymentMethodsView view, SelectDefaultPaymentMethodsRouter router,
                                                        SelectPaymentMethodsCoordinator interactor, String requestedId) {
        super(view, router, interactor);
        this.requestedId = requestedId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadPaymentMethods();
    }

    @Override
    public void loadPaymentMethods() {
        mView.setLoading(true);
        mInteractor.init();
    }

    /** Makes the chosen method the default one; the screen closes once it is saved. */
    @Override
    public void selectPaymentMethod(String paymentMethodId) {
        if (paymentMethodId == null) {
            return;
        }
        selectedId = paymentMethodId;
        mView.setLoading(true);
        // Loading stays on after success because closeSaved finishes the activity; only a failure
        // turns it off and shows the message, which the router swaps for a generic text when null.
        mCompositeDisposable.add(mInteractor.makeDefault(paymentMethodId).subscribe(mRouter::closeSaved, error -> {
            mView.setLoading(false);
            mRouter.showError(getErrorMessage(error));
        }));
    }

    @Override
    public void resetSelection() {
        selectedId = null;
        // The loop runs to the end, so with several preferred methods the last one is chosen; with
        // none, the selection stays null.
        for (PaymentMethod method : paymentMethods) {
            if (method.isPreferred()) {
                selectedId = method.getId();
            }
        }
        mView.setSelected(selectedId);
    }

    @Override
    public void setPaymentMethods(List<PaymentMethod> methods) {
        // A null list counts as empty: no rows are added and setDescriptionText gets false.
        paymentMethods = methods != null ? methods : new ArrayList<>();
        mView.clearDescription();
        resetSelection();
        if (requestedId != null) {
            selectedId = requestedId;
        }
        for (PaymentMethod method : paymentMethods) {
            // Example: a masked number with an expiry gives the number, two spaces, then the
            // expiry; without an expiry only the number; without a number there is no subtitle.
            CharSequence subtitle = method.getMaskedNumber() == null ? null
                    : method.getExpiryDate() == null ? method.getMaskedNumber() : method.getMaskedNumber() + "  " + method.getExpiryDate();
            mView.addPaymentMethodRow(method.getId(), method.getName(), subtitle, null, true, method.getId().equals(selectedId), false);
        }
        mView.setDescriptionText(!paymentMethods.isEmpty());
        mView.setLoading(false);
    }

    @Override
    public int getSelectedIndex() {
        return mView.getSelectedIndexFromView();
    }

    @Override
    public String getSelectedId() {
        return mView.getSelectedIdFromView();
    }

    @Override
    public PaymentMethod getSelectedPaymentMethod() {
        int index = getSelectedIndex();
        // The view's index is checked against the list kept here; -1 or an index past the end
        // gives null.
        return index < 0 || index >= paymentMethods.size() ? null : paymentMethods.get(index);
    }

    @Override
    public TypeTransformer<StreamData<List<PaymentMethod>>> getPaymentMethodsStream() {
        return NetworkErrorComposerFactory.getInstance().create(mView.getViewContext(), this::loadPaymentMethods, Schedulers.io(), null);
    }
}
