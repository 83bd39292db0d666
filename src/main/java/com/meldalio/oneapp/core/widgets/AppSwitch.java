package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's switch. A tap is a request that the caller settles: {@link #confirm()} keeps the new
 * state and {@link #reset()} returns to the state before the tap, without telling the listener.
 * With the default state change prevented, a tap only tells the listener of the requested state
 * and the switch changes on {@link #confirm()}.
 */
public class AppSwitch extends SwitchCompat {

    private boolean mPreventDefaultStateChange;
    private boolean mPending;
    private boolean mStateBeforeTap;
    private boolean mRequestedState;
    private OnCheckedChangeListener mListener;

    public AppSwitch(Context context) {
        super(context);
    }

    public AppSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param prevent true makes a tap wait for {@link #confirm()} before the switch changes
     */
    /** Lets the customer switch it again (after a change was confirmed). */
    public void enable() {
        setEnabled(true);
    }

    /** Holds the switch while a change is under way. */
    public void disable() {
        setEnabled(false);
    }

    public void setPreventDefaultStateChange(boolean prevent) {
        mPreventDefaultStateChange = prevent;
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    @Override
    public void toggle() {
        mStateBeforeTap = isChecked();
        mRequestedState = !mStateBeforeTap;
        mPending = true;
        if (mPreventDefaultStateChange && mListener != null) {
            mListener.onCheckedChanged(this, mRequestedState);
        } else {
            super.toggle();
        }
    }

    /**
     * Keeps the state requested by the last tap.
     */
    public void confirm() {
        if (mPending) {
            mPending = false;
            setCheckedSilently(mRequestedState);
        }
    }

    /**
     * Returns to the state before the last tap.
     */
    public void reset() {
        if (mPending) {
            mPending = false;
            setCheckedSilently(mStateBeforeTap);
        }
    }

    /**
     * Shows the switch on, as the backend has the state now, without telling the listener; a tap
     * that waited for confirmation is over.
     */
    public void turnOn() {
        mPending = false;
        setCheckedSilently(true);
    }

    /** As {@link #turnOn()}, showing the switch off. */
    public void turnOff() {
        mPending = false;
        setCheckedSilently(false);
    }

    private void setCheckedSilently(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(mListener);
    }
}
