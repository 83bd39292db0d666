/*
 * Defines the call-list filter options and the three groups they belong to, giving each option a
 * display text resource, an analytics name and a value. Selection is kept in a mutable field on
 * each FilterOption constant, so it is shared by every caller in the process for as long as the
 * enum class stays loaded. Each group lists its options with its own label option last, and
 * selectDefaults relies on that order to mark every non-label option selected while leaving the
 * label alone.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class CallListFilters {

    /**
     * The three getters return these constants, so callers get the same enum instances as
     * FilterGroup.TYPE, DIRECTION and LOCATION.
     */
    private static final CallListFilters.FilterGroup typeGroup = FilterGroup.TYPE;
    private static final CallListFilters.FilterGroup directionGroup = FilterGroup.DIRECTION;
    private static final CallListFilters.FilterGroup locationGroup = FilterGroup.LOCATION;

    public static FilterGroup getTypeGroup() {
        return typeGroup;
    }

    public static FilterGroup getDirectionGroup() {
        return directionGroup;
    }

    public static FilterGroup getLocationGroup() {
        return locationGroup;
    }

    /**
     * Only ever sets options to selected and never clears any, so an option a caller deselected is
     * selected again, and each label option keeps whatever state it already had.
     */
    public static void selectDefaults() {
        selectDefaultsIn(getTypeGroup());
        selectDefaultsIn(getDirectionGroup());
        selectDefaultsIn(getLocationGroup());
    }

    // Selects every option of the group except the trailing label entry.
    private static void selectDefaultsIn(FilterGroup filterGroup) {
        // getItems builds a fresh list on each call, but its entries are the shared enum
        // constants, so setSelected changes global state. For TYPE the size is 5, so i runs from 0
        // to 3 and selects voice, SMS, MMS and data. An empty list would give -1 and skip the
        // loop.
        int size = filterGroup.getItems().size();
        for (int i = 0; i < size - 1; i++) {
            filterGroup.getItems().get(i).setSelected(true);
        }
    }



    /**
     * Each constant pairs a string resource id, an analytics name and a value. The three label
     * constants return null for both strings and start unselected; every other constant starts
     * selected.
     */
    public enum FilterOption {
        TYPE_LABEL(false) {
            @Override
            public int getText() {
                return R.string.TYPE_LABEL;
            }

            @Override
            public String getAnalyticsValue() {
                return null;
            }

            @Override
            public String getValue() {
                return null;
            }
        },

        TYPE_VOICE(true) {
            @Override
            public int getText() {
                return R.string.TYPE_VOICE;
            }

            @Override
            public String getAnalyticsValue() {
                return "Calls";
            }

            @Override
            public String getValue() {
                return "voice";
            }
        },

        TYPE_SMS(true) {
            @Override
            public int getText() {
                return R.string.TYPE_SMS;
            }

            @Override
            public String getAnalyticsValue() {
                return "SMS";
            }

            @Override
            public String getValue() {
                return "sms";
            }
        },

        TYPE_MMS(true) {
            @Override
            public int getText() {
                return R.string.TYPE_MMS;
            }

            @Override
            public String getAnalyticsValue() {
                return "MMS";
            }

            @Override
            public String getValue() {
                return "mms";
            }
        },

        TYPE_DATA(true) {
            @Override
            public int getText() {
                return R.string.TYPE_DATA;
            }

            @Override
            public String getAnalyticsValue() {
                return "Data";
            }

            @Override
            public String getValue() {
                return "data";
            }
        },

        DIRECTION_LABEL(false) {
            @Override
            public int getText() {
                return R.string.DIRECTION_LABEL;
            }

            @Override
            public String getAnalyticsValue() {
                return null;
            }

            @Override
            public String getValue() {
                return null;
            }
        },

        DIRECTION_INBOUND(true) {
            @Override
            public int getText() {
                return R.string.DIRECTION_INBOUND;
            }

            @Override
            public String getAnalyticsValue() {
                return "Incoming";
            }

            @Override
            public String getValue() {
                return "incoming";
            }
        },

        DIRECTION_OUTBOUND(true) {
            @Override
            public int getText() {
                return R.string.DIRECTION_OUTBOUND;
            }

            @Override
            public String getAnalyticsValue() {
                return "Outgoing";
            }

            @Override
            public String getValue() {
                return "outgoing";
            }
        },

        LOCATION_LABEL(false) {
            @Override
            public int getText() {
                return R.string.LOCATION_LABEL;
            }

            @Override
            public String getAnalyticsValue() {
                return null;
            }

            @Override
            public String getValue() {
                return null;
            }
        },

        LOCATION_NATIONAL(true) {
            @Override
            public int getText() {
                return R.string.LOCATION_NATIONAL;
            }

            @Override
            public String getAnalyticsValue() {
                return "National";
            }

            @Override
            public String getValue() {
                return "national";
            }
        },

        LOCATION_ROAMING(true) {
            @Override
            public int getText() {
                return R.string.LOCATION_ROAMING;
            }

            @Override
            public String getAnalyticsValue() {
                return "Roaming";
            }

            @Override
            public String getValue() {
                return "roaming";
            }
        };

        /**
         * Returns a string resource id, not the text itself.
         */
        public abstract int getText();

        public abstract String getAnalyticsValue();

        /**
         * Null for the three label constants; every other constant returns a lower-case word such
         * as voice or roaming.
         */
        public abstract String getValue();

        /**
         * A public, mutable field on an enum constant, so one write is seen by everything that
         * holds that constant.
         */
        public boolean mSelected;

        public boolean isSelected() {
            return mSelected;
        }

        public void setSelected(boolean selected) {
            mSelected = selected;
        }

        /**
         * Sets the starting selection: true for every non-label option, false for labels.
         */
        FilterOption(boolean selected) {
            mSelected = selected;
        }

    }


    /**
     * Groups the options for the filter screen; each group's getLabel returns the same resource id
     * as its label option's getText.
     */
    public enum FilterGroup {
        TYPE {
            @Override
            public int getLabel() {
                return R.string.TYPE_LABEL;
            }

            // Returns a new mutable list on each call, so editing the list affects no other
            // caller, though the options in it are shared. The label option stays last.
            @Override
            public List<FilterOption> getItems() {
                List<FilterOption> options = new ArrayList<>();
                options.add(FilterOption.TYPE_VOICE);
                options.add(FilterOption.TYPE_SMS);
                options.add(FilterOption.TYPE_MMS);
                options.add(FilterOption.TYPE_DATA);
                options.add(FilterOption.TYPE_LABEL);
                return options;
            }
        },

        DIRECTION {
            @Override
            public int getLabel() {
                return R.string.DIRECTION_LABEL;
            }

            @Override
            public List<FilterOption> getItems() {
                List<FilterOption> options = new ArrayList<>();
                options.add(FilterOption.DIRECTION_INBOUND);
                options.add(FilterOption.DIRECTION_OUTBOUND);
                options.add(FilterOption.DIRECTION_LABEL);
                return options;
            }
        },

        LOCATION {
            @Override
            public int getLabel() {
                return R.string.LOCATION_LABEL;
            }

            @Override
            public List<FilterOption> getItems() {
                List<FilterOption> options = new ArrayList<>();
                options.add(FilterOption.LOCATION_NATIONAL);
                options.add(FilterOption.LOCATION_ROAMING);
                options.add(FilterOption.LOCATION_LABEL);
                return options;
            }
        };

        public abstract int getLabel();

        public abstract List<FilterOption> getItems();
    }




}
