package app.ui;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * Runs view transitions on a scene root: the root's running transitions are ended first (prepare),
 * then the changes made after start are animated with the given transition. The callers name the
 * two steps in their own words, so each has more than one name here.
 */
public final class TransitionHelper {

    private TransitionHelper() {
    }

    /** Ends the transitions still running in the root, so a new one starts from a settled state. */
    public static void prepare(ViewGroup sceneRoot) {
        TransitionManager.endTransitions(sceneRoot);
    }

    public static void prepareTransition(ViewGroup sceneRoot) {
        prepare(sceneRoot);
    }

    /** Animates the changes made to the root's views from now on (in this frame). */
    public static void start(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }

    public static void applyTransition(ViewGroup sceneRoot, Transition transition) {
        start(sceneRoot, transition);
    }

    public static void beginTransition(ViewGroup sceneRoot, Transition transition) {
        start(sceneRoot, transition);
    }
}
