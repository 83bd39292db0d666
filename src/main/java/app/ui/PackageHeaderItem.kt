package app.ui

class PackageHeaderItem(data:PackageItem) : BaseListItem<PackageItem>(data, LayoutIds.PACKAGE_HEADER), ItemCallback{


    init {
        highlighted = true
    }

    override fun hasSameModel(o1: Any?): Boolean {

        // Callers must pass a PackageHeaderItem or null; any other type throws ClassCastException.
        val other = o1 as PackageHeaderItem?
        return other != null && other.data != null && data != null && other.data.equals(data)
    }

    override fun hasSameType(o1: Any?): Boolean {
        val other = o1 as PackageHeaderItem?
        return other != null && javaClass == other.javaClass
    }

}
