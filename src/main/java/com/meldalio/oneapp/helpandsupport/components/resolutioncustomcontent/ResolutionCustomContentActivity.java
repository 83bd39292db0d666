/*
 * Reads the help node passed as a serializable intent extra and fills the title, the description
 * and the content text. Both texts go through TextChangeListenerHolder.toDisplayText and are set
 * to null when the node has no metadata or no data.
 */
package com.meldalio.oneapp.helpandsupport.components.resolutioncustomcontent;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.helpandsupport.data.entity.CurrentNodeMetaData;
import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportDataNode;

import app.ui.ComponentProvider;
import app.ui.HelpAndSupportBuilder;
import app.ui.HelpAndSupportComponent;
import app.ui.HelpAndSupportScreenPresenter;
import app.ui.R;
import app.ui.TextChangeListenerHolder;

/**
 * The answer the help tree holds for a question: the node's title, its description and its
 * content (HTML, its links open in the browser).
 */
public class ResolutionCustomContentActivity extends BaseActivity<HelpAndSupportScreenPresenter> {

    @Override
    protected void initPresenter() {
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
        setPresenter(new HelpAndSupportScreenPresenter(this));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_resolution_custom_content);
        // The node comes from the intent extra rather than from a lookup in the data manager.
        HelpAndSupportDataNode node = (HelpAndSupportDataNode) getIntent().getSerializableExtra(HelpAndSupportBuilder.EXTRA_NODE);
        setTitle(node.getTitle());
        CurrentNodeMetaData metaData = node.getCurrentNodeMetaData();
        // Metadata and data may each be null; the null data then clears both text views below.
        CurrentNodeMetaData.Data data = metaData != null ? metaData.getData() : null;
        TextView description = findViewById(R.id.resolution_content_description);
        description.setText(data != null ? TextChangeListenerHolder.toDisplayText(data.getDescription()) : null);
        TextView content = findViewById(R.id.resolution_content_text);
        content.setText(data != null ? TextChangeListenerHolder.toDisplayText(data.getContentDescription()) : null);
        // Only the content view gets LinkMovementMethod, so only its link spans react to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
