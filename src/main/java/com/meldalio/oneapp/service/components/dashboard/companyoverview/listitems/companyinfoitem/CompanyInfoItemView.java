/*
 * Shows one company's name, services count and address inside the company card. A spinner shows
 * while data loads, and an error view offers a retry. The constructor injects a ServiceBuilder and
 * a translator, registers the view and forwards the lifecycle stream to the presenter, so a
 * presenter must exist by then. The display moves between three states: showLoading hides the
 * details and the error view and spins an icon, showError stops the spinner and shows the error
 * view, and clearAddress only stops the spinner. The static onItemClicked and onRetryClicked
 * forward to the presenter's onCompanyClicked and onRefresh.
 */
package com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.companyinfoitem;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.ExtendedCommonErrorView;

import java.util.HashMap;

import app.ui.CompanyInfoActionClickListener;
import app.ui.CompanyInfoClickListener;
import app.ui.CompanyOverviewContract;
import app.ui.ComponentProvider;
import app.ui.LifecycleStep;
import app.ui.ResourceIds10;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;
import app.ui.ViewUtils;

import io.reactivex.Observable;
import javax.inject.Inject;
import org.apache.commons.lang3.StringUtils;

public class CompanyInfoItemView extends ConstraintLayout implements CompanyOverviewContract.CompanyOverviewView {

    @Inject
    public ServiceBuilder mBuilder;

    @Inject
    public Translator mLanguageService;

    @BindView(ResourceIds10.ViewIds.company_name)
    TextView mCompanyName;

    @BindView(ResourceIds10.ViewIds.company_services)
    TextView mCompanyServices;

    @BindView(ResourceIds10.ViewIds.company_address)
    TextView mCompanyAddress;

    @BindView(ResourceIds10.ViewIds.company_info_loading)
    ImageView mCompanyInfoLoading;

    @BindView(ResourceIds10.ViewIds.company_error_view)
    ExtendedCommonErrorView mCompanyErrorView;

    /**
     * The context given to the constructor; getViewContext returns it rather than calling
     * getContext().
     */
    private final Context context;
    private final String companyId;
    private final String companyName;
    private CompanyOverviewContract.CompanyOverviewPresenter presenter;

    public CompanyInfoItemView(Context context, String companyName, String companyId, Observable<LifecycleStep> lifecycleProvider) {
        super(context);
        ButterKnife.bind(inflate(context, ResourceIds10.LayoutIds.company_info_item, this));
        this.companyId = companyId;
        this.companyName = companyName;
        this.context = context;
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).bind(this);
        mBuilder.register(this);
        // bindToLifecycle forwards to the presenter, so this line throws NullPointerException
        // unless setPresenter has already run during the calls above.
        bindToLifecycle(lifecycleProvider);
        setOnClickListener(new CompanyInfoClickListener(this));
        // The error message and retry label are translated once, at construction, and the retry
        // action is wired to this view.
        mCompanyErrorView.configure(
            mLanguageService.getTranslationString(ResourceIds10.StringIds.company_info_error_message),
            mLanguageService.getTranslationString(ResourceIds10.StringIds.company_info_error_action),
            new CompanyInfoActionClickListener(this), false);
    }

    @Override
    public void setPresenter(CompanyOverviewContract.CompanyOverviewPresenter presenter) {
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
    public final String getCompanyName() {
        return companyName;
    }

    @Override
    public final String getCompanyId() {
        return companyId;
    }

    @Override
    public void setCompanyName(String name) {
        TextView tv = mCompanyName;
        // A null or empty name makes the view GONE, so it takes no space; StringUtils.isEmpty does
        // not treat whitespace as empty, so a name made only of spaces is still shown.
        if (StringUtils.isEmpty(name)) {
            tv.setVisibility(GONE);
        } else {
            tv.setVisibility(VISIBLE);
            tv.setText(name);
        }
    }

    @Override
    public final void showLoading() {
        mCompanyServices.setVisibility(GONE);
        mCompanyAddress.setVisibility(GONE);
        mCompanyErrorView.setVisibility(GONE);
        ImageView loading = mCompanyInfoLoading;
        loading.setVisibility(VISIBLE);
        // Rotates from 360 to 0 degrees about the icon's centre (0.5 of its own width and height),
        // so it turns counter-clockwise. At 400 ms per turn with infinite repeats, it spins 2.5
        // times a second until clearAnimation is called.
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
    public final void clearAddress() {
        ImageView loading = mCompanyInfoLoading;
        loading.clearAnimation();
        loading.setVisibility(GONE);
    }

    @Override
    public void setServicesCount(int count) {
        // The count goes into the translation under the variable "count"; for example, count 4
        // gives the map {count=4} for the company_services_count string.
        HashMap<String, Object> variables = new HashMap<>();
        variables.put("count", count);
        ViewUtils.setTextOrHide(mCompanyServices,
                mLanguageService.getTranslation(ResourceIds10.StringIds.company_services_count, variables));
    }

    @Override
    public void setAddress(String address) {
        TextView tv = mCompanyAddress;
        if (StringUtils.isEmpty(address)) {
            tv.setVisibility(GONE);
        } else {
            tv.setVisibility(VISIBLE);
            tv.setText(address);
        }
    }

    @Override
    public final void showError() {
        // After showLoading, services and address stay hidden, so the error view is the only
        // content shown.
        ImageView loading = mCompanyInfoLoading;
        loading.clearAnimation();
        loading.setVisibility(GONE);
        mCompanyErrorView.setVisibility(VISIBLE);
    }

    /**
     * These static entry points take the view explicitly, and each throws NullPointerException if
     * no presenter has been set.
     */
    public static void onItemClicked(CompanyInfoItemView itemView) {
        itemView.presenter.onCompanyClicked();
    }

    public static void onRetryClicked(CompanyInfoItemView itemView) {
        itemView.presenter.onRefresh();
    }
}
