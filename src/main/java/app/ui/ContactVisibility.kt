/*
 * Each contact visibility carries a type string, an optional button text resource and two flags;
 * BOTH and NONE set both flags to true, while PRIVATE and BUSINESS set both to false.
 */
package app.ui

public enum class ContactVisibility(
    public val type: String,
    public val btnTextId: Int?,
    public val contactLabelVisible: Boolean,
    public val exceptionNumberOptionVisible: Boolean
) {
    BOTH(
        "Both",
        NotificationResources.TextRes.bothButtonText,
        true,
        true
    ),
    PRIVATE(
        "private",
        NotificationResources.TextRes.privateButtonText,
        false,
        false
    ),
    BUSINESS(
        "business",
        NotificationResources.TextRes.businessButtonText,
        false,
        false
    ),
    /**
     * NONE has no button text resource, so btnTextId is null here.
     */
    NONE("none", null, true, true)

}
