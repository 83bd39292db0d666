/*
 * An in-page unauthorised message built in code: a vertical layout holding a title and a message
 * text view. Both are filled once, in the constructor, with translated strings when injection
 * supplies mLanguageService. Otherwise they get the plain resource strings, as in the layout
 * editor, where injection is skipped.
 */
package com.meldalio.oneapp.core.components.unauthorisederror;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.R;
import app.ui.Translator;

/**
 * The unauthorised error inside a page: a title and the message that the user lacks the right and
 * that the administrator can grant it (the full screen is {@link UnAuthorisedErrorActivity}).
 */
public class UnAuthorisedErrorView extends LinearLayout {

    /**
     * Set by inject; it stays null in edit mode, which selects the resource-string branch below.
     */
    public Translator mLanguageService;

    protected final TextView mTitle;
    protected final TextView mMessage;

    /**
     * Both shorter constructors chain to the three-argument one, so all setup lives there.
     */
    public UnAuthorisedErrorView(Context context) {
        this(context, null);
    }

    public UnAuthorisedErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnAuthorisedErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        // Full width combined with centred gravity keeps each line of text centred.
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(mMessage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // isInEditMode is true in layout previews, where ComponentProvider is not called.
        if (!isInEditMode()) {
            ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        }
        if (mLanguageService != null) {
            mTitle.setText(mLanguageService.getTranslationString(R.string.core_error_unauthorised_title));
            mMessage.setText(mLanguageService.getTranslationString(R.string.core_error_unauthorised_message));
        } else {
            mTitle.setText(R.string.core_error_unauthorised_title);
            mMessage.setText(R.string.core_error_unauthorised_message);
        }
    }
}
