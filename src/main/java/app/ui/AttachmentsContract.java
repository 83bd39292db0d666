package app.ui;

import com.meldalio.oneapp.service.data.entities.downloadattachments.Attachment;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import java.util.List;

/**
 * The documents of a service's plan information: listed from the product or loaded, downloaded on
 * a tap.
 */
public final class AttachmentsContract {

    public interface AttachmentsView extends PresentableView<AttachmentsPresenterContract> {
        /**
         * Null when the view was not given a product.
         */
        DetailedProduct getProduct();

        void showAttachments(List<Attachment> attachments);

        void showContent();

        /**
         * An alert with a button; the callback runs when the button is pressed.
         */
        void showAlert(CharSequence header, CharSequence body, Runnable onOkCallback);

        /**
         * Closes the documents list.
         */
        void close();
    }

    public interface AttachmentsPresenterContract extends PasscodeScreenView {
        void showAttachments(List<Attachment> attachments);

        void onCloseClicked();

        void onDownloadClicked(Attachment attachment);

        /**
         * actionId is the message to confirm before the attachment is downloaded.
         */
        void onAttachmentAction(int actionId, Attachment attachment);
    }

    public interface AttachmentsInteractor extends BaseInteractor<AttachmentsPresenterContract> {
        void loadAttachments(String productId);

        void downloadAttachment(Attachment attachment);
    }
}
