/*
 * Card item for the frequent recipients header that uses the FREQUENT_RECIPIENTS_HEADER layout.
 */
package app.ui;

public final class FrequentRecipientsHeaderViewModel extends CardItem<FrequentRecipientsHeaderViewModel.HeaderState> {

    public FrequentRecipientsHeaderViewModel(HeaderState headerState) {
        super(headerState, true);
        this.setViewType(TopUpResources.Layouts.FREQUENT_RECIPIENTS_HEADER);
    }

    public static final class HeaderState {

        protected int count;
        /**
         * Public and mutable, unlike count, which is fixed at construction and can only be read
         * through getCount.
         */
        public boolean visible;

        public HeaderState(boolean visible, int count) {
            this.visible = visible;
            this.count = count;
        }

        public final int getCount() {
            return this.count;
        }
    }
}
