package app.ui

import com.meldalio.oneapp.service.data.entities.usagealerts.UsageAlert

/**
 * viewType makes every item of this type use the usage-alert row (UsageAlertListItemView).
 */
class UsageAlertItem(data: UsageAlert) : CardItem<UsageAlert>(data, true) {

  init {
    viewType = ResourceIds.LayoutIds.USAGE_ALERT_LIST_ITEM
  }
}
