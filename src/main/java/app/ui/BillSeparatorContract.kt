package app.ui

class BillSeparatorContract {

    /**
     * Declares nothing beyond what PresentableView already requires of the view.
     */
    interface View: PresentableView<CallListView>{

    }

}
