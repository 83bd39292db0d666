package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.serviceinterface.data.DataUnit;

import java.io.Serializable;

/**
 * The confirmation after a data transfer was set up: the amount, the recipient and whether it
 * repeats, all from the opening intent's "DataTransferSuccessContract.*" extras.
 */
public final class DataTransferSuccessContract {

    /** The extra with the privilege (the customer's right to the transfer) it was made with. */
    public static final String PRIVILEGE = "DataTransferSuccessContract.Privilege";

    public interface DataTransferSuccessPresenter extends MessageContract.MessagePresenter {
        void onBackPressed();
    }

    public interface DataTransferSuccessView extends MessageContract.MessageView<DataTransferSuccessPresenter> {
        DataUnit getDataUnit();

        Product getSelectedProduct();

        String getDataTransferBucketId();

        String getRecipientLabel();

        String getRecipientName();

        boolean isRecurring();

        boolean isNewTransfer();

        float getRemainingAmount();

        Serializable getPrivilege();

        void finish();
    }
}
