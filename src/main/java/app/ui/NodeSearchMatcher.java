/*
 * Search matcher for help-and-support nodes. Only CATEGORY and RESOLUTION_CUSTOM_CONTENT nodes can
 * match. They match when every query word fuzzy-matches their title, their metadata description or
 * their content description.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportDataNode;
import com.meldalio.oneapp.helpandsupport.data.entity.NodeType;

public final class NodeSearchMatcher extends FuzzyTextMatcher<HelpAndSupportDataNode> {

    @Override
    public final boolean matches(String query, HelpAndSupportDataNode helpAndSupportDataNode) {

        // Each field is tested on its own, so all query words must appear in one field, not be
        // spread across several. A null title, metadata, data or description is skipped rather
        // than failing. For example, a category with a null title can still match through its
        // description.
        if ((helpAndSupportDataNode.getNodeType() == NodeType.CATEGORY || helpAndSupportDataNode.getNodeType() == NodeType.RESOLUTION_CUSTOM_CONTENT) && (helpAndSupportDataNode.getTitle() != null && containsAllWords(query, helpAndSupportDataNode.getTitle())
                || (helpAndSupportDataNode.getCurrentNodeMetaData() != null
                && helpAndSupportDataNode.getCurrentNodeMetaData().getData() != null

                && (helpAndSupportDataNode.getCurrentNodeMetaData().getData().getDescription() !=null &&

                        containsAllWords(query, helpAndSupportDataNode.getCurrentNodeMetaData().getData().getDescription())
                        || helpAndSupportDataNode.getCurrentNodeMetaData().getData().getContentDescription() != null && containsAllWords(query, helpAndSupportDataNode.getCurrentNodeMetaData().getData().getContentDescription()))))) {

            return true;
        }
        return false;
    }
}
