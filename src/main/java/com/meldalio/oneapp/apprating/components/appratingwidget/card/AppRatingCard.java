package com.meldalio.oneapp.apprating.components.appratingwidget.card;

import android.content.Context;

import com.meldalio.oneapp.apprating.components.appratingwidget.BaseAppRatingWidget;

import app.ui.AppRatingBuilder;
import app.ui.AppRatingResourceIds;

/**
 * The dashboard's app rating card. The builder gives each card its {@link #bind}, which wires the
 * dismiss button; the card binds itself once it is built.
 */
public abstract class AppRatingCard extends BaseAppRatingWidget {

    public AppRatingCard(Context context) {
        super(context, AppRatingResourceIds.LayoutIds.layout_7f0d0377, AppRatingBuilder.WidgetType.CARD, null);
        bind(null);
    }

    /** Wires the card's buttons; the item it shows is not used. */
    public abstract void bind(Object item);
}
