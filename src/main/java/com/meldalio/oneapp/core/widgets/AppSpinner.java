/*
 * A form drop-down built as a vertical stack of four children: a label, the inner spinner, an
 * empty text and an error text. setItems copies the given items into mItems, and that same list
 * backs a new ItemAdapter. ItemAdapter shows each item through itemText, and getValue unwraps a
 * Pair to its first part. A selection on the inner spinner clears the error, then goes to the set
 * listener and then to each added listener. validate reports to the ValidatableHandler before and
 * after the check. A focus listener built with this view is set on the inner spinner, and
 * handleFocusChange checks the field without moving focus back to it.
 */
package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.meldalio.oneapp.core.utils.Pair;

import java.util.ArrayList;
import java.util.List;

import app.ui.FormTextField;
import app.ui.SpinnerFocusListener;
import app.ui.ValidatableHandler;

/**
 * Labelled drop-down of the app's forms. It lists its items by their text (the second part of a
 * pair), shows the empty text instead when it has no items and the error text below. Its value is
 * the selected item; with items to choose from, a value is required.
 */
public class AppSpinner<T> extends LinearLayout implements FormTextField<T> {

    protected final TextView mLabelView;
    protected final AppCompatSpinner mSpinner;
    protected final TextView mEmptyView;
    protected final TextView mErrorView;

    /**
     * The adapter is built over this list, so setItems and detachAdapter change it in place.
     * getItems hands out this list itself, cast to List<T>.
     */
    private final List<Object> mItems = new ArrayList<>();
    /**
     * Listeners added with addOnItemSelectedListener pile up here. mListener holds the single
     * replaceable one.
     */
    private final List<AdapterView.OnItemSelectedListener> mListeners = new ArrayList<>();
    private AdapterView.OnItemSelectedListener mListener;
    private ValidatableHandler mValidatableHandler;

    public AppSpinner(Context context) {
        this(context, null);
    }

    public AppSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mLabelView = new TextView(context);
        mLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLabelView.setVisibility(GONE);
        addView(mLabelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mSpinner = new AppCompatSpinner(context);
        addView(mSpinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEmptyView = new TextView(context);
        mEmptyView.setVisibility(GONE);
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mErrorView = new TextView(context);
        mErrorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mErrorView.setTextColor(0xFFD90000);
        mErrorView.setVisibility(GONE);
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mSpinner.setOnFocusChangeListener(new SpinnerFocusListener(this));
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new selection counts as an answer, so any shown error is cleared before the
                // listeners are told.
                setErrorText(null);
                for (AdapterView.OnItemSelectedListener listener : allListeners()) {
                    listener.onItemSelected(parent, view, position, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                for (AdapterView.OnItemSelectedListener listener : allListeners()) {
                    listener.onNothingSelected(parent);
                }
            }
        });
    }

    /** A spinner that loses focus is checked. */
    public static void handleFocusChange(AppSpinner<?> spinner, boolean hasFocus) {
        if (!hasFocus) {
            spinner.validate(false);
        }
    }

    /**
     * Dispatch loops over a fresh copy, so a listener that adds another listener while being
     * called does not change mListeners during the loop. The set listener comes first, then the
     * added ones in the order they were added.
     */
    private List<AdapterView.OnItemSelectedListener> allListeners() {
        List<AdapterView.OnItemSelectedListener> all = new ArrayList<>(mListeners);
        if (mListener != null) {
            all.add(0, mListener);
        }
        return all;
    }

    public void setLabel(CharSequence label) {
        mLabelView.setText(label);
        // An empty or null label hides the row so it takes no space.
        mLabelView.setVisibility(TextUtils.isEmpty(label) ? GONE : VISIBLE);
    }

    /** The label view. */
    public TextView getTextView() {
        return mLabelView;
    }

    public void setEmptyText(CharSequence text) {
        mEmptyView.setText(text);
        // Whether the empty text replaces the spinner depends on this text as well as on the
        // items, so the choice is made again.
        updateEmpty();
    }

