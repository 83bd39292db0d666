package com.meldalio.oneapp.service.components.planusagewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.meldalio.oneapp.service.components.planusagewidget.elements.ServiceUsageIndicator;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.PlanUsageNavigator;
import app.ui.PlanUsagePresenter;
import app.ui.ScreenFactory2;
import app.ui.ServiceComponentVisitor;
import app.ui.ServiceUsageContracts;
import app.ui.ServiceUsageMvpPresenter;
import app.ui.Translator;

/**
 * Shows the usage of a service's plan in one ServiceUsageIndicator: the title, the used and the
 * included amount, and how much of it is used. Its action button opens the service's details.
 */
public class PlanUsageWidget extends FrameLayout implements ServiceUsageContracts.ViewStateContract {
    @Inject
    public ScreenFactory2 mBuilder;
    @Inject
    public Translator mLanguageService;

    protected ServiceUsageContracts.PresenterContract mPresenter;
    protected final ServiceUsageIndicator mIndicator;
    protected String mServiceId;

    public PlanUsageWidget(Context context) {
        this(context, null);
    }

    public PlanUsageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        mIndicator = new ServiceUsageIndicator(context);
        addView(mIndicator);
        mIndicator.setActionButtonVisibility(View.GONE);
        mIndicator.setActionButtonClickListener(v -> {
            if (mServiceId != null) {
                getContext().startActivity(mBuilder.createServiceDetailsIntent(getContext(), mServiceId, null, null, null, null));
            }
        });
        setPresenter(new ServiceUsageMvpPresenter(this, new PlanUsagePresenter(), new PlanUsageNavigator(context)));
    }

    /**
     * Shows a counter of the plan as the backend gives it: its name, the used and the included
     * amount with their units, and the used share.
     */
    public void setConsumption(String serviceId, CharSequence actionLabel, Consumption consumption) {
        Float remaining = consumption.getRemainingPercentage();
        setUsage(serviceId, consumption.getName(), consumption.getUsed().getFormattedValue(mLanguageService),
                consumption.getMax().getFormattedValue(mLanguageService), remaining == null ? 0f : 1f - remaining / 100f, actionLabel);
    }

    /**
     * Shows the usage of the plan of the given service; progress is the used share, from 0 to 1.
     * The action button shows once a service is known, with the given label.
     */
    public void setUsage(String serviceId, CharSequence title, CharSequence used, CharSequence included,
                         float progress, CharSequence actionLabel) {
        mServiceId = serviceId;
        mIndicator.setTitle(title);
        mIndicator.setCurrentValue(used);
        mIndicator.setMaxValue(included);
        mIndicator.setProgress(progress);
        mIndicator.setActionButtonText(actionLabel);
        mIndicator.setActionButtonVisibility(serviceId != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(ServiceUsageContracts.PresenterContract presenter) {
        mPresenter = presenter;
    }
}
