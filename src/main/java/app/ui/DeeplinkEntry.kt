package app.ui

/**
 * Which plan list the buy contract screen opens with: the standard one or, when the CMS switches
 * on the alternate flow, the alternate one.
 */
enum class DeeplinkEntry {
    DEEPLINK_PLAN_LIST,
    DEEPLINK_PLAN_LIST_ALTERNATE
}
