/*
 * Wraps one Attachment as a card item whose view type selects the attachment card layout.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.downloadattachments.Attachment

internal class AttachmentItem(attachment: Attachment) : CardItem<Attachment>(attachment, false) {
    init {
        viewType = LayoutIds.ATTACHMENT_CARD
    }

}
