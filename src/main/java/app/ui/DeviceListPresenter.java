package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices paid for in instalments: those the screen was handed, else those the interactor
 * loads (the products with devicesWithEMI); each becomes a card row of the list.
 */
public class DeviceListPresenter extends BasePresenter3<DeviceListContract.View2, DeviceListContract.Router, DeviceListContract.Interactor>
        implements DeviceListContract.Presenter {

    public DeviceListPresenter(DeviceListContract.View2 view, DeviceListContract.Router router, DeviceListContract.Interactor interactor) {
        super(view, router, interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        List<IService> given = mView.getProducts();
        if (given != null) {
            showProducts(given);
        } else {
            mInteractor.init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInteractor.destroy();
    }

    /** The products go on as they come; the interactor tells their states apart. */
    @Override
    public TypeTransformer<StreamData<List<IService>>> getProductsStream() {
        return new BasePaymentPresenter2.PassThrough<>();
    }

    @Override
    public void showProducts(List<? extends IService> products) {
        if (products == null || products.isEmpty()) {
            showEmptyState();
            return;
        }
        List<CardItem<?>> cards = new ArrayList<>();
        for (IService product : products) {
            CardItem<IService> card = new CardItem<>(product, false);
            card.setTitle(product.getLabel());
            cards.add(card);
        }
        mView.onProductsLoaded(cards);
    }

    @Override
    public void showLoading() {
        mView.onViewStarted();
    }

    /** Loading stopped; the list offers to load again. */
    @Override
    public void showError(String subtitle) {
        logger.warn("devices failed: %s", subtitle);
        mView.onViewStopped();
        mView.onRefresh();
    }

    /** No devices: the list shows it has none. */
    @Override
    public void showEmptyState() {
        mView.onViewStopped();
        mView.onProductsLoaded(new ArrayList<>());
    }

    /** Loads the devices again. */
    public void reload() {
        mInteractor.init();
    }

    /** A row was tapped: its device's details. */
    public void openDevice(IService device) {
        mRouter.openDeviceDetails(device.getId());
    }
}
