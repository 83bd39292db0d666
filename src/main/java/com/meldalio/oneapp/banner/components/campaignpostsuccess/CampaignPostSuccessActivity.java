/*
 * Injects the banner component into the activity and then has DefaultBannerBuilder attach its
 * CampaignPostSuccessPresenter to it.
 */
package com.meldalio.oneapp.banner.components.campaignpostsuccess;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

import app.ui.BannerComponent;
import app.ui.CampaignPostSuccessContract;
import app.ui.CampaignPostSuccessPresenter;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.Injected;

/**
 * The screen shown once a tapped banner's campaign action was sent (BaseBannerRouter.openPostSuccessScreen).
 */
public class CampaignPostSuccessActivity extends BaseSuccessActivity<CampaignPostSuccessPresenter>
        implements CampaignPostSuccessContract.View {

    @Injected
    public DefaultBannerBuilder mBuilder;

    @Override
    public void initPresenter() {
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        // Runs after injection, so the injected fields are already set when the presenter is
        // attached.
        DefaultBannerBuilder.attachCampaignPostSuccessPresenter(this);
    }
}
