/*
 * Renders an offering action as a list item whose button carries the action's description, with
 * click handling and padding supplied from outside. The constructor first hands itself to the app
 * component for processing, then inflates the web view item layout into itself and binds the
 * button and container through ButterKnife. setData, setContentPadding and setOnOfferClickListener
 * all depend on that binding having succeeded.
 */
package com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffPlanWebviewCard;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.serviceinterface.data.entities.service.OfferingAction;

import app.ui.CardItem;
import app.ui.ComponentProvider;
import javax.inject.Inject;
import app.ui.ListItemView2;
import app.ui.ResourceIds.LayoutIds;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;
import app.ui.ResourceIds.ViewIds;

public class TariffPlanWebViewListItemView extends LinearLayout implements ListItemView2 {

    @Inject
    public Translator mLanguageService;
    @BindView(ViewIds.webViewUrlText)
    AppButton mWebViewUrlText;
    @BindView(ViewIds.container)
    ViewGroup mContainer;
    protected Context mContext;

    public TariffPlanWebViewListItemView(Context pContext) {
        super(pContext);
        // After the context is stored, the next step casts the ComponentProvider component to
        // ServiceComponentVisitor, which throws ClassCastException for any other type, and only
        // then is the layout inflated and bound.
        this.mContext = pContext;
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).process(this);
        ButterKnife.bind(inflate(pContext, LayoutIds.tariffPlanWebviewItem, this));
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void setPosition(CardItem.CardPosition pPosition) {
    }

    @Override
    public final void setData(Object dataObject) {
        OfferingAction iData = (OfferingAction) dataObject;
        // A null dataObject leaves the previous button text in place; any non-OfferingAction
        // object fails the cast above.
        if (iData != null) {
            mWebViewUrlText.setText(iData.getDescription());
        }
    }

    @Override
    public void setContentPadding(int pI, int pI1, int pI2, int pI3) {
        // Arguments follow View.setPadding order (left, top, right, bottom) and go to the inner
        // container rather than to this view.
        mContainer.setPadding(pI, pI1, pI2, pI3);
    }

    public void setOnOfferClickListener(OnClickListener pOnClickListener) {
        mWebViewUrlText.setOnClickListener(pOnClickListener);

    }
}
