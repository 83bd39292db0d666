package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.VasCategory;
import com.meldalio.oneapp.service.data.entities.service.details.VasStateChangeResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The multi-ring screen's presenter: it shows the multi-ring value-added services of the group and
 * switches them on or off. While a switch is being changed it stays disabled; the answer shows the
 * service as the backend has it then. The screen opens nothing, so it has no router.
 */
public final class MultiRingPresenter extends BasePresenter3<VasContract.VasView, NavigationRouter, VasContract.VasInteractor>
        implements VasContract.VasPresenter {

    private final CallListUseCase serviceDataManager;
    private final String vasId;
    private VasCategory category;

    public MultiRingPresenter(VasContract.VasView view, VasContract.VasInteractor interactor, CallListUseCase serviceDataManager, String vasId) {
        super(view, null, interactor);
        this.serviceDataManager = serviceDataManager;
        this.vasId = vasId;
    }

    /**
     * The group as the server holds it now, not as the group loaded it: a switch changed since the
     * group opened (its state requests drop the service's details from the cache) shows as it is.
     * When that load fails, or the view holds no product, the group as it loaded it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        category = mView.getCategory();
        DetailedProduct product = mView.getDetailedProduct();
        if (product == null) {
            mView.showVasServices(services());
            return;
        }
        mCompositeDisposable.add(serviceDataManager.fetchProductDetails(product.getId(), product.getCategory())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    for (VasCategory group : loaded.getVasCategories()) {
                        if (group.getName().equals(category.getName())) {
                            category = group;
                        }
                    }
                    mView.showVasServices(services());
                }, error -> {
                    logger.error(error, "Multi-ring not loaded");
                    mView.showVasServices(services());
                }));
    }

    /**
     * The group's service with the screen's id; when the group has none, all of its services.
     */
    private List<ValueAddedService> services() {
        List<ValueAddedService> services = new ArrayList<>();
        if (category == null) {
            return services;
        }
        for (ValueAddedService service : category.getServices()) {
            if (service.getId() != null && service.getId().equals(vasId)) {
                services.add(service);
            }
        }
        return services.isEmpty() ? category.getServices() : services;
    }

    @Override
    public void onToggled(String id, boolean active) {
        if (mView.getDetailedProduct() == null) {
            return;
        }
        mView.showVasOptionState(id, false);
        mInteractor.changeVasState(mView.getDetailedProduct().getId(), id, active);
    }

    @Override
    public TypeTransformer<StreamData<VasStateChangeResponse>> requestVasStateChange(String serviceId, String optionId, boolean enabled) {
        return NetworkErrorComposerFactory.compose(mView.getViewContext(), null, Schedulers.io(), null, false);
    }

    @Override
    public TypeTransformer<StreamData<ValueAddedService>> requestVasService(String serviceId, boolean enabled) {
        return NetworkErrorComposerFactory.compose(mView.getViewContext(), null, Schedulers.io(), null, false);
    }

    /**
     * The switch works again and the service is loaded as it is now.
     */
    @Override
    public void onVasStateChanged(VasStateChangeResponse response) {
        mView.showVasOptionState(response.getVasOptionStateId(), true);
        mInteractor.loadVasService(response.getVasOptionStateId(), Boolean.TRUE.equals(response.getEnabled()));
    }

    /**
     * The change failed for the service with this id: its switch works again and shows the
     * state it had.
     */
    @Override
    public void showError(String message) {
        mView.showVasOptionState(message, true);
        for (ValueAddedService service : services()) {
            if (service.getId() != null && service.getId().equals(message)) {
                mView.showVasDetail(service);
            }
        }
    }

    @Override
    public void onVasLoaded(ValueAddedService response) {
        mView.showVasDetail(response);
    }

    /**
     * The service as the server has it after its change; the group keeps it in place of the one
     * it had, so a change that fails later shows it.
     */
    @Override
    public void showVasDetails(ValueAddedService valueAddedService) {
        List<ValueAddedService> services = category.getServices();
        for (int i = 0; i < services.size(); i++) {
            if (valueAddedService.getId().equals(services.get(i).getId())) {
                services.set(i, valueAddedService);
            }
        }
        mView.showVasDetail(valueAddedService);
    }
}
