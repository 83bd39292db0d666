/*
 * Defines three form fields, each supplying its own key, while all share the normal keyboard type.
 */
package app.ui

enum class CmsFormField : CmsFormFieldFactory.CmsFormFieldItem {

    NAME {
        override fun getFieldKey() = "name"
    },
    ADDRESS {
        override fun getFieldKey() = "address"
    },
    COMMENTS {
        override fun getFieldKey() = "comments"
    };

    override fun getKeyboardType() = CmsFormFieldFactory.KeyboardType.NORMAL
}
