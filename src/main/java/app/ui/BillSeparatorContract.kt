package app.ui

class BillSeparatorContract {

    /**
     * Declares nothing beyond what PresentableView already requires of the view.
     */
    interface View: PresentableView<CallListView>{

    }

    /**
     * What the widget manager hands on: a reload of the widget and the title, subtitle and
     * separator it shows.
     */
    interface Presenter: CallListView {
        fun refresh()

        fun setSeparatorVisible(visible: Boolean)

        fun setTitle(title: String)

        fun setSubtitle(subtitle: String)
    }

}
