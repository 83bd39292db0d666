/*
 * Renders one loan option row with a radio button, an info call-to-action and an eligibility
 * notice. The constructor inflates the layout, binds views, injects dependencies and registers
 * with the injected PaymentAttacher, in that order, since the attach call uses the injected field.
 * CTA clicks and bindToLifecycle are forwarded to a JuvoLoanInfoPresenter set through
 * setPresenter. The owning payment view drives the row's checked and enabled state through
 * setChecked and setEnableView.
 */
package com.meldalio.oneapp.payment.components.juvoloanlistitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton;

import app.ui.ComponentProvider;
import app.ui.Configurable;
import app.ui.EmailEntryView;
import javax.inject.Inject;
import app.ui.JuvoLoanInfoContract;
import app.ui.JuvoLoanListItemClickListener;
import app.ui.LifecycleStep;
import io.reactivex.Observable;
import app.ui.PaymentAttacher;
import app.ui.R;

public class JuvoLoanListItemView extends FrameLayout implements JuvoLoanInfoContract.JuvoLoanInfoView, EmailEntryView {

    protected JuvoLoanInfoContract.JuvoLoanInfoPresenter presenter;
    public boolean enabled = false;

    @BindView(R.id.juvo_ctaButton) AppButton mJuvoInfoCta;
    @BindView(R.id.rbActionAdapter) AppRadioButton selectedRadioButtonadio;
    @BindView(R.id.loan_list_item) LinearLayout mListItem;
    @BindView(R.id.view_divider_juvolist_card) public View mDivider;
    @BindView(R.id.juvo_eligibility_container) LinearLayout mEligibilityContainer;
    @BindView(R.id.juvo_loan_info_container) LinearLayout mInfoContainer;

    @Inject
    public PaymentAttacher mPaymentBuilder;

    public JuvoLoanListItemView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.juvo_loan_method_list_item, this, true);
        ButterKnife.bind(this);
        ((Configurable) ComponentProvider.getComponent()).injectJuvoLoanListItemView(this);
        mPaymentBuilder.attachJuvoLoanListItemView(this);
        // Direct taps on the radio button are ignored, so its checked state changes only through
        // setChecked.
        selectedRadioButtonadio.setClickable(false);
        mJuvoInfoCta.setOnClickListener(new JuvoLoanListItemClickListener(this));
    }

    public void setChecked(boolean checked) {
        selectedRadioButtonadio.setChecked(checked);
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycleObservable) {
        presenter.bindToLifecycle(lifecycleObservable);
    }

    @Override
    public void setPresenter(JuvoLoanInfoContract.JuvoLoanInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return this.getContext();
    }

    /**
     * Enabled hides the eligibility notice. Disabled shows the notice, disables the row and radio
     * button, and dims the info block and radio button to alpha 0.33. Only the disabled branch
     * changes alpha.
     */
    public void setEnableView(boolean isEnabled) {
        mListItem.setEnabled(isEnabled);
        selectedRadioButtonadio.setEnabled(isEnabled);
        mEligibilityContainer.setVisibility(isEnabled ? GONE : VISIBLE);

        if (!isEnabled) {
            mInfoContainer.setAlpha(0.33f);
            selectedRadioButtonadio.setAlpha(0.33f);
        }
    }

    @Override
    public final void setCtaVisible(boolean visible) {
        mJuvoInfoCta.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Static click target for the CTA listener. The presenter must be set, otherwise the call
     * throws a NullPointerException.
     */
    public static void onInfoCtaClick(JuvoLoanListItemView view) {
        view.presenter.onInfoClicked();
    }
}
