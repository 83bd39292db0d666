package app.ui

/**
 * Translation ids of the contract prolongation built from the data (the CMS holds one per device
 * attribute name).
 */
object TranslationKeys {

    @JvmStatic
    fun attributeKey(attributeName: String?): String = "cmd.deviceDetail.attribute." + attributeName.orEmpty()
}
