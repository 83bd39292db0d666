package com.meldalio.oneapp.cmsinterface.cmsFormResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A form defined in the CMS: its fields, each with its key and its place in the form's grid.
 */
public class CmsFormResponse implements Serializable {

    private List<Field> fields = new ArrayList<>();

    public List<Field> getFields() {
        return fields;
    }

    /**
     * One field of the form.
     */
    public static class Field implements Serializable {

        private String fieldKey;

        private FieldPlacement fieldPlacement;

        /** The key the form's values are sent under. */
        public String getFieldKey() {
            return fieldKey;
        }

        public FieldPlacement getFieldPlacement() {
            return fieldPlacement;
        }
    }

    /**
     * Where a field stands: fields with the same vertical position share a row.
     */
    public static class FieldPlacement implements Serializable {

        private int verticalPos;

        public int getVerticalPos() {
            return verticalPos;
        }
    }
}
