package com.meldalio.oneapp.billing.components.subscriptionswidget.elements;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.LanguageService;
import app.ui.Navigable;
import app.ui.PhoneNumberHelper;
import app.ui.R;
import app.ui.ViewUtils;

/**
 * One service row of the subscriptions widget: icon, title, subtitle and arrow, or the placeholder
 * icon and text while there is no service. The widget fills the row; the row holds what the
 * widget needs to word it.
 */
public class ListItemView extends LinearLayout {

    @Injected
    public LanguageService mLanguageService;

    @Injected
    public PhoneNumberHelper phoneNumberTool;

    public ListItemView(Context context) {
        super(context);
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.subscriptions_widget_service_item, this, true);
    }

    /**
     * Shows the text in the view, or hides the view when there is none.
     */
    public static void setTextOrHide(TextView view, CharSequence text) {
        ViewUtils.setTextOrHide(view, text);
    }
}
