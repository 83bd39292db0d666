/*
 * Groups the contextual help button contracts: a navigation router, a view reporting service,
 * segment, item type, screen and paging state, and a presenter reacting to clicks, attachment,
 * title changes and swipes.
 */
package app.ui

import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType
import com.meldalio.oneapp.core.data.entity.ContextualHelpScreen

class ContextualHelpButton {
    companion object ContextualHelpButtonCompanion

    interface ContextualHelpButtonRouter : NavigationRouter

    interface ContextualHelpButtonView : PresentableView<ContextualHelpButtonPresenter> {
        fun getTotalPages(): Int?
        fun getService(): String
        fun getSegment(): String
        fun getItemType(): ContextualHelpItemType
        fun getScreen(): ContextualHelpScreen?
        fun getCurrentPage(): Int?
    }

    interface ContextualHelpButtonPresenter : PasscodeScreenView {
        fun onClick()
        fun onAttach()
        fun onTitleChanged(newTitle: String?)
        fun onSwipeLeft()
        fun onSwipeRight()
    }
}
