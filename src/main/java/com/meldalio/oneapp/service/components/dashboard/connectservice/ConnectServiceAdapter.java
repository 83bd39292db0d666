/*
 * A single-row card adapter for the dashboard. The constructor injects the builder and then
 * attaches ConnectServiceItemFactory, which builds the connect row for the profile item's view
 * type. When a holder is recycled, a ConnectServiceListItemView inside it has its recycle method
 * called, so a reused row starts from its unbound state.
 */
package com.meldalio.oneapp.service.components.dashboard.connectservice;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.service.components.dashboard.connectservice.listitems.ConnectServiceListItemView;

import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ServiceResources;

/**
 * The dashboard card with the connect-more-services row. Its item (a ProfileInteractor) carries
 * the profile stream, which the row follows to show its progress.
 */
public class ConnectServiceAdapter extends CardRecyclerAdapter implements app.ui.AdapterItem {

    /**
     * Set by the component's inject call in the constructor.
     */
    @Injected
    public ServiceBuilder mServiceBuilder;

    public ConnectServiceAdapter(Context context) {
        super();
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        // The factory is attached after injection, so creating rows never sees an unset builder.
        attachFactory(new ConnectServiceItemFactory(context));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Holders of other view types are recycled by the base adapter alone.
        if (holder.itemView instanceof ConnectServiceListItemView) {
            ((ConnectServiceListItemView) holder.itemView).recycle();
        }
    }

    /**
     * Makes the connect row for the profile item.
     */
    public final class ConnectServiceItemFactory extends BaseItemAdapter {

        public ConnectServiceItemFactory(Context context) {
            super(context);
        }

        @Override
        public final View createView(Context ctx, CardItem.CardBackground background, int viewType) {
            // Only the profile item's type maps to the connect row; any other type goes to the
            // base factory.
            if (viewType == ServiceResources.LayoutIds.profileItem) {
                return new ConnectServiceListItemView(ctx);
            }
            return super.createView(ctx, background, viewType);
        }
    }
}
