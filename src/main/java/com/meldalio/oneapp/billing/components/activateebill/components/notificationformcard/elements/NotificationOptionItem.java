package com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.elements;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.meldalio.oneapp.core.widgets.AppEditText;

import app.ui.CharacteristicValue2;
import app.ui.FieldWidget;
import app.ui.OptionItemCheckedListener;
import app.ui.OptionItemFocusListener;
import app.ui.R;

/**
 * One e-bill notification option of the form: its selector (a radio button where one option may be
 * chosen, a check box where several may), the address it is sent to (when it has one) and an extra
 * label.
 */
public class NotificationOptionItem extends LinearLayout implements FieldWidget {

    public enum SelectorType {
        RADIO_BUTTON,
        CHECKBOX
    }

    public interface OnCheckChangedListener {
        void onCheckChanged(boolean checked);
    }

    protected final CompoundButton[] selectors;
    protected CompoundButton mSelector;
    protected final AppEditText mInput;
    protected final TextView mAdditionalLabel;
    protected OnCheckChangedListener listener;
    protected boolean inputFocused;

    public NotificationOptionItem(Context context, boolean selected) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.notification_option_item, this);
        RadioButton radio = findViewById(R.id.notification_option_radio);
        CheckBox check = findViewById(R.id.notification_option_check);
        selectors = new CompoundButton[]{radio, check};
        mInput = findViewById(R.id.notification_option_input);
        mAdditionalLabel = findViewById(R.id.notification_option_label);
        mSelector = check;
        mSelector.setChecked(selected);
    }

    /** The selector shown, whether the option has an address to show, whether the extra label shows. */
    public void configure(SelectorType type, boolean hasInput, boolean hasAdditionalLabel) {
        boolean checked = mSelector.isChecked();
        CharSequence label = mSelector.getText();
        mSelector = type == SelectorType.RADIO_BUTTON ? selectors[0] : selectors[1];
        mSelector.setText(label);
        for (CompoundButton selector : selectors) {
            selector.setVisibility(selector == mSelector ? VISIBLE : GONE);
            selector.setOnCheckedChangeListener(null);
        }
        mSelector.setChecked(checked);
        mSelector.setOnCheckedChangeListener(new OptionItemCheckedListener(this));
        mInput.setVisibility(hasInput ? VISIBLE : GONE);
        mInput.setOnFocusChangeListener(new OptionItemFocusListener(this));
        mAdditionalLabel.setVisibility(hasAdditionalLabel ? VISIBLE : GONE);
    }

    /** The label of the option, by its selector. */
    public void setLabel(CharSequence label) {
        mSelector.setText(label);
    }

    public void setAdditionalInputValue(String value) {
        mInput.setText(value);
    }

    public void setAdditionalLabelValue(String value) {
        mAdditionalLabel.setText(value);
    }

    @Override
    public void setSelected(boolean selected) {
        mSelector.setChecked(selected);
    }

    public boolean isChecked() {
        return mSelector.isChecked();
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }

    /** The address the option is sent to, as typed. */
    public String getInputValue() {
        return mInput.getValue();
    }

    /** The address field, as the form checks it. */
    public CharacteristicValue2 getInput() {
        return mInput;
    }

    public void handleCheckedChange(boolean checked) {
        if (listener != null) {
            listener.onCheckChanged(checked);
        }
    }

    /** Typing an address chooses its option. */
    public static void onInputFocusChanged(NotificationOptionItem item, boolean focused) {
        item.inputFocused = focused;
        if (focused && !item.isChecked()) {
            item.setSelected(true);
        }
    }
}
