/*
 * Serializable list of screen identifiers, covering offer lists, home gateway screens and a NONE
 * entry; it holds no data or behaviour beyond the constant names.
 */
package app.ui

import java.io.Serializable

public enum class ScreenId : Serializable {
    ADDON_LIST_SCREEN,
    CATEGORY_OFFER_DETAIL_SCREEN,
    CATEGORY_OFFER_LIST_SCREEN,
    SERVICE_OFFER_LIST_SCREEN,
    SERVICE_SPECIAL_OFFER_DETAIL_SCREEN,
    SERVICE_OFFER_GROUP_OFFER_LIST_SCREEN,
    CALL_LIST,
    ESIM_INFO,
    HGW_ROUTER_INFO,
    HGW_CONSENT_ONBOARDING,
    HGW_SETTINGS,
    HGW_SECURITY,
    EDIT_DEVICE,
    SELF_CARE_LIST_SCREEN,
    NONE
}
