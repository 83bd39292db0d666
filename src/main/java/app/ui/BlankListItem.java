/*
 * A card list item with no data, drawn with the blank_item layout.
 */
package app.ui;

public final class BlankListItem extends CardItem<Void> {
  public BlankListItem() {
    super(null, true);
    this.setViewType(R.layout.blank_item);
  }
}
