/*
 * Builds a vertical layout in code for a consent passed in through the fragment arguments.
 * newInstance serializes the consent and a read-only flag into a Bundle, and onCreateView reads
 * the consent back. It adds a title, a description and, when the consent detail has links, one
 * card made by the injected SettingsNavigator. mBuilder is filled only by the injection in
 * initPresenter, so that must have run before a consent with links is shown.
 */
package com.meldalio.oneapp.setting.components.hgwconsent.detail.readmoredetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.NavigationContracts;
import app.ui.SettingComponentInjector;
import app.ui.SettingsNavigator;

/**
 * A home gateway consent read in full in a bottom sheet: its title, its text and its links.
 */
public class HgwReadMoreBottomSheetFragment extends BaseFragment2<NavigationContracts.NavigationPresenter> {

    /**
     * Bundle key for the serialized consent; newInstance writes it and onCreateView reads it back,
     * so both must use this same key.
     */
    public static final String ARG_CONSENT = "HgwReadMoreBottomSheetFragment.Args.Consent";
    public static final String ARG_READ_ONLY = "HgwReadMoreBottomSheetFragment.Args.ReadOnly";

    @Inject
    public SettingsNavigator mBuilder;

    /**
     * Creating the fragment through this method puts the consent into the arguments that
     * onCreateView needs; requireArguments throws when the fragment has no arguments at all.
     */
    public static HgwReadMoreBottomSheetFragment newInstance(ConsentResponse consent, boolean readOnly) {
        HgwReadMoreBottomSheetFragment fragment = new HgwReadMoreBottomSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_CONSENT, consent);
        arguments.putBoolean(ARG_READ_ONLY, readOnly);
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
        // The cast assumes a ConsentResponse was stored under this key; a missing key gives null,
        // and the next line then fails.
        ConsentResponse consent = (ConsentResponse) requireArguments().getSerializable(ARG_CONSENT);
        ConsentResponse.ConsentDetail detail = consent.getConsentDetail();
        // Without a detail the sheet stays an empty padded layout.
        if (detail != null) {
            TextView title = new TextView(inflater.getContext());
            title.setText(detail.getConsentTitle());
            layout.addView(title);
            TextView description = new TextView(inflater.getContext());
            description.setText(detail.getDescription());
            layout.addView(description);
            if (detail.getLinks() != null) {
                // The two lists are filled in step, so urls.get(i) and titles.get(i) always
                // describe the same link; with three links both lists hold three entries in the
                // links' order.
                List<String> urls = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                for (ConsentResponse.Link link : detail.getLinks()) {
                    urls.add(link.getUrl());
                    titles.add(link.getTitle());
                }
                // All links go into one card, added only when the link list exists; an empty list
                // still yields a card built from two empty lists.
                layout.addView(mBuilder.createSettingsCardView(inflater.getContext(), urls, titles));
            }
        }
        return layout;
    }
}
