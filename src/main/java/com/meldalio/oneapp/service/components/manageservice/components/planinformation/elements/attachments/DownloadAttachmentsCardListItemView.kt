/*
 * A card list row that shows one download attachment's title, optionally followed by its size, on
 * a fixed background colour.
 */
package com.meldalio.oneapp.service.components.manageservice.components.planinformation.elements.attachments

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.CardItem
import app.ui.ColorUtils
import app.ui.ListItemView2
import app.ui.ResourceIds
import butterknife.BindView
import butterknife.ButterKnife
import com.meldalio.oneapp.service.data.entities.downloadattachments.Attachment

class DownloadAttachmentsCardListItemView(context: Context) : ConstraintLayout(context),
        ListItemView2 {


    @BindView(ResourceIds.ViewIds.container)
    lateinit var mContainer: ConstraintLayout

    @BindView(ResourceIds.ViewIds.title)
    lateinit var mTitle: TextView


    override fun onEvent(position: CardItem.CardPosition) {

    }

    override fun getItemViewType(): Int {
        return 0
    }

    /**
     * The requested padding values are not applied; the container gets zero padding on every side.
     */
    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        mContainer.setPadding(0, 0, 0, 0)
    }


    /**
     * Inflating into this view and binding in one step fills mContainer and mTitle before any
     * other method reads them.
     */
    init {
        // butterknife view binding, sets view fields
        ButterKnife.bind(View.inflate(context, ResourceIds.LayoutIds.downloadAttachmentsItem, this))

        setBackgroundColor(ColorUtils.getColor(context, ResourceIds.Color.background))
    }

    /**
     * Data that is not an Attachment leaves the title unchanged. The size is appended only when it
     * is non-null and non-empty: description "Terms" with size "2 MB" gives "Terms - 2 MB", and
     * with size "" gives "Terms".
     */
    override fun bind(data: Any?) {
        if (data is Attachment) {
            mTitle.text =
                    StringBuilder()
                            .append(data.description)
                            .append(if (null != data.size && !data.size.isEmpty()) (" - " + data.size) else "")
                            .toString()
        }
    }
}
