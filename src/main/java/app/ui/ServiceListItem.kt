/*
 * A service row list item that counts as the same model only when both rows carry equal, non-null
 * ServiceItem2 data.
 */
package app.ui

class ServiceListItem (data: ServiceItem2) : BaseListItem<ServiceItem2>(data,LayoutIds.SERVICE_LIST_ITEM), ItemCallback{
    override fun hasSameModel(o1: Any?): Boolean {

        val other = o1 as? ServiceListItem
        return other != null && other.data != null && data != null && other.data.equals(data)
    }

    override fun hasSameType(o1: Any?): Boolean {
        val other = o1 as? ServiceListItem
        return other != null && javaClass == other.javaClass
    }
}
