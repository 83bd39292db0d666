package com.meldalio.oneapp.core.inappdialogs.rating.entity;

/**
 * How a rating campaign asks for the rating: with stars or with a score on a scale.
 */
public enum RatingTypes {
    STAR,
    SCORE
}
