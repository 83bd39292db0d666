/*
 * Builds one tappable row that shows a title, with a bottom view below it that is visible only on
 * the last row, and reports each tap to an ItemActionListener. The constructor inflates the row
 * layout into the view, binds the two fields, and then fills them in.
 */
package com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.elements;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.ClickDebouncer;
import app.ui.R;

public class ManageableVasItemView extends LinearLayout {

    public interface ItemActionListener {

        void onAction();
    }

    public ManageableVasItemView(Context context,
            CharSequence title,
            boolean isLastItem,
            ItemActionListener listener) {
        // Passes wrapContent as true, so the title keeps the height given by the layout.
        this(context, title, isLastItem, listener, true);
    }

    public ManageableVasItemView(Context context,
            CharSequence title,
            boolean isLastItem,
            ItemActionListener listener,
            boolean wrapContent) {
        super(context);
        // Inflating with this as the parent attaches the layout to the row and returns the row, so
        // binding has to run before mTitleText or mBottomView is used.
        ButterKnife.bind(inflate(context, R.layout.component_manageable_vas_item_view, this));
        mTitleText.setText(title);
        mTitleText.setOnClickListener(new ClickDebouncer(700, view -> listener.onAction()));
        mBottomView.setVisibility(isLastItem ? VISIBLE : GONE);
        if (!wrapContent) {
            mTitleText.getLayoutParams().height = context.getResources()
                    .getDimensionPixelSize(R.dimen.manage_service_vas_item_height);
            // Changing the layout params alone does not re-measure the view, so the fixed
            // dimension height takes effect only after this layout request.
            mTitleText.requestLayout();
        }
    }


    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.bottom_view)
    public View mBottomView;
}
