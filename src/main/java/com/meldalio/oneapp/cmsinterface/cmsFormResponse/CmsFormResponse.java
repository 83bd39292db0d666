package com.meldalio.oneapp.cmsinterface.cmsFormResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A form defined in the CMS: its fields, each with the row it is placed in.
 */
public class CmsFormResponse {
    protected String id;
    protected List<Field> fields = new ArrayList<>();

    public String getId() {
        return id;
    }

    public List<Field> getFields() {
        return fields;
    }

    public static class Field {
        protected String fieldKey;
        protected FieldPlacement fieldPlacement = new FieldPlacement();

        public String getFieldKey() {
            return fieldKey;
        }

        public FieldPlacement getFieldPlacement() {
            return fieldPlacement;
        }
    }

    /**
     * Where a field sits in the form: fields with the same verticalPos share a row.
     */
    public static class FieldPlacement {
        protected int verticalPos;

        public int getVerticalPos() {
            return verticalPos;
        }
    }
}
