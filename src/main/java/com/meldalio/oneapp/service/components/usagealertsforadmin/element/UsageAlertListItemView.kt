package com.meldalio.oneapp.service.components.usagealertsforadmin.element

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.service.data.entities.usagealerts.UsageAlert
import com.meldalio.oneapp.service.data.entities.usagealerts.UsageAlertType
import app.ui.CardItem
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.LanguageService
import app.ui.ListItemView2
import app.ui.ResourceIds.LayoutIds
import app.ui.ResourceIds.ViewIds
import app.ui.ServiceComponentVisitor
import app.ui.StringUtils2

class UsageAlertListItemView(private val mContext: Context) : LinearLayout(mContext), ListItemView2 {

    @Inject
    lateinit var mLanguageService: LanguageService

    override fun setItemListener(position: CardItem.CardPosition?) {
    }


    init {
        // Inflates into this layout, then injects via show; mLanguageService is set only there,
        // and bind needs it for the chips.
        inflate(mContext, LayoutIds.USAGE_ALERT_LIST_ITEM, this)
        with(ComponentProvider.getComponent() as ServiceComponentVisitor) {
            show(this@UsageAlertListItemView)
        }
    }

    override fun bind(item: Any?) {
        // A non-null item that isn't a UsageAlert throws here, while null clears the texts and
        // hides the optional rows.
        item as UsageAlert?
        val defaultValueResId: Int? = item?.characteristics?.serviceIcon
        // With no icon value the image is left as it is.
        if (defaultValueResId != null) {
            val serviceIcon = findViewById<ImageView>(ViewIds.SERVICE_ICON)
            serviceIcon.setImageResource(defaultValueResId)
        }

        val title = findViewById<TextView>(ViewIds.TITLE)
        title.text = item?.characteristics?.serviceLabel

        val descriptionText = findViewById<TextView>(ViewIds.DESCRIPTION_TEXT)

        descriptionText.text = item?.characteristics?.serviceName

        val simpleUsageView = findViewById<TextView>(ViewIds.SIMPLE_USAGE_VIEW)
        simpleUsageView.text = item?.characteristics?.currentValue

        val relatedPartyNameTextView = findViewById<TextView>(ViewIds.RELATED_PARTY_NAME)
        val relatedPartyName: String? = item?.characteristics?.relatedPartyName
        // A null or empty name hides the row, and the email below follows the same rule.
        if (StringUtils2.isNullOrEmpty(relatedPartyName)) {
            relatedPartyNameTextView.visibility = View.GONE
        } else {
            relatedPartyNameTextView.visibility = View.VISIBLE
            relatedPartyNameTextView.text = relatedPartyName
        }

        val relatedPartyEmailTextView = findViewById<TextView>(ViewIds.RELATED_PARTY_EMAIL)
        val relatedPartyEmail: String? = item?.characteristics?.relatedPartyEmail
        if (StringUtils2.isNullOrEmpty(relatedPartyEmail)) {
            relatedPartyEmailTextView.visibility = View.GONE
        } else {
            relatedPartyEmailTextView.visibility = View.VISIBLE
            relatedPartyEmailTextView.text = relatedPartyEmail

        }
        // The alert itself serves as the ContactItem for both contact views.
        val contactDisplayViewItem: ContactDisplayView.ContactItem? = item
        findViewById<ContactDisplayView>(ViewIds.CONTACT_VIEW_1).bind(contactDisplayViewItem, null)
        findViewById<ContactDisplayView>(ViewIds.CONTACT_VIEW_2).bind(contactDisplayViewItem, null)
        // With no alert type, bind returns here and leaves the chip and usage label untouched.
        val usageAlertType = item?.usageAlertType ?: return

        when (usageAlertType) {
            UsageAlertType.DATAALERT, UsageAlertType.VOICEALERT -> {
                // For example, a max of "10 GB" shows "of 10 GB". An empty max clears the label.
                if (!TextUtils.isEmpty(item?.characteristics?.maxValue)) {
                    findViewById<TextView>(ViewIds.SIMPLE_USAGE_LABEL).let { usageLabel ->
                        usageLabel.text = "of ${item?.characteristics?.maxValue}"
                    }
                } else {
                    findViewById<TextView>(ViewIds.SIMPLE_USAGE_LABEL).text = ""
                }
                findViewById<TextView>(ViewIds.TV_STATUS_CHIP).let {
                    it.visibility = View.VISIBLE
                    it.text = mLanguageService.getTranslationString(usageAlertType.chipResId)
                }

            }
            UsageAlertType.SPENDINGALERT -> {
                findViewById<TextView>(ViewIds.SIMPLE_USAGE_LABEL).let { usageLabel ->
                    usageLabel.text = item?.characteristics?.typeValue
                }
                findViewById<TextView>(ViewIds.TV_STATUS_CHIP).let {
                    it.visibility = View.VISIBLE
                    it.text = mLanguageService.getTranslationString(usageAlertType.chipResId)
                }
            }
            UsageAlertType.DEFAULTALERT -> {
                // Default alerts hide the chip and leave the usage label unchanged.
                findViewById<TextView>(ViewIds.TV_STATUS_CHIP).visibility = View.GONE

            }
        }
    }

    /**
     * Get layout type
     * Layout type should be returned in case of inflating view dynamically
     *
     * @return Type of layout
     */
    override fun getViewType(): Int {
        // Always 0, whatever item is bound.
        return 0
    }

    /**
     * Mainly used by card items to set their content paddings
     */
    override fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {

    }
}
