package com.meldalio.oneapp.service.components.removesharedservicesuccess;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.RemovedSharedServicePresenterContract;
import app.ui.RemovedSharedServiceSuccessContract;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;

/**
 * Success screen after a shared service was removed. The service label (the screen's first title)
 * and number come from the intent; the presenter puts both into its message and then sets its own
 * title. Both the button and back leave to home.
 */
public class RemovedSharedServiceSuccessActivity extends BaseSuccessActivity<RemovedSharedServicePresenterContract>
        implements RemovedSharedServiceSuccessContract.View2 {

    public static final String EXTRA_SERVICE_LABEL = "Param.ServiceLabel";
    public static final String EXTRA_SERVICE_NUMBER = "Param.ServiceNumber";

    @Injected
    public ServiceBuilder mBuilder;

    @Override
    protected void setView() {
        super.setView();
        // The title must hold the label before the presenter reads it, on the CREATE step that
        // follows setView.
        String label = getIntent().getStringExtra(EXTRA_SERVICE_LABEL);
        if (label != null) {
            setTitle(label);
        }
        mDoneButton.setText(app.ui.R.string.service_action_success_button);
        mDoneButton.setOnClickListener(view -> mPresenter.onDismiss());
    }

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        mBuilder.attachView((RemovedSharedServiceSuccessContract.View2) this);
    }

    @Override
    public final String getMessage() {
        // An absent number gives an empty string, so the message never shows "null".
        String number = getIntent().getStringExtra(EXTRA_SERVICE_NUMBER);
        return number != null ? number : "";
    }

    @Override
    public void onBackPressed() {
        mPresenter.onDismiss();
        finish();
    }
}
