package app.ui;

/**
 * On subscription, lets the repository emit campaigns through the given emitter.
 */
final class CampaignSubscriber implements OnSubscribeAction {

    private final CampaignRepository owner;

    public CampaignSubscriber(CampaignRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        CampaignRepository.subscribeCampaigns(this.owner, emitter);
    }
}
