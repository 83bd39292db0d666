/*
 * ButterKnife Unbinder for JuvoLoanListItemView. The constructor resolves six child views by id
 * from the root view into the target's fields, and unbind releases them so the target no longer
 * holds the views.
 */
package com.meldalio.oneapp.payment.components.juvoloanlistitem;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton;

import app.ui.R;
import butterknife.internal.Utils;

public class JuvoLoanListItemView_ViewBinding implements Unbinder {

    private JuvoLoanListItemView target;

    /**
     * Each lookup throws if its id is missing. mDivider uses findRequiredView with no type check,
     * because the field is declared as a plain View.
     */
    public JuvoLoanListItemView_ViewBinding(JuvoLoanListItemView juvoLoanItemView, View view) {
        target = juvoLoanItemView;
        juvoLoanItemView.selectedRadioButtonadio = Utils.findRequiredViewAsType(view, R.id.rbActionAdapter, "field 'selectedRadioButtonadio'", AppRadioButton.class);
        juvoLoanItemView.mListItem = Utils.findRequiredViewAsType(view, R.id.loan_list_item, "field 'mListItem'", LinearLayout.class);
        juvoLoanItemView.mJuvoInfoCta = Utils.findRequiredViewAsType(view, R.id.juvo_ctaButton, "field 'mJuvoInfoCta'", AppButton.class);
        juvoLoanItemView.mDivider = Utils.findRequiredView(view, R.id.view_divider_juvolist_card, "field 'mDivider'");
        juvoLoanItemView.mEligibilityContainer = Utils.findRequiredViewAsType(view, R.id.juvo_eligibility_container, "field 'mEligibilityContainer'", LinearLayout.class);
        juvoLoanItemView.mInfoContainer = Utils.findRequiredViewAsType(view, R.id.juvo_loan_info_container, "field 'mInfoContainer'", LinearLayout.class);
    }

    /**
     * Clearing target first makes repeated unbind calls no-ops, so the fields are nulled at most
     * once.
     */
    @Override
    public void unbind() {
        JuvoLoanListItemView juvoLoanListItemView = target;
        if (juvoLoanListItemView != null) {
            target = null;
            juvoLoanListItemView.selectedRadioButtonadio = null;
            juvoLoanListItemView.mListItem = null;
            juvoLoanListItemView.mJuvoInfoCta = null;
            juvoLoanListItemView.mDivider = null;
            juvoLoanListItemView.mEligibilityContainer = null;
            juvoLoanListItemView.mInfoContainer = null;
        }
    }

}
