/*
 * Shows one company's ICT services and licenses counts inside the company card as two bullet lines
 * held in a group. While loading it shows a spinner, on failure an error view, and showNoServices
 * hides the whole item. The constructor injects a ServiceBuilder and a translator, registers the
 * view, forwards the lifecycle stream to the presenter and attaches two click listeners. A
 * presenter must therefore exist by the time the constructor runs. showLoading hides the group and
 * the error view while the icon spins, showError stops the spinner and shows the error view, and
 * clearServices only stops the spinner.
 */
package com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.ictservicesitem;

import android.content.Context;
import android.text.SpannableStringBuilder;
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

import java.util.HashMap;
import java.util.Map;

import app.ui.CompanyServicesContract2;
import app.ui.ComponentProvider;
import app.ui.ICTServicesActionClickListener;
import app.ui.ICTServicesClickListener;
import app.ui.LifecycleStep;
import app.ui.ResourceIds10;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;
import app.ui.ViewUtils;

import io.reactivex.Observable;
import javax.inject.Inject;

public class ICTServicesItemView extends ConstraintLayout implements CompanyServicesContract2.CompanyServicesView {

    @Inject
    public ServiceBuilder mBuilder;
    @Inject
    public Translator mLanguageService;
    @BindView(ResourceIds10.ViewIds.ict_group)
    Group mGroup;
    @BindView(ResourceIds10.ViewIds.ict_services)
    TextView mServices;
    @BindView(ResourceIds10.ViewIds.ict_licenses)
    TextView mLicenses;
    @BindView(ResourceIds10.ViewIds.ict_loading)
    ImageView mLoading;
    @BindView(ResourceIds10.ViewIds.ict_error_view)
    ExtendedCommonErrorView mErrorView;
    private CompanyServicesContract2.CompanyServicesPresenter presenter;
    private final Context context;
    /**
     * Both ids are fixed at construction: getCompanyId returns itemId and getServiceFilter returns
     * groupId.
     */
    private final String itemId;
    private final String groupId;

    public ICTServicesItemView(Context context, String itemId, String groupId, Observable<LifecycleStep> lifecycleProvider) {
        super(context);
        ButterKnife.bind(inflate(context, ResourceIds10.LayoutIds.ict_services_item, this));
        this.itemId = itemId;
        this.groupId = groupId;
        this.context = context;
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).bind(this);
        mBuilder.register(this);
        // This forwards to presenter.bindToLifecycle, so a presenter must already be set or it
        // throws NullPointerException.
        bindToLifecycle(lifecycleProvider);
        setOnClickListener(new ICTServicesActionClickListener(this));
        mErrorView.configure(
                mLanguageService.getTranslationString(ResourceIds10.StringIds.ict_services_error_message),
                mLanguageService.getTranslationString(ResourceIds10.StringIds.ict_services_error_action),
                new ICTServicesClickListener(this), true);
    }

    @Override
    public void setPresenter(CompanyServicesContract2.CompanyServicesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        presenter.bindToLifecycle(lifecycle);
    }

    @Override
    public final String getCompanyId() {
        return itemId;
    }

    @Override
    public final void showLoading() {
        // Hides the services and licenses lines together, so old counts are not visible during a
        // reload.
        mGroup.setVisibility(GONE);
        mErrorView.setVisibility(GONE);
        ImageView loading = mLoading;
        loading.setVisibility(VISIBLE);
        // Same spinner as the company info item: it turns counter-clockwise about its centre, one
        // turn every 400 ms, repeating until clearAnimation is called.
        Animation rotate = new RotateAnimation(
                360.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(400);
        rotate.setRepeatCount(Animation.INFINITE);
        loading.startAnimation(rotate);
    }

    @Override
    public final void clearServices() {
        ImageView loading = mLoading;
        loading.clearAnimation();
        loading.setVisibility(GONE);
    }

    @Override
    public void setServices(int count) {
        mGroup.setVisibility(VISIBLE);
        // A count of zero sets only the services line to GONE and builds no text.
        if (count == 0) {
            mServices.setVisibility(GONE);
            return;
        }

        // With count 3 the map is {service=3}, and the text is a bullet, a space, then the
        // translated ict_services_count string.
        Map<String, Object> variables = new HashMap<>();
        variables.put("service", count);
        SpannableStringBuilder services = new SpannableStringBuilder("\u2022").append(" ").append(mLanguageService.getTranslation(ResourceIds10.StringIds.ict_services_count, variables));
        ViewUtils.setTextOrHide(mServices, services);
    }

    @Override
    public void setLicenses(int count) {
        mGroup.setVisibility(VISIBLE);
        // A count of zero sets only the licenses line to GONE; for count 2 the map is {license=2}
        // and the text is a bullet, a space, then the translated ict_licenses_count string.
        if (count == 0) {
            mLicenses.setVisibility(GONE);
            return;
        }
        Map<String, Object> variables = new HashMap<>();
        variables.put("license", count);
        SpannableStringBuilder license = new SpannableStringBuilder("\u2022").append(" ").append(mLanguageService.getTranslation(ResourceIds10.StringIds.ict_licenses_count, variables));
        ViewUtils.setTextOrHide(mLicenses, license);
    }

    @Override
    public final void showError() {
        // After showLoading the group stays hidden, so the error view takes the place of the
        // counts.
        ImageView loading = mLoading;
        loading.clearAnimation();
        loading.setVisibility(GONE);
        mErrorView.setVisibility(VISIBLE);
    }

    @Override
    public final String getServiceFilter() {
        return groupId;
    }

    @Override
    public final void showNoServices() {
        // Hides this item view itself rather than just the group, so the row takes no space in the
        // card.
        setVisibility(GONE);
    }

    /**
     * These static entry points take the view explicitly, and each throws NullPointerException if
     * no presenter has been set.
     */
    public static void onRetryClicked(ICTServicesItemView view) {
        view.presenter.onServiceClicked();
    }

    public static void onItemClicked(ICTServicesItemView view) {
        view.presenter.onRefresh();
    }
}
