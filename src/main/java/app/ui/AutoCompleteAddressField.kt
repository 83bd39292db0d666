package app.ui

/**
 * The fields of the CMS form beside the address autocomplete: the name on the delivery and the
 * comments for the courier. The address itself comes from the chosen suggestion.
 */
enum class AutoCompleteAddressField(private val fieldKey: String,
                                    private val keyboardType: CmsFormFieldFactory.KeyboardType) : CmsFormFieldFactory.CmsFormFieldItem {
    NAME("name", CmsFormFieldFactory.KeyboardType.NORMAL),
    COMMENTS("comments", CmsFormFieldFactory.KeyboardType.NORMAL);

    override fun getFieldKey(): String = fieldKey

    override fun getKeyboardType(): CmsFormFieldFactory.KeyboardType = keyboardType
}
