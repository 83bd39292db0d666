package app.ui

/*
 * The package section of the dashboard (the secondary services, grouped in their packages) names
 * the dashboard's data and payload types under names of its own.
 */

/** The layout of the customer's services (AssetDistribution) as the package section reads it. */
typealias PackageData = AssetDistribution

/** The stream of those layouts, one per profile load. */
typealias PackageDataSource = ServiceStreamProvider

/** The payload of a partial rebind of one row. */
typealias ItemPayload<T> = ItemUpdate<T>

/** The refresh state a row is told while the dashboard refreshes. */
typealias RefreshState = ServiceStatus

typealias DashboardRefresh = ServiceStatus

typealias PerfTrace = Tracer
