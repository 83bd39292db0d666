/*
 * Shows a sheet built in code: a heading line and a translated line naming the asset and the
 * customer's role on it. newInstance packs the heading, asset id and role into the arguments, and
 * onCreateView reads them back. requireArguments throws if the fragment was created without
 * arguments.
 */
package com.meldalio.oneapp.loyalty.components.assetsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.NavigationContracts;
import app.ui.R;
import app.ui.Shareable;
import app.ui.UserRole;

/**
 * The sheet of a service a loyalty offer can't be redeemed for by this customer: the heading
 * (why), the service and the customer's role on it.
 */
public class LoyaltyAssetSheetFragment extends BaseFragment2<NavigationContracts.NavigationPresenter> {

    /**
     * Argument keys shared by newInstance and onCreateView; both sides must use the same key.
     */
    static final String ARG_HEADING = "LoyaltyAssetSheetFragment.Heading";
    static final String ARG_ASSET_ID = "LoyaltyAssetSheetFragment.AssetId";
    static final String ARG_PRIVILEGE = "LoyaltyAssetSheetFragment.Privilege";

    public static LoyaltyAssetSheetFragment newInstance(Serializable heading, String assetId, UserRole privilege) {
        LoyaltyAssetSheetFragment fragment = new LoyaltyAssetSheetFragment();
        Bundle arguments = new Bundle();
        // The heading may be any Serializable. It is shown through String.valueOf, so a null
        // heading shows as the text "null".
        arguments.putSerializable(ARG_HEADING, heading);
        arguments.putString(ARG_ASSET_ID, assetId);
        arguments.putSerializable(ARG_PRIVILEGE, privilege);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((Shareable) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // 32 raw pixels on every side, not scaled by screen density.
        layout.setPadding(32, 32, 32, 32);
        TextView heading = new TextView(inflater.getContext());
        heading.setText(String.valueOf(requireArguments().getSerializable(ARG_HEADING)));
        layout.addView(heading);
        // A missing role fills the role slot of the translation with an empty string rather than
        // failing.
        UserRole privilege = (UserRole) requireArguments().getSerializable(ARG_PRIVILEGE);
        TextView role = new TextView(inflater.getContext());
        // The translation's placeholders receive the asset id first, then the role's enum constant
        // name.
        role.setText(mLanguageService.getFormattedTranslation(R.string.loyalty_asset_role,
                requireArguments().getString(ARG_ASSET_ID), privilege != null ? privilege.name() : ""));
        layout.addView(role);
        return layout;
    }
}
