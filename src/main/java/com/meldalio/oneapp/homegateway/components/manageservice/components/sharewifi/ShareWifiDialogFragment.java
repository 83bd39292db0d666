package com.meldalio.oneapp.homegateway.components.manageservice.components.sharewifi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldalio.oneapp.core.base.BaseDialogFragment;

import javax.inject.Inject;

import app.R;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.Translator;

/**
 * Shows the Wi-Fi's name and password, to copy the password or share both with another app.
 */
public class ShareWifiDialogFragment extends BaseDialogFragment<Object> {

    private static final String ARG_SSID = "SSID";
    private static final String ARG_PASSWORD = "PASSWORD";

    @Inject
    public Translator mLanguageService;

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
    }

    @Override
    public View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        String ssid = requireArguments().getString(ARG_SSID);
        String password = requireArguments().getString(ARG_PASSWORD);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView network = new TextView(context);
        network.setText(mLanguageService.t(R.string.hgw_wifi_network) + ": " + ssid);
        TextView pass = new TextView(context);
        pass.setText(mLanguageService.t(R.string.hgw_wifi_password) + ": " + password);
        Button copy = new Button(context);
        copy.setText(mLanguageService.t(R.string.wifi_copy_text));
        copy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(ssid, password));
            Toast.makeText(context, mLanguageService.t(R.string.hgw_wifi_copied), Toast.LENGTH_SHORT).show();
        });
        Button share = new Button(context);
        share.setText(mLanguageService.t(R.string.hgw_wifi_share));
        share.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, mLanguageService.t(R.string.hgw_wifi_network) + ": " + ssid + "\n"
                    + mLanguageService.t(R.string.hgw_wifi_password) + ": " + password);
            startActivity(Intent.createChooser(send, mLanguageService.t(R.string.hgw_wifi_share)));
            dismiss();
        });
        root.addView(network);
        root.addView(pass);
        root.addView(copy);
        root.addView(share);
        return root;
    }
}
