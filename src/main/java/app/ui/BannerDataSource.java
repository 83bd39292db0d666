package app.ui;

import io.reactivex.Completable;

/**
 * Where the banner interactors send the campaign action of a tapped banner.
 */
public interface BannerDataSource {

    /** Reports the campaign action to the campaign server; completes once the server took it. */
    Completable sendAction(CampaignAction action);
}
