/*
 * An Android screen that lists a product's shared-data service rows, lets the user edit them and
 * reports a saved result to its caller. The product and service id come from intent extras under
 * the companion keys and are re-read on each access. initPresenter injects the builder and then
 * builds the presenter. The SharedDataView overrides toggle between the progress bar and content,
 * rebuild the rows and collect their VasService values. A row edit calls onDone, which enables
 * submit and makes back ask before discarding; hideProgress returns RESULT_OK and closes the
 * screen.
 */
package com.meldalio.oneapp.service.components.manageservice.components.manageshareddata

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.toolbar.ServiceDetailsToolbar
import com.meldalio.oneapp.service.components.manageservice.components.manageshareddata.element.SharedWithServiceItemView
import com.meldalio.oneapp.service.data.entities.manageshareddata.Range
import com.meldalio.oneapp.service.data.entities.manageshareddata.SharedWithService
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService
import app.ui.ActionButton
import app.ui.ComponentProvider
import javax.inject.Inject
import app.R
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ServiceDialog
import app.ui.SharedDataContract

/**
 * Shared data activity used to handle service sharing of the respective product subscription
 */
class ManageSharedDataActivity : BaseActivity<SharedDataContract.SharedDataPresenterContract>(),
                                 SharedDataContract.SharedDataView {

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    companion object {
        /**
         * Callers must put a Serializable DetailedProduct under this key; onCreate and the product
         * getter cast it to a non-null type, so a missing extra throws.
         */
        val productExtraKey = "ManageSharedDataActivity.extraProduct"
       @kotlin.jvm.JvmStatic get
        val serviceIdExtraKey = "ManageSharedDataActivity.extraServiceId"
        @kotlin.jvm.JvmStatic get
    }

    /**
     * Set only by onDone and never reset, so once true it keeps submit enabled and makes every
     * later back press show the discard dialog.
     */
    private var hasPendingChanges = false

    /**
     * Kept in a field so the dialog's cancel listener can dismiss it and drop the reference.
     */
    private var discardDialog: ServiceDialog? = null

    override fun setView() {
        setContentView(R.layout.activity_manage_shared_data)
    }

    override fun alertContainerView(): AlertContainerView = findViewById(R.id.alert_container_view)

    override fun initPresenter() {
        (ComponentProvider.get() as ServiceComponentVisitor).attach(this)
        // Must follow attach, which fills mServiceBuilder; calling build first would throw
        // UninitializedPropertyAccessException on the lateinit field.
        mServiceBuilder.build(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val submitBtn = findViewById<SubmitButton>(R.id.submit_btn)
        // Submit stays disabled until a row reports a change through onDone.
        submitBtn.isEnabled = false
        val toolbar = getToolbar() as ServiceDetailsToolbar?
        val product = intent.getSerializableExtra(productExtraKey) as DetailedProduct
        toolbar?.setupContactDetails(product)
    }

    override fun toolbarContentHeight(): Int = resources.getDimensionPixelSize(R.dimen.toolbar_content_height)

    override fun addServiceRow(service: SharedWithService, exists: List<Range>, userWritePermission: Boolean,
                               userUpdatePermission: Boolean) {
        // Registers this activity as the row's change listener and gives each row the same service
        // id extra.
        val serviceView = SharedWithServiceItemView(viewContext, intent.getStringExtra(serviceIdExtraKey) as String)
        serviceView.setChangeListener(this)
        serviceView.bindService(service , exists, userWritePermission, userUpdatePermission)
        // Rows are appended in call order, after any rows already present.
        findViewById<LinearLayout>(R.id.container_config_options).addView(serviceView)
    }

    override fun onDone() {
        hasPendingChanges = true
        val submitBtn = findViewById<SubmitButton>(R.id.submit_btn)
        submitBtn.isEnabled = hasPendingChanges
    }

    override val services: MutableList<VasService> get() =
            ArrayList<VasService>().apply {
                // With no children the range is 0..-1, so the loop does not run and the list is
                // empty.
                for (x in 0..(findViewById<LinearLayout>(R.id.container_config_options).childCount -1)) {
                    // Non-row children are skipped; with three children, one of them not a row and
                    // one row returning null from getVasService, the list holds one service.
                    if (findViewById<LinearLayout>(R.id.container_config_options).getChildAt(x) !is SharedWithServiceItemView){
                        continue
                    }
                    val serviceView: SharedWithServiceItemView = findViewById<LinearLayout>(R.id.container_config_options).getChildAt(x) as SharedWithServiceItemView
                    serviceView.getVasService()?.apply { add(this) }
                }
            }

    override fun showInitialState() {
        // Hides the content and shows the spinner while loading.
        findViewById<RelativeLayout>(R.id.content_layout).visibility = View.GONE
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
    }

    /**
     * Despite its name this removes no rows; it only reveals the content and hides the spinner.
     */
    override fun clearServices() {
        findViewById<RelativeLayout>(R.id.content_layout).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
    }

    override val serviceId: String get() = intent.getStringExtra(serviceIdExtraKey) as String

    override val product: DetailedProduct get() = intent.getSerializableExtra(productExtraKey) as DetailedProduct

    override fun showServicesList() {
        // Empties the row container, so rows added afterwards do not duplicate earlier ones.
        findViewById<LinearLayout>(R.id.container_config_options).removeAllViews()
    }

    override val submitButton: ActionButton get() = findViewById<SubmitButton>(R.id.submit_btn)

    override fun hideProgress() {
        // Reports success to the caller with RESULT_OK and the saved message under
        // SharedDataContract.defaultMessageKey, then closes the screen.
        setResult(Activity.RESULT_OK, Intent().putExtra(SharedDataContract.defaultMessageKey, mLanguageService.getFormattedTranslation(R.string.shared_data_saved_message).toString()))
        finish()
    }

    override fun showErrorMessage(serviceId: String?) {
        // A null or empty serviceId selects the generic error; otherwise the id is formatted into
        // the message, and Retry calls mPresenter.onShow.
        mAlertManager?.show(if (serviceId.isNullOrEmpty()) mLanguageService.getFormattedTranslation(R.string.shared_data_generic_error).toString() else mLanguageService.getFormattedTranslation(R.string.shared_data_error_message, serviceId).toString(),
                mLanguageService.getFormattedTranslation(R.string.retry_button), Runnable{ mPresenter.onShow()})

    }

    /**
     * Sets the toolbar's help icon and sends its options click to openContextualHelp.
     */
    override fun showHelpButton() {
        (getToolbar() as ServiceDetailsToolbar).setIcon(R.drawable.ic_help)
        (getToolbar() as ServiceDetailsToolbar).setOptionsClickListener(View.OnClickListener { v ->
            mPresenter.openContextualHelp()
        })
    }

    override fun onBackPressed() {
        // With no pending changes, back closes the screen at once.
        if (hasPendingChanges) {
            discardDialog = ServiceDialog.Builder(viewContext).apply {
                negativeText = mLanguageService.getFormattedTranslation(R.string.discard_dialog_cancel_btn)
                // Cancel dismisses the dialog and clears the field, so the next back press builds
                // a new one.
                negativeListener = View.OnClickListener { if (discardDialog != null) {
                    discardDialog?.dismiss()
                    discardDialog = null
                } }
                positiveText = mLanguageService.getFormattedTranslation(R.string.discard_dialog_confirm_btn)
                // Confirm calls the superclass handler directly, skipping this override so the
                // dialog is not shown again.
                positiveListener = View.OnClickListener { super@ManageSharedDataActivity.onBackPressed() }
                title = mLanguageService.getFormattedTranslation(R.string.discard_dialog_title)
                message = mLanguageService.getFormattedTranslation(R.string.discard_dialog_description)
            }.create()

            discardDialog?.show()
        } else {
            super.onBackPressed()
        }
    }
}
