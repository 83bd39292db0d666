package app.ui

import com.meldalio.oneapp.serviceinterface.data.Recipient

/**
 * Every recipient row is selectable and drawn on the background colour.
 */
internal class RecipientItem(recipient: Recipient) : BaseListItem<Recipient>(recipient, LayoutIds.RECIPIENT_ITEM) {
  init {
    IsSelectable = true
    setBackgroundColor(ColorIds.BACKGROUND)
  }
}
