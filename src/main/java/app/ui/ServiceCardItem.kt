/*
 * A highlighted service card list item with top spacing, matched in diffs as the same model only
 * when both cards hold equal, non-null ServiceItem2 data.
 */
package app.ui

class ServiceCardItem(data:ServiceItem2) : BaseListItem<ServiceItem2>(data), ItemCallback{
    init {
        viewType = LayoutIds.SERVICE_CARD
        highlighted = true
        paddingTop = ColorIds.SPACING
    }

    override fun hasSameModel(o1: Any?): Boolean {

        val other = o1 as? ServiceCardItem
        return other != null && other.data != null && data != null && other.data.equals(data)
    }

    override fun hasSameType(o1: Any?): Boolean {
        val other = o1 as? ServiceCardItem
        return other != null && other.javaClass == javaClass
    }



}
