/*
 * Dialog body that fills one of two inflated layouts, chosen by orderWarningOnTop, with a title,
 * an optional message, an optional warning and two buttons. The buttons call the onCancel and
 * onContinue Runnables passed in. After the first layout pass, the scroll view gets margins so it
 * sits between the title and the button bar. A scroll listener then raises the title or the
 * buttons while content is hidden behind them. Everything runs in init, so a new instance is fully
 * set up when it is constructed.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.flexbox.FlexboxLayout
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.servicechipview.AppServiceChipTextView

@SuppressLint("ViewConstructor")
class WarningDialogView constructor(
    context: Context,
    private val onCancel: Runnable,
    private val onContinue: Runnable,
    private val title: CharSequence,
    private val message: String,
    private val warningMessage: String,
    private val positiveButtonText: CharSequence,
    private val negativeButtonText: CharSequence,
    private val orderWarningOnTop: Boolean,
    private var productName: String?

    ) :
    FrameLayout(context) {
    /**
     * The layout must be inflated before any findViewById call below, because every view this
     * class touches comes from it.
     */
    init {
        if (orderWarningOnTop) {
            View.inflate(getContext(), R.layout.warning_dailog_dynamic_servicechip_order_confirm_on_top, this)
        } else{
            View.inflate(getContext(), R.layout.warning_dailog_dynamic_servicechip, this)
        }
        // The listener is added only if the observer is still alive.
        val observer = findViewById<FrameLayout>(R.id.main_container).viewTreeObserver
        if (observer.isAlive) {
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Measured heights are known only after layout, so margins are set at that point.
                // The top margin equals the title's height and the bottom margin equals the button
                // bar's height. The listener then removes itself so this runs once.
                override fun onGlobalLayout() {
                    val scrollView: NestedScrollView = findViewById(R.id.scrollView)
                    val params = scrollView.layoutParams as FrameLayout.LayoutParams
                    params.setMargins(0, findViewById<TextView>(R.id.text_title).measuredHeight, 0, findViewById<FlexboxLayout>(R.id.container_buttons).measuredHeight)
                    findViewById<NestedScrollView>(R.id.scrollView).layoutParams = params
                    findViewById<FrameLayout>(R.id.main_container).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        findViewById<TextView>(R.id.text_title).text = title

        // An empty message hides the content view instead of showing blank text.
        if (!TextUtils.isEmpty(message)) {
            // If productName is null or empty, the formatted message is set as plain text;
            // otherwise setData receives both the message and productName.
            if(productName.isNullOrEmpty()) {
                findViewById<AppServiceChipTextView>(R.id.text_content).text = LinkifyUtils.format(message)
            } else {
                findViewById<AppServiceChipTextView>(R.id.text_content).setData(LinkifyUtils.format(message), productName)
            }
        } else {
            findViewById<AppServiceChipTextView>(R.id.text_content).visibility = View.GONE
        }


        // An empty warningMessage hides the sub-content view.
        if (!TextUtils.isEmpty(warningMessage)) {
            findViewById<TextView>(R.id.text_sub_content).text = LinkifyUtils.format(warningMessage)
        } else {
            findViewById<TextView>(R.id.text_sub_content).visibility = View.GONE
        }

        findViewById<AppButton>(R.id.negative_button).text = negativeButtonText
        findViewById<AppButton>(R.id.positive_button).text = positiveButtonText
        findViewById<AppButton>(R.id.negative_button).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                onCancel.run()
            }
        })
        findViewById<AppButton>(R.id.positive_button).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                onContinue.run()
            }
        })
        // The title gets the elevation dimension once scrollY is above 0, and the button bar gets
        // it while more content lies below. For example, at scrollY 0 with content longer than the
        // viewport, the title stays flat and the buttons are raised.
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (scrollY > 0) {
                    findViewById<TextView>(R.id.text_title).setElevation(context.getResources()
                        .getDimensionPixelSize(R.dimen.elevation).toFloat())
                } else {
                    findViewById<TextView>(R.id.text_title).setElevation(0F)
                }
                if (v.canScrollVertically(1)) {
                    findViewById<FlexboxLayout>(R.id.container_buttons).setElevation(
                        context.getResources().getDimensionPixelSize(R.dimen.elevation).toFloat()
                    )
                } else {
                    findViewById<FlexboxLayout>(R.id.container_buttons).setElevation(0F)
                }
            }
        })
    }
}
