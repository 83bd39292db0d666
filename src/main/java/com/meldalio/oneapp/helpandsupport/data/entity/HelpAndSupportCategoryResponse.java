package com.meldalio.oneapp.helpandsupport.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The help tree as the server sends it: its top-level nodes.
 */
public class HelpAndSupportCategoryResponse {

    private List<HelpAndSupportDataNode> nodes = new ArrayList<>();

    public HelpAndSupportCategoryResponse() {
    }

    public HelpAndSupportCategoryResponse(List<HelpAndSupportDataNode> nodes) {
        this.nodes = nodes;
    }

    public List<HelpAndSupportDataNode> getNodes() {
        return nodes;
    }
}
