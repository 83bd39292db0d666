package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class InFlightResources {
    public static final class Id {
        public static final int IN_FLIGHT_STATE = R.id.in_flight_state;
        public static final int SWITCH_BUTTON = R.id.switch_button;
    }

    public static final class Layout {
        public static final int MANAGE_IN_FLIGHT = R.layout.manage_in_flight;
    }

    public static final class Strings {
        public static final int IN_FLIGHT_OFF = R.string.in_flight_off;
        public static final int IN_FLIGHT_ON = R.string.in_flight_on;
    }
}
