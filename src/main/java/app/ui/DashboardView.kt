package app.ui

/**
 * The dashboard list as DashboardUIManager sees it: each update names the kind of adapter section
 * it belongs to and carries the changed item (a ServiceMeta or a BillMeta).
 */
interface DashboardView {

    fun update(adapterType: AdapterKind?, item: Any)
}
