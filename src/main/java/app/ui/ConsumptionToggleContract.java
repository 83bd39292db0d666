package app.ui;

/**
 * An item of a consumption group that the group shows, hides and closes off with its divider.
 */
public interface ConsumptionToggleContract {
  /**
   * Toggles the item where it may be hidden and answers whether it is visible afterwards.
   */
  boolean checkVisibility();
  
  void setDividerHidden(boolean paramBoolean);
}
