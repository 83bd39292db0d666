/*
 * Wraps a call sequence row model as a list item bound to the row layout.
 */
package app.ui

class CallSequenceItemViewModel(item: CallSequenceItemView.CallSequenceItemModel) :
    BaseListItem<CallSequenceItemView.CallSequenceItemModel>(item) {
    init {
        layoutId = LayoutIds.CALL_SEQUENCE_ITEM
    }
}
