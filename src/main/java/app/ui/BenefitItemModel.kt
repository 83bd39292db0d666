/*
 * Wraps one benefit item as summary data bound to the item_benefit_banner layout.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.IBenefitItem

class BenefitItemModel(banner: IBenefitItem) : BaseSummaryItem<Any>(banner, app.R.layout.item_benefit_banner)
