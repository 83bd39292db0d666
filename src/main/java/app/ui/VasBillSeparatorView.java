package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.billseperatordetail.elements.BillSeparatorListItemView;

import java.util.ArrayList;

/**
 * The bill separator list screen as its presenter drives it: the rows of the separator settings,
 * one row redrawn, the loading state, alerts and the confirmation dialog. The title is the
 * separator's id.
 */
public interface VasBillSeparatorView extends PresentableView<VasBillSeparatorContract.VasBillSeparatorScreen> {

    void setLoading(boolean isLoading);

    /** Replaces the rows. */
    Object buildItems(ArrayList<CardItem<?>> items);

    void showItem(int position, BillSeparatorListItemView.BillSeparatorItem item);

    /** Shows the service's messages; false when there is nothing to show. */
    boolean isValidSelection(String message, ArrayList<String> messages);

    void showDialog(String title, CharSequence message, Runnable callback);

    String getTitle();

    void setNavigationClickListener(View.OnClickListener listener);
}
