/*
 * Function that passes each emitted ContactService.Contact, with the recipient captured at
 * construction, to FrequentRecipientsListItemView.bindContact and returns the result. A value of
 * any other type fails the cast.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.listitems.FrequentRecipientsListItemView;

import io.reactivex.functions.Function;

public final class RecipientContactFunction implements Function {

    private final FrequentRecipient recipient;

    public RecipientContactFunction(FrequentRecipient recipient) {
        this.recipient = recipient;
    }

    @Override
    public final Object apply(Object t) {
        return FrequentRecipientsListItemView.bindContact(recipient, (ContactService.Contact) t);
    }

}
