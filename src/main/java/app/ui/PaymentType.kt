/*
 * Lists two payment types that start disabled with an empty id; both flag and id are mutable, and
 * because enum constants are single instances, each change is shared process-wide.
 */
package app.ui

enum class PaymentType(var isEnabled: Boolean, var typeId: String) {
    PAY_AT_DELIVERY(false, "") {
        override fun setEnable(enable: Boolean) {
            isEnabled = enable
        }

        override fun getId(): String {
            return typeId
        }
    },
    PAY_AFTER_CHECKOUT(false, "") {
        override fun setEnable(enable: Boolean) {
            isEnabled = enable
        }

        override fun getId(): String {
            return typeId
        }
    };
    abstract fun setEnable(enable: Boolean)
    abstract fun getId(): String
}
