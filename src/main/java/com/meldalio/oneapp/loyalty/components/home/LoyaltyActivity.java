/*
 * Shows the loyalty screen as a list of cards filled by the presenter in mBuilder, which is
 * attached with the optional offer from the intent. setView builds a RecyclerView whose
 * CardRecyclerAdapter gets its rows from ItemFactory, one kind for the points header and one for
 * offer rows. The presenter then changes the list through setItems, addItem, clearItems and
 * refreshItems, which all use the adapter setView creates. Taps on the header's history icon and
 * on offer rows go back to the presenter.
 */
package com.meldalio.oneapp.loyalty.components.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.meldalio.oneapp.loyalty.components.home.element.LoyaltyOfferItemView;
import com.meldalio.oneapp.service.data.entities.service.Offer;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.LayoutIds;
import app.ui.LoyaltyHeaderView;
import app.ui.LoyaltyHomePresenter;
import app.ui.LoyaltyIntents;
import app.ui.LoyaltyPresenter;
import app.ui.LoyaltyResources;
import app.ui.LoyaltyView;
import app.ui.Shareable;
import app.ui.ViewIds;

/**
 * The loyalty screen: the customer's points (the header opens their history) over the offers, each
 * opening its details; opened for one offer, that offer with its redeeming (a tap on it).
 */
public class LoyaltyActivity extends BaseActivity<LoyaltyView> implements LoyaltyPresenter {

    /**
     * Extra key shared by createIntent and initPresenter.
     */
    static final String EXTRA_OFFER = "LoyaltyActivity.Offer";

    public LoyaltyIntents mBuilder;

    protected CardRecyclerAdapter adapter;

    /** The overview; with an offer, that offer's details. */
    public static Intent createIntent(Context context, Offer offer) {
        // Read back with getSerializableExtra in initPresenter.
        return new Intent(context, LoyaltyActivity.class).putExtra(EXTRA_OFFER, offer);
    }

    @Override
    protected void initPresenter() {
        ((Shareable) ComponentProvider.component()).inject(this);
        // Injection fills mBuilder first. Without the extra, null is passed to the presenter.
        mBuilder.attachPresenter(this, (Offer) getIntent().getSerializableExtra(EXTRA_OFFER));
    }

    @Override
    protected void setView() {
        setContentView(LoyaltyResources.LayoutIds.activityLayout);
        RecyclerView list = findViewById(LoyaltyResources.ViewIds.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Kept in a field because the item methods below update this adapter.
        adapter = new CardRecyclerAdapter(new ItemFactory(this));
        list.setAdapter(adapter);
    }

    @Override
    public void setItems(List<? extends CardItem<?>> items) {
        // A full list hides the progress that clearItems shows.
        findViewById(LoyaltyResources.ViewIds.progressBar).setVisibility(View.GONE);
        // Copied into a new list, which addItem later appends to.
        adapter.setItems(new ArrayList<CardItem>(items));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addItem(CardItem<?> item) {
        // Appends to the adapter's list directly and notifies only the new last position; with 3
        // items, the new one is notified at position 3.
        adapter.items.add(item);
        adapter.notifyItemInserted(adapter.items.size() - 1);
    }

    /** Loading: the list is emptied under the progress. */
    @Override
    public void clearItems() {
        ((AppProgressBar) findViewById(LoyaltyResources.ViewIds.progressBar)).setVisibility(View.VISIBLE);
        adapter.setItems(new ArrayList<>());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshItems() {
        adapter.notifyDataSetChanged();
    }

    /** Makes the points header and the offer rows and passes their taps to the presenter. */
    final class ItemFactory extends BaseItemAdapter {

        ItemFactory(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, CardItem.CardBackground background, int viewType) {
            // View types are layout ids: the points card gets the header, offer items get the
            // offer row, and any other type goes to the base factory.
            if (viewType == LayoutIds.loyalty_card) {
                LoyaltyHeaderView header = new LoyaltyHeaderView(LoyaltyActivity.this);
                // The cast requires the presenter to be a LoyaltyHomePresenter whenever a points
                // card is shown.
                header.findViewById(ViewIds.history_icon).setOnClickListener(v -> ((LoyaltyHomePresenter) mPresenter).onHistoryClicked());
                return header;
            }
            if (viewType == LoyaltyResources.LayoutIds.offerItem) {
                return new LoyaltyOfferItemView(LoyaltyActivity.this);
            }
            return super.createView(context, background, viewType);
        }

        @Override
        public void bindView(View view, CardItem<?> item) {
            super.bindView(view, item);
            // Only offer rows get a tap handler. It is set on every bind, so a recycled row opens
            // the offer it now shows.
            if (view instanceof LoyaltyOfferItemView) {
                ((LoyaltyOfferItemView) view).setClickListener(v -> mPresenter.showAssetDetails((Offer) item.getData()));
            }
        }
    }
}
