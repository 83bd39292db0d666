/*
 * Builds the Wi-Fi security page in code from its arguments alone; nothing is loaded here. The
 * page has a title from the name argument and one share view per WifiData in the given details.
 * For admins only, it adds network name and password fields with a save button. Saving hands an
 * UpdatePasswordRequest to the presenter made in initPresenter with the injected data manager,
 * then finishes the screen.
 */
package com.meldalio.oneapp.homegateway.components.manageservice.components.selfservicesecurity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdatePasswordRequest;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.WifiData;

import java.util.HashMap;

import javax.inject.Inject;

import app.R;
import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;
import app.ui.UpdatePasswordContract;
import app.ui.UpdatePasswordPresenterImpl;
import app.ui.WifiShareView;

/**
 * The Wi-Fi security of the home gateway: each network (band) with its name and a share button.
 * An admin may also set a new network name and password, which go to the gateway on save through
 * the screen's UpdatePasswordPresenterImpl.
 */
public class SelfServiceSecurityFragment extends BaseFragment2<UpdatePasswordContract.UpdatePasswordInteractor> {

    /**
     * newInstance writes these keys and onCreateView and the save listener read them back.
     */
    private static final String ARG_HOME_ID = "HOME_ID";
    private static final String ARG_HOME_DETAIL = "HOME_DETAIL";
    private static final String ARG_NAME = "NAME";
    private static final String ARG_ADMIN = "IS_ADMIN";
    private static final String ARG_ID = "ID";
    private static final String ARG_ANALYTICS = "ANALYTICS_DATA";
    private static final String ARG_PRODUCT_ID = "PRODUCT_ID";

    @Inject
    public IHomeGatewayBuilder mBuilder;

    @Inject
    public IHgwDataManager mHgwDataManager;

    public static SelfServiceSecurityFragment newInstance(String homeId, HgwHomeDetailResponse homeDetail, String name,
                                                          boolean isAdmin, String id, HashMap<String, String> analyticsData,
                                                          String productId) {
        Bundle args = new Bundle();
        args.putString(ARG_HOME_ID, homeId);
        args.putSerializable(ARG_HOME_DETAIL, homeDetail);
        args.putString(ARG_NAME, name);
        args.putBoolean(ARG_ADMIN, isAdmin);
        args.putString(ARG_ID, id);
        args.putSerializable(ARG_ANALYTICS, analyticsData);
        args.putString(ARG_PRODUCT_ID, productId);
        SelfServiceSecurityFragment fragment = new SelfServiceSecurityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        // The presenter is built with mHgwDataManager, so injection must run first or it would
        // receive null.
        setPresenter(new UpdatePasswordPresenterImpl(mHgwDataManager));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = requireArguments();
        HgwHomeDetailResponse homeDetail = (HgwHomeDetailResponse) args.getSerializable(ARG_HOME_DETAIL);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(args.getString(ARG_NAME));
        root.addView(title);
        // Missing details or a missing Wi-Fi list simply leave out the share rows, so the page
        // keeps its title.
        if (homeDetail != null && homeDetail.getWifi() != null) {
            for (WifiData wifi : homeDetail.getWifi()) {
                root.addView(new WifiShareView(context, wifi, getChildFragmentManager()));
            }
        }
        // A missing flag reads as false, so only an explicit admin argument shows the edit fields.
        if (args.getBoolean(ARG_ADMIN)) {
            EditText ssid = new EditText(context);
            ssid.setSingleLine();
            ssid.setHint(mLanguageService.getTranslationString(R.string.hgw_wifi_network));
            EditText password = new EditText(context);
            password.setSingleLine();
            password.setHint(mLanguageService.getTranslationString(R.string.hgw_wifi_password));
            // Only the password field is masked; the name field stays plain single-line text.
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            Button save = new Button(context);
            save.setText(mLanguageService.getTranslationString(R.string.save_label));
            save.setOnClickListener(v -> {
                // The name is trimmed and the password is not: "  Home " is saved as "Home", while
                // spaces in a password stay as typed.
                String newSsid = ssid.getText().toString().trim();
                String newPassword = password.getText().toString();
                // If either field is empty, the tap does nothing and shows no message.
                if (newSsid.isEmpty() || newPassword.isEmpty()) {
                    return;
                }
                // The request carries the home id and id arguments; the screen closes as soon as
                // the request is handed to the presenter, without waiting here for the gateway's
                // answer.
                mPresenter.updatePassword(args.getString(ARG_HOME_ID), args.getString(ARG_ID),
                        new UpdatePasswordRequest(newSsid, newPassword));
                finish();
            });
            root.addView(ssid);
            root.addView(password);
            root.addView(save);
        }
        return root;
    }
}
