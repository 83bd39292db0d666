package com.meldalio.oneapp.service.components.dashboard.companyoverview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.CompanyOverviewItemView;

import app.ui.AssetListContracts;
import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.LifecycleStep;
import app.ui.PresentedCardAdapter;
import app.ui.R;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ViewPool;
import io.reactivex.Observable;

/**
 * The dashboard card list of a business customer's companies, one CompanyOverviewItem each: its
 * presenter lists the companies whose services the customer administers, from the profile. The
 * content of a card that scrolls away goes into the view pool, where the next bound card takes it
 * instead of building its items again.
 */
public class CompanyOverviewAdapter extends PresentedCardAdapter<AssetListContracts.AssetListPresenter>
        implements AssetListContracts.AssetListView {

    @Injected
    public ServiceBuilder mServiceBuilder;

    @Injected
    public ViewPool mCompanyOverviewViewPool;

    protected Observable<LifecycleStep> lifecycleProvider;

    /** The list the section is shown in, while it is attached to one. */
    protected RecyclerView attachedList;

    /** While the companies load, the section shows none. */
    protected boolean loading;

    /** How many rows the host was last told of. */
    protected int shownCount;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CompanyOverviewAdapter(Context context) {
        super(context);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        mServiceBuilder.attach(this);
    }

    @Override
    protected BaseItemAdapter createFactory(Context context) {
        return new CompanyItemFactory(context);
    }

    /**
     * The presenter follows the lifecycle; the cards made from now on are bound to it too.
     */
    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        this.lifecycleProvider = lifecycle;
        super.bindToLifecycle(lifecycle);
    }

    @Override
    public Context getViewContext() {
        return viewFactory.context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attachedList = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        attachedList = null;
    }

    @Override
    public int getItemCount() {
        return loading ? 0 : super.getItemCount();
    }

    /** Shown while the section is in a list: attached to one, or held by a list of sections. */
    @Override
    public boolean isContentVisible() {
        return attachedList != null || host != null;
    }

    @Override
    public void showProgress() {
        loading = true;
        refreshHost();
    }

    /**
     * The presenter sets the companies right after this, so the host hears of them as soon as the
     * main thread has run it, before any layout (a frame between would meet rows it wasn't told of).
     */
    @Override
    public void hideProgress() {
        loading = false;
        mainHandler.postAtFrontOfQueue(this::refreshHost);
    }

    /** Tells the list the section's rows changed: the host list, else the list it is attached to. */
    protected void refreshHost() {
        if (host != null) {
            int position = host.findPosition(this);
            host.notifyItemRangeRemoved(position, shownCount);
            shownCount = getItemCount();
            host.notifyItemRangeInserted(position, shownCount);
        } else {
            shownCount = getItemCount();
            notifyDataSetChanged();
        }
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
