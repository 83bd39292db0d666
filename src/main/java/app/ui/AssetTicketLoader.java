/*
 * Turns a pair of asset ids and accompanying data into an Observable that emits one pair: the
 * ticket response and that same accompanying data. It requests the page fixed at construction for
 * the view's selected asset. The result is built as a map followed by a conversion to Observable,
 * so it can serve as a flatMap function.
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

final class AssetTicketLoader implements Function {
    private final TicketListPresenter presenter;
    private final String page;

    public AssetTicketLoader(TicketListPresenter presenter, String page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        SupportComponent component = this.presenter.component;
        String assetIds = (String) pair.first;
        String selectedAssetId = this.presenter.mPresenter.getSelectedAssetId();
        Single tickets = component.dataComponent.apiInterface.getTicketsForAssets(assetIds, this.page, selectedAssetId);
        TicketPairCombiner combiner = new TicketPairCombiner(pair);
        ObjectHelper.requireNonNull(combiner, "mapper is null");
        Single combined = new SingleMap<>(tickets, combiner);
        combined = RxJavaPlugins.onAssembly(combined);
        // A Single that can fuse supplies its own Observable; any other is wrapped in
        // SingleToObservable, the same choice RxJava's toObservable makes.
        if (combined instanceof FuseToObservable) {
            return ((FuseToObservable) combined).fuseToObservable();
        }
        Observable observable = new SingleToObservable<>(combined);
        return RxJavaPlugins.onAssembly(observable);
    }
}
