package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

/**
 * The bill details screen: the bill loaded by the interactor, shown part by part; its payment,
 * its itemised bill, its documents and links open through the router.
 */
public class DetailedBillPresenter extends BasePresenter3<DetailedBillContract.View, DetailedBillContract.Router, DetailedBillContract.Interactor>
        implements DetailedBillContract.Presenter {

    protected final String accountId;
    protected boolean loading;

    public DetailedBillPresenter(DetailedBillContract.View view, DetailedBillContract.Router router,
                                 DetailedBillContract.Interactor interactor, String accountId) {
        super(view, router, interactor);
        this.accountId = accountId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loading = true;
        mView.showLoading();
        mInteractor.init();
    }

    @Override
    public void showBill(DetailedBill bill) {
        loading = false;
        mView.setRefreshing(false);
        mView.displayHeader(bill);
        mView.displayDetails(bill);
        mView.displayTotal(bill);
        mView.displayBill(bill);
    }

    /** Pays what is due on the bill. */
    @Override
    public void showPrice(DetailedBill bill) {
        mRouter.openPayment(accountId, bill.getId());
    }

    @Override
    public void showLink(String title, String url) {
        mRouter.openLink(title, url);
    }

    @Override
    public void hideLoading() {
        loading = false;
        mView.setRefreshing(false);
    }

    @Override
    public void showError(Throwable throwable) {
        hideLoading();
        String message = getErrorMessage(throwable);
        mView.showMessage(mView.getTitle(), message != null && !message.isEmpty() ? message : throwable.getMessage());
    }

    @Override
    public void showEmptyState() {
        hideLoading();
        mView.reset();
    }

    @Override
    public TypeTransformer<StreamData<DetailedBill>> getBill() {
        return new BaseStream<>(mView.getViewContext(), new ActionBehaviour(ActionBehaviour.CLOSE_HOST));
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    /** The charges picked and their total: their payment opens. */
    @Override
    public void showChargeList(List<Bill2> charges, Money total) {
        mRouter.showCharges(charges, total);
    }

    /** The bill's documents (or its itemised bill, for the itemised document type). */
    @Override
    public void showDocument(String billId, String type) {
        mRouter.openDocument(billId, type);
    }

    @Override
    public TypeTransformer<Money> getPrice() {
        return new BaseStream<>(mView.getViewContext(), null);
    }

    /** The server's message of an error response, "" when it has none; null for other errors. */
    @Override
    public String getErrorMessage(Throwable throwable) {
        if (throwable instanceof RetrofitException && ((RetrofitException) throwable).errorResponse != null) {
            String message = ((RetrofitException) throwable).errorResponse.getMessage();
            return message != null ? message : "";
        }
        return null;
    }
}
