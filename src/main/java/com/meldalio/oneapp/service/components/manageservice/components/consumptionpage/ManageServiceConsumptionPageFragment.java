/*
 * Builds the consumption page of a manage-service screen as a passive view. The presenter, created
 * in initPresenter, pushes views into three containers through addView, addOfferView and
 * addConsumptionView, and switches the empty state through updateEmptyState. Every method that
 * touches a bound view needs the view to exist, and only setDividersHidden checks for this. The
 * user role comes from the "privilege" argument. The product comes from the product field or the
 * "product" argument, and the group type is set through setConsumptionGroupType and read back
 * through its getter. Buy-addon clicks go to a BuyAddonClickListener built around this fragment,
 * and boost changes and refreshes reach the presenter through onBoostChanged and the static
 * refresh.
 */
package com.meldalio.oneapp.service.components.manageservice.components.consumptionpage;

import android.view.View;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.service.components.manageservice.components.consumptionitem.ManageServiceConsumptionGroupItemView;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import app.BaseMvpFragment;
import app.ui.BehaviorRelay;
import app.BuyAddonClickListener;
import app.ui.ComponentProvider;
import app.ui.ConsumptionToggleContract;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import app.ConsumptionPageCallbacks;
import javax.inject.Inject;
import app.ui.LifecycleStep;
import app.ManageServiceConsumptionContract;
import io.reactivex.Observable;
import app.ui.EmailEntryView;
import app.ui.ResourceIds10;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;
import app.ui.UserRole;

/**
 * Consumption page of a manage-service screen. Views are added only through the methods below,
 * each of which binds EmailEntryView children to this fragment's lifecycle.
 */
