package app.ui;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.listitems.FrequentRecipientsListItemView;

import app.ui.mtp;

public final class RecipientContactFunction implements mtp {

    private final FrequentRecipient recipient;

    public RecipientContactFunction(FrequentRecipient recipient) {
        this.recipient = recipient;
    }

    @Override
    public final Object apply(Object t) {
        // Pairs the captured recipient with each delivered value, which must be a
        // ContactService.Contact.
        return FrequentRecipientsListItemView.bindContact(recipient, (ContactService.Contact) t);
    }

}
