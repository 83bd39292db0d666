/*
 * Acts as the view side of the bill separator contract but holds no widgets itself: refresh and
 * each setter forward straight to the presenter given through setPresenter. setPresenter must run
 * before any of them, since presenter starts as null and is used without checks.
 */
package com.meldalio.oneapp.service.components.billSeparatorWidget;

import android.content.Context;

import app.ui.BillSeparatorContract;
import app.ui.CallListView;
import app.ui.ComponentProvider;
import javax.inject.Inject;
import app.ui.PasscodeScreenView;
import app.ui.ProfileInfo;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;

public class BillSeparatorWidgetManager implements BillSeparatorContract.View,ProfileInfo {
    public Context context;
    protected BillSeparatorContract.Presenter presenter;

    @Inject
    public ScreenFactory2 mServiceBuilder;

    public BillSeparatorWidgetManager(Context context) {
        this.context = context;
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).process(this);
        ((ServiceBuilder) mServiceBuilder).inject(this);
    }

    @Override
    public final void refresh() {
        this.presenter.refresh();
    }

    @Override
    public final void setSeparatorVisible(boolean visible) {
        this.presenter.setSeparatorVisible(visible);
    }

    @Override
    public final void setTitle(String title) {
        this.presenter.setTitle(title);
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.presenter.setSubtitle(subtitle);
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public void setPresenter(CallListView passcodeScreenView) {
        // The argument is cast to the bill separator presenter type, so any other CallListView
        // throws ClassCastException.
        this.presenter = (BillSeparatorContract.Presenter) passcodeScreenView;
    }
}
