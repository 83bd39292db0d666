package app.ui;

import android.app.Activity;
import android.content.Context;

import com.meldalio.oneapp.authinterface.cms.IConnectServiceSettings;
import com.meldalio.oneapp.authinterface.cms.enums.ConnectService;

/**
 * Where the choice of the kind of service goes on to: the step that takes the service's id, or
 * the company's sign-in the configuration names. The steps that follow return their result here
 * (request code 1), so the screen closes with the services added.
 */
public class SelectTypeRouter extends BaseConnectRouter implements ProfilePinContract.Router {

    /** Whether the profile is protected by a profile PIN; the steps that follow keep it. */
    protected boolean pinEnabled;

    public SelectTypeRouter(Context context, AuthBuilder authBuilder) {
        super(context, authBuilder);
    }

    @Override
    public void showCompanyMethod(IConnectServiceSettings.CompanyMethod companyMethod) {
        ((Activity) mContext).startActivityForResult(AuthBuilder.companyIntent(mContext, companyMethod)
                .putExtra(AuthBuilder.EXTRA_SECURE, pinEnabled), 1);
    }

    @Override
    public void setPinEnabled(boolean mandatory) {
        pinEnabled = mandatory;
    }

    @Override
    public void navigateBack() {
        goBack(mContext);
    }

    @Override
    public void navigateToPin(ConnectService service, boolean expectResult) {
        if (expectResult) {
            ((Activity) mContext).startActivityForResult(AuthBuilder.serviceIdIntent(mContext, service, true)
                    .putExtra(AuthBuilder.EXTRA_SECURE, pinEnabled), 1);
        } else {
            mContext.startActivity(AuthBuilder.serviceIdIntent(mContext, service, false)
                    .putExtra(AuthBuilder.EXTRA_SECURE, pinEnabled));
        }
    }
}
