package com.meldalio.oneapp.service.components.manageservice.tariffCancelOrder.success;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;
import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.ServiceActionSuccessContract;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;

/**
 * Confirms that a pending tariff order was cancelled. The opening intent carries the title and the message
 * (EXTRA_TITLE, EXTRA_MESSAGE); the button closes the screen.
 */
public class TariffCancelOrderSuccessActivity extends BaseSuccessActivity<ServiceActionSuccessContract.Presenter>
        implements ServiceActionSuccessContract.View {

    public static final String EXTRA_TITLE = "successTitle";
    public static final String EXTRA_MESSAGE = "successMessage";

    @Inject
    public ServiceBuilder mBuilder;

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        mBuilder.attachSuccessView(this);
    }

    @Override
    public String getSuccessTitle() {
        return getIntent().getStringExtra(EXTRA_TITLE);
    }

    @Override
    public String getSuccessMessage() {
        return getIntent().getStringExtra(EXTRA_MESSAGE);
    }
}
