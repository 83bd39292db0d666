package com.meldalio.oneapp.service.components.transferdata.transfersuccess

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity
import com.meldalio.oneapp.service.data.entities.service.Product
import com.meldalio.oneapp.serviceinterface.data.DataUnit
import app.ui.ComponentProvider
import app.ui.DataTransferSuccessContract
import javax.inject.Inject
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import java.io.Serializable

/**
 * Every value comes from intent extras keyed "DataTransferSuccessContract.*", so the starting
 * intent must put each one under the same key.
 */
class DataTransferSuccessActivity : BaseSuccessActivity<DataTransferSuccessContract.DataTransferSuccessPresenter>(), DataTransferSuccessContract.DataTransferSuccessView {

    @Inject
    lateinit var mBuilder: ServiceBuilder

    /**
     * set the presenter.
     */
    public override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).visit(this)
        // mBuilder is set only by the visit call above, so the order matters: a lateinit read
        // before it throws.
        mBuilder.inject(this)
    }

    override fun onBackPressed() {
        // Back is handed to the presenter instead of the default finish.
        mPresenter.onBackPressed()
    }

    override fun getDataUnit(): DataUnit? {
        return intent.getSerializableExtra("DataTransferSuccessContract.DataUnit") as DataUnit?
    }

    override fun getSelectedProduct(): Product {
        // The cast is to a non-null type, so a missing extra throws here instead of returning
        // null.
        return intent.getSerializableExtra("DataTransferSuccessContract.SelectedProduct") as Product
    }

    override fun getDataTransferBucketId(): String {
        // Throws if the extra is missing; only the recipient label may be absent.
        return intent.getStringExtra("DataTransferSuccessContract.DataTransferBucketId") as String
    }

    override fun getRecipientLabel(): String? {
        return intent.getStringExtra("DataTransferSuccessContract.RecipientLabel")
    }

    override fun getRecipientName(): String {
        return intent.getStringExtra("DataTransferSuccessContract.RecipientName") as String
    }

    override fun isRecurring(): Boolean {
        // A missing flag reads as false, and a missing amount below reads as 0.
        return intent.getBooleanExtra("DataTransferSuccessContract.IsRecurring", false)
    }

    override fun isNewTransfer(): Boolean {
        return intent.getBooleanExtra("DataTransferSuccessContract.IsNewTransfer", false)
    }

    override fun getRemainingAmount(): Float {
        return intent.getFloatExtra("DataTransferSuccessContract.RemainingAmount", 0f)
    }

    override fun getPrivilege(): Serializable {
        return intent.getSerializableExtra(DataTransferSuccessContract.PRIVILEGE)
    }
}
