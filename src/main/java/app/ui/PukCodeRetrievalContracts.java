/*
 * Contracts for the screen that displays a PUK: a router that can go back, and a view that gives
 * and shows the PUK and its title.
 */
package app.ui;

public final class PukCodeRetrievalContracts {
    public interface RouterContract extends NavigationRouter{

        void onBack();
    }

    public interface ViewContract extends MessageContract.MessageView<PukCodeRouterContract> {

        String getPuk();

        void showPuk(String puk);

        void showTitle(CharSequence title);
    }
}
