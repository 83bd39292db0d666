/*
 * Shows a list of attachments, passed in its arguments, as cards in a bottom sheet, and forwards
 * each card tap to attachmentClickListener. onCreateView inflates the sheet layout. onViewCreated
 * then reads the serialized list, wraps each attachment in an AttachmentItem and fills a
 * CardRecyclerAdapter that the inner AttachmentAdapter backs. The adapter builds a card view for
 * the attachment view type and attaches the click handler while binding.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.service.components.manageservice.components.planinformation.elements.attachments.DownloadAttachmentsCardListItemView
import com.meldalio.oneapp.service.data.entities.downloadattachments.Attachment

class AttachmentsBottomSheet : BaseBottomSheetFragment() {

    companion object {
        @JvmStatic
        val attachmentsKey: String = "AttachmentsBottomSheet.ATTACHMENTS"
    }

    /**
     * Must be assigned before any card is tapped, because the click handler reads it and an unset
     * lateinit property throws on access.
     */
    lateinit var attachmentClickListener: AttachmentClickListener


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(LayoutIds.ATTACHMENTS_SHEET, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AttachmentAdapter(view.context)
        val cardAdapter: CardRecyclerAdapter = CardRecyclerAdapter(adapter)
        // The arguments must hold a serialized list under attachmentsKey. If the arguments or the
        // key are missing, the non-null cast throws before any card is added.
        val attachments = arguments?.getSerializable(attachmentsKey) as ArrayList<Attachment>
        // Cards are added in list order, so the sheet shows the attachments in the order they were
        // passed.
        attachments.forEach { cardAdapter.addItem(AttachmentItem(it)) }
        requireView().findViewById<RecyclerView>(ViewIds.RECYCLER_VIEW)!!.adapter = cardAdapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    inner class AttachmentAdapter(context: Context?) : BaseItemAdapter(context) {

        override fun createItemView(context: Context, viewStyle: CardItem.CardBackground?, type: Int): View {
            // Only the attachment card type gets the download card view. Every other type falls
            // back to the base adapter's view.
            if (type == LayoutIds.ATTACHMENT_CARD) {
                return DownloadAttachmentsCardListItemView(context)
            }
            return super.createItemView(context, viewStyle, type)
        }


        override fun bindView(view: View?, item: CardItem<*>?) {
            super.bindView(view, item)
            if (item?.viewType == LayoutIds.ATTACHMENT_CARD) {
                val itemView = view as DownloadAttachmentsCardListItemView
                // If the item carries no attachment, binding stops here and the card gets no click
                // listener.
                val attachment = item.data as Attachment? ?: return

                itemView.setOnClickListener {
                    // The alert container is looked up from the sheet's view at tap time, not at
                    // bind time, so the view must still exist when the card is tapped.
                    attachmentClickListener.onAttachmentClicked(attachment,
                            requireView().findViewById<AlertContainerView>(ViewIds.ALERT_CONTAINER_VIEW))
                }
            }
        }
    }
}
