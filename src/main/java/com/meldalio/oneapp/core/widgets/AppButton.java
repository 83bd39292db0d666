package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.ui.Translator;

/**
 * The app's button. Besides its label it can show an icon on either side, and while loading it
 * shows a spinning indicator in place of the right icon and takes no clicks.
 */
public class AppButton extends AppCompatButton {

    public Translator mLanguageService;

    private Drawable mLeftIcon;
    private Drawable mRightIcon;
    private CircularProgressDrawable mLoadingIndicator;
    private boolean mLoading;

    public AppButton(Context context) {
        super(context);
    }

    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The bound text of the button.
     */
    public CharSequence getLabel() {
        return getText();
    }

    public void setLabel(CharSequence label) {
        setText(label);
    }

    /**
     * @param drawableRes the icon left of the label, 0 for none
     */
    public void setLeftIcon(int drawableRes) {
        mLeftIcon = drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes);
        applyIcons();
    }

    /**
     * @param drawableRes the icon right of the label, 0 for none
     */
    public void setRightIcon(int drawableRes) {
        mRightIcon = drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes);
        applyIcons();
    }

    public boolean isLoading() {
        return mLoading;
    }

    /**
     * While loading, an indicator spins beside the label and clicks are ignored.
     */
    public void setLoading(boolean loading) {
        if (mLoading == loading) {
            return;
        }
        mLoading = loading;
        if (loading) {
            if (mLoadingIndicator == null) {
                mLoadingIndicator = new CircularProgressDrawable(getContext());
                mLoadingIndicator.setStyle(CircularProgressDrawable.DEFAULT);
                mLoadingIndicator.setColorSchemeColors(getCurrentTextColor());
                int size = (int) (getTextSize() * 1.2f);
                mLoadingIndicator.setBounds(0, 0, size, size);
                mLoadingIndicator.setCallback(this);
            }
            mLoadingIndicator.start();
        } else if (mLoadingIndicator != null) {
            mLoadingIndicator.stop();
        }
        applyIcons();
    }

    @Override
    public boolean performClick() {
        if (mLoading) {
            return false;
        }
        return super.performClick();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mLoadingIndicator || super.verifyDrawable(who);
    }

    private void applyIcons() {
        if (mLoading) {
            if (mLeftIcon != null) {
                mLeftIcon.setBounds(0, 0, mLeftIcon.getIntrinsicWidth(), mLeftIcon.getIntrinsicHeight());
            }
            setCompoundDrawablesRelative(mLeftIcon, null, mLoadingIndicator, null);
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(mLeftIcon, null, mRightIcon, null);
        }
    }
}
