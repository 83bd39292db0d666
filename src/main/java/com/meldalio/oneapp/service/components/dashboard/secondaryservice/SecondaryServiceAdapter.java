/*
 * Builds the secondary-services list on the card adapter: the constructor injects, then attaches a
 * factory that makes title, service and shimmer rows by view type. Each service row is subscribed
 * to the lifecycle stored by bindToLifecycle. When the list recycles a service row, the adapter
 * calls its recycle, which ends that subscription and hides its loader.
 */
package com.meldalio.oneapp.service.components.dashboard.secondaryservice;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.service.components.dashboard.secondaryservice.listitems.SecondaryServiceTitleView;
import com.meldalio.oneapp.service.components.dashboard.secondaryservice.listitems.secondaryservice.SecondaryServiceListItemView;
import com.meldalio.oneapp.service.components.dashboard.secondaryservice.listitems.shimmer.ShimmerListItemView;

import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.EmailEntryView;
import app.ui.Injected;
import app.ui.LifecycleStep;
import app.ui.R;
import app.ui.ResourceIds10;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import io.reactivex.Observable;

/**
 * The dashboard list of the customer's other services: a title, then one row per service, with
 * shimmer rows while the services load.
 */
public class SecondaryServiceAdapter extends CardRecyclerAdapter implements EmailEntryView, app.ui.AdapterItem {

    @Injected
    public ServiceBuilder mServiceBuilder;

    /**
     * Null until bindToLifecycle runs; service rows made while it is null get no lifecycle
     * subscription.
     */
    protected Observable<LifecycleStep> lifecycleProvider;

    public SecondaryServiceAdapter(Context context) {
        super();
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        // The factory reads lifecycleProvider from this adapter each time it makes a row.
        attachFactory(new SecondaryServiceItemFactory(context));
    }

    /**
     * The service rows made from now on are bound to this lifecycle.
     */
    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        // Only stored: rows made earlier keep their current subscription, or none.
        this.lifecycleProvider = lifecycle;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only service rows hold a subscription and a loader; title and shimmer rows need no
        // cleanup.
        if (holder.itemView instanceof SecondaryServiceListItemView) {
            ((SecondaryServiceListItemView) holder.itemView).recycle();
        }
    }

    /**
     * Makes the title, service and shimmer rows.
     */
    public final class SecondaryServiceItemFactory extends BaseItemAdapter {

        public SecondaryServiceItemFactory(Context context) {
            super(context);
        }

        @Override
        public final View createView(Context ctx, CardItem.CardBackground background, int viewType) {
            // The view type is the row's layout id; a new service row subscribes to the current
            // lifecycle when one is stored.
            if (viewType == R.layout.secondary_service_layout) {
                SecondaryServiceListItemView view = new SecondaryServiceListItemView(ctx);
                if (lifecycleProvider != null) {
                    view.bindToLifecycle(lifecycleProvider);
                }
                return view;
            }
            if (viewType == ResourceIds10.LayoutIds.SECONDARY_SERVICE_TITLE) {
                return new SecondaryServiceTitleView(ctx);
            }
            if (viewType == ResourceIds10.LayoutIds.SHIMMER_LIST_ITEM) {
                return new ShimmerListItemView(ctx);
            }
            // Any other view type falls back to the base factory.
            return super.createView(ctx, background, viewType);
        }
    }
}
