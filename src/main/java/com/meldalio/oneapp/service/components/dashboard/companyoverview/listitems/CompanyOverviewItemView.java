/*
 * Builds the company card as a list item: the constructor inflates the card layout, binds its two
 * containers and injects its dependencies. The host must call setPresenter before bindItem,
 * because bindItem uses the presenter. It should also call bindToLifecycle first, because bindItem
 * hands that stream on to the presenter. bindItem either asks the presenter to bind the company's
 * items or places a pooled view into the background container. showItems is the method that fills
 * mainContainer with child views.
 */
package com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.CompanyOverviewItem;
import app.ui.EmailEntryView;
import app.ui.ItemsContract;
import app.ui.LifecycleStep;
import app.ui.ListItemView2;
import app.ui.ResourceIds10;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.TransitionConstraintLayout;
import app.ui.ViewPool;

import io.reactivex.Observable;
import javax.inject.Inject;
import timber.log.Timber;

/**
 * <p>
 * Composite view that holds together the whole Company Card.
 * </p>
 */
public class CompanyOverviewItemView extends TransitionConstraintLayout implements ItemsContract.ItemsView, ListItemView2, EmailEntryView {

    @Inject
    public ScreenFactory2 mServiceBuilder;

    /**
     * bindItem takes one view from this pool on each call and treats a null result as nothing
     * pooled.
     */
    @Inject
    public ViewPool mCompanyOverviewViewPool;

    @BindView(ResourceIds10.ViewIds.background_container)
    LinearLayout backgroundContainer;

    @BindView(ResourceIds10.ViewIds.main_container)
    public LinearLayout mainContainer;

    protected Observable<LifecycleStep> lifecycleProvider;

    protected ItemsContract.ItemsPresenter presenter;

    public CompanyOverviewItemView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // ButterKnife binds the containers from the card's own children; the injected fields stay
        // null until the component call below.
        ButterKnife.bind(inflate(context, ResourceIds10.LayoutIds.company_overview_item, this));
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).show(this);
        setTag("B2B-COMPANY-CARD-VIEW");
    }

    @Override
    public final int getCardLayoutMode() {
        return 0;
    }

    @Override
    public final void onStateChanged(CardItem.CardPosition state) {
    }

    @Override
    public final void bindItem(Object item) {
        // Any other item type makes this cast throw ClassCastException, so the caller must pass
        // CompanyOverviewItem.ItemParams.
        CompanyOverviewItem.ItemParams itemParams = (CompanyOverviewItem.ItemParams) item;
        backgroundContainer.setBackgroundResource(ResourceIds10.Drawable2.company_card_background);
        View screen = mCompanyOverviewViewPool.obtain();
        ServiceBuilder.register(this);
        // lifecycleProvider is still null here if bindToLifecycle was never called.
        presenter.bindToLifecycle(lifecycleProvider);
        if (screen == null) {
            Timber.d("binding company: " + itemParams.getParty().getId(), new Object[]{});
            presenter.bindItems(itemParams);
        } else {
            // Reuse a pooled view: detach it from its previous parent first
            if (screen.getParent() != null) {
                ((ViewGroup) screen.getParent()).removeView(screen);
            }
            // Clearing first keeps exactly one pooled view in the background container across
            // repeated binds.
            backgroundContainer.removeAllViews();
            backgroundContainer.addView(screen);
        }
    }

    @Override
    public final void showItems(List<View> items) {
        // Replaces rather than appends, and an empty list leaves the container empty; a list
        // holding the same View twice makes addView throw, since the first add already gave it a
        // parent.
        mainContainer.removeAllViews();
        for (View item : items) {
            mainContainer.addView(item);
        }
    }

    @Override
    public final Observable<LifecycleStep> observeRefresh() {
        return lifecycleProvider;
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        lifecycleProvider = lifecycle;
    }

    public void setPresenter(ItemsContract.ItemsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setContentPadding(int leftDimen, int rightDimen, int topDimen, int bottomDimen) {
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }
}
