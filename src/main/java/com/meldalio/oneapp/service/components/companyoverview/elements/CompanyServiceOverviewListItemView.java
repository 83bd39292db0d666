/*
 * Renders one row of a company service overview list: a translated service-type name, a count, and
 * a divider below the row. The constructor inflates the row layout into this frame, binds its
 * views and then passes the row to the component's visit method. The injected mLanguageService is
 * read in bindItem, so it must be set before rows are bound. bindItem fills the row from a
 * CompanyServicesModel.
 */
package com.meldalio.oneapp.service.components.companyoverview.elements;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.B2bServiceType;
import app.ui.CardItem;
import app.ui.CompanyServicesModel;
import app.ui.ComponentProvider;
import javax.inject.Inject;
import app.ui.ListItemView2;
import app.ui.ResourceIds10;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

public class CompanyServiceOverviewListItemView extends FrameLayout implements ListItemView2 {

    @Inject
    public Translator mLanguageService;
    @BindView(ResourceIds10.ViewIds.CONTAINER)
    ViewGroup mContainer;
    @BindView(ResourceIds10.ViewIds.NAME)
    TextView mName;
    @BindView(ResourceIds10.ViewIds.COUNT)
    TextView mCount;
    @BindView(ResourceIds10.ViewIds.DIVIDER)
    View mDivider;

    public CompanyServiceOverviewListItemView(Context context) {
        super(context);
        // With this frame as root, inflate attaches the layout and returns this frame, so the bind
        // finds the row's own children.
        ButterKnife.bind(inflate(context, ResourceIds10.LayoutIds.COMPANY_SERVICE_OVERVIEW_ITEM, this));
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).visit(this);
    }

    @Override
    public final void bindItem(Object data) {
        CompanyServicesModel item = (CompanyServicesModel) data;
        // A null item returns early and leaves the row showing whatever it held before.
        if (item == null) {
            return;
        }

        B2bServiceType name = item.serviceCount.getName();
        // Only the three listed types set the name; a null type or any other type leaves mName
        // unchanged.
        if (name != null) {
            switch (name) {
                case B2B_MOBILE:
                    setTextOrHide(mName, mLanguageService.getTranslationString(ResourceIds10.StringIds.B2B_MOBILE_NAME).toString());
                    break;
                case B2B_FIXED:
                    setTextOrHide(mName, mLanguageService.getTranslationString(ResourceIds10.StringIds.B2B_FIXED_NAME).toString());
                    break;
                case B2B_ICT:
                    setTextOrHide(mName, mLanguageService.getTranslationString(ResourceIds10.StringIds.B2B_ICT_NAME).toString());
                    break;
            }
        }
        setTextOrHide(mCount, item.serviceCount.getCount());
        // The last row drops its divider: isLastItem true gives GONE and false gives VISIBLE.
        mDivider.setVisibility(item.isLastItem ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the view only for non-null, non-empty text: "4" is shown as 4, while null or "" hides
     * the view without changing its text.
     */
    private static void setTextOrHide(TextView textView, String text) {
        textView.setVisibility(text != null && !text.isEmpty() ? View.VISIBLE : View.GONE);

        if (text != null && !text.isEmpty()) {
            textView.setText(text);
        }
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void setItemListener(CardItem.CardPosition position) {
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
    }
}
