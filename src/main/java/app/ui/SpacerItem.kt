/*
 * A white-background spacer with no data; it matches other spacers by type but never as the same
 * model.
 */
package app.ui

class SpacerItem : BaseListItem<Void?>(null,LayoutIds.SPACER), ItemCallback {

    init {
        background = CardBackground.WHITE
    }
    override fun hasSameType(item: Any?): Boolean {
        val other = item as? SpacerItem
        return other != null && javaClass == other.javaClass
    }

    override fun hasSameModel(other: Any?): Boolean {
        return false
    }
}
