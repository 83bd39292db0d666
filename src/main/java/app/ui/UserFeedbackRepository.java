/*
 * API service for UserFeedbackApi. It builds its base service from the environment's API base URL
 * and consent config, and exposes the profile repository to other classes.
 */
package app.ui;

public final class UserFeedbackRepository extends BaseApiService<UserFeedbackApi>
{
    public final ProfileRepository profileRepository;

    public UserFeedbackRepository(final Environment coreEnvironment, final ConsentConfigProvider.ConsentConfig consentConfig, final ProfileRepository profileRepository) {
        // The base URL comes from the same environment object that is passed as the first
        // argument, so the two always match.
        super(coreEnvironment, consentConfig, coreEnvironment.getApiBaseUrl(), UserFeedbackApi.class);
        this.profileRepository = profileRepository;
    }

}
