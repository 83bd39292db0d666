/*
 * Everything the screen shows and sends is read from the DetailedProduct stored under the
 * "product" argument key, so that argument must be set before the fragment is shown. initPresenter
 * injects dependencies and attaches the fragment to the injected builder. onViewCreated fills the
 * message with the internationally formatted phone number and the title with the product label,
 * then logs a screen event. trackScreen sends the service category, the encrypted product id and
 * its SHA-256 hash with each event. onOtpRequested logs a second event before asking the presenter
 * to send, and navigate replaces the top bottom sheet with the fragment it is given.
 */
package com.meldalio.oneapp.service.components.calllist.requestotp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.servicechipview.AppServiceChipTextView;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import app.ui.AnalyticsEvent;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.CryptoHelper;
import app.ui.CryptoSafe;
import app.ui.EventTracker;
import javax.inject.Named;
import app.ui.Injected;
import app.ui.OtpContract;
import app.ui.PhoneNumberHelper;
import app.ui.RequestOtpClickListener;
import app.ui.ResourceIds;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Sha256Hasher;
import app.ui.Translator;

/**
 * Bottom sheet fragment that lets the user request a one-time password for a product
 */
public class RequestOtpFragment extends BaseFragment2<OtpContract.OtpPresenter> implements OtpContract.OtpView {

    @Injected
    public Translator mLanguageService;

    @Injected
    public ScreenFactory2 mServiceBuilder;

    @Injected
    public Sha256Hasher mHashTool;

    @Injected
    public PhoneNumberHelper mPhoneNumberTool;

    @Injected
    @Named("CoreCipherTool")
    public CryptoHelper mCipherTool;

    @Injected
    public EventTracker mAnalyticsUtil;

    @BindView(ResourceIds.ViewIds.OTP_REQUEST_MESSAGE)
    AppServiceChipTextView mOtpRequestMessage;

    @BindView(ResourceIds.ViewIds.OTP_REQUEST_BUTTON)
    AppButton mOtpRequestButton;

    @BindView(ResourceIds.ViewIds.TOOLBAR)
    AppFullBottomSheetToolbar mToolbar;

    @BindView(ResourceIds.ViewIds.TITLE)
    TextView mTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.LayoutIds.REQUEST_OTP_FRAGMENT, container, false);
    }

    /**
     * mServiceBuilder is an injected field, so the component bind must come before it is cast and
     * attached.
     */
    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).bind(this);
        ((ServiceBuilder) mServiceBuilder).attach(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no phone number the text is empty rather than formatted; a missing "product"
        // argument throws NullPointerException here.
        String formattedPhoneNumber = ((DetailedProduct) getArguments().getSerializable("product")).getPhoneNumber() == null ? "" : mPhoneNumberTool.formatInternational(((DetailedProduct) getArguments().getSerializable("product")).getPhoneNumber(), null, null);
        // The same formatted number is passed three ways: substituted into the translated message,
        // as the raw number, and after mPresenter.translate.
        mOtpRequestMessage.setData(mLanguageService.getFormattedTranslation(ResourceIds.StringIds.OTP_REQUEST_MESSAGE_TEXT, formattedPhoneNumber), formattedPhoneNumber, mPresenter.translate(formattedPhoneNumber));
        mOtpRequestButton.setOnClickListener(new RequestOtpClickListener(this));
        mTitle.setText(mLanguageService.getFormattedTranslation(ResourceIds.StringIds.OTP_TITLE_TEXT, ((DetailedProduct) getArguments().getSerializable("product")).getLabel()));
        // This event is sent once each time the view is created.
        trackScreen("call_list_otp_request_page");
    }

    private void trackScreen(String screenName) {
        String sid;
        String hashS;
        EventTracker analyticsUtil = mAnalyticsUtil;
        AnalyticsEvent mBuilder = AnalyticsEvent.create();
        // A null category on the product throws here and no event is sent.
        mBuilder.params.put("service", ((DetailedProduct) getArguments().getSerializable("product")).getCategory().mapToAnalyticsCategory().name());
        // The product id is sent in encrypted form under "sid", and its SHA-256 hash goes under
        // "sid_hash" below.
        sid = CryptoSafe.encryptSafe(mCipherTool, ((DetailedProduct) getArguments().getSerializable("product")).getId(), Boolean.TRUE);
        mBuilder.params.put("sid", sid);
        hashS = Sha256Hasher.hashSha256(((DetailedProduct) getArguments().getSerializable("product")).getId());
        mBuilder.params.put("sid_hash", hashS);
        analyticsUtil.submit(screenName, mBuilder);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enabled on every resume, so a button disabled through showProgress(false) is usable
        // again when the user comes back to this screen.
        mOtpRequestButton.setEnabled(true);
    }

    @Override
    public void logScreenName() {
    }

    @Override
    public final DetailedProduct getProduct() {
        // Deserialized from the arguments on each call, so callers should not count on getting the
        // same instance twice.
        return (DetailedProduct) getArguments().getSerializable("product");
    }

    @Override
    public final void showProgress(boolean enable) {
        // The flag is written straight to the button, so showProgress(true) enables it and
        // showProgress(false) disables it.
        mOtpRequestButton.setEnabled(enable);
    }

    @Override
    public final void setNavigationListener(View.OnClickListener listener) {
        mToolbar.setNavigationOnClickListener(listener);
    }

    @Override
    public final void navigate(BaseFragment2 fragment) {
        // The current top sheet is dismissed before the new one opens, so the two sheets are not
        // stacked.
        mFragmentCallback.dismissTopFragment();
        mFragmentCallback.openBottomSheetFragment(fragment);
    }

    public static void onOtpRequested(RequestOtpFragment fragment) {
        // The event is logged before the presenter call, so it is recorded whether or not sending
        // succeeds.
        fragment.trackScreen("call_list_otp_requested");
        fragment.mPresenter.onSendClicked();
    }

}
