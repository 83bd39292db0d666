/*
 * Declares the contract for an option-picking screen: a Presenter that holds the tariff options
 * model, title and texts and keeps each option as a Triplet of Option, OptionDetails and a
 * Boolean; an Interactor that applies an option with its settings; and a View2 that shows options,
 * an empty state or progress.
 */
package app.ui

import java.util.ArrayList

class IdentityConfirmationContract {

    interface Presenter : PresentableView<View2> {

        val optionsModel: TariffOption

        val isExpanded: Boolean

        val title: String

        val hint: String

        val subtitle: String

        val buttonText: String

        fun removeViews(from: Int, last: Int)

        fun setOptions(options: ArrayList<Triplet<Option, OptionDetails, Boolean>>)

        fun setAutoSelect(selectedOption: Option)

        fun hasSelection(): Boolean

        fun clearAll()

        fun setOptionSelected(selectedOption: Triplet<Option, OptionDetails, Boolean>, selected: Boolean)
    }

    interface Interactor : BaseInteractor<View2> {

        fun selectOption(option: Option, settings: OptionSettings)
    }

    interface View2 : PasscodeScreenView {

        fun showOptions(optionsModel: TariffOption)

        fun showEmptyState()

        fun showProgress()

        fun hideProgress()

        /**
         * Mutable and nullable, so the presenter can read and write the view's current choice, and
         * it may hold no choice at all.
         */
        var selectedOption: Option?
    }

}
