/*
 * Opens the service details screen: asks the ServiceBuilder for an intent and starts it from the
 * router's context.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

public final class PinnedServiceRouter extends BaseRouter implements PinnedServicesContract.Router {
    protected ServiceBuilder viewFactory;

    @Override
    public void openServiceDetails(String assetId, AssetCategory assetCategory, UserRole userRole, ManageableAsset manageableAsset) {
        // The builder takes the category before the asset id, the reverse of this method's
        // parameter order.
        this.mContext.startActivity(this.viewFactory.createServiceDetailsIntent(this.mContext, assetCategory, assetId, userRole, manageableAsset));
    }

    public PinnedServiceRouter(Context context, ServiceBuilder serviceBuilder) {
        super(context);
        this.viewFactory = serviceBuilder;
    }
}
