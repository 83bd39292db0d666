/*
 * Drives the details screen for one chosen login method. onLoginMethodSelected stores the method
 * and shows its icon and translated label, and onContinue later reads that stored method to record
 * analytics and hand navigation to the router. The stored selectedMethod is the only state shared
 * between the two calls, so selection must happen before continue. Methods marked enabled go
 * through the router's return-flow overloads and a paired tracking call, and the others go through
 * the plain overloads. extractErrorMessage turns API failures into display text.
 */
package app.ui;

import com.meldalio.oneapp.core.api.exception.RetrofitException;

public final class LoginDetailsPresenter extends BasePresenter3<
        LoginMethodContract.LoginMethodView,
        LoginMethodContract.LoginMethodRouter,
        LoginMethodContract.LoginMethodInteractor>
        implements LoginMethodContract.LoginMethodListener {

    /**
     * Receives every analytics event raised in onContinue, paired events through trackPair and
     * single events through submit.
     */
    protected final EventTracker analyticsTracker;

    /**
     * Null until onLoginMethodSelected runs. onContinue dereferences it without a check, so
     * calling onContinue first throws NullPointerException.
     */
    protected LoginMethod selectedMethod;

    protected final Translator resourceProvider;

    public LoginDetailsPresenter(LoginMethodContract.LoginMethodView view, LoginMethodContract.LoginMethodInteractor interactor, LoginMethodContract.LoginMethodRouter router, Translator resourceProvider, EventTracker analyticsTracker) {
        // The base class takes the router before the interactor, unlike this constructor's
        // parameter order.
        super(view, router, interactor);
        this.resourceProvider = resourceProvider;
        this.analyticsTracker = analyticsTracker;
    }


    @Override
    public final void onLoginMethodSelected(LoginMethod method) {
        // A null method is rejected before it can replace the stored one, so an earlier valid
        // selection survives.
        if (method == null) {
            throw new IllegalArgumentException();
        }
        this.selectedMethod = method;
        // Each type sets one icon and one label, and the early returns keep later branches from
        // overwriting them.
        if (this.selectedMethod.getType() == LoginMethodType.EMAIL) {
            this.mView.setIconRes(ResourceIds4.Icons.EMAIL_ICON);
            this.mView.setMessage(this.resourceProvider.getTranslationString(ResourceIds4.PrimaryIds.EMAIL_LABEL));
            return;
        } else if (this.selectedMethod.getType() == LoginMethodType.MSISDN) {
            this.mView.setIconRes(ResourceIds4.Icons.PHONE_ICON);
            this.mView.setMessage(this.resourceProvider.getTranslationString(ResourceIds4.PrimaryIds.PHONE_LABEL));
            return;
        } else if (this.selectedMethod.getType() == LoginMethodType.USERNAME) {
            this.mView.setIconRes(ResourceIds4.Icons.USERNAME_ICON);
            this.mView.setMessage(this.resourceProvider.getTranslationString(ResourceIds4.PrimaryIds.USERNAME_LABEL));
            return;
        } else if (this.selectedMethod.getType() == LoginMethodType.SOCIAL_FACEBOOK) {
            this.mView.setIconRes(ResourceIds4.Icons.FACEBOOK_ICON);
            this.mView.setMessage(this.resourceProvider.getTranslationString(ResourceIds4.PrimaryIds.FACEBOOK_LABEL));
            return;
        } else if (this.selectedMethod.getType() == LoginMethodType.AUTO_LOGIN) {
            // Both branches set the same icon, but a method that is not visible also gets the
            // disabled tint, resolved through the view's context.
            if(this.selectedMethod.isVisible()) {
                this.mView.setIconRes(ResourceIds4.Icons.AUTO_LOGIN_ICON);
             } else {
                this.mView.setIconRes(ResourceIds4.Icons.AUTO_LOGIN_ICON);
                this.mView.setIconTint(ColorUtils.getColor(this.mView.getViewContext(), ResourceIds4.QuaternaryIds.ICON_DISABLED_COLOR));
            }
            this.mView.setMessage(this.resourceProvider.getTranslationString(ResourceIds4.PrimaryIds.AUTO_LOGIN_LABEL));
            return;
        } else {
            // Every LoginMethodType constant has a branch above, so this is reached only when
            // getType() returns null. The method has already been stored by then.
            throw new IllegalArgumentException(String.format("Unknown login method: %s", selectedMethod));
        }
    }

    @Override
    public final void onContinue() {
        // Within email, SMS and username, isEnabled picks both the tracking call and the router
        // overload.
        LoginMethodType methodType = this.selectedMethod.getType();
        if (methodType == LoginMethodType.EMAIL) {
            // An enabled method reports through trackPair under the "Connect Service via Login"
            // category and opens the activity-based flow, passing isSelected as returnFlow. A
            // disabled one uses a single submit and the fragment overload. For example, an
            // enabled, selected email method calls openEmailLogin(true).
            if (this.selectedMethod.isEnabled()) {
                AnalyticsEvent analyticsEvent = AnalyticsEvent.create();
                analyticsEvent.params.put("label", AnalyticsLabel.emailOTP.name());
                this.analyticsTracker.trackPair("Connect Service via Login", "login_option_selected", analyticsEvent);
                this.mRouter.openEmailLogin(this.selectedMethod.isSelected());
                return;
            } else {
                AnalyticsEvent analyticsEvent = AnalyticsEvent.create();
                analyticsEvent.params.put("label", AnalyticsLabel.emailOTP.name());
                this.analyticsTracker.submit("login_option_selected", analyticsEvent);
                this.mRouter.openEmailLogin();
                return;
            }
        } else if (methodType == LoginMethodType.MSISDN) {
            if (this.selectedMethod.isEnabled()) {
                AnalyticsEvent analyticsEvent = AnalyticsEvent.create();
                analyticsEvent.params.put("label", AnalyticsLabel.smsOTP.name());
                this.analyticsTracker.trackPair("Connect Service via Login", "login_option_selected", analyticsEvent);
                this.mRouter.openSmsLogin(this.selectedMethod.isSelected());
                return;
            } else {
                AnalyticsEvent analyticsEvent = AnalyticsEvent.create();
                analyticsEvent.params.put("label",AnalyticsLabel.smsOTP.name());
                this.analyticsTracker.submit("login_option_selected", analyticsEvent);
                this.mRouter.openSmsLogin();
                return;
            }
        } else if (methodType == LoginMethodType.USERNAME) {
            if (this.selectedMethod.isEnabled()) {
                AnalyticsEvent analyticsEvent = AnalyticsEvent.create();
                analyticsEvent.params.put("label", AnalyticsLabel.username.name());
                this.analyticsTracker.trackPair("Connect Service via Login", "login_option_selected", analyticsEvent);
                this.mRouter.openUsernameLogin(this.selectedMethod.isSelected());
                return;
            } else {
                AnalyticsEvent analyticsEvent = AnalyticsEvent.create();
                analyticsEvent.params.put("label", AnalyticsLabel.username.name());
                this.analyticsTracker.submit("login_option_selected", analyticsEvent);
                this.mRouter.openUsernameLogin();
                return;
            }
        } else if (methodType == LoginMethodType.SOCIAL_FACEBOOK) {
            // Social and auto login skip the enabled check. They record two events with the same
            // label, first the option choice and then the details step, both before navigating.
            AnalyticsEvent loginMethodEvent = AnalyticsEvent.create();
            loginMethodEvent.params.put("label", AnalyticsLabel.social.name());
            this.analyticsTracker.submit("login_option_selected", loginMethodEvent);
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.params.put("label", AnalyticsLabel.social.name());
            this.analyticsTracker.submit("login_details_provided", analyticsEvent);
            this.mRouter.loginWithFacebook();
            return;
        } else if (methodType == LoginMethodType.AUTO_LOGIN) {
            AnalyticsEvent loginMethodEvent = AnalyticsEvent.create();
            loginMethodEvent.params.put("label", AnalyticsLabel.headerEnrichment.name());
            this.analyticsTracker.submit("login_option_selected", loginMethodEvent);
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.params.put("label", AnalyticsLabel.headerEnrichment.name());
            this.analyticsTracker.submit("login_details_provided", analyticsEvent);
            // A method that is not visible still records both events but navigates nowhere.
            if (this.selectedMethod.isVisible()) {
                this.mRouter.openHomeAndFinish();
            }
            return;
        } else {
            throw new IllegalArgumentException(String.format("Unknown login method: %s", this.selectedMethod));

        }
    }

    @Override
    public final String extractErrorMessage(Throwable error) {
        // Only a RetrofitException carrying an errorResponse yields text: its message, or "" when
        // that message is null or empty. Any other error, or a missing errorResponse, returns
        // null, so callers must tell null from empty.
        if (error instanceof RetrofitException) {
            RetrofitException apiError = (RetrofitException) error;
            if (apiError.errorResponse != null) {
                String errorMessage = apiError.errorResponse.getMessage();
                return errorMessage == null || errorMessage.isEmpty()?"":apiError.errorResponse.getMessage();
            }
        }
        return null;
    }
}
