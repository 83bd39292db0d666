/*
 * Abstract ApiCall subtype whose subclasses report, for a given client connection, the Feature
 * objects they require and whether those are available.
 */
package app.ui;

import com.google.android.gms.common.Feature;

public abstract class FeatureCheckerBase extends ApiCall {

    public FeatureCheckerBase(int apiClientId) {
        super(apiClientId);
    }

    public abstract Feature[] getRequiredFeatures(ApiManager.ClientConnection<?> bridge);

    public abstract boolean isFeatureAvailable(ApiManager.ClientConnection<?> bridge);

}
