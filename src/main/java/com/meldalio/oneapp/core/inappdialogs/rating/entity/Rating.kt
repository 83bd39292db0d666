/*
 * Describes a rating campaign: its texts, rating type, score scale with hints, and a list of
 * Action branches. allFieldsAvailable checks the common fields, then the scale for STAR and SCORE
 * types, then each action in order, and returns false at the first gap.
 */
package com.meldalio.oneapp.core.inappdialogs.rating.entity

import app.ui.ApiName
import java.io.Serializable

data class Rating(
    @ApiName(camelCase = "campaign", pascalCase = "Campaign")
    val campaign: String?,

    @ApiName(camelCase = "ratingType", pascalCase = "RatingType")
    val ratingType: RatingTypes?,

    @ApiName(camelCase = "campaignTitle", pascalCase = "CampaignTitle")
    val campaignTitle: String?,

    @ApiName(camelCase = "campaignText", pascalCase = "CampaignText")
    val campaignDescription: String?,

    @ApiName(camelCase = "campaignObjective", pascalCase = "CampaignObjective")
    val campaignObjective: CampaignObjective?,

    @ApiName(camelCase = "cesJourneyKey", pascalCase = "CESJourneyKey")
    val cesJourneyKey: CESKey?,

    @ApiName(camelCase = "buttonText", pascalCase = "ButtonText")
    val buttonText: String?,

    @ApiName(camelCase = "scoreMin", pascalCase = "ScoreMin")
    val scoreMin: Int? = -1,

    @ApiName(camelCase = "scoreMinHint", pascalCase = "ScoreMinHint")
    val scoreMinHint: String?,

    @ApiName(camelCase = "scoreMax", pascalCase = "ScoreMax")
    val scoreMax: Int? = -1,

    @ApiName(camelCase = "scoreMaxHint", pascalCase = "ScoreMaxHint")
    val scoreMaxHint: String?,

    @ApiName(camelCase = "actions", pascalCase = "Actions")
    val actions: MutableList<Action>?
) : Serializable {
    // Checks that the fields required by the rating type and by each action's next step are set.
    fun allFieldsAvailable(): Boolean {
        // Campaign, type, title and description are required for every rating type;
        // campaignDescription is mapped to the name campaignText.
        if (campaign == null ||
            ratingType == null ||
            campaignTitle == null ||
            campaignDescription == null
        ) {
            return false
        }
        // Only STAR and SCORE need a scale. A 1 to 5 scale with both hints passes, while a
        // scoreMax left at its default of -1 fails.
        if (ratingType == RatingTypes.STAR || ratingType == RatingTypes.SCORE) {
            if (scoreMin == null || scoreMin == -1 ||
                scoreMax == null || scoreMax == -1 ||
                scoreMaxHint == null ||
                scoreMinHint == null
            ) {
                return false
            }
        }
        // An empty actions list passes, but a null one returns false.
        (actions ?: return false).forEach {
            // Each action needs a set range and a next step, but the range is never compared with
            // scoreMin, scoreMax or itself.
            if (it.minScore == null || it.minScore == -1 ||
                it.maxScore == null || it.maxScore == -1 ||
                it.nextAction == null
            ) {
                return false
            }

            // A single null among the five feedback strings rejects the whole campaign.
            if (it.nextAction == ActionType.FEEDBACK) {
                if (it.feedbackMessage == null ||
                    it.feedbackInputHint == null ||
                    it.feedbackButtonText == null ||
                    it.feedbackThankYouButtonText == null ||
                    it.feedbackThankYouMessage == null
                ) {
                    return false
                }
            } else if (it.nextAction == ActionType.THANKYOU) {
                if (it.thankYouMessage == null ||
                    it.thankYouButtonText == null
                ) {
                    return false
                }
            } else if (it.nextAction == ActionType.DEEPLINK) {
                // A deeplink made only of spaces fails here, unlike the text fields above, which
                // accept blank strings.
                if (it.deeplink.isNullOrBlank()) {
                    return false
                }
            }
        }
        // Reached only when no check failed, which includes an empty actions list.
        return true
    }
}
