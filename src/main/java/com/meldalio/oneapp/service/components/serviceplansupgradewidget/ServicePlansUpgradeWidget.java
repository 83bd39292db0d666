package com.meldalio.oneapp.service.components.serviceplansupgradewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.service.components.serviceplansupgradewidget.elements.serviceplansupgrade.ServicePlansUpgradeListItemView;
import com.meldalio.oneapp.service.data.entities.service.ProductOffering;

import java.util.ArrayList;
import java.util.List;

import app.R;
import app.ui.ComponentProvider;
import app.ui.ProductOfferingClickListener;
import app.ui.ServiceComponentVisitor;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Lists the plans a service can be upgraded to, one selectable ServicePlansUpgradeListItemView row
 * each. A tap on a row selects its offering: the selected id goes to every row, which checks itself
 * when the id is its own. The offering the customer has now is shown as current and can't be
 * selected.
 */
public class ServicePlansUpgradeWidget extends LinearLayout {

    protected final BehaviorSubject<String> selectedIdRelay = BehaviorSubject.create();
    protected final List<ProductOffering> offerings = new ArrayList<>();
    protected ProductOffering selectedOffering;
    protected boolean useShortPeriod;
    protected RecyclerView mList;

    public ServicePlansUpgradeWidget(Context context) {
        this(context, null);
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

    /**
     * Shows the offerings in the given order; a selection made before is dropped.
     */
    public void setOfferings(List<ProductOffering> offerings, boolean useShortPeriod) {
        this.offerings.clear();
        if (offerings != null) {
            this.offerings.addAll(offerings);
        }
        this.useShortPeriod = useShortPeriod;
        this.selectedOffering = null;
        mList.getAdapter().notifyDataSetChanged();
    }

    /** The offering last tapped, or null while none is. */
    public ProductOffering getSelectedOffering() {
        return selectedOffering;
    }

    protected void selectOffering(ProductOffering offering) {
        selectedOffering = offering;
        selectedIdRelay.onNext(offering.getId());
    }

    protected class OfferingAdapter extends RecyclerView.Adapter<OfferingViewHolder> {

        @NonNull
        @Override
        public OfferingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ServicePlansUpgradeListItemView itemView =
                    new ServicePlansUpgradeListItemView(parent.getContext(), selectedIdRelay, useShortPeriod);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new OfferingViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull OfferingViewHolder holder, int position) {
            holder.bind(offerings.get(position));
        }

        @Override
        public int getItemCount() {
            return offerings.size();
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
