/*
 * Runs on each card list that bindService loads. It marks every ServiceItem2's initial state as
 * DONE, notes whether any PackageItem is present, reports that to the feature toggle, and returns
 * the same list in the same order.
 */
package app.ui;

import com.meldalio.oneapp.serviceinterface.data.ServiceState;

import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Function;

final class ServicesListMapper implements Function {
    private final ServicesPresenter presenter;

    public ServicesListMapper(ServicesPresenter servicesPresenter) {
        this.presenter = servicesPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Iterator it = list.iterator();
        boolean hasPackageItem = false;
        while (it.hasNext()) {
            CardItem cardItem = (CardItem) it.next();
            if (cardItem.getData() instanceof ServiceItem2) {
                ((ServiceItem2) cardItem.getData()).setInitialState(ServiceState.DONE);
            }
            if (cardItem.getData() instanceof PackageItem) {
                hasPackageItem = true;
            }
        }
        // This map sits upstream of subscribeOn(io), so updateState is called on an io thread
        // rather than the main thread. An empty list reports false.
        this.presenter.featureToggle.updateState(hasPackageItem);
        return list;
    }
}
