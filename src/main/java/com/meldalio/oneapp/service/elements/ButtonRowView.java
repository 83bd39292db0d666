/*
 * A compound row view that inflates a layout holding a label and an AppButton and binds both
 * through ButterKnife. Their texts are filled from XML attributes when any are given, and callers
 * can later change the texts or set the button's click listener.
 */
package com.meldalio.oneapp.service.elements;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ResourceIds10;
import app.ui.Logger2;

public class ButtonRowView extends FrameLayout {

    @BindView(ResourceIds10.ViewIds.BUTTON)
    AppButton mButton;

    @BindView(ResourceIds10.ViewIds.LABEL_TEXT)
    TextView mTextView;

    public ButtonRowView(Context context) {
        super(context);
        // Built from code there is no AttributeSet, so null makes applyAttributes only inflate and
        // bind.
        applyAttributes(null);
    }

    public ButtonRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public ButtonRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        // Inflating must come before ButterKnife.bind, which looks the label and button up among
        // the children just added.
        inflate(getContext(), ResourceIds10.LayoutIds.BUTTON_ROW, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray typedArray = null;
            try {
                // Both style defaults are 0, so the three-argument constructor's defStyleAttr
                // plays no part here. An attribute absent from XML yields null, which a TextView
                // shows as empty.
                typedArray = getContext().getTheme().obtainStyledAttributes(attrs, ResourceIds10.StyleableIds.BUTTON_ROW_VIEW, 0, 0);
                CharSequence labelText = typedArray.getText(ResourceIds10.StyleableIds.LABEL_TEXT);
                CharSequence buttonText = typedArray.getText(ResourceIds10.StyleableIds.BUTTON_TEXT);

                setLabelText(labelText);
                setButtonText(buttonText);

            } catch (Throwable t) {
                // A failure while reading is logged and swallowed, so the view stays usable with
                // whatever text was already set.
                Logger2.logError(t);
            } finally {
                if (null != typedArray) {
                    // Recycling in finally returns the TypedArray even when reading throws.
                    typedArray.recycle();
                }
            }

        }
    }

    public void setButtonText(CharSequence buttonText) {
        mButton.setText(buttonText);
    }

    public void setLabelText(CharSequence labelText) {
        mTextView.setText(labelText);
    }

    public void setButtonClickListener(OnClickListener clickListener) {
        mButton.setOnClickListener(clickListener);
    }
}
