/*
 * Shows the documents of the bill passed in the intent as cards in a RecyclerView, with a footer
 * row after them. initPresenter attaches the presenter through the injected mBuilder, and getBill
 * returns the bill stored by createIntent. showItems fills the list, and DocumentActions makes and
 * binds each row. A download request goes to the presenter with the card's position in the
 * adapter's list. updateDownloadStatus takes such a position, toasts the outcome and redraws that
 * card. Tapping the footer asks the presenter to navigate back.
 */
package com.meldalio.oneapp.billing.components.billdocuments;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.billing.components.billdocuments.elements.BillDocumentCardListItemView;
import com.meldalio.oneapp.billing.data.entity.bill.BillDocument;
import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.data.entity.DownloadStatus;

import java.util.List;

import app.ui.BaseItemAdapter;
import app.ui.BillDocumentDownloadClickListener;
import app.ui.BillDocumentsContract;
import app.ui.BillingIntents;
import app.ui.BillingR;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.Navigable;
import app.ui.R;

/**
 * The documents of a bill, a card each with its download, and under them where to get a reader
 * for them.
 */
public class BillDocumentsActivity extends BaseActivity<BillDocumentsContract.DownloadCallbacks> implements BillDocumentsContract.BillDocumentsView {

    /**
     * Intent extra key: createIntent stores the bill under it and getBill reads it back.
     */
    static final String EXTRA_BILL = "BillDocumentsActivity.Bill";

    /**
     * Injected in initPresenter and null before that; attaching the presenter goes through it.
     */
    public BillingIntents mBuilder;

    /**
     * Created in setView, so it is null until then. Its items' indices are the positions used by
     * onDocumentClicked, notifyItemChanged and updateDownloadStatus.
     */
    protected CardRecyclerAdapter adapter;

    /**
     * getBill reads the bill back with getSerializableExtra, so it has to arrive as a Serializable
     * extra.
     */
    public static Intent createIntent(Context context, DetailedBill bill) {
        return new Intent(context, BillDocumentsActivity.class).putExtra(EXTRA_BILL, bill);
    }

    /**
     * Injection has to come first because mBuilder is an injected field and would still be null at
     * attachPresenter.
     */
    @Override
    protected void initPresenter() {
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        mBuilder.attachPresenter(this);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_bill_documents);
        RecyclerView list = findViewById(R.id.bill_documents_list);
        // Without a layout manager the RecyclerView lays out no rows.
        list.setLayoutManager(new LinearLayoutManager(this));
        // Every row is made and bound by a DocumentActions tied to this activity.
        adapter = new CardRecyclerAdapter(new DocumentActions(this));
        list.setAdapter(adapter);
    }

    @Override
    public DetailedBill getBill() {
        // Returns null when the intent carries no such extra, as for one not built by
        // createIntent.
        return (DetailedBill) getIntent().getSerializableExtra(EXTRA_BILL);
    }

    /**
     * Puts the date into the translated bill_documents_title and shows it as the screen title.
     */
    @Override
    public void showDate(CharSequence date) {
        ((TextView) findViewById(R.id.bill_documents_title)).setText(
                mLanguageService.getFormattedTranslation(R.string.bill_documents_title, date));
    }

    @Override
    public void showHeader(CharSequence date) {
        // The header carries only the date, so it reuses showDate.
        showDate(date);
    }

    @Override
    public void showItems(List<CardItem> items) {
        // Replaces the whole list, and notifyDataSetChanged then rebinds every row. The new list's
        // order sets the indices that later download calls refer to.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemChanged(int index) {
        // Redraws only the row at that index.
        adapter.notifyItemChanged(index);
    }

    /** A download ended: its card says whether it succeeded. */
    @Override
    public void updateDownloadStatus(Integer index, DownloadStatus downloadStatus) {
        // isSuccessful picks between the downloaded and the download-failed message.
        Toast.makeText(this, mLanguageService.getTranslationString(downloadStatus.isSuccessful()
                ? R.string.bill_document_downloaded : R.string.bill_document_download_failed), Toast.LENGTH_SHORT).show();
        // Rebinds that card so its download text, set to "downloading" by forwardClick, is drawn
        // anew.
        adapter.notifyItemChanged(index);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.bill_documents_progress).setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        // Only the spinner is hidden; the list keeps whatever it was last given.
        findViewById(R.id.bill_documents_progress).setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // The message is shown as given, without translation.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** The footer row: a card list's rows are ListItemView2s. */
    static final class FooterView extends androidx.appcompat.widget.AppCompatTextView implements app.ui.ListItemView2 {
        FooterView(Context context) {
            super(context);
        }
    }

    /** Makes the document cards and the footer; a card's download starts the document's. */
    public static final class DocumentActions extends BaseItemAdapter {

        /**
         * The rows reach the activity's presenter, adapter and translator through this field.
         */
        protected final BillDocumentsActivity activity;

        DocumentActions(BillDocumentsActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public View createView(Context context, CardItem.CardBackground background, int viewType) {
            // View types are compared with BillingR layout ids; any other type falls through to
            // BaseItemAdapter.
            if (viewType == BillingR.LayoutIds.billDocumentCard) {
                return new BillDocumentCardListItemView(activity);
            }
            if (viewType == BillingR.LayoutIds.billDocumentsFooter) {
                FooterView footer = new FooterView(activity);
                // PAD_M is converted to pixels and used on all four sides.
                int pad = activity.getResources().getDimensionPixelSize(app.ui.Resources2.Dimens.PAD_M);
                footer.setPadding(pad, pad, pad, pad);
                return footer;
            }
            return super.createView(context, background, viewType);
        }

        @Override
        public void bindView(View view, CardItem<?> item) {
            // The base binding runs first, and the click handling is set on top of it.
            super.bindView(view, item);
            // The cast of getData assumes every document card's item carries a BillDocument.
            if (view instanceof BillDocumentCardListItemView) {
                ((BillDocumentCardListItemView) view).setDownloadClickListener(
                        new BillDocumentDownloadClickListener(this, item, (BillDocument) item.getData()));
            } else if (view instanceof TextView) {
                ((TextView) view).setText(activity.mLanguageService.getTranslationString(R.string.bill_documents_reader));
                // Any other TextView row, the footer included, gets the reader text, and a tap on
                // it calls navigateBack.
                view.setOnClickListener(v -> activity.mPresenter.navigateBack());
            }
        }

        public static void onDocumentClicked(DocumentActions actions, CardItem item, BillDocument document) {
            // indexOf finds the item by equals in the adapter's current items and gives -1 if it
            // is no longer there. That position goes to the presenter together with the document's
            // URL.
            actions.activity.mPresenter.onDownloadRequested(actions.activity.adapter.items.indexOf(item), document.getUrl());
        }
    }
}
