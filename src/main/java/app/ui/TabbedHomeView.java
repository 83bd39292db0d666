package app.ui;

import java.util.List;

/**
 * A home tab made of pages under a tab strip.
 */
public interface TabbedHomeView<P extends PasscodeScreenView> extends PresentableView<P> {

    void setTabs(List<ProductView> pages);

    void refreshCurrentPage();
}
