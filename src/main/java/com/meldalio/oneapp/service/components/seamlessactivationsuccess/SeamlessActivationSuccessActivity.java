package com.meldalio.oneapp.service.components.seamlessactivationsuccess;

import android.view.ViewGroup;

import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;
import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.SuccessContract;
import app.ui.SuccessPresenterContract;

/**
 * Success screen after an offer was activated in one step. The title comes from the intent; the
 * button leaves to home. Below the texts the app rating banner shows when a rating is due.
 */
public class SeamlessActivationSuccessActivity extends BaseSuccessActivity<SuccessPresenterContract>
        implements SuccessContract.SuccessView {

    public static final String EXTRA_TITLE = "SeamlessActivationSuccessActivity.title";

    @Injected
    public ScreenFactory2 mBuilder;

    @Injected
    public IAppRatingBuilder mAppRatingBuilder;

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        ((ServiceBuilder) mBuilder).attachView((SuccessContract.SuccessView) this);
    }

    @Override
    protected void setView() {
        super.setView();
        // Set before the CREATE step, on which the presenter reads the title back.
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        mDoneButton.setOnClickListener(view -> mPresenter.onContinueClicked());
        // Null when no rating is due.
        ViewGroup ratingBanner = mAppRatingBuilder.maybeProvideCentrallyAlignedBannerWidget(this, null);
        if (ratingBanner != null) {
            ((ViewGroup) mFooter.getParent()).addView(ratingBanner);
        }
    }
}
