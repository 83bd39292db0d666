package app.ui;

/**
 * The kinds of offer categories, named as the offers API names them: one-time and recurring.
 */
public enum OfferCategoryEnum {
    onetime,
    recurring
}
