package com.meldalio.oneapp.service.components.addon.baseactivateaddon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.service.components.addon.activationsuccess.ActivationSuccessActivity;
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.Plan;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.ActionButton;
import app.ui.ActivateAddonContract;
import app.ui.AnalyticsEvent;
import app.ui.FragmentOfferPlanRunnable;
import app.ui.FragmentRunnable;
import app.ui.R;
import app.ui.ServiceBuilder;

/**
 * The add-on activation screen without its list: toolbar, purchase button and the selection of an
 * offer. A tapped purchase button asks the subclass (onPurchaseRequested); a chosen offer goes to
 * the presenter once the current frame is drawn, and the purchase button follows the selection.
 * Once the presenter has placed the order, the activation success screen opens and the order is
 * handed to the fragment manager's result listener under RESULT_ORDER.
 */
public abstract class BaseActivateAddonFragment<P> extends BaseFragment<P> implements ActivateAddonContract.View {
    public static final String RESULT_ORDER = "BaseActivateAddonFragment.order";
    public static final String RESULT_OFFER = "offer";
    public static final String RESULT_PLAN = "plan";
    public static final String RESULT_CHARACTERISTICS = "characteristics";

    /** The service module's screen builder; subclasses build their presenter with it. */
    @Inject
    public ServiceBuilder mBuilder;

    protected View mToolbar;
    protected ActionButton mPurchaseButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_activate_addon, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = view.findViewById(R.id.toolbar);
        SubmitButton button = view.findViewById(R.id.submit_button);
        mPurchaseButton = button;
        mPurchaseButton.setEnabled(false);
        mPurchaseButton.setOnClickListener(v -> onPurchaseRequested());
        if (mPresenter instanceof ActivateAddonContract.Presenter) {
            ((ActivateAddonContract.Presenter) mPresenter).loadOffers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logScreenName();
        if (getView() != null) {
            getView().post(new FragmentRunnable(this));
        }
    }

    /**
     * Called before rows are shown; the list shows itself in onViewCreated, so nothing is left to
     * prepare here.
     */
    protected void prepareList() {
    }

    /**
     * The chosen offer (null: none) reaches the presenter on the next frame, after the subclass
     * has stored it.
     */
    @Override
    public void onOfferSelected(Offer offer, ConsumptionValues consumptionValues) {
        if (getView() != null) {
            getView().post(new FragmentOfferPlanRunnable(this, offer, getPlan()));
        } else {
            applyOfferAndPlan(this, offer, getPlan());
        }
    }

    /** Reports the screen to analytics. */
    @Override
    public void logScreenName() {
        mLazyLoadAnalyticsUtil.get().store(this, new AnalyticsEvent());
    }

    /** The service of the "product" argument. */
    @Override
    public Product getProduct() {
        Bundle arguments = getArguments();
        return arguments != null ? (Product) arguments.getSerializable("product") : null;
    }

    @Override
    public void onOrderConfirmed(Offer offer, Plan plan, List<ProductOrderRequest.Characteristic> characteristics) {
        startActivity(new Intent(getViewContext(), ActivationSuccessActivity.class)
                .putExtra("ActivationSuccessActivity.title", offer.getName())
                .putExtra("ActivationSuccessActivity.successMessage", getString(R.string.activation_success_message, offer.getName())));
        Bundle result = new Bundle();
        result.putSerializable(RESULT_OFFER, offer);
        result.putSerializable(RESULT_PLAN, plan);
        result.putSerializable(RESULT_CHARACTERISTICS, characteristics == null ? new ArrayList<>() : new ArrayList<Serializable>(characteristics));
        getParentFragmentManager().setFragmentResult(RESULT_ORDER, result);
        // The sheet closes: the activation screen's own finish keeps it open.
        if (mFragmentCallback != null) {
            mFragmentCallback.dismissBottomSheet();
        } else {
            finish();
        }
    }

    /** The purchase button is enabled while an offer is chosen that the presenter allows. */
    public static void refreshState(BaseActivateAddonFragment fragment) {
        if (fragment.mPurchaseButton == null) {
            return;
        }
        boolean enabled = fragment.getSelectedOffer() != null
                && fragment.mPresenter instanceof ActivateAddonContract.Presenter
                && ((ActivateAddonContract.Presenter) fragment.mPresenter).isEnabledForActivation();
        fragment.mPurchaseButton.setEnabled(enabled);
    }

    public static void applyOfferAndPlan(BaseActivateAddonFragment fragment, Offer offer, Plan plan) {
        if (fragment.mPresenter instanceof ActivateAddonContract.Presenter) {
            ((ActivateAddonContract.Presenter) fragment.mPresenter).selectOffer(offer, plan);
        }
        refreshState(fragment);
    }
}
