/*
 * Packs title, description and image URL, in that order, into a Triple for the item_benefit_tile
 * layout.
 */
package app.ui

import kotlin.Triple

class BenefitTileBannerModel(title: String, description: String, imageUrl:String) : BaseSummaryItem<Triple<String,String,String>>(Triple(title,description,imageUrl), app.R.layout.item_benefit_tile)
