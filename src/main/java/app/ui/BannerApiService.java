/*
 * Creates the Retrofit client for BannerApi, pointed at the environment's banner URL.
 */
package app.ui;

public final class BannerApiService extends BaseApiService<BannerApi> {

    public BannerApiService(Environment environment, ConsentConfigProvider.ConsentConfig config) {
        super(environment, config, environment.getBannerUrl(), BannerApi.class);
    }

}
