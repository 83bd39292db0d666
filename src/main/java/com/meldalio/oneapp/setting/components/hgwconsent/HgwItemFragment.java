/*
 * Lists the consents of one home gateway, given as a product mapping and an asset in the
 * arguments, and tracks which consent codes are checked. initPresenter injects the services and
 * builds an HgwConsentPresenter. The presenter drives this view through its contract methods: the
 * loading, empty and save-button states, each item passed to addConsentItem, and the confirmation
 * dialog. getProductMapping and getAsset expose the arguments. The selected codes live in the
 * presenter, and each item's checkbox listener keeps them in step with its box. Items are kept in
 * the order they were added, and that order is the index isItemChecked takes.
 */
package com.meldalio.oneapp.setting.components.hgwconsent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;
import com.meldalio.oneapp.setting.components.hgwconsent.detail.components.HgwConsentItemView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.ConsentContract2;
import app.ui.ConsentDetailViewAdapter;
import app.ui.ConsentInteractor2;
import app.ui.CryptoHelper;
import app.ui.EventTracker;
import app.ui.HgwConsentPresenter;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsNavigator;

/**
 * The consents of one home gateway: one item each (a long tap reads it in full), and saving sends
 * the answers that changed; revoking the activation asks first. HgwConsentPresenter loads and
 * sends them.
 */
public class HgwItemFragment extends BaseFragment2<ConsentContract2.ConsentListPresenterContract>
        implements ConsentContract2.ConsentListView {

    /**
     * Argument keys written by newInstance and read back by getProductMapping and getAsset.
     */
    public static final String ARG_PRODUCT_MAPPING = "HgwItemFragment.Args.ProductMapping";
    public static final String ARG_ASSET = "HgwItemFragment.Args.Asset";

    @Inject
    public SettingsNavigator mBuilder;

    @Inject
    public IHgwDataManager mHgwDataManager;

    @Inject
    public IHomeGatewayV2Stream mHomeGatewayV2Stream;

    @Inject
    public EventTracker mEventTracker;

    @Inject
    public CryptoHelper mEncryptor;

    /**
     * Items in the order addConsentItem received them; isItemChecked and setAllChecked work on
     * this list.
     */
    private final List<HgwConsentItemView> items = new ArrayList<>();
    private LinearLayout list;
    private TextView empty;
    private ProgressBar progress;
    private Button save;

    public static HgwItemFragment newInstance(HgwProductMapping productMapping, IManageableAsset asset) {
        HgwItemFragment fragment = new HgwItemFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_PRODUCT_MAPPING, productMapping);
        // The asset is cast to Serializable for the Bundle, so an asset that does not implement it
        // throws ClassCastException here; null passes through.
        arguments.putSerializable(ARG_ASSET, (java.io.Serializable) asset);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
        // Injection comes first, as every service handed to the presenter is an injected field.
        setPresenter(new HgwConsentPresenter(this, new ConsentDetailViewAdapter(requireContext(), mBuilder),
                new ConsentInteractor2(mHgwDataManager), mLanguageService, mHomeGatewayV2Stream, mEventTracker, mEncryptor));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The whole screen is built in code, from top to bottom: progress, empty message, item
        // list, save button.
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        progress = new ProgressBar(inflater.getContext());
        layout.addView(progress);
        empty = new TextView(inflater.getContext());
        empty.setText(mLanguageService.getTranslationString(R.string.hgw_consent_empty));
        // The empty message starts hidden until setEmptyState shows it.
        empty.setVisibility(View.GONE);
        layout.addView(empty);
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list);
        save = new Button(inflater.getContext());
        save.setText(mLanguageService.getTranslationString(R.string.hgw_consent_save));
        // The button stays disabled until setHasConsents or setSaving enables it.
        save.setEnabled(false);
        // A click only calls the presenter's showLoading; whatever follows is up to the presenter.
        save.setOnClickListener(view -> mPresenter.showLoading());
        layout.addView(save);
        return layout;
    }

    @Override
    public HgwProductMapping getProductMapping() {
        // requireArguments throws when the fragment was created without arguments, for example not
        // through newInstance.
        return (HgwProductMapping) requireArguments().getSerializable(ARG_PRODUCT_MAPPING);
    }

    @Override
    public IManageableAsset getAsset() {
        return (IManageableAsset) requireArguments().getSerializable(ARG_ASSET);
    }

    /**
     * The item goes to the list with its links; a checked item is one the presenter grants, and a
     * long tap opens the consent in full.
     */
    @Override
    public void addConsentItem(HgwConsentItemView item, ViewGroup links) {
        HgwConsentPresenter presenter = (HgwConsentPresenter) mPresenter;
        // An item that arrives checked is counted at once, since the listener below only sees
        // later changes.
        if (item.isChecked()) {
            presenter.getSelectedCodes().add(item.getConsent().getCode());
        }
        // Checking adds the consent's code to the presenter's selected codes and unchecking
        // removes it, so the codes follow the box.
        item.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                presenter.getSelectedCodes().add(item.getConsent().getCode());
            } else {
                presenter.getSelectedCodes().remove(item.getConsent().getCode());
            }
        });
        item.setOnLongClickListener(view -> {
            if (mFragmentCallback != null) {
                mFragmentCallback.openFullBottomSheetFragment(mBuilder.createConsentItem(item.getConsent(), true));
            }
            // The long tap is consumed only when a callback exists to open the sheet; otherwise it
            // falls through to normal handling.
            return mFragmentCallback != null;
        });
        // setMultipleUrlView replaces any links shown before, and null links leave the slot empty.
        item.setMultipleUrlView(links);
        items.add(item);
        list.addView(item);
    }

    @Override
    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmptyState(boolean isEmpty) {
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHasConsents(boolean hasConsents) {
        // setHasConsents and setSaving write the same enabled flag, so the later call decides;
        // setSaving(false) enables the button whatever setHasConsents set.
        save.setEnabled(hasConsents);
    }

    /** Sending: the save button waits. */
    @Override
    public void setSaving(boolean saving) {
        save.setEnabled(!saving);
    }

    @Override
    public void setAllChecked(boolean isChecked) {
        // HgwConsentItemView.setChecked skips disabled toggles, so those keep their state; each
        // box that does change fires its listener and updates the selected codes.
        for (HgwConsentItemView item : items) {
            item.setChecked(isChecked);
        }
    }

    /** Whether the item at this index is now otherwise than the given answer. */
    @Override
    public boolean isItemChecked(int index, boolean granted) {
        // For example, an item now checked with granted false gives true; the index must lie
        // within items, or get throws.
        return items.get(index).isChecked() != granted;
    }

    @Override
    public void showConfirmDialog(Runnable action) {
        // action runs only from the positive button; the negative button just closes the dialog.
        new AlertDialog.Builder(requireContext())
                .setTitle(mLanguageService.getTranslationString(R.string.hgw_activation_dialog_title))
                .setMessage(mLanguageService.getTranslationString(R.string.hgw_consent_alert_message))
                .setPositiveButton(mLanguageService.getTranslationString(R.string.hgw_consent_save), (dialog, which) -> action.run())
                .setNegativeButton(mLanguageService.getTranslationString(R.string.hgw_activation_dialog_skip), null)
                .show();
    }
}
