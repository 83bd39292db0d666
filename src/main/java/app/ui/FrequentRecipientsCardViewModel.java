/*
 * Card item for the frequent recipients card that uses the FREQUENT_RECIPIENTS_CARD layout. Its
 * CardModel holds the recipient list and a load status, and reports status changes to a listener.
 */
package app.ui;

import java.util.List;

public final class FrequentRecipientsCardViewModel extends CardItem<FrequentRecipientsCardViewModel.CardModel> {

    public FrequentRecipientsCardViewModel(CardModel cardModel) {
        super(cardModel, true);
        this.setViewType(TopUpResources.Layouts.FREQUENT_RECIPIENTS_CARD);
    }

    public static final class CardModel {

        protected List<FrequentRecipient> recipients;

        protected CardModelListener listener;
        /**
         * Stays null until first set. The list presenter treats null as not yet loaded, and the
         * card presenter reports it as LOADING.
         */
        protected CardStatus status;

        public CardModel(CardModelListener listener) {
            this.listener = listener;
        }

        public final CardStatus getStatus() {
            return status;
        }

        /**
         * Every call notifies the listener, even when the status is unchanged. The listener must
         * be non-null or this throws NullPointerException.
         */
        public final void setStatus(CardStatus status) {
            this.status = status;
            this.listener.onChanged();
        }

        public final List<FrequentRecipient> getRecipients() {
            return recipients;
        }

        /**
         * Unlike setStatus, this does not notify the listener.
         */
        public final void setRecipients(List<FrequentRecipient> recipients) {
            this.recipients = recipients;
        }

        public enum CardStatus {
            LOADING,
            ERROR,
            DONE
        }

        public interface CardModelListener {

            void onChanged();
        }
    }
}
