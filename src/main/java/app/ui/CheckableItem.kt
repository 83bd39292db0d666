package app.ui

interface CheckableItem {
    /**
     * Sets visibility of this CheckableItem.
     *
     * @param visibility to be set.
     */
    fun setVisibility(visibility: Int)

    /**
     * Sets this item as checked or unchecked.
     * @param checked whether the item is checked.
     */
    fun setChecked(checked: Boolean)

    fun refresh()

    /**
     * The return type is non-null Any, so every implementation must return a tag.
     */
    fun getTag(): Any

    /**
     * Sets the listener of this item.
     */
    fun setListener(listener: PaymentMethod)
}
