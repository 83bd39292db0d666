/*
 * Abstract contract for a transition helper: it computes the start delay for a transition from
 * captured start and end values, names the properties it reads, and records its own values into a
 * TransitionValues.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public abstract class TransitionAdapter {
    public abstract long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues);

    public abstract String[] getPropagationProperties();

    public abstract void captureValues(TransitionValues transitionValues);
}
