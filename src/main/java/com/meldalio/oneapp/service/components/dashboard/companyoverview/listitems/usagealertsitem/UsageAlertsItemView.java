/*
 * Shows a dashboard list row of up to three usage alerts for one company: voice, data and
 * spending. Each alert is a bulleted translated line, and the row also holds a spinning loader and
 * an error view. Construction inflates and binds the layout, injects its services, hands the
 * lifecycle stream to the presenter, and wires the row click and the error button. The presenter
 * drives the display: showUsageError starts the loader, showUsageAlerts stops it, the three
 * setters fill or hide each line, navigateToUsageDetails shows the error view, and hideUsageAlerts
 * removes the whole row. Static methods pass user actions back to the presenter.
 */
package com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.usagealertsitem;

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

import java.util.AbstractMap;
import java.util.HashMap;

import app.ui.ComponentProvider;
import io.reactivex.Observable;
import app.ui.Injected;
import app.ui.LifecycleStep;
import app.ui.ResourceIds;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.TextViewUtils;
import app.ui.Translator;
import app.ui.UsageAlertsDetailsListener;
import app.ui.UsageAlertsContract;
import app.ui.UsageAlertsOpenListener;

public class UsageAlertsItemView extends ConstraintLayout implements UsageAlertsContract.UsageAlertsView {

    @Injected
    public Translator mLanguageService;
    @Injected
    public ServiceBuilder mBuilder;
    @BindView(ResourceIds.ViewIds.voice_usage)
    TextView mVoiceUsage;
    @BindView(ResourceIds.ViewIds.data_usage)
    TextView mDataUsage;
    @BindView(ResourceIds.ViewIds.spending)
    TextView mSpending;
    @BindView(ResourceIds.ViewIds.usages_loading)
    ImageView mUsagesLoading;
    @BindView(ResourceIds.ViewIds.g_pending_requests)
    Group mGroup;
    @BindView(ResourceIds.ViewIds.usages_error_view)
    ExtendedCommonErrorView mUsagesErrorView;

    private final Context viewContext;
    private final String companyId;

    private UsageAlertsContract.UsageAlertsPresentation presenter;

    public UsageAlertsItemView(Context context, String companyId, Observable<LifecycleStep> lifecycle) {
        super(context);
        ButterKnife.bind(inflate(context, ResourceIds.LayoutIds.USAGE_ALERTS_ITEM, this));
        this.companyId = companyId;
        this.viewContext = context;

        ((ServiceComponentVisitor) ComponentProvider.getComponent()).bindUsageAlertsItem(this);
        mBuilder.injectUsageAlertsItem(this);

        // presenter must already be set by the injection above, or bindToLifecycle throws
        // NullPointerException.
        bindToLifecycle(lifecycle);

        setOnClickListener(new UsageAlertsDetailsListener(this));

        // configure takes the same title, button text and listener as setup in the other rows,
        // plus a boolean passed as true.
        mUsagesErrorView.configure(
                mLanguageService.getTranslationString(ResourceIds.StringIds.USAGE_ALERTS_ERROR_TITLE),
                mLanguageService.getTranslationString(ResourceIds.StringIds.USAGE_ALERTS_ERROR_BUTTON),
                new UsageAlertsOpenListener(this),
                true
        );
    }

    @Override
    public void setPresenter(UsageAlertsContract.UsageAlertsPresentation presenter) {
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
    public final String getUsageAlertsLabel() {
        return companyId;
    }

    @Override
    public final void showUsageError() {
        mGroup.setVisibility(GONE);
        mUsagesErrorView.setVisibility(GONE);
        mUsagesLoading.setVisibility(VISIBLE);
        Animation rotate = new RotateAnimation(360.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(400);
        rotate.setRepeatCount(Animation.INFINITE);
        mUsagesLoading.startAnimation(rotate);
    }

    @Override
    public final void showUsageAlerts() {
        // Only stops and hides the loader; each setter makes the group visible when it runs.
        mUsagesLoading.clearAnimation();
        mUsagesLoading.setVisibility(GONE);
    }

    @Override
    public void setVoiceUsage(int userCount, int usage) {
        mGroup.setVisibility(VISIBLE);
        // Zero users hides this line and returns before any translation is built; the group was
        // already made visible, so the other lines can still show.
        if (userCount == 0) {
            mVoiceUsage.setVisibility(GONE);
            return;
        }
        // Example: userCount 3 and usage 80 give params {user=3, usage=80}. The row text is a
        // bullet, a space, then the translated alert. The keys are passed to
        // getTranslation by name, so renaming one changes what that call receives.
        AbstractMap<String, Object> params = new HashMap<>();
        params.put("user", userCount);
        params.put("usage", usage);
        SpannableStringBuilder text = new SpannableStringBuilder("\u2022").append(" ")
                .append(mLanguageService.getTranslation(ResourceIds.StringIds.VOICE_USAGE_ALERT, params));
        mVoiceUsage.setVisibility(VISIBLE);
        TextViewUtils.setFormattedText(mVoiceUsage, text);
    }

    @Override
    public void setDataUsage(int userCount, int usage) {
        // Same pattern as setVoiceUsage with DATA_USAGE_ALERT: userCount 2 and usage 90 give
        // params {user=2, usage=90}, while userCount 0 hides the data line whatever usage is.
        mGroup.setVisibility(VISIBLE);
        if (userCount == 0) {
            mDataUsage.setVisibility(GONE);
            return;
        }
        AbstractMap<String, Object> params = new HashMap<>();
        params.put("user", userCount);
        params.put("usage", usage);
        SpannableStringBuilder text = new SpannableStringBuilder("\u2022").append(" ")
                .append(mLanguageService.getTranslation(ResourceIds.StringIds.DATA_USAGE_ALERT, params));
        mDataUsage.setVisibility(VISIBLE);
        TextViewUtils.setFormattedText(mDataUsage, text);
    }

    @Override
    public void setSpending(int userCount) {
        mGroup.setVisibility(VISIBLE);
        if (userCount == 0) {
            mSpending.setVisibility(GONE);
            return;
        }
        // Only the user key is passed here; userCount 4 gives {user=4} for SPENDING_ALERT.
        AbstractMap<String, Object> params = new HashMap<>();
        params.put("user", userCount);
        SpannableStringBuilder text = new SpannableStringBuilder("\u2022").append(" ")
                .append(mLanguageService.getTranslation(ResourceIds.StringIds.SPENDING_ALERT, params));
        mSpending.setVisibility(VISIBLE);
        TextViewUtils.setFormattedText(mSpending, text);
    }

    @Override
    public final void navigateToUsageDetails() {
        mUsagesLoading.clearAnimation();
        mUsagesLoading.setVisibility(GONE);
        mUsagesErrorView.setVisibility(VISIBLE);
    }

    @Override
    public final void hideUsageAlerts() {
        // Hides the whole row, not just its children, so the setters' mGroup calls alone do not
        // bring it back.
        setVisibility(GONE);
    }

    /**
     * onAlertsClicked calls presenter.loadUsageAlerts and onRefresh calls
     * presenter.refreshUsageAlerts; both need presenter to be set.
     */
    public static void onAlertsClicked(UsageAlertsItemView view) {
        view.presenter.loadUsageAlerts();
    }

    public static void onRefresh(UsageAlertsItemView view) {
        view.presenter.refreshUsageAlerts();
    }

}
