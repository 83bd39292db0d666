/*
 * A row for a language list, made of a radio button, a label and a divider, all inflated into the
 * row itself. setChecked shows selection by ticking the radio and bolding the label. The radio
 * ignores taps, so taps reach the row rather than toggling the radio on its own.
 */
package com.meldalio.oneapp.launcher.components.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton;

import app.ui.R;

public class LanguageSelectListItem extends FrameLayout {
    @BindView(R.id.radio)
    AppRadioButton mRadio;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.divider)
    public View mDivider;

    public LanguageSelectListItem(@androidx.annotation.NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext())
                .inflate(R.layout.language_select_list_item, this, true);
        // Binding must follow the inflate, because the radio, label and divider exist only once
        // the layout is attached to this view.
        ButterKnife.bind(this);
        mRadio.setClickable(false);
    }

    public LanguageSelectListItem(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    public LanguageSelectListItem(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext())
                .inflate(R.layout.language_select_list_item, this, true);
        ButterKnife.bind(this);
        mRadio.setClickable(false);
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    public void setChecked(boolean checked) {
        mRadio.setChecked(checked);
        // The bold label repeats the radio's state, so both stay in step only when they are
        // changed through this method.
        mText.setTypeface(checked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
