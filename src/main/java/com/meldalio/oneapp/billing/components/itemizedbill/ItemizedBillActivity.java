package com.meldalio.oneapp.billing.components.itemizedbill;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.core.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.ui.BaseItemAdapter;
import app.ui.BillingIntents;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.DetailRow;
import app.ui.HeaderRow;
import app.ui.ItemizedBillContract;
import app.ui.Logger2;
import app.ui.Navigable;
import app.ui.ProfileRepository;
import app.ui.R;

/**
 * The itemised bill: the bill's items day by day (a date header over each day's items, the next
 * page when scrolled to the end) and the download of the list as a file (in the formats the CMS
 * allows), for which a one-time code is asked.
 */
public class ItemizedBillActivity extends BaseActivity<ItemizedBillContract.ItemizedBillView> {

    static final String EXTRA_BILL_ID = "ItemizedBillActivity.BillId";

    public BillingIntents mBuilder;

    public ProfileRepository mProfileRepository;

    protected CardRecyclerAdapter adapter;

    /** The customer's mobile number, where the code for the download goes; loaded with the screen. */
    protected String msisdn = "";

    private final CompositeDisposable disposables = new CompositeDisposable();

    public static Intent createIntent(Context context, String billId) {
        return new Intent(context, ItemizedBillActivity.class).putExtra(EXTRA_BILL_ID, billId);
    }

    @Override
    protected void initPresenter() {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        mBuilder.attachPresenter(new ItemsView());
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_bill_documents);
        ((TextView) findViewById(R.id.bill_documents_title)).setText(mLanguageService.getTranslationString(R.string.bill_details_itemized));
        RecyclerView list = findViewById(R.id.bill_documents_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardRecyclerAdapter(new BaseItemAdapter(this) {
            @Override
            public View createView(Context context, CardItem.CardBackground background, int viewType) {
                if (viewType == R.layout.bill_summary) {
                    return new DetailRow(ItemizedBillActivity.this);
                }
                if (viewType == R.layout.item_header) {
                    return new HeaderRow(ItemizedBillActivity.this);
                }
                return super.createView(context, background, viewType);
            }
        });
        list.setAdapter(adapter);
        disposables.add(mProfileRepository.fetchContactDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contact -> msisdn = contact.second != null ? contact.second : "", Logger2::logError));
        TextView download = findViewById(R.id.itemized_bill_download);
        download.setVisibility(View.VISIBLE);
        download.setText(mLanguageService.getTranslationString(R.string.itemized_bill_download));
        download.setOnClickListener(v -> {
            PopupWindow formats = mPresenter.getPopupWindow();
            if (formats != null) {
                formats.showAsDropDown(v);
            }
        });
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * The screen as the presenter sees it (the activity's own title is final, so the screen's
     * title comes from here).
     */
    public final class ItemsView implements ItemizedBillContract.ItemizedBillScreen {

        @Override
        public Context getViewContext() {
            return ItemizedBillActivity.this;
        }

        @Override
        public void setPresenter(ItemizedBillContract.ItemizedBillView presenter) {
            ItemizedBillActivity.this.setPresenter(presenter);
        }

        /** The number the code for the download is sent to. */
        @Override
        public String getTitle() {
            return msisdn;
        }

        /** The bill's id. */
        @Override
        public String getSubtitle() {
            return getIntent().getStringExtra(EXTRA_BILL_ID);
        }

        /** The bill has no items. */
        @Override
        public void showDetails() {
            setLoading(false);
            TextView empty = findViewById(R.id.itemized_bill_empty);
            empty.setText(mLanguageService.getTranslationString(R.string.itemized_bill_empty));
            empty.setVisibility(View.VISIBLE);
        }

        @Override
        public void setItems(List<? extends CardItem<?>> items) {
            setLoading(false);
            adapter.setItems(new ArrayList<CardItem>(items));
            adapter.notifyDataSetChanged();
        }

        @Override
        public void addItems(List<? extends CardItem<?>> items) {
            setLoading(false);
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
        }

        /** No more pages: the list stays as it is. */
        @Override
        public void refresh() {
            setLoading(false);
        }

        @Override
        public void setLoading(boolean showLoading) {
            findViewById(R.id.bill_documents_progress).setVisibility(showLoading ? View.VISIBLE : View.GONE);
        }
    }
}
