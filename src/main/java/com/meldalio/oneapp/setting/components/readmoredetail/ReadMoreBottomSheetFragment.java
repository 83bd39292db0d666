/*
 * Builds a vertical layout in code for a Consent given through the fragment arguments. newInstance
 * stores the consent serialized. onCreateView adds its name, its description and, when it has a
 * URL, a row showing that URL which starts ReadMoreDetailActivity on tap. initPresenter only runs
 * the setting component's injection.
 */
package com.meldalio.oneapp.setting.components.readmoredetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.setting.api.model.Consent;
import com.meldalio.oneapp.setting.components.readmoredetailactivity.ReadMoreDetailActivity;

import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.NavigationContracts;
import app.ui.SettingComponentInjector;

/**
 * A consent read in full in a bottom sheet: its name, its text and the link to its document.
 */
public class ReadMoreBottomSheetFragment extends BaseFragment2<NavigationContracts.NavigationPresenter> {

    /**
     * Key shared by newInstance and onCreateView; both must use it for the consent to be found.
     */
    public static final String ARG_CONSENT = "ReadMoreBottomSheetFragment.Args.Consent";

    public static ReadMoreBottomSheetFragment newInstance(Consent consent) {
        ReadMoreBottomSheetFragment fragment = new ReadMoreBottomSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_CONSENT, consent);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        // requireArguments throws when the fragment was made without arguments, so the fragment
        // should come from newInstance; the cast assumes a Consent was stored.
        Consent consent = (Consent) requireArguments().getSerializable(ARG_CONSENT);
        TextView title = new TextView(inflater.getContext());
        title.setText(consent.getName());
        layout.addView(title);
        TextView description = new TextView(inflater.getContext());
        description.setText(consent.getDescription());
        layout.addView(description);
        // Without a URL the sheet shows only the name and the text, with nothing to tap.
        if (consent.getUrl() != null) {
            TextView link = new TextView(inflater.getContext());
            link.setText(consent.getUrl());
            // The URL is read on tap from the same consent captured here, so the started screen
            // gets exactly the address shown in the row.
            link.setOnClickListener(view -> startActivity(ReadMoreDetailActivity.createIntent(getViewContext(), consent.getUrl())));
            layout.addView(link);
        }
        return layout;
    }
}
