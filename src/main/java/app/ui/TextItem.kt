/*
 * List item that holds button text and uses the action_button layout.
 */
package app.ui

class TextItem(data: CharSequence) : ListItemBase<CharSequence>(data) {

    init {
        setViewType(R.layout.action_button)
    }
}
