package app.ui;

import android.content.Context;

/**
 * Tells the user that the campaign's offer was requested; its button closes the screen, back to where
 * the banner was tapped.
 */
public final class CampaignPostSuccessPresenter
        extends ContentPresenter<CampaignPostSuccessContract.View, CampaignPostSuccessRouter, BaseInteractor<?>> {

    public CampaignPostSuccessPresenter(CampaignPostSuccessContract.View view, CampaignPostSuccessRouter router) {
        super(view, router);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = mView.getViewContext();
        mView.setTitle(context.getString(R.string.campaign_post_success_title));
        mView.setMessage(context.getString(R.string.campaign_post_success_message));
        mView.setButtonText(context.getString(R.string.campaign_post_success_button));
    }

    @Override
    public final void onPrimaryAction() {
        mRouter.goBack(mView.getViewContext());
    }
}
