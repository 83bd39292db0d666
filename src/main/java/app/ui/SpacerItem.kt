package app.ui

class SpacerItem : BaseListItem<Void?>(null,LayoutIds.SPACER), ItemCallback {

    init {
        background = CardBackground.WHITE
    }
    override fun hasSameType(o1: Any?): Boolean {
        val other = o1 as? SpacerItem
        return other != null && javaClass == other.javaClass
    }

    /**
     * Always false, so two spacers never count as the same model.
     */
    override fun hasSameModel(p0: Any?): Boolean {
        return false
    }
}
