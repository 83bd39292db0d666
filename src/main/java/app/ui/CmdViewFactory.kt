/*
 * Serves the tariff change flow with cards and navigation. Each card method prepends the router's
 * context and hands its arguments unchanged to a static ContractProlongationNavigator builder,
 * returning a nullable CmdContractView. Navigation methods either start an activity from an intent
 * or show a request object. The service screen comes from ServiceNavigator, links and details from
 * PaymentNavigator, and the comparison screen from OrderNavigator.
 */
package app.ui

import android.content.Context
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile
import java.io.Serializable

class CmdViewFactory(
    context: Context,
    private val contractRepository: ContractProlongationNavigator,
    private val fragmentFactory: ServiceNavigator,
    private val navigator: PaymentNavigator,
    private val flowRouter: OrderNavigator
) : BaseRouter(context), BuyContractContract.TariffChangeInteractor {

    override fun showMessage(id: String?, type: String?, enabled: Boolean, title: String?, subtitle: String?) {
        // Nothing is shown in place: a details activity is started, carrying all five values.
        mContext.startActivity(ContractProlongationNavigator.createDetailsIntent(mContext, id, type, enabled, title, subtitle))
    }

    override fun createTariffPlanCard(
        id: String?, type: String?, name: String?, title: String?, subtitle: String?, enabled: Boolean,
        label: String?, selected: Boolean?, config: TariffPlanConfig?, editable: Boolean, visible: Boolean
    ): CmdContractView? {
        // Builds the tariff plan card; selected and config may be null, and the three flags pass
        // through as given.
        return ContractProlongationNavigator.createTariffPlanCard(
            mContext, id, type, name, title, subtitle, enabled, label, selected, config, editable, visible
        )
    }

    override fun createPaymentPeriodCard(
        offer: ProductOffer?, periodConfig: PaymentPeriodConfig?, id: String?, type: String?, name: String?,
        title: String?, subtitle: String?, label: String?, enabled: Boolean, editable: Boolean
    ): CmdContractView? {
        // The offer and its period configuration come first, ahead of the identifying strings and
        // flags.
        return ContractProlongationNavigator.createPaymentPeriodCard(
            mContext, offer, periodConfig, id, type, name, title, subtitle, label, enabled, editable
        )
    }

    override fun createDeviceCustomizeCard(
        tariffOption: TariffOption?, id: String?, type: String?, name: String?, title: String?, subtitle: String?,
        label: String?, description: String?, enabled: Boolean, editable: Boolean, visible: Boolean
    ): CmdContractView? {
        // Unlike the bundle card, the customize card also takes a name, label, description and a
        // visible flag.
        return ContractProlongationNavigator.createDeviceCustomizeCard(
            mContext, tariffOption, id, type, name, title, subtitle, label, description, enabled, editable, visible
        )
    }

    override fun createDeviceBundleCard(
        tariffOption: TariffOption?, id: String?, type: String?, title: String?, subtitle: String?,
        enabled: Boolean, editable: Boolean
    ): CmdContractView? {
        // The bundle card takes only the tariff option, identity strings and two flags.
        return ContractProlongationNavigator.createDeviceBundleCard(
            mContext, tariffOption, id, type, title, subtitle, enabled, editable
        )
    }

    override fun createIdentityCard(asset: IManageableAsset?): CmdContractView? {
        // The identity card is built from the manageable asset alone, which may be null.
        return ContractProlongationNavigator.createIdentityCard(mContext, asset)
    }

    override fun createConsentsCard(id: String?, type: String?): CmdContractView? {
        // Consents need only an id and type.
        return ContractProlongationNavigator.createConsentsCard(mContext, id, type)
    }

    override fun createAutoCompleteDeliveryAddressFragment(orderRequest: OrderRequest?, orderId: String?): CmdContractView? {
        // CardSetupSuccessListener uses this to build the delivery address card for the current
        // order request and order id.
        return ContractProlongationNavigator.createAutoCompleteDeliveryAddressFragment(mContext, orderRequest, orderId)
    }

    override fun createEnterContactCard(
        id: String?, tariffOption: TariffOption?, enabled: Boolean, profile: IProfile?, type: String?,
        title: String?, subtitle: String?, editable: Boolean, label: String?
    ): CmdContractView? {
        // The contact card receives the user profile so it can start from existing details;
        // profile may be null.
        return ContractProlongationNavigator.createEnterContactCard(
            mContext, id, tariffOption, enabled, profile, type, title, subtitle, editable, label
        )
    }

    override fun createUpfrontPaymentCard(id: String?, enabled: Boolean): CmdContractView? {
        // The upfront payment card needs only an id and an enabled flag.
        return ContractProlongationNavigator.createUpfrontPaymentCard(mContext, id, enabled)
    }

    override fun openServiceScreen() {
        // The intent comes from the ServiceNavigator passed in as fragmentFactory.
        mContext.startActivity(fragmentFactory.createServiceIntent(mContext))
    }

    override fun openLink(url: String?) {
        // The link request is shown directly rather than started as an activity; url may be null.
        navigator.createLinkRequest(mContext, url).show()
    }

    override fun openWithParams(changeRequest: ChangeRequest?, orderRequest: OrderRequest?) {
        // Both requests are cast to Serializable for the compare intent. A non-null request that
        // is not Serializable makes the cast throw.
        mContext.startActivity(flowRouter.createCompareIntent(mContext, changeRequest as Serializable?, orderRequest as Serializable?))
    }

    override fun openDetails(id: String?, type: String?) {
        // Details go through PaymentNavigator with null as the fourth argument and true as the
        // last one.
        navigator.createDetailsRequest(mContext, id, type, null, true).show()
    }
}
