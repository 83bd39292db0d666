/*
 * Packs title, description and image URL, in that order, into a Triple for item_title_banner.
 */
package app.ui

import kotlin.Triple

class BenefitTitleBannerModel(title: String, description: String, imageUrl:String) : BaseSummaryItem<Triple<String,String,String>>(Triple(title, description, imageUrl), app.R.layout.item_title_banner)
