/*
 * Groups the interfaces of the bill documents screen: the view that draws dates, items and
 * download state; the callbacks the presenter implements; the interactor that starts downloads and
 * streams status and errors; and the router that opens the reader.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.core.data.entity.DownloadStatus;

import java.util.List;
import io.reactivex.Observable;

public final class BillDocumentsContract {
    public interface BillDocumentsView extends PresentableView<DownloadCallbacks> {
        void showDate(CharSequence date);

        void updateDownloadStatus(Integer index, DownloadStatus downloadStatus);

        DetailedBill getBill();

        void notifyItemChanged(int index);

        void showHeader(CharSequence date);

        void showItems(List<CardItem> item);

        void hideLoading();

        void showEmptyState();

        void showError(String message);
    }

    public interface DownloadCallbacks extends PasscodeScreenView {
        void navigateBack();

        /**
         * Ties a list index to the download id returned for it, so later status updates can be
         * routed back to that row.
         */
        void onDownloadStarted(int index, Long downloadId);

        void onDownloadRequested(int index, String documentDownloadUrl);

        void showItemError(int index);
    }

    public interface DownloadInteractor extends BaseInteractor<DownloadCallbacks> {
        Observable<DownloadStatus> observeDownloadStatus();

        void startDownload(int index, String id);

        Observable<String> observeDownloadErrors();
    }

    public interface ReaderLauncher extends NavigationRouter {
        void launchReader();
    }
}
