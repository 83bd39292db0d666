/*
 * Text list item using the profile info layout, created already selected.
 */
package app.ui

class CharSequenceItem(data: CharSequence) : BaseListItem<CharSequence>(data) {
    init {
        setViewType(AppResources.LayoutIds.view_profile_info)
        isSelected = true
    }
}
