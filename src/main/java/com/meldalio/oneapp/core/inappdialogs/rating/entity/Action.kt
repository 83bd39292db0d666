/*
 * Holds one branch of a rating dialog: a score range, the next step to take, and the texts or
 * deeplink that step shows. Rating.allFieldsAvailable checks which of these fields each next step
 * requires.
 */
package com.meldalio.oneapp.core.inappdialogs.rating.entity

import app.ui.ApiName
import java.io.Serializable

/**
 * Score bounds default to -1, which Rating.allFieldsAvailable treats as unset, the same as null.
 * nextAction defaults to DISMISS, a step that check asks no further fields of.
 */
data class Action(
    @ApiName(camelCase = "minScore", pascalCase = "MinScore")
    val minScore: Int? = -1,
    @ApiName(camelCase = "maxScore", pascalCase = "MaxScore")
    val maxScore: Int? = -1,
    @ApiName(camelCase = "nextAction", pascalCase = "NextAction")
    val nextAction: ActionType? = ActionType.DISMISS,
    @ApiName(camelCase = "deeplink", pascalCase = "Deeplink")
    val deeplink: String?,
    @ApiName(camelCase = "feedbackMessage", pascalCase = "FeedbackMessage")
    val feedbackMessage: String?,
    @ApiName(camelCase = "feedbackInputHint", pascalCase = "FeedbackInputHint")
    val feedbackInputHint: String?,
    @ApiName(camelCase = "feedbackButtonText", pascalCase = "FeedbackButtonText")
    val feedbackButtonText: String?,
    @ApiName(camelCase = "feedbackThankYouMessage", pascalCase = "FeedbackThankYouMessage")
    val feedbackThankYouMessage: String?,
    @ApiName(camelCase = "feedbackThankYouButtonText", pascalCase = "FeedbackThankYouButtonText")
    val feedbackThankYouButtonText: String?,
    @ApiName(camelCase = "thankYouMessage", pascalCase = "ThankYouMessage")
    val thankYouMessage: String?,
    @ApiName(camelCase = "thankYouButtonText", pascalCase = "ThankYouButtonText")
    val thankYouButtonText: String?
) : Serializable
