/*
 * Wraps one admin contact holder as a card item that renders with the admin contact layout.
 */
package app.ui

import com.meldalio.oneapp.service.components.manageservice.components.admininfo.elements.AdminInfoListItemView

internal class AdminContactItem(contact: AdminInfoListItemView.AdminContactHolder) :
    CardItem<AdminInfoListItemView.AdminContactHolder>(contact, true) {

    init {
        setViewType(AppResources.LayoutIds.item_admin_contact)
    }
}
