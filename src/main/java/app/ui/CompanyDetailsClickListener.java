/*
 * Click listener that holds one CompanyDetailsActivity and, on any click, forwards that activity
 * to its static onSelfCareClick. The clicked view is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.companyoverview.CompanyDetailsActivity;

public final class CompanyDetailsClickListener implements View.OnClickListener {
    private final CompanyDetailsActivity activity;

    public CompanyDetailsClickListener(CompanyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CompanyDetailsActivity.onSelfCareClick(activity);
    }
}
