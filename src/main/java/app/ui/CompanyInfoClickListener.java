/*
 * Forwards any click it receives to the static CompanyInfoItemView.onItemClicked, passing the item
 * view captured at construction; the clicked View argument is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.companyinfoitem.CompanyInfoItemView;

public final class CompanyInfoClickListener implements View.OnClickListener {
    private final CompanyInfoItemView itemView;

    public CompanyInfoClickListener(CompanyInfoItemView companyInfoItemView) {
        this.itemView = companyInfoItemView;
    }

    @Override
    public final void onClick(View view) {
        CompanyInfoItemView.onItemClicked(this.itemView);
    }
}
