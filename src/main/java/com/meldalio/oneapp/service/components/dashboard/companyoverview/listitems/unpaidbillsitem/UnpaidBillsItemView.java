/*
 * Shows a dashboard list row with the number of unpaid bills for one company, switching between a
 * spinning loader, the count and an error view. Construction follows the same order as the other
 * list rows: inflate and bind, inject, hand the lifecycle stream to the presenter, then wire the
 * row click and the error button. The presenter drives the display through onRefresh (loader on),
 * onRequestClicked (loader off), setUnpaidBillsCount, and getCompanyId (error view). The static
 * methods pass user actions back to the presenter.
 */
package com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.unpaidbillsitem;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.ExtendedCommonErrorView;

import app.ui.ComponentProvider;
import io.reactivex.Observable;
import app.ui.Injected;
import app.ui.LifecycleStep;
import app.ui.ResourceIds;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;
import app.ui.UnpaidBillsItemDetailsListener;
import app.ui.UnpaidBillsContract3;
import app.ui.UnpaidBillsItemOpenListener;

public class UnpaidBillsItemView extends ConstraintLayout implements UnpaidBillsContract3.UnpaidBillsView {

    @Injected
    public Translator mLanguageService;
    @Injected
    public ServiceBuilder mBuilder;
    @BindView(ResourceIds.ViewIds.unpaid_bills_count)
    TextView mBillsCount;
    @BindView(ResourceIds.ViewIds.unpaid_bills_loading)
    ImageView mBillsLoading;
    @BindView(ResourceIds.ViewIds.unpaid_bills_text)
    TextView mBillsText;
    /**
     * The group is bound to the g_pending_requests id, the same id the other list rows use for
     * their groups.
     */
    @BindView(ResourceIds.ViewIds.g_pending_requests)
    Group mGroup;
    @BindView(ResourceIds.ViewIds.unpaid_bills_error_view)
    ExtendedCommonErrorView mBillsErrorView;

    private final Context viewContext;
    private final String companyId;

    private UnpaidBillsContract3.UnpaidBillsPresentation presenter;

    public UnpaidBillsItemView(Context context, String companyId, Observable<LifecycleStep> lifecycle) {
        super(context);
        ButterKnife.bind(inflate(context, ResourceIds.LayoutIds.UNPAID_BILLS_ITEM, this));
        this.companyId = companyId;
        this.viewContext = context;

        ((ServiceComponentVisitor) ComponentProvider.getComponent()).bindUnpaidBillsItem(this);
        mBuilder.injectUnpaidBillsItem(this);

        // presenter must already be set by the injection above, because bindToLifecycle
        // dereferences it.
        bindToLifecycle(lifecycle);

        setOnClickListener(new UnpaidBillsItemDetailsListener(this));

        mBillsErrorView.setup(
                mLanguageService.getTranslationString(ResourceIds.StringIds.UNPAID_BILLS_ERROR_TITLE),
                mLanguageService.getTranslationString(ResourceIds.StringIds.UNPAID_BILLS_ERROR_BUTTON),
                new UnpaidBillsItemOpenListener(this)
        );
    }

    @Override
    public void setPresenter(UnpaidBillsContract3.UnpaidBillsPresentation presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return viewContext;
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        this.presenter.bindToLifecycle(lifecycle);
    }

    @Override
    public final String getRequestFilter() {
        return companyId;
    }

    @Override
    public final void onRefresh() {
        mGroup.setVisibility(GONE);
        mBillsCount.setVisibility(GONE);
        mBillsErrorView.setVisibility(GONE);
        mBillsLoading.setVisibility(VISIBLE);
        Animation rotate = new RotateAnimation(360.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(400);
        rotate.setRepeatCount(Animation.INFINITE);
        mBillsLoading.startAnimation(rotate);
    }

    @Override
    public final void onRequestClicked() {
        mBillsLoading.clearAnimation();
        mBillsLoading.setVisibility(GONE);
    }

    @Override
    public void setUnpaidBillsCount(int count) {
        mGroup.setVisibility(VISIBLE);
        // Zero shows the fixed no-bills text; any other count, for example 2, is passed as the
        // argument of UNPAID_BILLS_COUNT.
        if (count == 0) {
            mBillsCount.setText(mLanguageService.getTranslationString(ResourceIds.StringIds.NO_UNPAID_BILLS));
        } else {
            mBillsCount.setText(mLanguageService.getFormattedTranslation(ResourceIds.StringIds.UNPAID_BILLS_COUNT, count));
        }
    }

    @Override
    public final void getCompanyId() {
        mBillsLoading.clearAnimation();
        mBillsLoading.setVisibility(GONE);
        mBillsErrorView.setVisibility(VISIBLE);
    }

    /**
     * Static entry point that reaches the private presenter from code holding only the view;
     * presenter must be set.
     */
    public static void onBillsClicked(UnpaidBillsItemView view) {
        view.presenter.showUnpaidBillsEmpty();
    }

    /**
     * This static overload calls presenter.refreshUnpaidBills and changes no views, while the
     * instance onRefresh() above only changes views and does not reach the presenter.
     */
    public static void onRefresh(UnpaidBillsItemView view) {
        view.presenter.refreshUnpaidBills();
    }

}
