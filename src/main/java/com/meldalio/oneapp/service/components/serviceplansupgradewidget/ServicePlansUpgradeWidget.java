package com.meldalio.oneapp.service.components.serviceplansupgradewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.service.components.serviceplansupgradewidget.elements.serviceplansupgrade.ServicePlansUpgradeListItemView;
import com.meldalio.oneapp.service.data.entities.service.ProductOffering;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IPlansUpgradeCard;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IPlansUpgradeHostView;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.OfferingCardItem;
import app.ui.ProductOfferingClickListener;
import app.ui.SeparatorCardItem;
import app.ui.ServiceComponentVisitor;
import app.ui.ServicePlansUpgradeContract;
import app.ui.ValueRelay;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The plans upgrade card (ServiceBuilder.createPlansUpgradeCard): the plans a service can be
 * upgraded to, as its presenter lists them (ServicePlansUpgradePresenter: the title, the
 * description, the plan the service has, then the plans on offer), one selectable
 * ServicePlansUpgradeListItemView row each. A tap on a row selects its offering: the selected id
 * goes to every row, which checks itself when the id is its own, and the host's submit button is
 * enabled. The offering the customer has now is shown as current and can't be selected. The
 * screen holding the card is its host (IPlansUpgradeHostView, told of the loading, and the
 * listener of the submit button's state).
 */
public class ServicePlansUpgradeWidget extends LinearLayout implements IPlansUpgradeCard, ServicePlansUpgradeContract.View2 {

    private static final int TEXT = 0;
    private static final int LINE = 1;
    private static final int OFFERING = 2;

    protected final BehaviorSubject<String> selectedIdRelay = BehaviorSubject.create();
    protected final ValueRelay<String> searchTextChanges = ValueRelay.create();
    protected final ValueRelay<Boolean> enabledStateChanges = ValueRelay.create();
    protected final List<CardItem> items = new ArrayList<>();
    protected ProductOffering selectedOffering;
    protected RecyclerView mList;
    protected ServicePlansUpgradeContract.Presenter mPresenter;
    protected String serviceId;
    protected String title;

    public ServicePlansUpgradeWidget(Context context) {
        this(context, (AttributeSet) null);
    }

    public ServicePlansUpgradeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        inflate(context, R.layout.service_plans_upgrade_widget, this);
        mList = findViewById(R.id.list);
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setAdapter(new OfferingAdapter());
    }

    /** The card of the service's plans, titled with the given title. */
    public ServicePlansUpgradeWidget(Context context, String serviceId, String title) {
        this(context);
        this.serviceId = serviceId;
        this.title = title;
    }

    /** The id of the offering last tapped, or null while none is. */
    @Override
    public String getSelectedPlanId() {
        return selectedOffering == null ? null : selectedOffering.getId();
    }

    protected void selectOffering(ProductOffering offering) {
        selectedOffering = offering;
        selectedIdRelay.onNext(offering.getId());
        enabledStateChanges.accept(true);
    }

    /** The presenter titles the card with this. */
    @Override
    public String getServiceId() {
        return title;
    }

    /** The service whose plans the presenter loads. */
    @Override
    public String getServiceName() {
        return serviceId;
    }

    @Override
    public ValueRelay<String> getSearchTextChanges() {
        return searchTextChanges;
    }

    @Override
    public OnSubmitBtnEnabledStateChangeListener getEnabledStateListener() {
        return (OnSubmitBtnEnabledStateChangeListener) getContext();
    }

    @Override
    public ValueRelay<Boolean> getEnabledStateChanges() {
        return enabledStateChanges;
    }

    /** The cards replace those shown; a selection made before is dropped. */
    @Override
    public void showItems(List<CardItem> list) {
        items.clear();
        items.addAll(list);
        selectedOffering = null;
        selectedIdRelay.onNext("");
        enabledStateChanges.accept(false);
        mList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setItems(List<CardItem> list) {
        showItems(list);
    }

    @Override
    public IPlansUpgradeHostView getHostView() {
        return (IPlansUpgradeHostView) getContext();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(ServicePlansUpgradeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    protected class OfferingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            CardItem item = items.get(position);
            return item instanceof OfferingCardItem ? OFFERING : item.getData() instanceof CharSequence ? TEXT : LINE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == OFFERING) {
                ServicePlansUpgradeListItemView itemView =
                        new ServicePlansUpgradeListItemView(parent.getContext(), selectedIdRelay, false);
                itemView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new OfferingViewHolder(itemView);
            }
            view = viewType == TEXT ? new TextView(parent.getContext()) : new View(parent.getContext());
            int height = viewType == TEXT ? LayoutParams.WRAP_CONTENT : Math.round(getResources().getDisplayMetrics().density);
            view.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, height));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CardItem item = items.get(position);
            if (holder instanceof OfferingViewHolder) {
                ((OfferingViewHolder) holder).bind((ProductOffering) item.getData());
                holder.itemView.setActivated(((OfferingCardItem) item).highlighted);
            } else if (holder.itemView instanceof TextView) {
                ((TextView) holder.itemView).setText((CharSequence) item.getData());
            } else if (item instanceof SeparatorCardItem) {
                holder.itemView.setBackgroundResource((Integer) item.getData());
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Holds one plan row; a tap on its radio button selects the row's offering.
     */
    public class OfferingViewHolder extends RecyclerView.ViewHolder {
        protected final ServicePlansUpgradeListItemView itemView;

        public OfferingViewHolder(ServicePlansUpgradeListItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        protected void bind(ProductOffering offering) {
            itemView.setData(offering);
            itemView.setOnOfferClickListener(new ProductOfferingClickListener(this, offering));
        }

        public static void onOfferingClick(OfferingViewHolder holder, ProductOffering offering) {
            holder.getWidget().selectOffering(offering);
        }

        protected ServicePlansUpgradeWidget getWidget() {
            return ServicePlansUpgradeWidget.this;
        }
    }
}
