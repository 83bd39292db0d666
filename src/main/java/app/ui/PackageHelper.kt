package app.ui

import com.meldalio.oneapp.core.utils.ContactService
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset
import io.reactivex.Single

/**
 * Makes and finds the rows of the package section of the dashboard: each package's header
 * followed by its services.
 */
object PackageHelper {

    /**
     * The rows of the secondary services: for each package its header (none for the services of no
     * package) and its services. withoutCache goes to each service row, which then loads its
     * details again; the rows look their numbers up in the phone book through contactService.
     */
    fun distribute(distribution: AssetDistribution, withoutCache: Boolean, contactService: ContactService): Single<List<CardItem<*>>> {
        return Single.fromCallable {
            val items = ArrayList<CardItem<*>>()
            distribution.assetsByPackage?.forEach { group ->
                group.first?.let { items.add(PackageHeaderItem(it).apply { viewType = ResourceIds10.LayoutIds.PACKAGE_HEADER }) }
                group.second?.forEach { items.add(serviceRow(it, withoutCache, distribution.profileId)) }
            }
            items
        }
    }

    /** The row of the service with this asset id, or null when the list shows no such service. */
    fun findItemByAssetId(assetId: String?, items: List<CardItem<*>>?): CardItem<*>? {
        return items?.firstOrNull { (it.data as? ServiceItem2)?.manageableAsset?.id == assetId }
    }

    private fun serviceRow(asset: ManageableAsset, withoutCache: Boolean, profileId: String?): CardItem<*> {
        val service = ServiceItem2(asset, withoutCache, profileId)
        service.callback = AdapterKind.DASHBOARD_PACKAGE
        return ServiceListItem(service).apply { viewType = ResourceIds10.LayoutIds.SECONDARY_SERVICE_ITEM }
    }
}
