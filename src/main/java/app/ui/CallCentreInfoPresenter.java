/*
 * Fills the call centre info card from CMS company service settings and handles its phone and
 * email actions; it has no interactor.
 */
package app.ui;

import com.meldalio.oneapp.serviceinterface.cms.ICallCentre;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

public final class CallCentreInfoPresenter extends BasePresenter3<CallCentreInfoContract.View2, CallCentreInfoContract.Router, Object>
        implements CallCentreInfoContract.Presenter {

    protected IServiceCmsSettings cmsSettings;
    protected PhoneNumberHelper phoneFormatter;

    public CallCentreInfoPresenter (CallCentreInfoContract.View2 view,
                                    CallCentreInfoContract.Router router,
                                    IServiceCmsSettings serviceCmsSettings,
                                    PhoneNumberHelper phoneNumberHelper){
        super(view, router, null);
        cmsSettings = serviceCmsSettings;
        phoneFormatter = phoneNumberHelper;
    }

    @Override
    public void onCreate(){
        super.onCreate();
        // The whole card is hidden when there is no company service, or when its call centre entry
        // has neither an email nor a phone.
        if (cmsSettings.getCompanyService() == null) {
            mView.hideCallCentreInfo();
            return;
        }
        ICallCentre callCentreInfo = cmsSettings.getCompanyService().getCallCentreInfo();

        if (callCentreInfo != null && (!(callCentreInfo.getEmailAddress() == null || callCentreInfo.getEmailAddress().isEmpty())
                || !(callCentreInfo.getPhoneNumber() == null || callCentreInfo.getPhoneNumber().isEmpty()))) {
            // With either field present the card shows. The phone row is visible only when the
            // phone is non-empty, while the email and formatted phone are passed on even when
            // empty or null.
            mView.setPhoneVisible(!(callCentreInfo.getPhoneNumber() == null || callCentreInfo.getPhoneNumber().isEmpty()));
            mView.setEmailAddress(callCentreInfo.getEmailAddress());
            String formattedPhone = phoneFormatter.formatInternational(callCentreInfo.getPhoneNumber(), null, null);
            mView.showFormattedPhone(formattedPhone);
        } else {
            mView.hideCallCentreInfo();
        }
    }

    @Override
    public void onPhoneClicked() {
        // Reads the settings again on each click and formats the number internationally before
        // handing it to the dialer.
        String formattedPhone = phoneFormatter.formatInternational(cmsSettings.getCompanyService().getCallCentreInfo().getPhoneNumber(), null, null);
        mRouter.startExternalDialingActivity(formattedPhone);
    }

    @Override
    public void onEmailClicked() {
        // A null or empty email address makes the click do nothing.
        if (!(cmsSettings.getCompanyService().getCallCentreInfo().getEmailAddress() == null || cmsSettings.getCompanyService().getCallCentreInfo().getEmailAddress().isEmpty())) {
            mRouter.startExternalEmailActivity(cmsSettings.getCompanyService().getCallCentreInfo().getEmailAddress());
        }
    }
}
