package com.meldalio.oneapp.service.components.dashboard.companyoverview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.CompanyOverviewItemView;

import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.EmailEntryView;
import app.ui.Injected;
import app.ui.LifecycleStep;
import app.ui.R;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ViewPool;
import io.reactivex.Observable;

/**
 * The dashboard card list of a business customer's companies, one CompanyOverviewItem each. The
 * content of a card that scrolls away goes into the view pool, where the next bound card takes it
 * instead of building its items again.
 */
public class CompanyOverviewAdapter extends CardRecyclerAdapter implements EmailEntryView, app.ui.AdapterItem {

    @Injected
    public ServiceBuilder mServiceBuilder;

    @Injected
    public ViewPool mCompanyOverviewViewPool;

    protected Observable<LifecycleStep> lifecycleProvider;

    public CompanyOverviewAdapter(Context context) {
        super();
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        attachFactory(new CompanyItemFactory(context));
    }

    /**
     * The cards made from now on are bound to this lifecycle.
     */
    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        this.lifecycleProvider = lifecycle;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.itemView instanceof CompanyOverviewItemView) {
            mCompanyOverviewViewPool.release(((CompanyOverviewItemView) holder.itemView).mainContainer);
        }
    }

    /**
     * Makes the company cards; a card gets the lifecycle before it is bound.
     */
    public final class CompanyItemFactory extends BaseItemAdapter {

        public CompanyItemFactory(Context context) {
            super(context);
        }

        @Override
        public final View createView(Context ctx, CardItem.CardBackground background, int viewType) {
            if (viewType == R.layout.list_item_company_detail) {
                CompanyOverviewItemView view = new CompanyOverviewItemView(ctx);
                if (lifecycleProvider != null) {
                    view.bindToLifecycle(lifecycleProvider);
                }
                return view;
            }
            return super.createView(ctx, background, viewType);
        }
    }
}
