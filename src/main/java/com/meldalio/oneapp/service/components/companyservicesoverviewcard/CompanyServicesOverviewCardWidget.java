package com.meldalio.oneapp.service.components.companyservicesoverviewcard;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.service.components.companyoverview.elements.CompanyServiceOverviewListItemView;
import com.meldalio.oneapp.service.data.entities.service.ServiceCount;

import java.util.List;

import io.reactivex.Observable;

import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.CompanyServicesContract;
import app.ui.CompanyServicesModel;
import app.ui.EmailEntryView;
import app.ui.LifecycleStep;
import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.R;
import app.ui.ResourceIds10;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ServiceCountClickListener;

/**
 * Card of the company details screen listing the company's services per B2B type with their
 * counts. A tap on a row opens the services of that type.
 */
public class CompanyServicesOverviewCardWidget extends FrameLayout implements CompanyServicesContract.View2, EmailEntryView {

    @Injected
    public ScreenFactory2 mServiceBuilder;

    protected CompanyServicesContract.Presenter presenter;
    protected final List<ServiceCount> serviceCounts;
    protected final String companyId;
    protected final RecyclerView mList;

    /**
     * Injection runs first so that the builder is set before it attaches the presenter.
     */
    public CompanyServicesOverviewCardWidget(Context context, List<ServiceCount> serviceCounts, String companyId) {
        super(context);
        this.serviceCounts = serviceCounts;
        this.companyId = companyId;
        inflate(context, R.layout.company_services_overview_card, this);
        mList = findViewById(R.id.list);
        mList.setLayoutManager(new LinearLayoutManager(context));
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        ((ServiceBuilder) mServiceBuilder).attachServiceCounts(this);
    }

    @Override
    public void setPresenter(CompanyServicesContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /** The card lists the counts once the screen it is added to is created. */
    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        presenter.bindToLifecycle(lifecycle);
    }

    @Override
    public final List<ServiceCount> getServiceCounts() {
        return serviceCounts;
    }

    public final String getCompanyId() {
        return companyId;
    }

    @Override
    public final void showItems(List<? extends CardItem<?>> items) {
        CardRecyclerAdapter adapter = new CardRecyclerAdapter(new Callback(getContext()));
        adapter.setItems((List) items);
        mList.setAdapter(adapter);
        setVisibility(VISIBLE);
    }

    /**
     * Without counts the card is not shown at all.
     */
    @Override
    public final void showEmptyState() {
        setVisibility(GONE);
    }

    /**
     * Makes the count rows and sends their taps to the presenter with the name of the type.
     */
    public final class Callback extends BaseItemAdapter {

        public Callback(Context context) {
            super(context);
        }

        @Override
        public final View createView(Context ctx, CardItem.CardBackground background, int viewType) {
            if (viewType == ResourceIds10.LayoutIds.companyServicesItem) {
                return new CompanyServiceOverviewListItemView(ctx);
            }
            return super.createView(ctx, background, viewType);
        }

        @Override
        public final void bindView(View view, CardItem<?> item) {
            super.bindView(view, item);
            if (view instanceof CompanyServiceOverviewListItemView && item.getData() instanceof CompanyServicesModel) {
                ServiceCount serviceCount = ((CompanyServicesModel) item.getData()).serviceCount;
                // A row without a count has nothing to open.
                view.setOnClickListener(serviceCount == null ? null : new ServiceCountClickListener(this, serviceCount));
            }
        }

        /**
         * The row's click (ServiceCountClickListener); the label handed on is the card's company id,
         * which the company's services screen of the count's type is opened for.
         */
        public static void handleServiceCountClick(Callback callback, ServiceCount serviceCount) {
            CompanyServicesOverviewCardWidget widget = callback.getOuter();
            widget.presenter.onServiceCountClicked(serviceCount, widget.getCompanyId());
        }

        private CompanyServicesOverviewCardWidget getOuter() {
            return CompanyServicesOverviewCardWidget.this;
        }
    }
}