public class ManageServiceConsumptionPageFragment
        extends BaseMvpFragment<ManageServiceConsumptionContract.Presenter>
        implements ManageServiceConsumptionContract.View, ConsumptionPageCallbacks {
    @BindView(ResourceIds10.ViewIds.buy_addon_btn)
    AppButton mBuyAddonBtn;
    @BindView(ResourceIds10.ViewIds.consumption_container)
    LinearLayout mConsumptionContainer;
    @BindView(ResourceIds10.ViewIds.consumption_view)
    LinearLayout mConsumptionView;
    @BindView(ResourceIds10.ViewIds.container)
    LinearLayout mContainer;
    @BindView(ResourceIds10.ViewIds.empty_container)
    LinearLayout mEmptyContainer;
    @BindView(ResourceIds10.ViewIds.main_container)
    LinearLayout mMainContainer;
    @BindView(ResourceIds10.ViewIds.offer_container)
    LinearLayout mOfferContainer;
    @BindView(ResourceIds10.ViewIds.root_container)
    LinearLayout mRootContainer;
    /**
     * Declared as ScreenFactory2, but initPresenter casts it to ServiceBuilder, so the injected
     * object must implement both.
     */
    @Inject
    public ScreenFactory2 mServiceBuilder;
    /**
     * When set, getProduct returns this ahead of the "product" argument.
     */
    protected DetailedProduct product;
    protected ConsumptionGroup.Type consumptionGroupType;

    @Override
    public void onViewCreated(android.view.View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.mBuyAddonBtn.setOnClickListener(new BuyAddonClickListener(this));
    }

    @Override
    public final CharSequence getTitle(Translator translator) {
        // No title: this page returns null whatever translator it is given.
        return null;
    }

    @Override
    public final void addView(android.view.View view) {
        // The view is attached before it is bound to the lifecycle, and addOfferView does the
        // same; addConsumptionView binds first and attaches second.
        this.mContainer.addView(view);
        Observable<LifecycleStep> lifecycleObservable = getLifecycleObservable();
        if (view instanceof EmailEntryView) {
            ((EmailEntryView) view).bindToLifecycle(lifecycleObservable);
        }
    }

    @Override
    public final void addOfferView(android.view.View view) {
        // The offer container is revealed by its first offer view.
        if (this.mOfferContainer.getVisibility() != 0) {
            this.mOfferContainer.setVisibility(View.VISIBLE);
        }
        this.mOfferContainer.addView(view);
        Observable<LifecycleStep> lifecycleObservable = getLifecycleObservable();
        if (view instanceof EmailEntryView) {
            ((EmailEntryView) view).bindToLifecycle(lifecycleObservable);
        }
    }

    @Override
    public final DetailedProduct getProduct() {
        // Lookup order is the product field, then the "product" argument; the result is null when
        // neither is present, for example when there are no arguments at all.
        DetailedProduct detailedProduct = this.product;
        if (detailedProduct != null) {
            return detailedProduct;
        }
        Bundle arguments = getArguments();
        if (arguments == null || !arguments.containsKey("product")) {
            return null;
        }
        return (DetailedProduct) arguments.getSerializable("product");
    }

    @Override
    public final UserRole getUserRole() {
        Bundle arguments = getArguments();
        // Null when there are no arguments or no "privilege" entry; otherwise the stored value is
        // cast to UserRole.
        if (arguments == null || !arguments.containsKey("privilege")) {
            return null;
        }
        return (UserRole) arguments.getSerializable("privilege");
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(ResourceIds10.LayoutIds.fragment_manage_service_consumption_page, viewGroup, false);
    }

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).show(this);
        // The injection above must run first so that mServiceBuilder is set. A presenter is built
        // only when none exists yet, so repeated calls keep the first one.
        if (this.mPresenter == null) {
            ((ServiceBuilder) this.mServiceBuilder).createConsumptionPagePresenter(this);
        }
    }

    @Override
    public final void setDividersHidden(boolean hidden) {
        // Returns without doing anything when called before the views are bound.
        if (this.mContainer == null) {
            return;
        }
        int i = 0;
        // Only direct children of mContainer that implement ConsumptionToggleContract change;
        // other children and nested views are left alone.
        while (i < this.mContainer.getChildCount()) {
            if (this.mContainer.getChildAt(i) instanceof ConsumptionToggleContract) {
                ((ConsumptionToggleContract) this.mContainer.getChildAt(i)).setDividerHidden(hidden);
            }
            i++;
        }
    }

    @Override
    public final void updateEmptyState(boolean empty, boolean hideBuyAddon) {
        // empty marks the empty state and hideBuyAddon hides the buy-addon button. The button is only touched
        // when empty is true. For example, (true, true) gives button GONE, empty VISIBLE and container
        // GONE, while (false, any) leaves the button as it was, with empty GONE and container
        // VISIBLE.
        int visibility;
        int containerVisibility = View.VISIBLE;
        if (empty) {
            if (hideBuyAddon) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
            this.mBuyAddonBtn.setVisibility(visibility);
        }
        if (empty) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        this.mEmptyContainer.setVisibility(visibility);
        if (empty) {
            containerVisibility = View.GONE;
        }
        this.mContainer.setVisibility(containerVisibility);
    }

    @Override
    public final ConsumptionGroup.Type getConsumptionGroupType() {
        return this.consumptionGroupType;
    }

    @Override
    public final void onConsumptionVisibilityChanged(boolean visible) {
        // Only a hide is forwarded, as a boost change of false. A true value is dropped here,
        // while onBoostChanged forwards both values.
        if (!visible) {
            this.mPresenter.onBoostChanged(visible);
        }
    }

    @Override
    public final void addConsumptionView(android.view.View view) {
        // The first consumption item reveals the section; later calls set VISIBLE again with no
        // further effect.
        this.mConsumptionView.setVisibility(View.VISIBLE);
        ViewGroup viewGroup = this.mConsumptionContainer;
        // Binds to the mLifecycleEvent relay directly, where addView and addOfferView use
        // getLifecycleObservable().
        BehaviorRelay<LifecycleStep> behaviorRelay = this.mLifecycleEvent;
        if (view instanceof EmailEntryView) {
            ((EmailEntryView) view).bindToLifecycle(behaviorRelay);
        }
        viewGroup.addView(view);
        if (view instanceof ManageServiceConsumptionGroupItemView) {
            // Group items animate within the grandparent of the consumption container
            ((ManageServiceConsumptionGroupItemView) view).setParentForAnimation((ViewGroup) this.mConsumptionContainer.getParent().getParent());
        }
    }

    /**
     * Read back by getConsumptionGroupType, which returns null until this is called.
     */
    public final void setConsumptionGroupType(ConsumptionGroup.Type consumptionGroupType) {
        this.consumptionGroupType = consumptionGroupType;
    }

    @Override
    public final void onBoostChanged(boolean boosted) {
        this.mPresenter.onBoostChanged(boosted);
    }

    public static void refresh(ManageServiceConsumptionPageFragment manageServiceConsumptionPageFragment) {
        // Static bridge to the presenter; it needs mPresenter to have been set by initPresenter,
        // or the call throws NullPointerException.
        manageServiceConsumptionPageFragment.mPresenter.refresh();
    }
}
