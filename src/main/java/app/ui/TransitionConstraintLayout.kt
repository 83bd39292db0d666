/*
 * ConstraintLayout base that animates changes to its views. A subclass names its views through
 * getEnterTargets and getExitTargets, calls setupTransitions to build and store the transitions,
 * and then calls runTransition just before changing views under a scene root. setupTransitions
 * must run first, because runTransition relies on the transition it stores.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

open class TransitionConstraintLayout: ConstraintLayout {
    companion object

    /**
     * Both fields are set only by setupTransitions; only enterTransition is read, in
     * runTransition.
     */
    private var enterTransition: Transition? = null
    private var exitTransition: Transition? = null

    /**
     * Builds a 400 ms Fade that leaves out every enter target and stores it as exitTransition.
     * Also builds a 500 ms ChangeBounds limited to the exit targets and stores it as
     * enterTransition. When getExitTargets returns null, no target is added, so the ChangeBounds
     * covers every view in the scene.
     */
    protected fun setupTransitions() {
        val fade = Fade()
        fade.setDuration(400)
        val enterTargets = getEnterTargets()
        enterTargets?.let { enterTargets ->
            for (child in enterTargets) {
                fade.excludeTarget(child, true)
            }
        }

        this.exitTransition = fade


        val changeBounds = ChangeBounds()
        changeBounds.setDuration(500)
        val exitTargets = getExitTargets()
        exitTargets?.let { exitTargets ->
            for (target in exitTargets) {
                changeBounds.addTarget(target);
            }
        }
        this.enterTransition = changeBounds

    }


    /**
     * Calling this before setupTransitions makes enterTransition!! throw a NullPointerException.
     */
    protected fun runTransition(sceneRoot: ViewGroup) {
        val transitionSet = TransitionSet()
        transitionSet.addTransition(enterTransition!!)
        // Ordering 0 is TransitionSet.ORDERING_TOGETHER, so transitions in the set run in
        // parallel.
        transitionSet.setOrdering(0)
        // The listener only logs the start and end with the scene root's id; cancel, pause and
        // resume do nothing.
        transitionSet.addListener(object : Transition.TransitionListener{

            override fun onTransitionStart(transition: Transition) {
                Logger2.log("animate::Transition start or : ${sceneRoot.id}")
            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionEnd(transition: Transition) {
                Logger2.log("animate::Transition end or : ${sceneRoot.id}")
            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }
        })
        // Running transitions of the sceneRoot end before the new one starts.
        TransitionManager.endTransitions(sceneRoot)
        // beginDelayedTransition animates only the changes made under sceneRoot after this call
        // and before the next frame, so callers must change their views after calling
        // runTransition.
        TransitionManager.beginDelayedTransition(sceneRoot, transitionSet)
    }

    /**
     * The defaults return null, which means no exclusions for the Fade and no target limit for the
     * ChangeBounds.
     */
    protected open fun getEnterTargets(): List<View>? {
        return null
    }

    protected open fun getExitTargets(): List<View>? {
        return null
    }

    constructor(context: Context) : super(context)
}
