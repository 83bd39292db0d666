/*
 * Draws one amount row: a radio button holding the price, and a subtitle combining details and
 * description. A tap or long press reports the row's id to an AmountItemListener. bind sets the
 * data and the handlers together, so it must run before the row is used. setChosen and isChosen
 * only move and read this row's radio button; keeping a single choice across rows is the
 * container's job.
 */
package com.meldalio.oneapp.payment.components.selectamount.element;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.ui.R;
import app.ui.TopUpAmountItemClickListener;
import app.ui.TopUpAmountItemLongClickListener;

/**
 * One amount of the amount picker: its price, what it gives and for how long, its description;
 * a tap chooses it, a long press shows what it is.
 */
public class TopUpAmountListItem extends LinearLayout {

    /** Told of the amount chosen (by its id). */
    public interface AmountItemListener {
        void onAmountSelected(String label);

        /**
         * Has a default, so listeners that ignore long presses need not implement it.
         */
        default void onAmountLongPressed(String label) {
        }
    }

    protected final RadioButton mPrice;
    protected final TextView mDetails;
    protected String mId;

    public TopUpAmountListItem(Context context) {
        super(context);
        inflate(context, R.layout.item_top_up_amount, this);
        mPrice = findViewById(R.id.radio_button);
        mDetails = findViewById(R.id.subtitle);
    }

    public void bind(String id, CharSequence price, CharSequence details, CharSequence description, AmountItemListener listener) {
        mId = id;
        mPrice.setText(price);
        // A null details value starts the text empty. Example: details "30 days" and description
        // "Data" give "30 days\nData". Description alone gives "Data" with no leading newline. An
        // empty result hides the subtitle.
        StringBuilder text = new StringBuilder(details != null ? details : "");
        if (description != null && description.length() > 0) {
            text.append(text.length() > 0 ? "\n" : "").append(description);
        }
        mDetails.setText(text);
        mDetails.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
        TopUpAmountItemClickListener click = new TopUpAmountItemClickListener(listener);
        TopUpAmountItemLongClickListener longClick = new TopUpAmountItemLongClickListener(listener);
        // Both the radio button and the row report a tap, so a tap on either reaches the listener.
        // The lambdas read mId when fired, so a later bind changes the id they report.
        mPrice.setOnClickListener(v -> click.onItemClick(v, mId, null));
        setOnClickListener(v -> click.onItemClick(v, mId, null));
        setOnLongClickListener(v -> {
            longClick.onItemClick(v, mId, null);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    public String getAmountId() {
        return mId;
    }

    public void setChosen(boolean chosen) {
        mPrice.setChecked(chosen);
    }

    public boolean isChosen() {
        return mPrice.isChecked();
    }

    public static void selectAmount(AmountItemListener listener, String item) {
        listener.onAmountSelected(item);
    }

    public static void longPressAmount(AmountItemListener listener, String item) {
        listener.onAmountLongPressed(item);
    }
}
