package app.ui

import com.meldalio.oneapp.serviceinterface.data.Recipient

/**
 * A row of the new transfer's recipient list: one service the data can go to
 * (EligibleServiceItemView, with a radio button).
 */
class RecipientItem(recipient: Recipient) : CardItem<Recipient>(recipient, false) {
    init {
        viewType = R.layout.eligible_service_item
    }
}
