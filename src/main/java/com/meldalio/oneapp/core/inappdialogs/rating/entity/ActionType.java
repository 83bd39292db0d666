package com.meldalio.oneapp.core.inappdialogs.rating.entity;

/**
 * What the rating dialog does next for a given score: ask for feedback, thank the user, open a deep
 * link, or close.
 */
public enum ActionType {
    FEEDBACK,
    THANKYOU,
    DEEPLINK,
    DISMISS
}
