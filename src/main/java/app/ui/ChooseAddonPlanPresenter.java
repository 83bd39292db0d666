package app.ui;

import com.meldalio.oneapp.service.api.response.AddonsResponse;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.Plan;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ChooseAddonPlanContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the plans the add-on's offer comes with (from the service's plan-enabled add-ons) and
 * orders the change of the add-on to the plan chosen: a modification of the add-on whose plan
 * characteristic takes the chosen plan's value.
 */
public class ChooseAddonPlanPresenter extends BasePresenter3<ChooseAddonPlanContract.ChooseAddonPlanView, Object, CallListUseCase>
        implements ChooseAddonPlanContract.ChooseAddonPlanPresenter {
    /** The name of the order characteristic that carries the plan's value. */
    static final String PLAN_CHARACTERISTIC = "plan";

    public ChooseAddonPlanPresenter(ChooseAddonPlanContract.ChooseAddonPlanView view, CallListUseCase useCase) {
        super(view, null, useCase);
    }

    /** Once the screen's views exist, loads the plans of the add-on and shows them. */
    @Override
    public void onCreate() {
        super.onCreate();
        mView.setLoading(true);
        mCompositeDisposable.add(mInteractor.fetchTvAddons(mView.getProduct().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showPlans, error -> {
                    Logger2.logException(error);
                    mView.setLoading(false);
                }));
    }

    private void showPlans(AddonsResponse response) {
        ArrayList<CardItem<?>> items = new ArrayList<>();
        for (Plan plan : plansOf(response, mView.getAddon())) {
            items.add(new BaseListItem<>(plan, R.layout.plan_item));
        }
        mView.setLoading(false);
        mView.showPlans(items);
    }

    /** The plans of the offer with the add-on's id; none when no offer matches. */
    static List<Plan> plansOf(AddonsResponse response, Addon addon) {
        if (response == null || response.getOffers() == null || addon == null) {
            return Collections.emptyList();
        }
        for (Offer offer : response.getOffers()) {
            if (offer.getId() != null && offer.getId().equals(addon.getId()) && offer.getPlan() != null) {
                return offer.getPlan();
            }
        }
        return Collections.emptyList();
    }

    @Override
    public void onPlanClick(Plan plan) {
        mView.setPlan(plan);
    }

    @Override
    public void onChangePlanClick() {
        if (mView.getPlan() != null) {
            mView.showActivationDialog();
        }
    }

    @Override
    public void onActivationConfirmed() {
        Plan plan = mView.getPlan();
        if (plan == null) {
            return;
        }
        ProductOrderRequest request = ProductOrderRequest.createModification(mView.getProduct().getId(), mView.getAddon().getId(),
                Collections.singletonList(new ProductOrderRequest.Characteristic(PLAN_CHARACTERISTIC, plan.getCharacteristicsValue())));
        mView.setLoading(true);
        mCompositeDisposable.add(mInteractor.submitProductOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.finish(), error -> {
                    Logger2.logException(error);
                    mView.setLoading(false);
                }));
    }
}
