/*
 * Sends one modification order for the add-on when the screen is created, then leaves the screen.
 * The view supplies the service id, add-on id and add-on name. The use case runs the request on an
 * IO thread, and the result is handled on the main thread by opening the success or error screen
 * and finishing. The subscription is held in the composite disposable, so clearing it on back
 * stops that handling.
 */
package app.ui;

import android.content.Intent;

import com.meldalio.oneapp.notification.components.addonactivateerror.AddOnActivateErrorActivity;
import com.meldalio.oneapp.service.components.seamlessactivationsuccess.SeamlessActivationSuccessActivity;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest;

import java.util.Collections;

import app.SeamlessActivateAddonContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Orders the add-on of the screen for its service as soon as the screen is created; once the
 * order is accepted the seamless activation's success screen opens, named after the add-on; a
 * refused one opens the add-on activation error screen. The screen closes either way.
 */
public class SeamlessActivateAddonPresenter extends BasePresenter3<SeamlessActivateAddonContract.SeamlessActivateAddonView, Object, CallListUseCase>
        implements SeamlessActivateAddonContract.SeamlessActivateAddonPresenter {

    public SeamlessActivateAddonPresenter(SeamlessActivateAddonContract.SeamlessActivateAddonView view, CallListUseCase useCase) {
        super(view, null, useCase);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String serviceId = mView.getServiceId();
        String addonId = mView.getAddonId();
        // Without either id no order can be built, so the screen closes at once and nothing is
        // sent.
        if (serviceId == null || addonId == null) {
            mView.finish();
            return;
        }
        // The order modifies the existing service by the add-on and carries an empty list of
        // characteristics.
        ProductOrderRequest request = ProductOrderRequest.createModification(serviceId, addonId,
                Collections.<ProductOrderRequest.Characteristic>emptyList());
        mCompositeDisposable.add(mInteractor.submitProductOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.getViewContext().startActivity(new Intent(mView.getViewContext(), SeamlessActivationSuccessActivity.class)
                            .putExtra(SeamlessActivationSuccessActivity.EXTRA_TITLE, mView.getAddonName()));
                    mView.finish();
                }, error -> {
                    Logger2.logException(error);
                    mView.getViewContext().startActivity(new Intent(mView.getViewContext(), AddOnActivateErrorActivity.class));
                    mView.finish();
                }));
    }

    @Override
    public void onBackPressed() {
        // Clearing drops the pending order's subscription, so this presenter opens neither result
        // screen and does not finish the screen afterwards.
        mCompositeDisposable.clear();
    }
}
