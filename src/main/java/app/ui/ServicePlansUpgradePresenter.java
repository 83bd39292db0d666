/*
 * Presenter for the plans upgrade screen. onCreate starts the interactor's load and forwards
 * submit enabled-state changes to the view's listener. onProductsLoaded rebuilds the card list in
 * order: a title with the service id, a description, active offerings in input order, then
 * inactive offerings by descending priority, with only the first one highlighted. It then shows
 * the cards and clears the host view's loading state. Errors are only logged, and filter text goes
 * to the view's search stream.
 */
package app.ui;

import android.annotation.SuppressLint;

import app.ui.ResourceIds10.ColorIds;
import app.ui.ResourceIds10.LayoutIds;
import app.ui.ResourceIds10.StringIds;
import app.ui.ServicePlansUpgradeContract.Interactor;
import app.ui.ServicePlansUpgradeContract.Presenter;
import app.ui.ServicePlansUpgradeContract.View2;

import com.meldalio.oneapp.service.data.entities.service.ProductOffering;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class ServicePlansUpgradePresenter
        extends BasePresenter3<View2, NavigationRouter, Interactor>
        implements Presenter {

    protected IServiceCmsSettings cmsSettings;
    protected final Translator stringProvider;

    public ServicePlansUpgradePresenter(View2 view, Interactor interactor, Translator translator, IServiceCmsSettings iServiceCmsSettings) {
        // The router argument is null, and this presenter makes no router calls.
        super(view, null, interactor);
        stringProvider = translator;
        cmsSettings = iServiceCmsSettings;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mInteractor.init();

        mView.getEnabledStateChanges().subscribe(new EnabledStateConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public boolean isAdditionalRecurrenceEnabled() {
        return cmsSettings.isEnableAdditionalRecurrenceOptions();
    }

    @Override
    public final String getServiceName() {
        return mView.getServiceName();
    }

    @Override
    @SuppressLint("CheckResult")
    public final void onProductsLoaded(List<ProductOffering> products) {
        // Items are reset to an empty list first; the rebuilt list is passed to showItems at the
        // end.
        mView.setItems(new ArrayList<>());

        List<CardItem> cards = new ArrayList<>();

        cards.add(new SeparatorCardItem(ColorIds.plans_upgrade_separator));

        // The title card shows the service id, not the service name.
        CardItem<CharSequence> titleCard = new TextCardItem(mView.getServiceId(), LayoutIds.plans_upgrade_title);

        titleCard.setSelected(true);
        cards.add(titleCard);
        cards.add(new TextCardItem(stringProvider.getTranslationString(StringIds.plans_upgrade_description), LayoutIds.plans_upgrade_description));
        cards.add(new DividerCardItem());

        cards.add(new SeparatorCardItem(ColorIds.plans_upgrade_separator));
        CardItem<CharSequence> loadingCard = new TextCardItem(stringProvider.getTranslationString(StringIds.plans_upgrade_active_header));
        loadingCard.setSelected(true);
        cards.add(loadingCard);

        // fromIterable over an in-memory list emits synchronously, so the active offerings are
        // added here, before the next header.
        Observable.fromIterable(products)
                .filter(ActiveOfferingPredicate.INSTANCE)
                .subscribe(offering -> cards.add(new OfferingCardItem(offering)), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        cards.add(new SeparatorCardItem(ColorIds.plans_upgrade_separator));

        CardItem<CharSequence> additionallyAvailable = new TextCardItem(stringProvider.getTranslationString(StringIds.plans_upgrade_available_header));
        additionallyAvailable.setSelected(true);
        cards.add(additionallyAvailable);
        // Sorts the caller's list in place, so the list must be mutable. For example, priorities
        // 1, 5, 3 become 5, 3, 1. The active section above keeps the input order because it was
        // built before this sort.
        Collections.sort(products, (first, second) -> second.getPriority() - first.getPriority());

        Observable.fromIterable(products)
                .filter(offering -> !offering.isActive())
                .subscribe(offering -> {
                    // For each inactive offering, an inner scan takes the first inactive entry of
                    // the sorted list and highlights this card only if the ids match. For example,
                    // inactive priorities 9, 4, 2 highlight only the priority 9 offering.
                    OfferingCardItem offeringCard = new OfferingCardItem(offering);
                    // only the highest-priority inactive offering gets highlighted
                    Observable.fromIterable(products)
                            .filter(candidate -> !candidate.isActive())
                            .take(1L)
                            .subscribe(first -> offeringCard.highlighted = first.getId().equals(offering.getId()),
                                    Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    // Each inactive card gets its own offering separator before it, which the
                    // active cards do not.
                    cards.add(new SeparatorCardItem(ColorIds.plans_upgrade_offering_separator));
                    cards.add(offeringCard);
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        mView.showItems(cards);
        // In this class the host view's loading state is cleared only here, on the success path.
        this.mView.getHostView().showLoading(false);
    }

    @Override
    public final void onError(Throwable throwable) {
        Logger2.log(throwable);
    }

    @Override
    public final TypeTransformer<List<ProductOffering>> createProductsRequest() {
        // The composer factory is reset before each transformer is built; unlike the PUK screen,
        // no retry runnable is passed.
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory.compose(mView.getViewContext(), null, Schedulers.io(), new ActionBehaviour("Action.CloseHost"));
    }

    @Override
    public void onFilterChanged(String filterText) {
        // Filter text only goes into the view's search relay; the card list is not rebuilt here.
        mView.getSearchTextChanges().accept(filterText);
    }
}
