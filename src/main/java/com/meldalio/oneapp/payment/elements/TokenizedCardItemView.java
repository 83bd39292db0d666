package com.meldalio.oneapp.payment.elements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton;

import app.ui.CardSelectionListener;
import app.ui.PaymentCard;
import app.ui.R;

/**
 * One stored (tokenized) card in a payment card list: its name and second row, a radio button, a
 * CVV field shown when the card needs the CVV again, and an error line for a card that can't be
 * used.
 */
public class TokenizedCardItemView extends LinearLayout {

    /** Length of the CVV the field accepts. */
    private static final int CVV_MAX_LENGTH = 4;

    public boolean showDivider = true;
    public View mDivider;
    public AppEditText cvvEditText;

    protected TextView mTitle;
    protected TextView mSecondRow;
    protected TextView mError;
    protected AppRadioButton mRadioButton;
    protected PaymentCard card;
    protected boolean cvvRequired;

    public TokenizedCardItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.tokenized_card_item, this, true);
        mTitle = findViewById(R.id.tokenized_card_title);
        mSecondRow = findViewById(R.id.tokenized_card_second_row);
        mError = findViewById(R.id.tokenized_card_error);
        mRadioButton = findViewById(R.id.tokenized_card_radio);
        cvvEditText = findViewById(R.id.tokenized_card_cvv);
        mDivider = findViewById(R.id.tokenized_card_divider);
        // The row decides the selection; the radio button only shows it.
        mRadioButton.setClickable(false);
    }

    public void setCard(PaymentCard card, String title, String secondRow) {
        this.card = card;
        mTitle.setText(title);
        mSecondRow.setText(secondRow);
        mSecondRow.setVisibility(secondRow == null || secondRow.isEmpty() ? GONE : VISIBLE);
    }

    public void setChecked(boolean checked) {
        mRadioButton.setChecked(checked);
    }

    /**
     * Shows the CVV field when required. Confirming the entry on the keyboard tells the listener
     * true; the card is kept for the listener's owner to read the entered value.
     */
    public void setCvvRequired(boolean required, PaymentCard card, CardSelectionListener listener) {
        this.card = card;
        this.cvvRequired = required;
        cvvEditText.setVisibility(required ? VISIBLE : GONE);
        if (!required) {
            cvvEditText.setOnEditorActionListener(null);
            return;
        }
        cvvEditText.setMaxLength(CVV_MAX_LENGTH);
        cvvEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        cvvEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            listener.onCardSelectionChanged(!cvvEditText.isEmpty());
            return true;
        });
    }

    /**
     * Shows the message under the card; disabled also greys the row out and stops it being chosen.
     */
    public void setError(String message, boolean disabled) {
        mError.setText(message);
        mError.setVisibility(message == null || message.isEmpty() ? GONE : VISIBLE);
        setEnabled(!disabled);
        mRadioButton.setEnabled(!disabled);
        setAlpha(disabled ? 0.5f : 1f);
    }

    /**
     * Shrinks the row to the card's name and radio button: the second row, the CVV field and the
     * divider are hidden until refresh.
     */
    public void collapse() {
        mSecondRow.setVisibility(GONE);
        cvvEditText.setVisibility(GONE);
        mDivider.setVisibility(GONE);
    }

    /**
     * Shows the row in full again: the second row when it has text, the CVV field when the card
     * needs it, the divider when wanted.
     */
    public void refresh() {
        CharSequence secondRow = mSecondRow.getText();
        mSecondRow.setVisibility(secondRow == null || secondRow.length() == 0 ? GONE : VISIBLE);
        cvvEditText.setVisibility(cvvRequired ? VISIBLE : GONE);
        mDivider.setVisibility(showDivider ? VISIBLE : GONE);
    }
}
