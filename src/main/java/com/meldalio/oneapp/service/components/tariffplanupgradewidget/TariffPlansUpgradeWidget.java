package com.meldalio.oneapp.service.components.tariffplanupgradewidget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade.TariffPlanUpgradeListItemView;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.TariffChangeContainer;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.TariffUpgradeDetail;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IPlansUpgradeHostView;
import com.meldalio.oneapp.serviceinterface.data.entities.service.OfferingAction;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.R;
import app.ui.AssetCategory;
import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.LifecycleStep;
import app.ui.PhoneNumberHelper;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.TariffUpgradeModel;
import app.ui.TariffUpgradeContract2;
import app.ui.Translator;
import app.ui.Triple2;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The tariff plans a service can change to, one TariffPlanUpgradeListItemView row each. Choosing a
 * row's plan emits it on getOfferPlans; the host then opens the summary of the change from the
 * current plan to the chosen one (getPlanPairs).
 */
public class TariffPlansUpgradeWidget extends LinearLayout implements TariffUpgradeModel,
        TariffUpgradeContract2.TariffUpgradeScreen {
    @Inject
    public ServiceBuilder mServiceBuilder;
    @Inject
    public PhoneNumberHelper mPhoneNumberTool;
    @Inject
    public Translator mLanguageService;

    protected final BehaviorSubject<OfferPlan> offerPlans = BehaviorSubject.create();
    protected final List<OfferPlan> plans = new ArrayList<>();
    protected final RecyclerView mList;
    protected final TextView mUnavailableText;
    protected DetailedProduct product;
    protected String productId;
    protected String tariffName;
    protected TariffChangeContainer tariffChangeContainer;
    protected String mobileNumber;
    protected Boolean autoRenew;
    protected AssetCategory category;
    protected IPlansUpgradeHostView hostView;
    protected OfferPlan currentPlan;
    protected OfferPlan selectedPlan;
    protected TariffUpgradeContract2.TariffUpgradeView mPresenter;
    protected TariffUpgradeDetail tariffUpgradeDetail;
    protected final BehaviorSubject<Boolean> personalizedOfferSource = BehaviorSubject.createDefault(false);
    protected final BehaviorSubject<LifecycleStep> lifecycle = BehaviorSubject.create();

    public TariffPlansUpgradeWidget(Context context, DetailedProduct product, String productId, String tariffName,
                                    TariffChangeContainer tariffChangeContainer, String mobileNumber, Boolean autoRenew,
                                    AssetCategory category) {
        super(context);
        setOrientation(VERTICAL);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        this.product = product;
        this.productId = productId;
        this.tariffName = tariffName;
        this.tariffChangeContainer = tariffChangeContainer;
        this.mobileNumber = mobileNumber;
        this.autoRenew = autoRenew;
        this.category = category;
        mList = new RecyclerView(context);
        mList.setLayoutManager(new LinearLayoutManager(context));
        mList.setAdapter(new PlanAdapter());
        addView(mList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mUnavailableText = new TextView(context);
        mUnavailableText.setVisibility(GONE);
        addView(mUnavailableText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mServiceBuilder.buildTariffPlansUpgrade(this);
        mPresenter.bindToLifecycle(lifecycle, LifecycleStep.standardLifecycleLoop());
    }

    /** The plans are asked for once the widget is first shown; its loads end when it is taken away. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!lifecycle.hasValue()) {
            lifecycle.onNext(LifecycleStep.CREATE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycle.onNext(LifecycleStep.DESTROY);
    }

    /**
     * Shows the plans the service can change to, next to the plan it has now; the host stops
     * showing its loading state.
     */
    public void setPlans(List<OfferPlan> plans, OfferPlan currentPlan) {
        this.plans.clear();
        if (plans != null) {
            this.plans.addAll(plans);
        }
        this.currentPlan = currentPlan;
        this.selectedPlan = null;
        mList.getAdapter().notifyDataSetChanged();
        if (hostView != null) {
            hostView.showLoading(false);
        }
    }

    protected void choosePlan(OfferPlan plan) {
        selectedPlan = plan;
        offerPlans.onNext(plan);
    }

    /** Drops the chosen plan, so the customer can choose again. */
    @Override
    public void clear() {
        selectedPlan = null;
    }

    /** Drops the chosen plan and closes every opened row. */
    @Override
    public void reset() {
        selectedPlan = null;
        mList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public TariffUpgradeModel withHostView(IPlansUpgradeHostView hostView) {
        this.hostView = hostView;
        return this;
    }

    @Override
    public BehaviorSubject<OfferPlan> getOfferPlans() {
        return offerPlans;
    }

    @Override
    public DetailedProduct getProduct() {
        return product;
    }

    /** The current plan, the chosen plan and the mobile number the change is for. */
    @Override
    public Triple2<OfferPlan, OfferPlan, String> getPlanPairs() {
        return new Triple2<>(currentPlan, selectedPlan, mobileNumber);
    }

    @Override
    public String getTariffName() {
        return tariffName;
    }

    // --- TariffUpgradeScreen: what the presenter gives and reads

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(TariffUpgradeContract2.TariffUpgradeView presenter) {
        mPresenter = presenter;
    }

    /** Shows the plans whose cards hold an offer plan. */
    @Override
    public void setItems(List<CardItem> items) {
        List<OfferPlan> itemPlans = new ArrayList<>();
        for (CardItem item : items) {
            if (item.getData() instanceof OfferPlan) {
                itemPlans.add((OfferPlan) item.getData());
            }
        }
        setPlans(itemPlans, currentPlan);
    }

    @Override
    public void showItems(List<CardItem> items) {
        setItems(items);
    }

    @Override
    public void addItem(CardItem item) {
        if (item.getData() instanceof OfferPlan) {
            plans.add((OfferPlan) item.getData());
            mList.getAdapter().notifyItemInserted(plans.size() - 1);
        }
    }

    @Override
    public void setProduct(DetailedProduct product) {
        this.product = product;
    }

    /** Shows the detail's plans next to the plan the service has now. */
    @Override
    public void setTariffUpgradeDetail(TariffUpgradeDetail tariffUpgradeDetail) {
        this.tariffUpgradeDetail = tariffUpgradeDetail;
        setPlans(tariffUpgradeDetail != null ? tariffUpgradeDetail.getOfferPlans() : null,
                tariffUpgradeDetail != null ? tariffUpgradeDetail.getCurrentPlan() : null);
    }

    @Override
    public TariffUpgradeDetail getTariffUpgradeDetail() {
        return tariffUpgradeDetail;
    }

    @Override
    public AssetCategory getSubscription() {
        return category;
    }

    @Override
    public IPlansUpgradeHostView getHostView() {
        return hostView;
    }

    /** The service the plans are for; null when only a plan was given. */
    @Override
    public Product getSelectedProduct() {
        return product;
    }

    @Override
    public void showPlansLoading() {
        if (hostView != null) {
            hostView.showLoading(true);
        }
    }

    /** The service offers no plan to change to: the widget says so. */
    @Override
    public void showTariffChangeUnavailable() {
        mUnavailableText.setText(mLanguageService.getTranslationString(R.string.tariff_change_unavailable));
        mUnavailableText.setVisibility(VISIBLE);
    }

    /** Whether the customer agrees to personalised offers; the widget starts without consent. */
    @Override
    public BehaviorSubject<Boolean> getPersonalizedOfferSource() {
        return personalizedOfferSource;
    }

    @Override
    public Boolean getCheckPersonalized() {
        return personalizedOfferSource.getValue();
    }

    @Override
    public TariffChangeContainer getTariffChangeContainer() {
        return tariffChangeContainer;
    }

    /** The number the change is for. */
    @Override
    public String getCustomerId() {
        return mobileNumber;
    }

    /** The widget keeps no upgrade state apart from its plans. */
    @Override
    public TariffUpgradeModel.UpgradeStateHolder getStateHolder() {
        return null;
    }

    /** Ready once a plan is chosen. */
    @Override
    public boolean isReady() {
        return selectedPlan != null;
    }

    protected class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TariffPlanUpgradeListItemView itemView = new TariffPlanUpgradeListItemView(parent.getContext());
            itemView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            itemView.setParentForAnimation(mList);
            return new RecyclerView.ViewHolder(itemView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TariffPlanUpgradeListItemView itemView = (TariffPlanUpgradeListItemView) holder.itemView;
            OfferPlan plan = plans.get(position);
            itemView.setData(plan);
            itemView.setOnChoosePlanClickListener(v -> choosePlan(plan));
        }

        @Override
        public int getItemCount() {
            return plans.size();
        }
    }

    /**
     * What a plan card tells its host: the details, an action or the plan itself were tapped.
     */
    public interface Callbacks {
        void onDetails();

        void onAction(OfferingAction action);

        void onSelect();

        static void onDetailsClick(Callbacks callbacks) {
            callbacks.onDetails();
        }

        static void onActionClick(Callbacks callbacks, OfferingAction action) {
            callbacks.onAction(action);
        }

        static void onSelectClick(Callbacks callbacks) {
            callbacks.onSelect();
        }
    }
}
