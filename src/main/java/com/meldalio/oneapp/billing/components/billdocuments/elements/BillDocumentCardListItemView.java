package com.meldalio.oneapp.billing.components.billdocuments.elements;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.billing.data.entity.bill.BillDocument;

import app.ui.CardClickForwarder;
import app.ui.ComponentProvider;
import app.ui.DocumentClickListener;
import app.ui.ListItemView2;
import app.ui.Navigable;
import app.ui.R;
import app.ui.Translator;

/**
 * The card of one bill document: its name and its download; once the download is asked for, the
 * card says it is under way.
 */
public class BillDocumentCardListItemView extends LinearLayout implements ListItemView2 {

    public Translator mLanguageService;

    protected final TextView mName;
    protected final TextView mDownload;
    protected View.OnClickListener downloadListener;

    public BillDocumentCardListItemView(Context context) {
        super(context);
        inflate(context, R.layout.bill_document_card, this);
        mName = findViewById(R.id.bill_document_name);
        mDownload = findViewById(R.id.bill_document_download);
        ((Navigable) ComponentProvider.getComponent()).inject(this);
    }

    /** What a tap on the download does. */
    public void setDownloadClickListener(View.OnClickListener listener) {
        this.downloadListener = listener;
    }

    @Override
    public void bind(Object data) {
        BillDocument document = (BillDocument) data;
        mName.setText(document.getName());
        mDownload.setText(mLanguageService.getFormattedTranslation(R.string.bill_document_download, document.getType()));
        mDownload.setOnClickListener(new DocumentClickListener(this, document));
    }

    /** The download of the document: the card hands the tap on and shows it under way. */
    public static void onDocumentClicked(BillDocumentCardListItemView card, BillDocument document) {
        if (card.downloadListener != null) {
            new CardClickForwarder(card, card.downloadListener).onClick(card.mDownload);
        }
    }

    public static void forwardClick(BillDocumentCardListItemView card, View.OnClickListener listener, View view) {
        card.mDownload.setText(card.mLanguageService.getTranslationString(R.string.bill_document_downloading));
        listener.onClick(view);
    }

    @Override
    public int getViewType() {
        return R.layout.bill_document_card;
    }
}
