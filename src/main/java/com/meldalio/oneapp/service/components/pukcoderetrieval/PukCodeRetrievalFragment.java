package com.meldalio.oneapp.service.components.pukcoderetrieval;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import javax.inject.Inject;

import app.ui.BaseFragment2;
import app.ui.ComponentProvider;
import app.ui.PhoneNumberHelper;
import app.ui.PukCodeFragmentClickListener;
import app.ui.PukCodeRetrievalContracts2;
import app.ui.R;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;

/**
 * Shows the PUK (or PUK2) code of a product's SIM, in a sheet over the service's screen. The presenter asks for the code as soon as it
 * is created; while it loads the progress bar stands in for the content. The arguments carry the
 * product (ARG_PRODUCT) and which code is asked for (ARG_PUK_TYPE: 1 the PUK, 2 the PUK2).
 */
public class PukCodeRetrievalFragment extends BaseFragment2<PukCodeRetrievalContracts2.ViewStateContract>
        implements PukCodeRetrievalContracts2.ViewContract {

    public static final String ARG_PRODUCT = "PRODUCT";
    public static final String ARG_PUK_TYPE = "PUK_TYPE";

    @Inject
    public ServiceBuilder mBuilder;

    @Inject
    public PhoneNumberHelper mPhoneNumberTool;

    LinearLayout mContainer;
    AppProgressBar mProgressBar;
    TextView mTitle;
    TextView mPhoneNumberText;
    TextView mSimIdText;
    TextView mSimLabel;
    TextView pukCodeLabel;
    TextView pukCode;
    ImageView serviceIcon;
    ContactDisplayView contactImageDisplayContainer;
    AppFullBottomSheetToolbar mToolbar;

    @Override
    protected void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        mBuilder.attachPukCodeView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_puk_code_retrieval, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The fields are bound here (ButterKnife), before the presenter is created with CREATE.
        super.onViewCreated(view, savedInstanceState);
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(closeListener);
        }
        if (pukCodeLabel != null) {
            pukCodeLabel.setText(mLanguageService.getTranslationString(getPukLength() == 2 ? R.string.self_care_puk2 : R.string.self_care_puk));
            pukCodeLabel.setOnClickListener(new PukCodeFragmentClickListener(this));
        }
    }

    /**
     * A tap on the code's label asks for the code again.
     */
    public static void handleSubmitClick(PukCodeRetrievalFragment fragment) {
        fragment.mPresenter.retrievePukCode();
    }

    @Override
    public void setHint(CharSequence hint) {
        if (mSimLabel != null) {
            mSimLabel.setText(hint);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if (mContainer != null) {
            mContainer.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Shows the SIM's name (or identifier) under its label.
     */
    @Override
    public void showError(CharSequence message) {
        if (mSimIdText != null) {
            mSimIdText.setText(message);
        }
    }

    @Override
    public int getPukLength() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getInt(ARG_PUK_TYPE, 1) : 1;
    }

    /**
     * Shows the product's name as the screen title.
     */
    @Override
    public void showInfo(CharSequence message) {
        if (mTitle != null) {
            mTitle.setText(message);
        }
    }

    @Override
    public DetailedProduct getProduct() {
        return (DetailedProduct) requireArguments().getSerializable(ARG_PRODUCT);
    }

    /**
     * No code came back: the code row stays empty.
     */
    @Override
    public void hideProgress() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        if (pukCode != null) {
            pukCode.setText("");
        }
    }

    @Override
    public void showDialog(CharSequence title, CharSequence description) {
        if (mPhoneNumberText != null) {
            mPhoneNumberText.setText(title);
        }
        if (pukCode != null) {
            pukCode.setText(description);
        }
    }
}
