/*
 * Turns each profile id emitted by the repository stream into a send of the captured
 * CampaignAction through the interactor's data source.
 */
package app.ui;

import io.reactivex.functions.Function;

final class UserProfileMapper implements Function {
    private final BaseBannerInteractor interactor;
    private final CampaignAction request;

    public UserProfileMapper(BaseBannerInteractor interactor, CampaignAction request) {
        this.interactor = interactor;
        this.request = request;
    }

    @Override
    public final Object apply(Object obj) {
        // The same action object is changed for every emitted id, so each send carries the latest
        // id.
        request.setProfileId((String) obj);
        return interactor.dataSource.sendAction(request);
    }
}
