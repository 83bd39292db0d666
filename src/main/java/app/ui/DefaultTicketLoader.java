package app.ui;

import com.meldalio.oneapp.core.utils.Pair;

/**
 * Works like AssetTicketLoader, but always requests page "0" for every id in the pair.
 */
final class DefaultTicketLoader implements Function {
    private final TicketListPresenter presenter;

    public DefaultTicketLoader(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        SupportComponent component = this.presenter.component;
        String assetIds = (String) pair.first;
        String selectedAssetId = this.presenter.mPresenter.getSelectedAssetId();
        // The selected asset id is read at request time, so each asset emission uses the current
        // selection.
        Single tickets = ((TicketApi) component.dataComponent.apiInterface).getTicketsForAssets(assetIds, "0", selectedAssetId);
        TicketsWithAssetsMapper mapper = new TicketsWithAssetsMapper(pair);
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        Single combined = new SingleMap<>(tickets, mapper);
        Function singleHook = RxJavaPlugins.onSingleAssembly;
        if (singleHook != null) {
            combined = (Single) RxJavaPlugins.apply(singleHook, combined);
        }
        // A fusable Single is converted directly. Otherwise it is wrapped so flatMap receives an
        // Observable.
        if (combined instanceof FuseToObservable) {
            return ((FuseToObservable) combined).fuseToObservable();
        }
        Observable observable = new SingleToObservable<>(combined);
        Function observableHook = RxJavaPlugins.onObservableAssembly;
        return observableHook != null ? (Observable) RxJavaPlugins.apply(observableHook, observable) : observable;
    }
}
