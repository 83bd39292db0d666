package com.meldalio.oneapp.homegateway.components.onboarding.components.setupinterrupted;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

import java.util.HashMap;

import javax.inject.Inject;

import app.R;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.SetupInterruptedCallListener;
import app.ui.SetupInterruptedRetryListener;

/**
 * Told when the gateway's setup stopped half way: retry starts the setup again, call dials the
 * customer support.
 */
public class SetupInterruptedFragment extends BaseFragment2<Object> {

    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_PRODUCT_ID = "PRODUCT_ID";
    private static final String ARG_ANALYTICS = "ANALYTICS_DATA";

    @Inject
    public IHomeGatewayBuilder mBuilder;

    @Inject
    public IAuthSettingsProvider mAuthSettingsProvider;

    public static SetupInterruptedFragment newInstance(String homeId, String productId, HashMap<String, String> analyticsData) {
        Bundle args = new Bundle();
        args.putString(ARG_HOME_ID, homeId);
        args.putString(ARG_PRODUCT_ID, productId);
        args.putSerializable(ARG_ANALYTICS, analyticsData);
        SetupInterruptedFragment fragment = new SetupInterruptedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(mLanguageService.t(R.string.hgw_setup_interrupted_title));
        Button retry = new Button(inflater.getContext());
        retry.setText(mLanguageService.t(R.string.retry));
        retry.setOnClickListener(new SetupInterruptedRetryListener(this));
        Button call = new Button(inflater.getContext());
        call.setText(mLanguageService.t(R.string.hgw_call_support));
        call.setOnClickListener(new SetupInterruptedCallListener(this));
        root.addView(title);
        root.addView(retry);
        root.addView(call);
        return root;
    }

    @SuppressWarnings("unchecked")
    public static void retry(SetupInterruptedFragment fragment) {
        Bundle args = fragment.requireArguments();
        fragment.startActivity(fragment.mBuilder.provideSetupGatewayActivity(fragment.requireContext(), args.getString(ARG_HOME_ID),
                (HashMap<String, String>) args.getSerializable(ARG_ANALYTICS), args.getString(ARG_PRODUCT_ID)));
        fragment.finish();
    }

    public static void call(SetupInterruptedFragment fragment) {
        String number = fragment.mAuthSettingsProvider.getAuthSettings().getCustomerSupportNumber();
        fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
