package app.ui;

/**
 * The backend's names of the kinds of service, as they are sent on the wire and reported to
 * analytics.
 */
public enum ServiceTypeEnum {
    mobilePrepaid,
    mobilePostpaid,
    mobileHybrid,
    mobileInternet,
    mobilePhone,
    fixedVoice,
    fixedPhone,
    fixedInternet,
    fixedTV,
    subscriptionService,
    router,
    router4g,
    smartwatch,
    b2bFixed,
    b2bMobile,
    b2bICT
}
