/*
 * Lists the profile form fields as CmsFormFieldItem values. Each constant gives the string key of
 * its field and the keyboard to use when that field is edited. Every constant overrides the key.
 * The keyboard comes from the shared default below unless the constant overrides it.
 */
package app.ui

import app.ui.CmsFormFieldFactory.CmsFormFieldItem
import app.ui.CmsFormFieldFactory.KeyboardType

enum class FormFieldType : CmsFormFieldItem {
    EMAIL {
        override fun getKeyboardType() = KeyboardType.EMAIL
        override fun getFieldKey() = "email"
    },
    PHONE_NUMBER{
        override fun getKeyboardType() = KeyboardType.PHONE_NUMBER
        override fun getFieldKey() = "phone_number"
    },
    FULL_NAME {
        override fun getFieldKey() = "full_name"
    },
    BIRTH_DETAIL {
        override fun getFieldKey() = "birth_detail"
    },
    MOTHERS_NAME {
        override fun getFieldKey() = "mothers_name"
    },
    IDENTIFICATION_TYPE {
        override fun getFieldKey() = "identification_type"
    },
    IDENTIFICATION_DOCUMENT {
        override fun getFieldKey() = "identification_document"
    },
    CLIENT_ADDRESS {
        override fun getFieldKey() = "client_address"
    },
    MAILING_ADDRESS {
        override fun getFieldKey() = "mailing_address"
    },
    ACCOUNT_NUMBER {
        override fun getFieldKey() = "account_number"
    },
    RECIPIENT_NAME {
        override fun getFieldKey() = "recipient_name"
    },
    /**
     * Uses the same phone keyboard as PHONE_NUMBER but under its own key.
     */
    CONTACT_PHONE {
        override fun getKeyboardType() = KeyboardType.PHONE_NUMBER
        override fun getFieldKey() = "contact_phone"
    };
    /**
     * This is the default keyboard for the constants that do not override it; only EMAIL,
     * PHONE_NUMBER and CONTACT_PHONE do.
     */
    override fun getKeyboardType() = KeyboardType.NORMAL
}
