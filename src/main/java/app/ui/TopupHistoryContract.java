package app.ui;

import java.util.List;

/**
 * The top-up history of a prepaid service, shown page by page, grouped by month.
 */
public final class TopupHistoryContract {

    private TopupHistoryContract() {
    }

    public interface View extends PresentableView<Presenter> {
        String getProductId();

        /** The month titles and top-ups loaded so far, with a loader row while more follow. */
        void showItems(List<CardItem> items);

        void showEmpty();

        void showError();
    }

    public interface Presenter extends PasscodeScreenView {
        /** The list reached its end: the next page loads when there is one. */
        void loadMore();
    }
}
