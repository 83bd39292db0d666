/*
 * Shows one points history entry as two stacked lines: the description with its signed points, and
 * the formatted date. bind casts its untyped data to LoyaltyHistory, so it must only be given such
 * entries.
 */
package com.meldalio.oneapp.loyalty.components.loyaltyhistory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.loyalty.data.LoyaltyHistory;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.DateFormatUtil;
import app.ui.ListItemView2;
import app.ui.PointsFormatter;
import app.ui.R;
import app.ui.Translator;

/**
 * A row of the loyalty history (LoyaltyHistoryItem): what earned or used the points, when, and the
 * points (negative when used).
 */
public class LoyaltyHistoryItemView extends LinearLayout implements ListItemView2 {

    protected final TextView mDescription;
    protected final TextView mDate;
    /**
     * The translator is taken from the core component when the view is built, and the date
     * formatter below is built from it.
     */
    protected final Translator mLanguageService = ((CoreComponent) ComponentProvider.get()).getTranslator();
    protected final DateFormatUtil mDateFormatUtil = new DateFormatUtil(mLanguageService);

    public LoyaltyHistoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mDescription = new TextView(context);
        mDate = new TextView(context);
        addView(mDescription);
        addView(mDate);
    }

    @Override
    public void bind(Object data) {
        LoyaltyHistory history = (LoyaltyHistory) data;
        // A plus sign is added only for positive points; 50 gives "+" before the formatted 50,
        // while zero and negative values get no sign here.
        mDescription.setText(history.getDescription() + "  " + (history.getPoints() > 0 ? "+" : "") + PointsFormatter.format(history.getPoints()));
        // The date pattern comes from the translations, so it follows the app language.
        mDate.setText(mDateFormatUtil.formatDate(mLanguageService.getTranslationString(R.string.date_format), history.getDate()));
    }
}
