package app.ui

interface CmsFormFieldFactory {
    interface CmsFormFieldItem {
        /**
         * get the field's key
         */
        fun getFieldKey(): String?
        /**
         * get keyboard type
         */
        fun getKeyboardType(): KeyboardType
    }

    /**
     * label and value shown for a collapsed field
     */
    data class CollapsedView(
        val label: String?,
        val value: String?
    )

    /**
     * type of keyboard for inputs
     */
    enum class KeyboardType {
        /**
         * Returned by CmsFormFieldItem.getKeyboardType.
         */
        NORMAL,
        PHONE_NUMBER,
        EMAIL
    }

    /**
     * Passed to CmsFormView.showState and CmsFormStateListener.onStateChanged.
     */
    enum class LoadState {
        LOADING,
        ERROR,
        PENDING,
        SUCCESS
    }

    interface CmsFormStateListener {
        fun onStateChanged(state: LoadState)
    }

    interface CmsFormToggleListener {
        fun onToggle(on: Boolean)
    }

    fun createTextField(field: CmsFormFieldItem): TextField

    fun createAutoCompleteField(field: CmsFormFieldItem): AutoCompleteField
}
