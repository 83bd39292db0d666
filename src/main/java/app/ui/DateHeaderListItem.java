/*
 * A card row holding one formatted date string that heads a group of call rows. hasSameType and
 * hasSameModel both compare only that text, so two headers with equal text count as the same item
 * with unchanged content. In hasSameType, a null argument, another type or missing data gives
 * false.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;

public final class DateHeaderListItem extends CardItem<DateHeaderListItem.DateHeaderData> implements ItemCallback {
  public DateHeaderListItem(DateHeaderData data) {
    super(data, true);
    this.setViewType(R.layout.date_header_item);
    this.setHighlighted(true);
    this.setMargins(new Pair<Integer, Integer>(R.dimen.card_spacing, R.dimen.card_spacing));
  }

  @Override
  public final boolean hasSameType(Object other) {
    CardItem otherItem = other instanceof DateHeaderListItem ? (DateHeaderListItem)other : null;
    if (otherItem != null && otherItem.getData() != null && this.getData() != null) {
      return ((DateHeaderData)otherItem.getData()).text.equals(this.getData().text);
    }
    return false;
  }

  @Override
  public final boolean hasSameModel(Object other) {
    // Uses the same test as hasSameType, because the text is the header's only content.
    CardItem otherItem = (DateHeaderListItem)other;
    if (otherItem != null && otherItem.getData() != null && this.getData() != null) {
      return ((DateHeaderData)otherItem.getData()).text.equals(this.getData().text);
    }
    return false;
  }

  public static final class DateHeaderData {
    public final String text;

    public DateHeaderData(String value) {
      this.text = value;
    }
  }
}
