/*
 * Builds one screen of the help tree from its intent extras. With the support-form flag set, it
 * only places the builder's form fragment under the passed title. Otherwise it looks up the
 * category id in the data manager, shows the category's optional description and adds one card per
 * child node; tapping a card starts the screen the builder provides for that node. For every
 * non-form screen the flow tracker is entered in setView, and onDestroy leaves it only when a
 * category id extra is present.
 */
package com.meldalio.oneapp.helpandsupport.components.content.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.FunctionCardListItemView;
import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportDataNode;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.FlowTracker;
import app.ui.HelpAndSupportBuilder;
import app.ui.HelpAndSupportComponent;
import app.ui.HelpAndSupportDataManager;
import app.ui.HelpAndSupportScreenPresenter;
import app.ui.R;

/**
 * One category of the help tree: its description and its nodes, each opening its own screen.
 * Opened for a support form instead, it shows the form under the title it was given.
 */
public class HelpAndSupportSubCategoryActivity extends BaseActivity<HelpAndSupportScreenPresenter> {

    /**
     * Turns the category id from the intent into a node of the loaded help tree; setView reads it,
     * as it reads the two fields below, so injection must happen before setView runs.
     */
    @Inject
    public HelpAndSupportDataManager mDataManager;

    @Inject
    public HelpAndSupportBuilder mBuilder;

    @Inject
    public FlowTracker mFlowTracker;

    @Override
    protected void initPresenter() {
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
        setPresenter(new HelpAndSupportScreenPresenter(this));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_help_and_support_sub_category);
        // The form flag is checked first, so a form screen never reads the category id and never
        // enters the flow tracker.
        if (getIntent().getBooleanExtra(HelpAndSupportBuilder.EXTRA_OPEN_SUPPORT_FORM, false)) {
            setTitle(getIntent().getCharSequenceExtra(HelpAndSupportBuilder.EXTRA_TITLE));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.help_sub_category_form_container, mBuilder.provideSupportFormScreen())
                    .commit();
            // Returning here skips the category lookup and the card list.
            return;
        }
        String categoryId = getIntent().getStringExtra(HelpAndSupportBuilder.EXTRA_CATEGORY_ID);
        mFlowTracker.enter(categoryId);
        // Null when no node with this id is found, which the next check handles by closing the
        // screen.
        HelpAndSupportDataNode category = mDataManager.findNode(categoryId);
        if (category == null) {
            // The tree is not there (any more): nothing to show.
            finish();
            return;
        }
        setTitle(category.getTitle());
        // Each step of the metadata chain may be null; in that case the description view is left
        // as the layout declares it.
        if (category.getCurrentNodeMetaData() != null && category.getCurrentNodeMetaData().getData() != null
                && category.getCurrentNodeMetaData().getData().getDescription() != null) {
            TextView description = findViewById(R.id.help_sub_category_description);
            description.setText(category.getCurrentNodeMetaData().getData().getDescription());
            description.setVisibility(View.VISIBLE);
        }
        LinearLayout list = findViewById(R.id.help_sub_category_list);
        // getChildNodes substitutes an empty list for null, so a category without children shows
        // only its title and description.
        for (HelpAndSupportDataNode node : category.getChildNodes()) {
            FunctionCardListItemView item = new FunctionCardListItemView(this);
            item.setData(node);
            // Each lambda captures its own loop node, so every card opens the node it shows.
            item.setOnClickListener(v -> startActivity(mBuilder.provideNodeScreen(this, node)));
            list.addView(item);
        }
    }

    @Override
    protected void onDestroy() {
        // This is the same extra the non-form path passed to enter, so form screens never call
        // leave.
        if (getIntent().getStringExtra(HelpAndSupportBuilder.EXTRA_CATEGORY_ID) != null) {
            mFlowTracker.leave();
        }
        super.onDestroy();
    }
}
