/*
 * Renders one service notification row. Every constructor inflates the same layout, and bind
 * copies a view model onto texts, an optional icon and bottom button, click listeners, a title
 * color and a background chosen by the notification type, and an optional remote image. The
 * setters that bind uses are public, so callers can also change listeners or the background later
 * without a full rebind. Each bind ends by calling the model's callback.
 */
package com.meldalio.oneapp.service.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ui.ColorUtils
import com.squareup.picasso.Callback as ImageLoadCallback
import app.ui.ImageLoader
import app.ui.applyText
import com.meldalio.oneapp.service.R
import com.meldalio.oneapp.serviceinterface.data.ServiceDetailNotificationType
import kotlinx.android.synthetic.main.service_detail_notification_item.view.*

open class ServiceDetailNotificationItemView : FrameLayout {

    // Each constructor inflates into this view, so the synthetic view lookups in bind resolve
    // whichever constructor is used.
    constructor(context: Context) : super(context) {
        FrameLayout.inflate(context, R.layout.service_detail_notification_item, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        FrameLayout.inflate(context, R.layout.service_detail_notification_item, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        FrameLayout.inflate(context, R.layout.service_detail_notification_item, this)
    }

    // notificationType and the bottom button are fields, as the presenter reads and sets them directly.
    class ViewModel(@JvmField val notificationType: ServiceDetailNotificationType,
                    val leftText: CharSequence?,
                    val leftSubText: CharSequence?,
                    val iconResId: Int?,
                    @JvmField var bottomLeftButtonText: CharSequence?,
                    val itemClickListener: OnClickListener?,
                    @JvmField var leftBottomButtonClickListener: OnClickListener?,
                    val rightButtonClickListener: OnClickListener?,
                    val callback: Callback?,
                    val titleText: CharSequence?,
                    val imageUrl: String?)

    // A null model changes nothing, so the row keeps what the previous bind showed.
    open fun bind(viewModel: ViewModel?) {
        viewModel?.let {
            setItemBackground(it.notificationType.serviceNotificationDetailsBackground)

            left_txt.applyText(it.leftText)
            left_sub_txt.applyText(it.leftSubText)

            // The icon is shown only when a resource id is set. setRightBtnClickListener runs
            // later and makes it visible again whenever a right listener is given, even if
            // iconResId is null.
            if (it.iconResId != null) {
                rightIcon.visibility = View.VISIBLE
                rightIcon.setImageResource(it.iconResId)
            } else {
                rightIcon.visibility = View.GONE
            }

            // A null text hides the bottom button, but its listener is still assigned below.
            if (it.bottomLeftButtonText != null) {
                bottom_left_btn.visibility = View.VISIBLE
                bottom_left_btn.setText(it.bottomLeftButtonText)
            } else {
                bottom_left_btn.visibility = View.GONE
            }
            setItemOnClickListener(it.itemClickListener)
            setLeftBottomBtnClickListener(it.leftBottomButtonClickListener)
            setRightBtnClickListener(it.rightButtonClickListener)

            // The title color comes from the notification type and is resolved against this view's
            // context before the title text is applied.
            with(left_txt_title) {
                setTextColor(ColorUtils.resolveColor(context, it.notificationType.serviceNotificationTitleColor))
                applyText(it.titleText)
            }

            // A null or empty URL skips this block, so the image keeps its visibility from the
            // previous bind.
            it.imageUrl?.let { imageUrl ->
                if (imageUrl.isNotEmpty()) {
                    notificationImage.visibility = if (imageUrl.isNotEmpty()) View.VISIBLE else View.GONE
                    ImageLoader.with(context).
                            load(imageUrl).
                            into(notificationImage, object : ImageLoadCallback {
                                // A failed load hides the image that was made visible above, and a
                                // successful load keeps it shown.
                                override fun onError() {
                                    notificationImage.visibility = View.GONE
                                }

                                override fun onSuccess() {
                                    notificationImage.visibility = View.VISIBLE

                                }
                            })
                }
            }
            // Runs after every view is set, so the callback sees the fully bound row; it fires on
            // every non-null bind.
            it.callback?.onAction()
        }
    }

    // A listener shows itemClickIcon and makes the whole row clickable; null only hides the icon.
    fun setItemOnClickListener(clickListener: OnClickListener?) {
        clickListener?.let {
            itemClickIcon.visibility = View.VISIBLE
            setOnClickListener(clickListener)
        } ?: run {
            itemClickIcon.visibility = View.GONE
        }
    }

    fun setItemBackground(drawableRes: Int) {
        backgroundLayout.setBackgroundResource(drawableRes)
    }

    fun setRightBtnClickListener(clickListener: OnClickListener?) {
        clickListener?.let {
            rightIcon.visibility = View.VISIBLE
            rightIcon.setOnClickListener(clickListener)
        }
    }

    fun setLeftBottomBtnClickListener(clickListener: OnClickListener?) {
        bottom_left_btn.setOnClickListener(clickListener)
    }

    // Looks up a view of this item by id; a subclass may keep the views it found.
    open fun findViewCached(id: Int): View? = findViewById(id)

    interface Callback {
        fun onAction()
    }
}
