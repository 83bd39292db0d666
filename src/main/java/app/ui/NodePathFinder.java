/*
 * Finds the chain of nodes from a top-level node down to the node whose id equals targetId,
 * searching depth-first through child lists. The path is built as the recursion unwinds, so it
 * lists the target first and the top-level ancestor last. The path and found fields are shared
 * between findPath and searchChildren.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportDataNode;

import java.util.ArrayList;
import java.util.List;

public final class NodePathFinder {

    private final String targetId;
    private final List<HelpAndSupportDataNode> nodes;
    private final List<HelpAndSupportDataNode> path = new ArrayList<>();
    private boolean found;

    public NodePathFinder(String targetId, List<HelpAndSupportDataNode> nodes) {
        this.targetId = targetId;
        this.nodes = nodes;
    }

    public final List<HelpAndSupportDataNode> findPath() {
        for (HelpAndSupportDataNode node : this.nodes) {
            // The result is this same field, so calling findPath again clears and refills a list
            // that an earlier caller may still hold.
            this.path.clear();
            this.found = false;
            // Example: roots [A], A has child B, and B has child C, with target C. searchChildren
            // adds C, then B, and this loop adds A, giving [C, B, A]. Every node id must be
            // non-null, since equals is called on it.
            if (node.getId().equals(this.targetId)) {
                this.found = true;
                this.path.add(node);
                break;
            } else if (!node.getChildNodes().isEmpty() && searchChildren(node.getChildNodes())) {
                this.path.add(node);
                break;
            }
        }
        // If no node matches, found stays false and the list comes back empty. An empty nodes list
        // returns empty too.
        if (!this.found) {
            this.path.clear();
        }
        return this.path;
    }

    private boolean searchChildren(List<HelpAndSupportDataNode> list) {
        for (HelpAndSupportDataNode node : list) {
            if (node.getId().equals(this.targetId)) {
                this.found = true;
                this.path.add(node);
                return true;
            } else if (!node.getChildNodes().isEmpty() && searchChildren(node.getChildNodes())) {
                this.path.add(node);
                return true;
            }
        }
        return false;
    }
}
