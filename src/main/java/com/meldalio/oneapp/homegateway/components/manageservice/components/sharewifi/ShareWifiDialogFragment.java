/*
 * Shows a dialog for the gateway's Wi-Fi, built in code: a QR image, the network's name and
 * password, a copy button and a share button. The name and password travel in the fragment's
 * arguments from newInstance. initPresenter injects the translator and then builds the presenter
 * with it. onViewCreated asks the presenter for the QR code, which comes back through showQrCode
 * into the image made in inflateLayout. The share button sends both values as plain text through
 * the system chooser and then closes the dialog.
 */
package com.meldalio.oneapp.homegateway.components.manageservice.components.sharewifi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.oneapp.core.base.BaseDialogFragment;

import javax.inject.Inject;

import app.R;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.Translator;
import app.ui.WifiQrContract;
import app.ui.WifiQrPresenterImpl;

/**
 * Shares the Wi-Fi: its QR code (made from the network's name and password, for a phone's camera
 * to join), its name and password to copy, or both as text to another app.
 */
public class ShareWifiDialogFragment extends BaseDialogFragment<WifiQrContract.WifiQrPresenter> implements WifiQrContract.WifiQrView {

    /**
     * Argument keys. inflateLayout and onViewCreated each read the values back from the arguments,
     * so both methods must use the same keys as newInstance.
     */
    private static final String ARG_SSID = "SSID";
    private static final String ARG_PASSWORD = "PASSWORD";
    /** The networks' security: the gateway's Wi-Fi is WPA. */
    private static final String SECURITY = "WPA";

    /**
     * Set by the inject call in initPresenter. It must be set before the presenter is built and
     * before inflateLayout translates the labels.
     */
    @Inject
    public Translator mLanguageService;

    /**
     * Made in inflateLayout. showQrCode writes into it, so it needs the view to have been inflated
     * first.
     */
    private ImageView mQrCode;

    public static ShareWifiDialogFragment newInstance(String ssid, String password) {
        Bundle args = new Bundle();
        args.putString(ARG_SSID, ssid);
        args.putString(ARG_PASSWORD, password);
        ShareWifiDialogFragment fragment = new ShareWifiDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        // The presenter gets the same translator. This line must follow the inject call, because
        // mLanguageService is null until that call runs.
        setPresenter(new WifiQrPresenterImpl(this, mLanguageService));
    }

    @Override
    public View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        // String concatenation turns a null name or password into the text "null" after its label.
        String ssid = requireArguments().getString(ARG_SSID);
        String password = requireArguments().getString(ARG_PASSWORD);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mQrCode = new ImageView(context);
        TextView network = new TextView(context);
        network.setText(mLanguageService.getTranslationString(R.string.hgw_wifi_network) + ": " + ssid);
        TextView pass = new TextView(context);
        pass.setText(mLanguageService.getTranslationString(R.string.hgw_wifi_password) + ": " + password);
        Button copy = new Button(context);
        copy.setText(mLanguageService.getTranslationString(R.string.hgw_wifi_copy));
        // The copy button passes the name and password to the presenter. The presenter's message
        // comes back through showWifiName.
        copy.setOnClickListener(v -> mPresenter.generateQrCode(ssid, password));
        Button share = new Button(context);
        share.setText(mLanguageService.getTranslationString(R.string.hgw_wifi_share));
        share.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            // The shared text repeats the two labels shown in the dialog, one value per line. For
            // name Home and password abc123, it is the network label and ": Home", a line break,
            // then the password label and ": abc123".
            send.putExtra(Intent.EXTRA_TEXT, mLanguageService.getTranslationString(R.string.hgw_wifi_network) + ": " + ssid + "\n"
                    + mLanguageService.getTranslationString(R.string.hgw_wifi_password) + ": " + password);
            // The chooser lets the user pick the receiving app each time. The dialog dismisses
            // right after starting it.
            startActivity(Intent.createChooser(send, mLanguageService.getTranslationString(R.string.hgw_wifi_share)));
            dismiss();
        });
        root.addView(mQrCode);
        root.addView(network);
        root.addView(pass);
        root.addView(copy);
        root.addView(share);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks for the QR code only once the view exists, using the fixed WPA security and the
        // name and password from the arguments.
        mPresenter.generateWifiQrCode(SECURITY, requireArguments().getString(ARG_SSID), requireArguments().getString(ARG_PASSWORD));
    }

    @Override
    public void showQrCode(Bitmap bmp) {
        mQrCode.setImageBitmap(bmp);
    }

    /** The presenter's message once the name and password are copied. */
    @Override
    public void showWifiName(String message) {
        Toast.makeText(getViewContext(), message, Toast.LENGTH_SHORT).show();
    }
}
