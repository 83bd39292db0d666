/*
 * Screen that lists the spending items of one product along with a total amount. initPresenter
 * gets dependencies injected, reads the spending data from the intent unless the screen was opened
 * from a deep link, and passes both view and data to the builder. The presenter then drives the
 * screen through showLoading, showSpendings, handleError and setTotalAmountVisible, and reads the
 * product's identifiers and type back from the intent extras. Taps on the toolbar options icon go
 * through a listener to the static handleOptionsClick, which forwards them to the presenter.
 */
package com.meldalio.oneapp.service.components.actualspending;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.toolbar.AppToolbar;
import com.meldalio.oneapp.service.components.actualspending.elements.ListItemView;
import com.meldalio.oneapp.service.data.entities.service.details.ActualSpending;
import com.meldalio.oneapp.service.data.entities.service.details.ActualSpendingContainer;

import app.ui.ActualSpendingContract;
import app.ui.ActualSpendingOptionsClickListener;
import app.ui.AmountFormatter2;
import app.ui.AssetCategory;
import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.Logger2;
import app.ui.ResourceIds10;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ServiceNavigator;

public class ActualSpendingActivity extends BaseActivity<ActualSpendingContract.Presenter> implements ActualSpendingContract.View {

    @BindView(ResourceIds10.ViewIds.content_container)
    View mContentContainer;

    @BindView(ResourceIds10.ViewIds.item_container)
    LinearLayout mItemContainer;

    @BindView(ResourceIds10.ViewIds.progress_bar)
    AppProgressBar mProgressBar;
    @Injected
    public ServiceNavigator mServiceBuilder;

    @BindView(ResourceIds10.ViewIds.total_amount)
    TextView mTotalAmount;

    @BindView(ResourceIds10.ViewIds.total_amount_container)
    ViewGroup mTotalAmountContainer;

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).show(this);
        // A missing flag extra reads as false, so a normal launch takes the branch below.
        boolean booleanExtra = getIntent().getBooleanExtra("is_deep_link_flag", false);
        ActualSpendingContainer actualSpendingContainer = null;
        // deep links carry no spending data; the presenter loads it itself
        if (!booleanExtra) {
            // The cast is checked only at run time; a missing extra gives null, the same value the
            // builder receives for deep links.
            actualSpendingContainer = (ActualSpendingContainer) getIntent().getSerializableExtra("Param.ActualSpending");
        }
        ((ServiceBuilder) this.mServiceBuilder).buildActualSpending((ActualSpendingContract.View) this, actualSpendingContainer);
    }

    @Override
    public void setView() {
        setContentView(ResourceIds10.LayoutIds.activity_actual_spending);
    }

    @Override
    public final void showSpendings(ActualSpendingContainer actualSpendingContainer) {
        this.mProgressBar.setVisibility(View.GONE);
        this.mContentContainer.setVisibility(View.VISIBLE);
        // Rows are appended to the container without clearing it first, so each call adds a full
        // set; an empty item list adds nothing but still sets the total.
        for (int i = 0; i < actualSpendingContainer.getItems().size(); i++) {
            ActualSpending actualSpending = actualSpendingContainer.getItems().get(i);
            ListItemView listItemView = new ListItemView(this);
            listItemView.setTitle(actualSpending.getName());
            listItemView.setSubtitle(actualSpending.getLabel());
            listItemView.setAmount(AmountFormatter2.format(actualSpending.getCost()));
            // Every row except the last shows its divider: with three items, rows 0 and 1 show it
            // and row 2, where i equals size minus one, hides it.
            listItemView.mDelimiter.setVisibility((i != actualSpendingContainer.getItems().size() + (-1) ? (char) 1 : (char) 0) != 0 ? View.VISIBLE : View.GONE);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            this.mItemContainer.addView(listItemView, new LinearLayout.LayoutParams(-1, -2));
        }
        this.mTotalAmount.setText(AmountFormatter2.format(actualSpendingContainer.getTotal()));
    }

    @Override
    public final void showLoading() {
        this.mProgressBar.setVisibility(View.VISIBLE);
        this.mContentContainer.setVisibility(View.GONE);
    }

    @Override
    public final void handleError(Throwable th) {
        // Errors are logged and the progress bar is hidden.
        Logger2.log(th);
        // The content container is left as it was, so after showLoading an error leaves both the
        // progress bar and the content hidden.
        this.mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public final void setTotalAmountVisible(boolean visible) {
        this.mTotalAmountContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final String getEncryptedProductId() {
        // getStringExtra returns null when the extra is absent, and the product ID and product
        // type getters behave the same way.
        return getIntent().getStringExtra("Param.EncryptedProductId");
    }

    @Override
    public final String getProductId() {
        return getIntent().getStringExtra("Param.ProductId");
    }

    @Override
    public final AssetCategory getProductType() {
        return (AssetCategory) getIntent().getSerializableExtra("Param.ProductType");
    }

    @Override
    public final void setupToolbar() {
        ((AppToolbar) getToolbar()).setIcon(ResourceIds10.Drawable2.ic_toolbar_options);
        ((AppToolbar) getToolbar()).setOptionsClickListener(new ActualSpendingOptionsClickListener(this));
    }

    /**
     * Called by the options listener; mPresenter is inherited from BaseActivity.
     */
    public static void handleOptionsClick(ActualSpendingActivity activity) {
        activity.mPresenter.onOptionsClicked();
    }
}