    public void setErrorText(CharSequence text) {
        mErrorView.setText(text);
        mErrorView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    @Override
    public void setError(CharSequence error) {
        setErrorText(error);
    }

    /**
     * The items are values, or (value, label) pairs listed with their label.
     */
    public void setItems(List<?> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // A new adapter is made on each call. A null list leaves it with no items, the same as an
        // empty list.
        mSpinner.setAdapter(new ItemAdapter(getContext(), mItems));
        updateEmpty();
    }

    @SuppressWarnings("unchecked")
    public List<T> getItems() {
        return (List<T>) mItems;
    }

    /**
     * Removes the items and the adapter that shows them.
     */
    public void detachAdapter() {
        mItems.clear();
        // With no adapter the spinner reports no valid position, and getValue's range check then
        // returns null.
        mSpinner.setAdapter(null);
        updateEmpty();
    }

    public void setSelection(int position) {
        mSpinner.setSelection(position);
    }

    public int getSelectedItemPosition() {
        return mSpinner.getSelectedItemPosition();
    }

    /** The listener told of each selection; it replaces the one set before. */
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setValueChangeListener(AdapterView.OnItemSelectedListener listener) {
        setOnItemSelectedListener(listener);
    }

    /** Adds a listener told of each selection, besides the one set. */
    public void addOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        mListeners.add(listener);
    }

    public void setSpinnerBackgroundResource(int drawableRes) {
        mSpinner.setBackgroundResource(drawableRes);
    }

    /**
     * The selected value; for a (value, label) pair, its value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        int position = mSpinner.getSelectedItemPosition();
        // This covers -1, meaning nothing is selected, and any position that mItems no longer
        // holds.
        if (position < 0 || position >= mItems.size()) {
            return null;
        }
        Object item = mItems.get(position);
        // For Pair("de", "German"), the value is "de" and the listed text is "German".
        return (T) (item instanceof Pair ? ((Pair<?, ?>) item).first : item);
    }

    @Override
    public void setValidatableHandler(ValidatableHandler handler) {
        mValidatableHandler = handler;
    }

    @Override
    public boolean validate(boolean focusIfNotValid) {
        if (mValidatableHandler != null) {
            mValidatableHandler.onValidationStarted(this);
        }
        // An empty list passes because there is nothing to choose. When the check fails, this
        // method leaves the error text as it was.
        boolean valid = mItems.isEmpty() || getValue() != null;
        if (valid) {
            setErrorText(null);
        }
        if (!valid && focusIfNotValid) {
            // Focus is requested only when the caller asks. handleFocusChange passes false, so
            // leaving the field does not pull focus back.
            mSpinner.requestFocus();
        }
        if (mValidatableHandler != null) {
            // The handler hears onValidationStarted, then onValidated, then onStateChanged, in
            // that order.
            mValidatableHandler.onValidated(this, valid);
            mValidatableHandler.onStateChanged();
        }
        return valid;
    }

    /**
     * Selects the first item and clears the error.
     */
    @Override
    public void reset() {
        if (!mItems.isEmpty()) {
            // The guard skips selecting on a list with no items; the error is cleared either way.
            mSpinner.setSelection(0);
        }
        setErrorText(null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // View.setEnabled does not pass down to children, so the inner spinner is disabled as
        // well.
        mSpinner.setEnabled(enabled);
    }

    private void updateEmpty() {
        // The empty text shows only with no items and a non-empty text. With no items and no empty
        // text, the spinner stays visible with nothing in it.
        boolean empty = mItems.isEmpty() && !TextUtils.isEmpty(mEmptyView.getText());
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        mSpinner.setVisibility(empty ? GONE : VISIBLE);
    }

    /** The text an item is listed with. */
    static CharSequence itemText(Object item) {
        // A Pair is listed by String.valueOf(second), so a null label shows "null". A CharSequence
        // keeps its spans, and anything else uses toString, so 5 shows "5".
        if (item instanceof Pair) {
            return String.valueOf(((Pair<?, ?>) item).second);
        }
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }

    private static final class ItemAdapter extends ArrayAdapter<Object> {

        @SuppressWarnings("unchecked")
        ItemAdapter(Context context, List<?> items) {
            // ArrayAdapter keeps the given list rather than copying it, so the adapter shows
            // whatever mItems holds.
            super(context, android.R.layout.simple_spinner_item, (List<Object>) items);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast relies on simple_spinner_item having a TextView as its root. The text is
            // replaced because the default would use toString rather than a Pair's label.
            TextView view = (TextView) super.getView(position, convertView, parent);
            view.setText(itemText(getItem(position)));
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // The open list uses the same text rule as the closed view, so both show the same
            // words for each item.
            TextView view = (TextView) super.getDropDownView(position, convertView, parent);
            view.setText(itemText(getItem(position)));
            return view;
        }
    }
}
