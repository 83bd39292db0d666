/*
 * Wraps a list of benefit items as summary data for item_benefit_tiles.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.IBenefitItem

class BenefitTilesModel(tiles: List<IBenefitItem>) : BaseSummaryItem<List<Any>>(tiles, app.R.layout.item_benefit_tiles)
