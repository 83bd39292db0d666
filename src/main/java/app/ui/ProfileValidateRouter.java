/*
 * Opens a link for profile validation by starting the intent that ServiceBuilder builds for it.
 */
package app.ui;

import android.content.Context;

public final class ProfileValidateRouter extends BaseRouter implements ProfileValidateContracts.RouterContract {
    /**
     * Stored here but not read by this router.
     */
    private final ServiceBuilder screenFactory;

    public ProfileValidateRouter(Context context, ServiceBuilder serviceBuilder) {
        super(context);
        screenFactory = serviceBuilder;
    }

    @Override
    public final void navigateToLink(String link) {
        mContext.startActivity(ServiceBuilder.createLinkIntent(mContext, link));
    }
}
