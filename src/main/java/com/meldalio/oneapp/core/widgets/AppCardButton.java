package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Card-shaped button with an icon, a title and a description. A wide card puts the icon beside
 * the texts; a narrow one (two cards in a row) stacks them.
 */
public class AppCardButton extends CardView {

    protected final ImageView mIcon;
    protected final TextView mTitle;
    protected final TextView mDescription;

    /**
     * @param narrow true when the card shares its row with another
     */
    public AppCardButton(Context context, boolean narrow) {
        super(context);
        setClickable(true);
        setUseCompatPadding(true);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(narrow ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        content.setGravity(narrow ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        mIcon = new ImageView(context);
        content.addView(mIcon, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        mTitle = new TextView(context);
        mDescription = new TextView(context);
        texts.addView(mTitle);
        texts.addView(mDescription);
        content.addView(texts, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(content);
    }

    public void setIcon(Drawable icon) {
        mIcon.setImageDrawable(icon);
        mIcon.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public CharSequence getTitle() {
        return mTitle.getText();
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setDescription(CharSequence description) {
        mDescription.setText(description);
        mDescription.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);
    }

    /** The action of a tap on the card. */
    public void setOClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
