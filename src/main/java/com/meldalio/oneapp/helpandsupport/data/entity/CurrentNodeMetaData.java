package com.meldalio.oneapp.helpandsupport.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a help node carries besides its title: the services it applies to and its texts.
 */
public class CurrentNodeMetaData implements Serializable {

    private List<NodeTag> tags = new ArrayList<>();
    private Data data;

    public List<NodeTag> getTags() {
        return tags;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String description;
        private String contentDescription;
        private String icon;

        public String getDescription() {
            return description;
        }

        /**
         * The HTML body of a custom content page.
         */
        public String getContentDescription() {
            return contentDescription;
        }

        public String getIcon() {
            return icon;
        }
    }
}
