package app.ui

/**
 * A step card of the contract prolongation that shows a form of its own: its listener (the step
 * engine) is told when the card's state changed, and the card shows or hides its second part.
 */
interface ICmdCard {
    fun getCmdCardListener(): CmdContractView.CmdCardListener?

    fun setCardVisible(visible: Boolean)
}
