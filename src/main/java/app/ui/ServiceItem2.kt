/*
 * Holds the state of one service entry in a list: its asset, consumption, home gateway response,
 * product and loading state, plus a nested ViewBinder for display details. Several
 * ServiceSettingsView members are backed by these fields: notification by hgwHomeResponse, details
 * by viewBinder, serviceName by the asset id, and isEnabled by withoutCache. equals and hashCode
 * cover every stored field, so changing any field changes equality. Because ViewBinder does not
 * override equals, two items are equal only when they share the same ViewBinder instance.
 */
package app.ui

import com.meldalio.oneapp.core.utils.ContactService
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeResponse
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset
import com.meldalio.oneapp.service.data.entities.service.DashboardConsumption
import com.meldalio.oneapp.service.data.entities.service.Product
import com.meldalio.oneapp.serviceinterface.data.HgwServiceMeta
import com.meldalio.oneapp.serviceinterface.data.IServiceNotification
import com.meldalio.oneapp.serviceinterface.data.ServiceState

/**
 * Object representing a single service item.
 *
 * @property state Current state of the loading process.
 */
class ServiceItem2(initialState: ServiceState, parent: AdapterKind?) : ServiceSettingsView, BindableModel {
    /**
     * Also serves as the notification, and null means there is no notification.
     */
    var hgwHomeResponse: HgwHomeResponse? = null
    override val notification: IServiceNotification?
        get() = hgwHomeResponse
    var dashboardConsumption: DashboardConsumption? = null
    @JvmField
    var isRefreshing = false
    var product: Product? = null
    var initialState: ServiceState = initialState
    /**
     * Starts as LOADING in every constructor, whatever initialState is, and changes through
     * setServiceState.
     */
    var state: ServiceState = ServiceState.LOADING
    /**
     * Replacing this instance makes an otherwise equal item unequal, because it is compared by
     * identity.
     */
    var viewBinder = ViewBinder()
    override val details: ServiceDetailsView
        get() = viewBinder
    var manageableAsset: ManageableAsset? = null
    override val serviceName: String?
        get() = manageableAsset?.id

    override fun setServiceState(state: ServiceState) {
        this.state = state
    }

    /**
     * Exposed as isEnabled. Only the secondary constructors set it; otherwise it is false.
     */
    private var withoutCache: Boolean = false
    override val isEnabled: Boolean
        get() = withoutCache
    private var profileId: String? = null
    /**
     * Starts as the constructor's parent, and the secondary constructors leave it null.
     */
    var callback: AdapterKind? = parent

    /**
     * Built fresh on each read, and throws NullPointerException when manageableAsset is null
     * because of the !! accesses. An item without consumption yields only the service and segment
     * keys.
     */
    val analyticsParams: HashMap<String, String>
        get() {
            return HashMap<String, String>().apply {
                put("service", manageableAsset!!.category.mapToAnalyticsCategory().name)
                put("segment", manageableAsset!!.segment.name)

                if (null != dashboardConsumption) {
                    // planName is added only when the consumption, its campaignPlanDetail and that
                    // detail's name are all non-null.
                    if (dashboardConsumption!!.campaignPlanDetail != null && dashboardConsumption!!.campaignPlanDetail.name != null) {
                        put("planName", dashboardConsumption!!.campaignPlanDetail.name)
                    }
                }
            }
        }

    /**
     * Delegates to the primary constructor with DONE as initialState and no parent, so state is
     * still LOADING and callback is null.
     */
    constructor(asset: ManageableAsset?, withoutCache: Boolean) : this(ServiceState.DONE, null) {
        this.manageableAsset = asset
        this.withoutCache = withoutCache
    }

    /**
     * Same as above, but also stores profileId, which is read only in toString, equals and
     * hashCode.
     */
    constructor(asset: ManageableAsset?, withoutCache: Boolean, profileId: String?) : this(ServiceState.DONE, null) {
        this.manageableAsset = asset
        this.withoutCache = withoutCache
        this.profileId = profileId
    }

    override fun setRefreshing(refreshing: Boolean) {
        isRefreshing = refreshing
    }

    override fun toString(): String {
        // The nested template holds the second half of the text, and the result still prints as
        // one line.
        return "ServiceItem(state=$state, manageableAsset=$manageableAsset," +
                " dashboardConsumption=$dashboardConsumption," +
                " withoutCache=$withoutCache ${"refreshing=$isRefreshing, profileId=$profileId," +
                " hgwHomeResponse=$hgwHomeResponse, viewBinder=$viewBinder)"}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServiceItem2

        if (initialState != other.initialState) return false
        if (state != other.state) return false
        if (manageableAsset != other.manageableAsset) return false
        if (dashboardConsumption != other.dashboardConsumption) return false
        if (withoutCache != other.withoutCache) return false
        if (isRefreshing != other.isRefreshing) return false
        if (profileId != other.profileId) return false
        if (hgwHomeResponse != other.hgwHomeResponse) return false
        if (viewBinder != other.viewBinder) return false
        if (product != other.product) return false
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields as equals in the same order, multiplying by 31 at each step and
        // using 0 for null fields. For example, after two steps the result is 31 times the hash of
        // initialState plus the hash of state.
        var result = initialState.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + (manageableAsset?.hashCode() ?: 0)
        result = 31 * result + (dashboardConsumption?.hashCode() ?: 0)
        result = 31 * result + (withoutCache.hashCode())
        result = 31 * result + (isRefreshing.hashCode())
        result = 31 * result + (profileId?.hashCode() ?: 0)
        result = 31 * result + (hgwHomeResponse?.hashCode() ?: 0)
        result = 31 * result + (viewBinder.hashCode())
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    companion object {
    }

    /**
     * Stores display details for a service item. Several interface methods map onto fields with
     * different names: notification enabled maps onto refreshing, and auto-renew maps onto
     * visible.
     */
    class ViewBinder : ServiceDetailsView {
        /**
         * Reads the private refreshing field, which is separate from the outer item's
         * isRefreshing.
         */
        override fun isNotificationEnabled(): Boolean = refreshing

        override fun setNotificationEnabled(enable: Boolean) {
            refreshing = enable
        }
        private var notification: IServiceNotification? = null
        override val details: IServiceNotification?
            get() = notification

        override fun setNotification(notification: IServiceNotification?) {
            this.notification = notification
        }
        override fun setAutoRenew(autoRenew: Boolean?) {
            // A null autoRenew is stored as null in visible.
            visible = autoRenew
        }
        // Flags whether a different meta instance was set than the previous one
        override fun setHgwMeta(hgwMeta: HgwServiceMeta) {
            // Compares by reference. Setting the same instance again gives 0, while a new instance
            // gives 1 even when its content is equal.
            metaChanged = if (hgwMeta !== meta) 1 else 0
            meta = hgwMeta
        }
        internal var title: String? = null
        internal var subtitle: String? = null
        internal var contactService: ContactService.If? = null
        internal var position: Int = 0
        internal var pending: Boolean = false
        internal var meta: HgwServiceMeta? = null
        private var refreshing: Boolean = false
        /**
         * Starts at 0 and only setHgwMeta changes it.
         */
        internal var metaChanged: Int = 0
        internal var pendingNotification: IServiceNotification? = null
        internal var selected: Boolean = false
        internal var enabled: Boolean = true
        /**
         * Starts as false, not null, but setAutoRenew may set it to null.
         */
        internal var visible: Boolean? = false
    }
}
