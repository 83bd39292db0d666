/*
 * View contract for a screen hosting card views, letting its presenter add, remove, expand,
 * collapse, show, animate, scroll to and enable cards, and run delayed work on the view.
 */
package app.ui

import android.view.View
import androidx.transition.Transition

interface CardsView<P : PasscodeScreenView> : PresentableView<P> {

    fun getCards(): Sequence<View>?

    fun showHost()

    fun showCards()

    fun hideCards()
    
    fun addCard(card: View?)
    
    fun removeCard(card: View?)
    
    fun setCardExpanded(card: View?, expanded: Boolean)
    
    fun collapseCards()

    fun scrollToCard(position: Int)

    fun setCardsEnabled(enabled: Boolean)

    fun setCardVisible(visible: Boolean, card: View?)

    fun transitionCards(cards: ArrayList<View>, listener: Transition.TransitionListener, animate: Boolean)

    fun animateCard(card: View?, show: Boolean)

    fun resetCards()

    fun runAfterDelay(delay: Int, runnable: Runnable)
}
