package com.meldalio.oneapp.setting.components.hgwconsent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.data.request.Consent;
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdateConsentRequest;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentGroup;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.NavigationContracts;
import app.ui.R;
import app.ui.SettingComponentInjector;
import app.ui.SettingsNavigator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The consents of one home gateway: one checkbox each, a long tap reads it in full, and
 * saving sends the answers. Required consents stay given.
 */
public class HgwItemFragment extends BaseFragment2<NavigationContracts.NavigationPresenter> {

    public static final String ARG_PRODUCT_MAPPING = "HgwItemFragment.Args.ProductMapping";

    @Inject
    public SettingsNavigator mBuilder;

    @Inject
    public IHgwDataManager mHgwDataManager;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<ConsentResponse> consents = new ArrayList<>();
    private final List<CheckBox> checkboxes = new ArrayList<>();
    private LinearLayout list;
    private Button save;

    public static HgwItemFragment newInstance(HgwProductMapping productMapping) {
        HgwItemFragment fragment = new HgwItemFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_PRODUCT_MAPPING, productMapping);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        ((SettingComponentInjector) ComponentProvider.getComponent()).inject(this);
    }

    private HgwProductMapping getProductMapping() {
        return (HgwProductMapping) requireArguments().getSerializable(ARG_PRODUCT_MAPPING);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list);
        save = new Button(inflater.getContext());
        save.setText(mLanguageService.getTranslationString(R.string.hgw_consent_save));
        save.setEnabled(false);
        save.setOnClickListener(view -> saveConsents());
        layout.addView(save);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disposables.add(mHgwDataManager.getConsent(getProductMapping().getProductId(), ConsentGroup.getAllGroups(), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showConsents, error -> showMessage(R.string.hgw_consent_error)));
    }

    private void showConsents(ConsentListResponse response) {
        list.removeAllViews();
        consents.clear();
        checkboxes.clear();
        if (response.getConsentResponseList() == null || response.getConsentResponseList().isEmpty()) {
            showMessage(R.string.hgw_consent_empty);
            return;
        }
        for (ConsentResponse consent : response.getConsentResponseList()) {
            CheckBox checkbox = new CheckBox(getViewContext());
            checkbox.setChecked(consent.isGranted());
            checkbox.setEnabled(!consent.getRequired());
            if (consent.getConsentDetail() != null) {
                checkbox.setText(consent.getConsentDetail().getConsentTitle());
            }
            checkbox.setOnLongClickListener(view -> {
                if (mFragmentCallback != null) {
                    mFragmentCallback.openFullBottomSheetFragment(mBuilder.createConsentItem(consent, true));
                }
                return mFragmentCallback != null;
            });
            consents.add(consent);
            checkboxes.add(checkbox);
            list.addView(checkbox);
        }
        save.setEnabled(true);
    }

    private void saveConsents() {
        List<Consent> answers = new ArrayList<>();
        for (int i = 0; i < consents.size(); i++) {
            answers.add(consents.get(i).mapToConsentRequest(checkboxes.get(i).isChecked()));
        }
        save.setEnabled(false);
        HgwProductMapping mapping = getProductMapping();
        disposables.add(mHgwDataManager.updateConsent(new UpdateConsentRequest(mapping.getProductId(), mapping.getHomeId(), answers))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> finish(), error -> {
                    save.setEnabled(true);
                    showMessage(R.string.hgw_consent_error);
                }));
    }

    private void showMessage(int message) {
        TextView text = new TextView(getViewContext());
        text.setText(mLanguageService.getTranslationString(message));
        list.addView(text);
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
