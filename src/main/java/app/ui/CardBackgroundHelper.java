package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Operations on a card's background, elevation and corner radius.
 */
public interface CardBackgroundHelper {

    /**
     * Initializes the card with its starting values.
     *
     * @param cardView                    The card instance
     * @param context                     The card's Context
     * @param backgroundColor             The card background color
     * @param radius                      The card corner radius
     * @param elevation                   The card elevation
     * @param maxElevation                The card max elevation
     */
    void initialize(CardSurface cardView, Context context, ColorStateList backgroundColor,
                    float radius, float elevation, float maxElevation);

    /**
     * Takes only the card, so it acts on that card's current state.
     */
    void invalidateView(CardSurface cardView);

    /**
     * Sets the card's background color.
     *
     * @param cardView            The card instance
     * @param backgroundAttribute The background color
     */
    void setBackgroundColor(CardSurface cardView, ColorStateList backgroundAttribute);

    /**
     * Returns the card's background color.
     */
    ColorStateList getBackgroundColor(CardSurface cardView);

    /**
     * Sets the card's elevation.
     *
     * @param cardView  The card instance
     * @param elevation The elevation of the card
     */
    void setElevation(CardSurface cardView, float elevation);

    /**
     * Returns the card's elevation.
     */
    float getElevation(CardSurface cardView);

    /**
     * Unlike the setters, takes no new value and works from the card's current state.
     */
    void refreshPadding(CardSurface card);

    /**
     * Returns the card's corner radius.
     */
    float getRadius(CardSurface cardView);

    /**
     * Sets the card's corner radius.
     *
     * @param cardView The card instance
     * @param radius   The radius of the card
     */
    void setRadius(CardSurface cardView, float radius);

    /**
     * Sets the card's maximum elevation.
     *
     * @param cardView     The card instance
     * @param maxElevation The maximum elevation for the card
     */
    void setMaxElevation(CardSurface cardView, float maxElevation);

    /**
     * Unlike the setters, takes no new value and works from the card's current state.
     */
    void refreshBackground(CardSurface card);

    /**
     * Returns the card's minimum height.
     */
    float getMinHeight(CardSurface cardView);

    /**
     * Returns the card's minimum width.
     */
    float getMinWidth(CardSurface cardView);

    /**
     * Pairs with setMaxElevation and with the maxElevation passed to initialize.
     */
    float getMaxElevation(CardSurface cardView);

    /**
     * Takes no card, so it acts on the helper itself rather than on one card.
     */
    void releaseResources();
}
