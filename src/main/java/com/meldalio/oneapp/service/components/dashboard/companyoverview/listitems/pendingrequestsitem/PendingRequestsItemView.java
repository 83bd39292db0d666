/*
 * Shows a dashboard list row with the number of pending requests for one company, switching
 * between a spinning loader, the count and an error view. The constructor inflates and binds the
 * layout, gets its translator and builder by injection, hands the lifecycle stream to the
 * presenter, and wires the row click and the error button to listeners that receive this view. The
 * presenter drives the display through showLoading, hideLoading, setRequestsCount and showEmpty.
 * The static methods pass user actions back to the presenter.
 */
package com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.pendingrequestsitem;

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
import app.ui.PendingRequestsContract;
import app.ui.PendingRequestsDetailsListener;
import app.ui.PendingRequestsOpenListener;
import app.ui.ResourceIds;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

public class PendingRequestsItemView extends ConstraintLayout implements PendingRequestsContract.PendingRequestsView {

    @Injected
    public Translator mLanguageService;
    @Injected
    public ServiceBuilder mBuilder;
    @BindView(ResourceIds.ViewIds.pr_request_count)
    TextView mRequestCount;
    @BindView(ResourceIds.ViewIds.pendig_requests_loading)
    ImageView mRequestsLoading;
    @BindView(ResourceIds.ViewIds.pending_requests_text)
    TextView mRequestsText;
    @BindView(ResourceIds.ViewIds.g_pending_requests)
    Group mGroup;
    @BindView(ResourceIds.ViewIds.pending_requests_error_view)
    ExtendedCommonErrorView mRequestsErrorView;

    private final Context viewContext;
    /**
     * Filter and company id are final, set once in the constructor and returned unchanged by their
     * getters, so an instance keeps serving the same company and filter.
     */
    private final String requestFilter;
    private final String companyId;

    private PendingRequestsContract.PendingRequestsPresenter presenter;

    public PendingRequestsItemView(Context context, String companyId, String filter, Observable<LifecycleStep> lifecycle) {
        super(context);
        // Binding must run first, because every @BindView field used below, such as
        // mRequestsErrorView, is null until it does.
        ButterKnife.bind(inflate(context, ResourceIds.LayoutIds.PENDING_REQUESTS_ITEM, this));
        this.requestFilter = filter;
        this.companyId = companyId;
        this.viewContext = context;

        ((ServiceComponentVisitor) ComponentProvider.getComponent()).bind(this);
        // The component's bind call above has to set mBuilder, because this line dereferences it;
        // the error view setup further down reads mLanguageService, so it must stay after
        // injection.
        mBuilder.inject(this);

        // bindToLifecycle dereferences presenter, so the injection calls above must already have
        // called setPresenter; if they did not, construction throws NullPointerException.
        bindToLifecycle(lifecycle);

        setOnClickListener(new PendingRequestsDetailsListener(this));

        mRequestsErrorView.setup(
                mLanguageService.getTranslationString(ResourceIds.StringIds.PENDING_REQUESTS_ERROR_TITLE),
                mLanguageService.getTranslationString(ResourceIds.StringIds.PENDING_REQUESTS_ERROR_BUTTON),
                new PendingRequestsOpenListener(this)
        );
    }

    @Override
    public void setPresenter(PendingRequestsContract.PendingRequestsPresenter presenter) {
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
        return requestFilter;
    }

    @Override
    public final String getCompanyId() {
        return companyId;
    }

    @Override
    public final void showLoading() {
        mGroup.setVisibility(GONE);
        mRequestsErrorView.setVisibility(GONE);
        mRequestsLoading.setVisibility(VISIBLE);
        // Rotates from 360 to 0 degrees around the image centre (0.5 of its own width and height),
        // so it turns counter-clockwise at constant speed, one turn per 400 ms, repeating until
        // cleared.
        Animation rotate = new RotateAnimation(360.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(400);
        rotate.setRepeatCount(Animation.INFINITE);
        mRequestsLoading.startAnimation(rotate);
    }

    @Override
    public final void hideLoading() {
        // clearAnimation stops the endless rotation started in showLoading before the image is
        // hidden.
        mRequestsLoading.clearAnimation();
        mRequestsLoading.setVisibility(GONE);
    }

    @Override
    public void setRequestsCount(int count) {
        mGroup.setVisibility(VISIBLE);
        // Zero picks the fixed no-requests text. Any other value, negatives included, goes to the
        // formatted string; for example, 5 is passed as the argument of PENDING_REQUESTS_COUNT.
        if (count == 0) {
            mRequestCount.setText(mLanguageService.getTranslationString(ResourceIds.StringIds.NO_PENDING_REQUESTS));
        } else {
            mRequestCount.setText(mLanguageService.getFormattedTranslation(ResourceIds.StringIds.PENDING_REQUESTS_COUNT, count));
        }
    }

    @Override
    public final void showEmpty() {
        // Stops the loader as hideLoading does, then shows the error view with the title and
        // button set in the constructor; the group's visibility is not changed.
        mRequestsLoading.clearAnimation();
        mRequestsLoading.setVisibility(GONE);
        mRequestsErrorView.setVisibility(VISIBLE);

    }

    /**
     * Static entry points let code that holds only this view reach its private presenter;
     * presenter must be set, or these calls throw NullPointerException.
     */
    public static void onRequestClicked(PendingRequestsItemView view) {
        view.presenter.onRequestClicked();
    }

    public static void onRefresh(PendingRequestsItemView view) {
        view.presenter.onRefresh();
    }

}
