/*
 * Lists nine address form fields, each mapped to a fixed lowercase key that form code can use to
 * look up field values.
 */
package app.ui

import app.ui.CmsFormFieldFactory.CmsFormFieldItem
import app.ui.CmsFormFieldFactory.KeyboardType

enum class AddressField : CmsFormFieldItem {

    NAME { override fun getFieldKey() = "name" },
    STREET { override fun getFieldKey() = "street" },
    STREET_NUMBER { override fun getFieldKey() = "street_number" },
    FLAT_NUMBER { override fun getFieldKey() = "flat_number" },
    CITY { override fun getFieldKey() = "city" },
    ZIP_CODE { override fun getFieldKey() = "zip_code" },
    STATE { override fun getFieldKey() = "state" },
    COUNTRY { override fun getFieldKey() = "country" },
    COMMENTS { override fun getFieldKey() = "comments" };

    /**
     * Shared by every constant, so all fields use the NORMAL keyboard.
     */
    override fun getKeyboardType() = KeyboardType.NORMAL
}
