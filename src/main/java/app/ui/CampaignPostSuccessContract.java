package app.ui;

/**
 * The screen shown once a banner's campaign action was sent.
 */
public final class CampaignPostSuccessContract {

    private CampaignPostSuccessContract() {
    }

    public interface View extends MessageContract.MessageView<CampaignPostSuccessPresenter> {
    }
}
