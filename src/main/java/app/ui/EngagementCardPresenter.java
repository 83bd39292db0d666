package app.ui;

/**
 * The engagement card screen. This build has no engagement card service to load the customer's
 * card from (the sources name no route or partner client for it), so the screen shows its empty
 * state: no card, with the customer support number to call.
 */
public class EngagementCardPresenter extends BasePresenter3<EngagementCardContract.View, Object, Object>
        implements EngagementCardContract.Presenter {

    public EngagementCardPresenter(EngagementCardContract.View view) {
        super(view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.showEmptyState();
    }
}
