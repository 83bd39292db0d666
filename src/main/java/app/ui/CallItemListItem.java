/*
 * Turns one call record into a highlighted card row for the call list. CallItemData reads each
 * field of a CallItem once in its constructor and adds the row's position index, and the row keeps
 * that snapshot as its data. hasSameType matches two rows by call id alone, while hasSameModel
 * also requires equal display fields, drawable, index and consumption. resetBackground swaps the
 * call-specific top padding and margins for plain card spacing. CallItemData also serves as
 * contact info, answering with the stored contact name.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Duration;
import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.service.data.entities.calllist.CallItem;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ConsumptionItem;

import java.util.Objects;

import org.joda.time.DateTime;

public final class CallItemListItem extends CardItem<CallItemListItem.CallItemData> implements ItemCallback {
  /**
   * Both the top margin and the margin pair are set here; resetBackground later overwrites the top
   * padding and the pair but leaves the top margin as it is.
   */
  public CallItemListItem(CallItemData data) {
    super(data, true);
    this.setViewType(R.layout.call_item);
    this.setHighlighted(true);
    this.setPaddingTop(R.dimen.call_item_padding);
    this.setMarginTop(R.dimen.card_spacing);
    this.setMargins(new Pair<Integer, Integer>(R.dimen.call_item_margin, R.dimen.card_spacing));
  }

  @Override
  public final boolean hasSameType(Object other) {
    // A null argument, or any other type than CallItemListItem, returns false.
    CardItem otherItem = other instanceof CallItemListItem ? (CallItemListItem)other : null;
    // Identity is the call id alone, while hasSameModel also compares every displayed field and
    // the index.
    return otherItem != null && otherItem.getData() != null && this.getData() != null
      && ((CallItemData)otherItem.getData()).getItemId().equals(this.getData().getItemId());
  }

  /**
   * The data of both rows must be present. Strings, date, price, duration, direction and type are
   * compared with Objects.equals, so two nulls match; drawable and index are compared by value.
   */
  @Override
  public final boolean hasSameModel(Object other) {
    CardItem otherItem = (CallItemListItem)other;
    if (otherItem != null) {
      CallItemData u = (CallItemData)otherItem.getData();
      CallItemData u1 = this.getData();
      if (u != null && u1 != null && u.getItemId().equals(u1.getItemId()) && Objects.equals(u.getLabel(), u1.getLabel())
        && Objects.equals(u.getContactName(), u1.getContactName()) && Objects.equals(u.getRoamingFrom(), u1.getRoamingFrom())
        && Objects.equals(u.getDate(), u1.getDate()) && Objects.equals(u.getAmount(), u1.getAmount())
        && Objects.equals(u.getDuration(), u1.getDuration()) && Objects.equals(u.getDirection(), u1.getDirection())
        && Objects.equals(u.getType(), u1.getType()) && u.getDrawable() == u1.getDrawable() && u.getIndex() == u1.getIndex()
      ) {
        // Consumption decides last: both absent is a match, both present match on unit and value,
        // and one absent with the other present falls through to false.
        if (u.getConsumption() == null && u1.getConsumption() == null) {
          return true;
        }
        if (u.getConsumption() != null && u1.getConsumption() != null) {
          return Objects.equals(u.getConsumption().getUnit(), u1.getConsumption().getUnit())
              && Objects.equals(u.getConsumption().getValue(), u1.getConsumption().getValue());

        }
      }

    }
    return false;
  }

  /**
   * Called by the presenter on the last call row of a day once a new date header follows it.
   */
  public final void resetBackground() {
    this.setPaddingTop(R.dimen.card_spacing);
    this.setMargins(new Pair<Integer, Integer>(R.dimen.card_spacing, R.dimen.card_spacing));
  }

  /**
   * All fields are set only in the constructor. Because index is part of the model, two rows for
   * the same call at different positions have the same type but a different model.
   */
  public static final class CallItemData implements ContactDisplayView.ContactInfo {
    protected String itemId;
    protected String label;
    protected String contactName;
    protected String roamingFrom;
    protected DateTime date;
    protected Price amount;
    protected Duration duration;
    protected CallItem.Direction direction;
    protected CallItem.Type type;
    protected ConsumptionItem consumption;
    protected int drawable;
    protected int index;

    /**
     * The item must not be null. The index comes from the presenter's running counter, which is
     * incremented before use, so the first call row of a fresh list gets 1.
     */
    public CallItemData(CallItem item, int index) {
      this.itemId = item.getId();
      this.label = item.getLabel();
      this.contactName = item.getName();
      this.roamingFrom = item.getRoamingFrom();
      this.date = item.getDate();
      this.amount = item.getAmount();
      this.duration = item.getDuration();
      this.direction = item.getDirection();
      this.type = item.getType();
      this.consumption = item.getConsumption();
      this.drawable = item.getDrawable();
      this.index = index;
    }

    public final String getItemId() {
      return this.itemId;
    }

    @Override
    public final String getLabel() {
      return this.label;
    }

    public final String getContactName() {
      return this.contactName;
    }

    public final String getRoamingFrom() {
      return this.roamingFrom;
    }

    public final DateTime getDate() {
      return this.date;
    }

    public final Price getAmount() {
      return this.amount;
    }

    public final Duration getDuration() {
      return this.duration;
    }

    public final CallItem.Direction getDirection() {
      return this.direction;
    }

    public final CallItem.Type getType() {
      return this.type;
    }

    public final int getIndex() {
      return this.index;
    }

    public final int getDrawable() {
      return this.drawable;
    }

    public final ConsumptionItem getConsumption() {
      return this.consumption;
    }

    /**
     * The stored contact name is returned as the phone number, and getFormattedName returns the
     * same value without using the helper.
     */
    @Override
    public final String getPhoneNumber() {
      return this.contactName;
    }

    @Override
    public final String getFormattedName(PhoneNumberHelper phoneNumberHelper) {
      return this.getPhoneNumber();
    }

    /**
     * Icon and bundle ids are 0, while the category icon id is null.
     */
    @Override
    public final Integer getIconResId() {
      return 0;
    }

    @Override
    public final Integer getBundleResId() {
      return 0;
    }

    @Override
    public final Integer getCategoryIconResId() {
      return null;
    }

    @Override
    public final boolean hideContactBookInformation() {
      return false;
    }
  }
}
