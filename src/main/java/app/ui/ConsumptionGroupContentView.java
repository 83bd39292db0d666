package app.ui;

/**
 * A consumption group card whose items follow the card's expanded state.
 */
public interface ConsumptionGroupContentView {
    /**
     * Shows or hides the group's items for the given state and hides the divider of the last
     * visible item.
     */
    void updateChildrenState(boolean isExpanded);
}
