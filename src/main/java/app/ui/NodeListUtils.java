/*
 * Helpers over help-and-support node trees. flatten turns a tree into a flat list of every node.
 * filterByCategory keeps the nodes whose metadata tags fit an asset category.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.CurrentNodeMetaData;
import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportDataNode;
import com.meldalio.oneapp.helpandsupport.data.entity.NodeTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NodeListUtils {

    public static List<HelpAndSupportDataNode> flatten(List<HelpAndSupportDataNode> list) {
        // The copy is both the work queue and the result. The loop appends children as it goes,
        // and size() is re-read on each pass, so those children are visited too, in breadth-first
        // order. A node reachable twice is kept twice.
        List<HelpAndSupportDataNode> arrayList = new ArrayList(list);
        for (int i = 0; i < arrayList.size(); i++) {
            HelpAndSupportDataNode helpAndSupportDataNode = arrayList.get(i);
            if (!helpAndSupportDataNode.getChildNodes().isEmpty()) {
                arrayList.addAll(helpAndSupportDataNode.getChildNodes());
            }
        }
        // The result is reversed, so the last-found, deepest nodes come first. Example: root A has
        // children B and C, and B has child D. The loop yields A, B, C, D, and the method returns
        // D, C, B, A.
        Collections.reverse(arrayList);
        return arrayList;
    }

    public static List<HelpAndSupportDataNode> filterByCategory(AssetCategory assetCategory, List<HelpAndSupportDataNode> list) {
        // Nodes without metadata are dropped, and the order of the remaining nodes is kept.
        List<HelpAndSupportDataNode> arrayList = new ArrayList();
        for (HelpAndSupportDataNode helpAndSupportDataNode : list) {
            CurrentNodeMetaData currentNodeMetaData = helpAndSupportDataNode.getCurrentNodeMetaData();
            if (currentNodeMetaData != null && matchesTags(assetCategory, currentNodeMetaData.getTags())) {
                arrayList.add(helpAndSupportDataNode);
            }
        }
        return arrayList;
    }

    private static boolean matchesTags(AssetCategory assetCategory, List<NodeTag> list) {
        NodeTag nodeTag;
        // Each known category maps to the NodeTag of the same name. Any other value, including
        // null, becomes UNKNOWN.
        if (AssetCategory.MOBILE_PREPAID == assetCategory) {
            nodeTag = NodeTag.MOBILE_PREPAID;
        } else if (AssetCategory.MOBILE_POSTPAID == assetCategory) {
            nodeTag = NodeTag.MOBILE_POSTPAID;
        } else if (AssetCategory.MOBILE_INTERNET == assetCategory) {
            nodeTag = NodeTag.MOBILE_INTERNET;
        } else if (AssetCategory.FIXED_INTERNET == assetCategory) {
            nodeTag = NodeTag.FIXED_INTERNET;
        } else if (AssetCategory.FIXED_VOICE == assetCategory) {
            nodeTag = NodeTag.FIXED_VOICE;
        } else if (AssetCategory.TV == assetCategory) {
            nodeTag = NodeTag.TV;
        } else {
            nodeTag = NodeTag.UNKNOWN;
        }
        // A node matches if any tag is ALL or equals the mapped tag, so an empty tag list never
        // matches. getTags must be non-null, because it is iterated directly.
        for (NodeTag nodeTag2 : list) {
            if (NodeTag.ALL == nodeTag2 || nodeTag == nodeTag2) {
                return true;
            }
        }
        return false;
    }
}
