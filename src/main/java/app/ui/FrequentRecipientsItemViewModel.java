/*
 * Card item for a single frequent recipient row that uses the FREQUENT_RECIPIENT_ITEM layout. Its
 * ItemState carries the recipient, its position, the total count and whether it is selected.
 */
package app.ui;

public final class FrequentRecipientsItemViewModel extends CardItem<FrequentRecipientsItemViewModel.ItemState> {

    public FrequentRecipientsItemViewModel(ItemState itemState) {
        super(itemState, true);
        this.setViewType(TopUpResources.Layouts.FREQUENT_RECIPIENT_ITEM);
    }

    public static final class ItemState {

        protected FrequentRecipient recipient;
        protected int index;
        protected int count;
        protected boolean selected;
        /**
         * Public and mutable, and not set by the constructor, so it starts false in every new
         * state.
         */
        public boolean expanded;

        public ItemState(FrequentRecipient recipient, int index, int count, boolean selected) {
            this.recipient = recipient;
            // Index and count are stored as given, with no range check.
            this.index = index;
            this.count = count;
            this.selected = selected;
        }

        public final FrequentRecipient getRecipient() {
            return this.recipient;
        }

        public final int getIndex() {
            return this.index;
        }

        public final int getCount() {
            return this.count;
        }

        public final boolean isSelected() {
            return this.selected;
        }
    }
}
