/*
 * Picks one of two sources in onCreate. A spending container passed in is shown at once. Otherwise
 * the service's details are fetched by id and their spending is shown, with a loading state first
 * and an error when the details carry none.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.details.ActualSpendingContainer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the spending the screen was opened with; a deep link brings only the service, whose
 * details (with their spending) are loaded here.
 */
public final class ActualSpendingPresenter extends BasePresenter3<ActualSpendingContract.View, ActualSpendingContract.Router, Object>
        implements ActualSpendingContract.Presenter {

    /**
     * Null when the screen came from a deep link.
     */
    private final ActualSpendingContainer container;
    private final CallListUseCase productRepository;
    private final CryptoHelper cipherTool;

    public ActualSpendingPresenter(ActualSpendingContract.View view, ActualSpendingContract.Router router, ActualSpendingContainer container,
                                   CallListUseCase productRepository, CryptoHelper cipherTool) {
        super(view, router);
        this.container = container;
        this.productRepository = productRepository;
        this.cipherTool = cipherTool;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setupToolbar();
        // A passed container skips the loading state and the request entirely.
        if (container != null) {
            show(container);
            return;
        }
        String productId = mView.getProductId();
        // A plain id wins; a null or empty one falls back to decrypting the deep link's id.
        if (productId == null || productId.isEmpty()) {
            productId = CryptoSafe.decryptSafe(cipherTool, mView.getEncryptedProductId(), true);
        }
        mView.showLoading();
        mCompositeDisposable.add(productRepository.fetchProductDetails(productId, mView.getProductType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(product -> {
                    // Details without spending end in an error naming the product's id rather than
                    // an empty screen.
                    if (product.getActualSpending() != null) {
                        show(product.getActualSpending());
                    } else {
                        mView.handleError(new IllegalStateException("no actual spending for " + product.getId()));
                    }
                }, mView::handleError));
    }

    private void show(ActualSpendingContainer spending) {
        // The total row shows only when the container has a total.
        mView.setTotalAmountVisible(spending.getTotal() != null);
        mView.showSpendings(spending);
    }

    @Override
    public void onOptionsClicked() {
        // The description dialog is the router's job.
        mRouter.showDescription();
    }
}
