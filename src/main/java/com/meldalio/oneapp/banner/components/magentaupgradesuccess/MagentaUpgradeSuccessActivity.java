/*
 * Injects itself and attaches the campaign post-success presenter when the base success screen
 * asks for its presenter, then on each start shows the message of the upgrade response passed in
 * the intent as the description.
 */
package com.meldalio.oneapp.banner.components.magentaupgradesuccess;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

import app.ui.BannerComponent;
import app.ui.CampaignPostSuccessContract;
import app.ui.CampaignPostSuccessPresenter;
import app.ui.ComponentProvider;
import app.ui.DefaultBannerBuilder;
import app.ui.Injected;
import app.ui.MagentaUpgradeResponse;

/**
 * The end of a Magenta upgrade: the offer was ordered. Said as a campaign's success, with the
 * server's message below.
 */
public class MagentaUpgradeSuccessActivity extends BaseSuccessActivity<CampaignPostSuccessPresenter>
        implements CampaignPostSuccessContract.View {

    @Injected
    public DefaultBannerBuilder mBuilder;

    @Override
    public void initPresenter() {
        ((BannerComponent) ComponentProvider.getComponent()).inject(this);
        DefaultBannerBuilder.attachCampaignPostSuccessPresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        MagentaUpgradeResponse response =
                (MagentaUpgradeResponse) getIntent().getSerializableExtra("magentaUpgradeRequestResponse");
        // Without a response or its message the base screen's description stays; the check runs on
        // every start, so a screen the user comes back to sets it again.
        if (response != null && response.getMessage() != null) {
            setDescription(response.getMessage());
        }
    }
}
