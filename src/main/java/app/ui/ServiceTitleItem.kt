/*
 * A summary item showing a service title, matched as the same model when the two items'
 * ServiceTitle values are equal by data-class equality.
 */
package app.ui

class ServiceTitleItem(data:ServiceTitle) : BaseSummaryItem<ServiceTitle>(data), ItemCallback{

    init {
        viewType = LayoutIds.SERVICE_TITLE
    }

    override fun hasSameModel(o1: Any?): Boolean {

        val other = o1 as ServiceTitleItem?
        return other != null && other.data == data
    }

    override fun hasSameType(o1: Any?): Boolean {
        val other = o1 as? ServiceTitleItem
        return other != null && other.javaClass == javaClass
    }

}
