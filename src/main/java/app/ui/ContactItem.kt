/*
 * List item that wraps a labeled contact model and uses the contact_item layout.
 */
package app.ui

class ContactItem(model: SecondNumberContactItemView.LabeledContactModel) : ListItemBase<SecondNumberContactItemView.LabeledContactModel>(model) {

    init {
        setViewType(R.layout.contact_item)
    }
}
