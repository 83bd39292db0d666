/*
 * A list row that shows one administrator's name with optional phone and email sections, and
 * forwards taps on those sections to a ContactListener. Every constructor inflates the same layout
 * and passes the view to the ServiceComponentVisitor from ComponentProvider. bind fills the name,
 * shows or hides each section depending on whether its value is empty, and reattaches click
 * handlers. Visibility of the shared middle divider depends on the order in which the two section
 * toggles run.
 */
package com.meldalio.oneapp.service.components.manageservice.components.admininfo.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ComponentProvider
import app.ui.CardItem
import app.ui.Injected
import app.ui.ListItemView2
import app.ui.ResourceIds
import app.ui.ServiceComponentVisitor
import app.ui.Translator
import com.meldalio.oneapp.core.data.entity.AdminContactInformation
import com.meldalio.oneapp.core.widgets.ContactDisplayView

class AdminInfoListItemView : LinearLayout, ListItemView2 {

    interface ContactListener {
        fun onNumberClick(number: String?)
        fun onEmailClick(email: String)
    }

    @Injected
    lateinit var mLanguageService: Translator
    /**
     * Only the first constructor sets this. Views built through the attribute constructors keep it
     * null, so the safe calls in the click handlers make taps do nothing.
     */
    private var listener: ContactListener? = null

    constructor(context: Context, listener: ContactListener) : super(context) {
        inflate(context, ResourceIds.LayoutIds.view_admin_info_list_item, this)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).show(this)

        this.listener = listener
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, ResourceIds.LayoutIds.view_admin_info_list_item, this)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).show(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, ResourceIds.LayoutIds.view_admin_info_list_item, this)
        (ComponentProvider.getComponent() as ServiceComponentVisitor).show(this)
    }

    /**
     * Always reports 0, leaving the height to the inflated layout.
     */
    override fun getDefaultHeight(): Int {
        return 0
    }

    /**
     * Ignores the requested values and always clears the padding on content_container to zero.
     */
    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        findViewById<ConstraintLayout>(ResourceIds.ViewIds.content_container).setPadding(0, 0, 0, 0)
    }

    /**
     * Pairs the contact data with the flag that bind passes to getName.
     */
    class AdminContactHolder(val contactInformation: AdminContactInformation, val enableReverseName: Boolean)

    /**
     * A null item skips the whole block and leaves the previous contents in place. A non-null item
     * of another type fails the cast with ClassCastException.
     */
    override fun bind(item: Any?) {
        (item as AdminContactHolder?)?.let { holder ->
            findViewById<TextView>(ResourceIds.ViewIds.tv_admin_name).run {
                text = holder.contactInformation.getName(holder.enableReverseName)
            }

            // The same number is written to two text views and to the ContactDisplayView.
            if(holder.contactInformation.number.isNotEmpty()){
                setNumberVisible(true)
                findViewById<TextView>(ResourceIds.ViewIds.tv_admin_number).run {
                    text = holder.contactInformation.number
                }
                findViewById<TextView>(ResourceIds.ViewIds.tv_contact_number).run {
                    text = holder.contactInformation.number
                }
                findViewById<ContactDisplayView>(ResourceIds.ViewIds.contact_display).setContact(ContactDisplayView.NumberContact(holder.contactInformation.number), null)
            }else {
                setNumberVisible(false)
            }

            // This runs after the number section, so setEmailVisible decides the final state of
            // divider_middle. With a number but no email, the divider ends up GONE.
            if(holder.contactInformation.emailAdress.isNotEmpty()){
                setEmailVisible(true)
                findViewById<TextView>(ResourceIds.ViewIds.tv_contact_email).run {
                    text = holder.contactInformation.emailAdress
                }
            }else{
                setEmailVisible(false)
            }

            // Handlers are replaced on every bind and capture the current holder, so a reused row
            // reports the contact it was last bound to.
            findViewById<TextView>(ResourceIds.ViewIds.tv_contact_number).setOnClickListener {
                listener?.onNumberClick(holder.contactInformation.number)
            }

            findViewById<TextView>(ResourceIds.ViewIds.tv_contact_email).setOnClickListener {
                listener?.onEmailClick(holder.contactInformation.emailAdress)
            }
        }
    }

    /**
     * Position in the card gets no special styling.
     */
    override fun bindState(position: CardItem.CardPosition) {
    }

    private fun setNumberVisible(visible: Boolean) {
        findViewById<TextView>(ResourceIds.ViewIds.tv_admin_number).visibility =
            if(visible) View.VISIBLE else View.GONE

        findViewById<TextView>(ResourceIds.ViewIds.tv_contact_label).visibility =
            if(visible) View.VISIBLE else View.GONE

        findViewById<ImageView>(ResourceIds.ViewIds.iv_contact).visibility =
            if(visible) View.VISIBLE else View.GONE

        findViewById<TextView>(ResourceIds.ViewIds.tv_contact_number).visibility =
            if(visible) View.VISIBLE else View.GONE

        // The middle divider is shared with the email section
        findViewById<View>(ResourceIds.ViewIds.divider_middle).visibility =
            if(visible) View.VISIBLE else View.GONE
    }

    /**
     * Hides the email label and its container together, and also sets the divider shared with the
     * number section.
     */
    private fun setEmailVisible(visible: Boolean) {
        findViewById<TextView>(ResourceIds.ViewIds.tv_email_label).visibility =
            if(visible) View.VISIBLE else View.GONE

        findViewById<LinearLayout>(ResourceIds.ViewIds.ll_email_container).visibility =
            if(visible) View.VISIBLE else View.GONE

        findViewById<View>(ResourceIds.ViewIds.divider_middle).visibility =
            if(visible) View.VISIBLE else View.GONE
    }
}
