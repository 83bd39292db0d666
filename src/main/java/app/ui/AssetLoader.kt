package app.ui

import com.meldalio.oneapp.core.utils.ContactService
import io.reactivex.Single

/**
 * Makes the rows of the primary service section from the layout of the customer's services: the
 * package header when the primary service is in a package, the primary service, the other
 * services of its package, then the remaining services, each package under its header.
 */
object AssetLoader {

    /**
     * withoutCache goes to each service row, which then loads its details again from the backend.
     * The rows look their numbers up in the phone book through contactService when they bind.
     */
    fun load(distribution: AssetDistribution, withoutCache: Boolean, contactService: ContactService): Single<List<CardItem<*>>> {
        return Single.fromCallable {
            val items = ArrayList<CardItem<*>>()
            distribution.packageItem?.let {
                items.add(PackageHeaderItem(it))
            }
            distribution.primaryAsset?.let {
                items.add(serviceRow(it, withoutCache, distribution.profileId, app.R.layout.primary_service_layout))
            }
            distribution.secondaryAssets?.forEach {
                items.add(serviceRow(it, withoutCache, distribution.profileId, app.R.layout.secondary_service_layout))
            }
            distribution.assetsByPackage?.forEach { group ->
                group.first?.let { items.add(PackageHeaderItem(it)) }
                group.second?.forEach { items.add(serviceRow(it, withoutCache, distribution.profileId, app.R.layout.secondary_service_layout)) }
            }
            items
        }
    }

    private fun serviceRow(asset: com.meldalio.oneapp.service.data.entities.profile.ManageableAsset, withoutCache: Boolean,
                           profileId: String?, layout: Int): CardItem<*> {
        val service = ServiceItem2(asset, withoutCache, profileId)
        service.callback = AdapterKind.DASHBOARD_PRIMARY
        return ServiceListItem(service).apply { viewType = layout }
    }
}
