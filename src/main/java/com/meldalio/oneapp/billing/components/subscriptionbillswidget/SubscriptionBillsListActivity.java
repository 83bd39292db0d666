/*
 * Shows one service's paid bills in a card list driven by a presenter. initPresenter injects the
 * builder and attaches a BillsView wrapper instead of the activity, so the presenter reaches the
 * screen only through that object. setView reads the service from the intent, sets the title and
 * creates the adapter, whose ItemHandler makes and binds rows by view type. The presenter then
 * fills the list through showItems and toggles the progress view through setLoading, and a tapped
 * bill row calls back into the presenter held by the activity.
 */
package com.meldalio.oneapp.billing.components.subscriptionbillswidget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.billing.components.billshistory.elements.PaidBillListItemView;
import com.meldalio.oneapp.billing.data.entity.bill.PaidBill;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;

import java.io.Serializable;
import java.util.ArrayList;

import app.TextItemView;
import app.ui.BaseItemAdapter;
import app.ui.BillingBuilder;
import app.ui.BillingIntents;
import app.ui.BillingResources;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.Navigable;
import app.ui.R;
import app.ui.SubscriptionBillsContract;

/**
 * The bills of one subscription (a service of the customer): the service's card, then its paid
 * bills month by month, each opening its details.
 */
public class SubscriptionBillsListActivity extends BaseActivity<SubscriptionBillsContract.SubscriptionBillsPresenter> {

    /**
     * The service travels as a Serializable extra, so the IService given to createIntent must be
     * Serializable or the cast there throws.
     */
    static final String EXTRA_SERVICE = "SubscriptionBillsListActivity.Service";

    public BillingBuilder billingBuilder;

    /**
     * Created in setView and used by showItems, so items can only be shown after setView has run.
     */
    protected CardRecyclerAdapter adapter;

    public static Intent createIntent(Context context, IService service) {
        return new Intent(context, SubscriptionBillsListActivity.class).putExtra(EXTRA_SERVICE, (Serializable) service);
    }

    /**
     * Injection comes first so billingBuilder is set before it is cast and used.
     */
    @Override
    protected void initPresenter() {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        ((BillingIntents) billingBuilder).attachPresenter(new BillsView());
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_bill_documents);
        // With no service in the intent the title is set to null.
        IService service = (IService) getIntent().getSerializableExtra(EXTRA_SERVICE);
        ((TextView) findViewById(R.id.bill_documents_title)).setText(service != null ? service.getLabel() : null);
        RecyclerView list = findViewById(R.id.bill_documents_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardRecyclerAdapter(new ItemHandler(this));
        list.setAdapter(adapter);
    }

    /** Makes the service card, the month headers and the bill rows; a bill row opens the bill. */
    final class ItemHandler extends BaseItemAdapter {

        ItemHandler(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context, CardItem.CardBackground background, int viewType) {
            // View types are layout ids; anything not matched here falls through to the base
            // adapter.
            if (viewType == R.layout.paid_bill_list_item) {
                return new PaidBillListItemView(SubscriptionBillsListActivity.this, false, true);
            }
            // Month headers and the service card share one plain text row; setPadding takes
            // pixels.
            if (viewType == R.layout.header || viewType == BillingResources.LayoutIds.serviceItem) {
                TextItemView row = new TextItemView(SubscriptionBillsListActivity.this);
                row.setPadding(32, 24, 32, 24);
                return row;
            }
            return super.createView(context, background, viewType);
        }

        @Override
        public void bindView(View view, CardItem<?> item) {
            // The base binding runs first, then the row is specialised by the type of the item's
            // data.
            super.bindView(view, item);
            if (item.getData() instanceof IService) {
                IService service = (IService) item.getData();
                ((TextView) view).setText(service.getLabel() + "\n" + service.getDescription());
            } else if (item.getData() instanceof PaidBill) {
                // The listener captures this bind's item, so a reused row gets a fresh listener
                // each time; other data types get no listener here.
                view.setOnClickListener(v -> mPresenter.onBillClicked((PaidBill) item.getData()));
            }
        }
    }

    /**
     * The screen as the presenter sees it (the activity's own title is final, so the screen's
     * title comes from here).
     */
    public final class BillsView implements SubscriptionBillsContract.SubscriptionBillsView {

        @Override
        public Context getViewContext() {
            return SubscriptionBillsListActivity.this;
        }

        @Override
        public void setPresenter(SubscriptionBillsContract.SubscriptionBillsPresenter presenter) {
            SubscriptionBillsListActivity.this.setPresenter(presenter);
        }

        @Override
        public void finish() {
            SubscriptionBillsListActivity.this.finish();
        }

        @Override
        public void showItems(ArrayList<CardItem<?>> items) {
            // Copies into a new list of the adapter's raw item type, then redraws the whole list.
            adapter.setItems(new ArrayList<CardItem>(items));
            adapter.notifyDataSetChanged();
        }

        @Override
        public void setLoading(boolean loading) {
            findViewById(R.id.bill_documents_progress).setVisibility(loading ? View.VISIBLE : View.GONE);
        }

        @Override
        public IService getService() {
            return (IService) getIntent().getSerializableExtra(EXTRA_SERVICE);
        }

        /** The bills are asked for by the service's id. */
        @Override
        public String getTitle() {
            // With no service in the intent it returns the empty string rather than null.
            IService service = getService();
            return service != null ? service.getId() : "";
        }
    }
}
