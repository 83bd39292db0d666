package com.meldalio.oneapp.service.components.manageprofile;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.widgets.AppEditText;

/**
 * The profile's e-mail row when the e-mail can be changed: the e-mail field with, under it, the
 * note that a changed address must be confirmed from the mail sent to it. The note shows while the
 * field has the focus.
 */
public class AdditionalEmailChangeLabelItem extends LinearLayout {

    final AppEditText mEmailField;
    final TextView mChangeLabel;

    public AdditionalEmailChangeLabelItem(Context context, CharSequence label, CharSequence value, CharSequence changeNote) {
        super(context);
        setOrientation(VERTICAL);
        mEmailField = new AppEditText(context);
        mEmailField.setLabel(label);
        mEmailField.setText(value);
        addView(mEmailField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mChangeLabel = new TextView(context);
        mChangeLabel.setText(changeNote);
        mChangeLabel.setVisibility(GONE);
        addView(mChangeLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public AppEditText getEmailField() {
        return mEmailField;
    }

    void setChangeLabelVisible(boolean visible) {
        mChangeLabel.setVisibility(visible ? VISIBLE : GONE);
    }
}
