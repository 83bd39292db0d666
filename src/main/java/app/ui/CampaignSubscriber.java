/*
 * Observable source that, on each subscription, hands the emitter to
 * CampaignRepository.subscribeCampaigns, so the repository drives what that subscriber receives.
 */
package app.ui;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

final class CampaignSubscriber implements ObservableOnSubscribe {

    private final CampaignRepository owner;

    public CampaignSubscriber(CampaignRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CampaignRepository.subscribeCampaigns(this.owner, emitter);
    }
}
