/*
 * Contract for a company card's item list: the presenter turns ItemParams into views, and the view
 * shows them and supplies the LifecycleStep refresh stream passed to each item.
 */
package app.ui;

import android.view.View;

import java.util.List;

import app.ui.CompanyOverviewItem.ItemParams;
import io.reactivex.Observable;

public final class ItemsContract {
    public interface ItemsPresenter extends PasscodeScreenView {
        void bindItems(ItemParams itemParams);
    }


    public interface ItemsView extends PresentableView<ItemsPresenter> {
        void showItems(List<View> items);

        Observable<LifecycleStep> observeRefresh();
    }
}
