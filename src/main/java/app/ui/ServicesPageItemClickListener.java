/*
 * Click listener bound to one card item: a click on any view calls
 * ServicesPage.ItemAdapter.onItemClick with the stored adapter and that item.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.landing.ServicesPage;

public final class ServicesPageItemClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View view) {
        ServicesPage.ItemAdapter.onItemClick(this.page, this.item);
    }

    public ServicesPageItemClickListener(ServicesPage.ItemAdapter adapter, CardItem item) {
        this.page = adapter;
        this.item = item;
    }

    private final CardItem item;

    private final ServicesPage.ItemAdapter page;
}
