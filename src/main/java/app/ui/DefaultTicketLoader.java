/*
 * Works like the page-specific loader but always asks for page "0". It takes the pair's first
 * element as the asset id string and fetches tickets for those assets and the view's selected
 * asset. It then emits one pair of the response and the pair's second element. The
 * map-then-Observable steps let it serve as a flatMap function.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleToObservable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.ObjectHelper;

final class DefaultTicketLoader implements Function {
    private final TicketListPresenter presenter;

    public DefaultTicketLoader(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        String assetIds = (String) pair.first;
        String selectedAssetId = this.presenter.mPresenter.getSelectedAssetId();
        Single tickets = this.presenter.component.dataComponent.apiInterface.getTicketsForAssets(assetIds, "0", selectedAssetId);
        TicketsWithAssetsMapper mapper = new TicketsWithAssetsMapper(pair);
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        Single combined = new SingleMap<>(tickets, mapper);
        combined = RxJavaPlugins.onAssembly(combined);
        // A fusing Single hands over its own Observable; any other is wrapped.
        if (combined instanceof FuseToObservable) {
            return ((FuseToObservable) combined).fuseToObservable();
        }
        Observable observable = new SingleToObservable<>(combined);
        return RxJavaPlugins.onAssembly(observable);
    }
}
