/*
 * Callback the attachments sheet calls when a card is tapped, passing the attachment and that
 * sheet's alert container.
 */
package app.ui

import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.service.data.entities.downloadattachments.Attachment

interface AttachmentClickListener {
    fun onAttachmentClicked(attachment: Attachment, alertContainerView: AlertContainerView)
}
