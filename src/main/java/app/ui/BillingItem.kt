package app.ui

class BillingItem(model: BillingViewModel) : CardItem<BillingViewModel>(model, true), ItemCallback {

    init {
        viewType = AppResources.LayoutIds.billing_item
    }

    /**
     * An item of another type never matches. Items match when both hold equal, non-null data.
     */
    override fun hasSameModel(o: Any): Boolean {
        val item = o as? BillingItem

        return ((item != null && item.data != null) && data != null) && item.data == data
    }

    /**
     * An item of another type is not the same type. The class check separates subclasses.
     */
    override fun hasSameType(o: Any): Boolean {
        val item = o as? BillingItem
        return item != null && javaClass == item.javaClass
    }

}
