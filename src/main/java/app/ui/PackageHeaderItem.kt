/*
 * A highlighted list item for a package header; diff checks treat two headers as one model only
 * when both hold equal, non-null PackageItem data.
 */
package app.ui

class PackageHeaderItem(data:PackageItem) : BaseListItem<PackageItem>(data, LayoutIds.PACKAGE_HEADER), ItemCallback{


    init {
        highlighted = true
    }

    override fun hasSameModel(o1: Any?): Boolean {

        // Null or any other type is not the same model.
        val other = o1 as? PackageHeaderItem
        return other != null && other.data != null && data != null && other.data.equals(data)
    }

    override fun hasSameType(o1: Any?): Boolean {
        val other = o1 as? PackageHeaderItem
        return other != null && javaClass == other.javaClass
    }

}
