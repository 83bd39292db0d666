/*
 * Navigates from the services screens by starting activities on the Context held by BaseRouter. It
 * can open a service's detail screen built by ScreenFactory2, route a deep link to the class
 * DeepLinkChecker provides, or open the AuthScreenNavigator.intentForPasswordReset screen to add a
 * service.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

public final class ServicesRouter extends BaseRouter implements JuvoServiceContract.Router
{
    protected ScreenFactory2 serviceBuilder;

    protected AuthScreenNavigator intentFactory;

    protected DeepLinkChecker deepLinkProvider;

    public ServicesRouter(Context context, ScreenFactory2 serviceBuilder, AuthScreenNavigator intentFactory, DeepLinkChecker deepLinkProvider)
    {
        super(context);
        this.serviceBuilder = serviceBuilder;
        this.intentFactory = intentFactory;
        this.deepLinkProvider = deepLinkProvider;
    }

    @Override
    public final void openService(String mAssetId, AssetCategory category, UserRole mPrivilege, ManageableAsset asset)
    {
        mContext.startActivity(serviceBuilder.createContactIntent(mContext, category, mAssetId, mPrivilege, asset));
    }

    @Override
    public final void openDeepLink(String connectMoreService)
    {
        // A null or empty link is ignored and nothing starts.
        if (connectMoreService == null || connectMoreService.isEmpty()) return;
        // The parsed URI becomes the intent data, with ClearBackStack set to true and
        // IsDeeplinkFromApp set to false.
        Intent intent = new Intent(mContext, deepLinkProvider.provideDeepLinkClass())
                .addCategory(Intent.CATEGORY_DEFAULT)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.parse(connectMoreService))
                .putExtra("DeepLinkHelper.Param.ClearBackStack", true)
                .putExtra("DeepLinkHelper.Param.IsDeeplinkFromApp", false);
        mContext.startActivity(intent);
    }

    @Override
    public final void openAddService(boolean linkDeepLink)
    {
        Intent result = intentFactory.intentForPasswordReset(mContext);
        // When a deep link is waiting, the intent gets the return-flow extra, its flags are
        // cleared to 0, and it starts for a result with request code 1. This requires mContext to
        // be an Activity; otherwise the cast throws ClassCastException.
        if (linkDeepLink)
        {
            result.putExtra("addNewServiceWithReturnFlow", true);
            result.setFlags(0);
            ((Activity) mContext).startActivityForResult(result, 1);
        }
        else
        {
            mContext.startActivity(result);
        }
    }
}
