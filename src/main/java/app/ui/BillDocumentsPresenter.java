/*
 * Drives the bill documents screen: on create it fills the list from the view's bill, and it
 * relays download work between the view and the download interactor. Download ids reported through
 * onDownloadStarted are stored in downloadPositions, which DownloadStatusConsumer reads to turn a
 * status update into a row index. The error and status streams live in disposables from onCreate
 * until onDestroy.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.Bill;
import com.meldalio.oneapp.billing.data.entity.bill.BillDocument;
import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.core.api.exception.RetrofitException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.CompositeDisposable;

public final class BillDocumentsPresenter extends BasePresenter3<BillDocumentsContract.BillDocumentsView, BillDocumentsContract.ReaderLauncher, BillDocumentsContract.DownloadInteractor> implements BillDocumentsContract.DownloadCallbacks {
    /**
     * Maps download id to list index; onDownloadStarted fills it and DownloadStatusConsumer reads
     * it. A repeated id overwrites the earlier index.
     */
    final Map<Long, Integer> downloadPositions = new HashMap<>();
    protected final Translator languageService;
    protected final DateFormatUtil dateFormatter;
    protected CompositeDisposable disposables;

    public BillDocumentsPresenter(BillDocumentsContract.BillDocumentsView view, BillDocumentsContract.DownloadInteractor interactor, BillDocumentsContract.ReaderLauncher launcher, Translator languageService, DateFormatUtil dateFormatter) {
        super(view, launcher, interactor);
        this.languageService = languageService;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The composite must exist before the two subscriptions below are added to it.
        disposables = new CompositeDisposable();
        mView.showEmptyState();
        // Observe downloadErrors
        disposables.add(mInteractor.observeDownloadErrors().subscribe(new ErrorMessageConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        // Observe downloadStatus
        disposables.add(mInteractor.observeDownloadStatus().subscribe(new DownloadStatusConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        // Create items
        DetailedBill bill = mView.getBill();
        // The bill and its document list must be non-null, because the loop below dereferences
        // them.
        List<BillDocument> documents = bill.getBillDocument();
        List<CardItem> items = new ArrayList<>();

        // The date pattern comes from a translated string, so the layout of the date follows the
        // current language.
        CharSequence dateFormated = dateFormatter.format(languageService.getTranslationString(BillingR.StringIds.billDateFormat).toString(), new DateTime(bill.getBillDate()));
        bill.getBillingAccount().getName();

        mView.showDate(dateFormated);

        // Example: a bill with three documents yields four items, three unselected document cards
        // followed by the footer.
        for (BillDocument document : documents) {
            CardItem item = new BillDocumentItem(document);
            item.setSelected(false);
            items.add(item);
        }
        CardItem footerItem = new FooterBillItem();
        boolean isLast = true;
        // Only the footer is marked selected, as the last item in the list.
        footerItem.setSelected(isLast);
        items.add(footerItem);
        mView.showItems(items);
        mView.hideLoading();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Bill bill = mView.getBill();
        // Recomputed on each resume with the same pattern as onCreate and shown as the header.
        CharSequence dateFormated = dateFormatter.format(languageService.getTranslationString(BillingR.StringIds.billDateFormat).toString(), new DateTime(bill.getBillDate()));
        mView.showHeader(dateFormated);
    }

    @Override
    public final void onDownloadRequested(final int index, String documentDownloadUrl) {
        mInteractor.startDownload(index, documentDownloadUrl);
    }

    @Override
    public final void navigateBack() {
        mRouter.launchReader();
    }

    @Override
    public final void showItemError(int index) {
        mView.notifyItemChanged(index);
    }

    @Override
    public final void onDownloadStarted(int index, Long downloadId) {
        downloadPositions.put(downloadId, index);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CompositeDisposable disposablesContainer = disposables;
        // The null check lets onDestroy run twice, or run without onCreate, without failing;
        // nulling the field marks the composite as released.
        if (disposablesContainer != null) {
            disposablesContainer.dispose();
            disposables = null;
        }
    }

    @Override
    public final String getErrorMessage(Throwable _error) {
        // Returns the API error text only for a RetrofitException that carries apiError: a null or
        // empty message gives "", while any other throwable or a missing apiError gives null.
        // Example: an apiError message "Timeout" returns "Timeout".
        if (_error instanceof RetrofitException) {
            RetrofitException error = (RetrofitException) _error;
            if (error.apiError != null) {
                String message = error.apiError.getMessage();
                boolean isEmpty = message == null || message.isEmpty();
                if (isEmpty) {
                    return "";
                } else {
                    return error.apiError.getMessage();
                }
            }
        }
        return null;
    }
}
