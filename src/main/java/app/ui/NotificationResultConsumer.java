/*
 * Handles the single settled e-bill summary from checkEbillAvailability and shows the saved
 * options with a flag that says whether e-bill is available.
 */
package app.ui;

import app.ui.EbillNotificationContract.EbillNotificationView;

import com.meldalio.oneapp.billing.data.entity.ebill.EbillStatus;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillSummary;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;
import io.reactivex.functions.Consumer;

final class NotificationResultConsumer implements Consumer {
    private final EbillNotificationPresenterImpl presenter;
    private final List options;

    public NotificationResultConsumer(EbillNotificationPresenterImpl ebillNotificationPresenterImpl, List list) {
        this.presenter = ebillNotificationPresenterImpl;
        this.options = list;
    }

    @Override
    public final void accept(Object obj) {
        boolean ebillAvailable;
        EbillNotificationPresenterImpl ebillNotificationPresenterImpl = this.presenter;
        List list = this.options;
        StreamData streamData = (StreamData) obj;
        EbillNotificationView ebillNotificationView = ebillNotificationPresenterImpl.mPresenter;
        // The flag is true only for SUCCESS with status AVAILABLE, and an ERROR item gives false.
        // The status check runs first, so getData is never read on items that are not SUCCESS. For
        // example, SUCCESS with AVAILABLE gives true, and SUCCESS with any other status gives
        // false.
        if (streamData.getStatus() == StreamData.Status.SUCCESS && ((EbillSummary) streamData.getData()).getEbillStatus() == EbillStatus.AVAILABLE) {
            ebillAvailable = true;
        } else {
            ebillAvailable = false;
        }
        ebillNotificationView.showNotificationOptions(list, ebillAvailable);
    }
}
