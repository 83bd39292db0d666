package app.ui;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Subclasses supply the start delay, the names of the properties they use, and the capture of
 * those values.
 */
public abstract class TransitionAdapter {
    public abstract long getStartDelay(ViewGroup viewGroup, Transition transition, TransitionValues transitionValues, TransitionValues transitionValues2);

    public abstract String[] getPropagationProperties();

    public abstract void captureValues(TransitionValues transitionValues);
}
