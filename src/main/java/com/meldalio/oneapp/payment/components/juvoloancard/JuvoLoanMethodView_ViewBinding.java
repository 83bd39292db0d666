/*
 * Implements ButterKnife's Unbinder for JuvoLoanMethodView. The constructor looks up each bound
 * child by id in the given root view and stores it in the target's package-visible fields, and
 * unbind clears those references again.
 */
package com.meldalio.oneapp.payment.components.juvoloancard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;

import app.ui.R;
import butterknife.internal.Utils;

public class JuvoLoanMethodView_ViewBinding implements Unbinder {

    private JuvoLoanMethodView target;

    /**
     * Utils.findRequiredViewAsType throws when an id is absent or its view has another type. The
     * root view must therefore contain all five ids with matching types.
     */
    public JuvoLoanMethodView_ViewBinding(JuvoLoanMethodView juvoLoanMethodView, View view) {
        this.target = juvoLoanMethodView;
        juvoLoanMethodView.mJuvoLoanItemContainer = Utils.findRequiredViewAsType(view, R.id.juvoLoanItemContainer, "field 'mJuvoLoanItemContainer'", LinearLayout.class);
        juvoLoanMethodView.mJuvoLoanContainer = Utils.findRequiredViewAsType(view, R.id.juvoLoanContainer, "field 'mJuvoLoanContainer'", LinearLayout.class);
        juvoLoanMethodView.mProgressBar = Utils.findRequiredViewAsType(view, R.id.last_payment_progress_bar, "field 'mProgressBar'", AppProgressBar.class);
        juvoLoanMethodView.mJuvoWarningContainer = Utils.findRequiredViewAsType(view, R.id.juvoLoanWarningContainer, "field 'mJuvoWarningContainer'", LinearLayout.class);
        juvoLoanMethodView.mJuvoWarningDescription = Utils.findRequiredViewAsType(view, R.id.loanWarningDescription, "field 'mJuvoWarningDescription'", TextView.class);
    }

    /**
     * target is cleared before the fields are nulled, so a second unbind call finds null and does
     * nothing.
     */
    @Override
    public void unbind() {
        JuvoLoanMethodView juvoLoanMethodView = target;
        if (juvoLoanMethodView != null) {
            target = null;
            juvoLoanMethodView.mJuvoLoanItemContainer = null;
            juvoLoanMethodView.mJuvoLoanContainer = null;
            juvoLoanMethodView.mProgressBar = null;
            juvoLoanMethodView.mJuvoWarningContainer = null;
            juvoLoanMethodView.mJuvoWarningDescription = null;
        }
    }

}
