package com.meldalio.oneapp.helpandsupport.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One node of the help tree: a category with child nodes, or a leaf that shows content or opens
 * the support form.
 */
public class HelpAndSupportDataNode implements Serializable {

    private String id;
    private String title;
    private NodeType nodeType;
    private CurrentNodeMetaData currentNodeMetaData;
    private List<HelpAndSupportDataNode> childNodes = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public NodeType getNodeType() {
        return nodeType;
    }

    public CurrentNodeMetaData getCurrentNodeMetaData() {
        return currentNodeMetaData;
    }

    public List<HelpAndSupportDataNode> getChildNodes() {
        return childNodes != null ? childNodes : new ArrayList<>();
    }
}
