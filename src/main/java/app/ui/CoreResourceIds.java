package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class CoreResourceIds {
    public static final class StringIds {
        public static final int field_required = R.string.field_required;
        public static final int invalid_phone_number = R.string.invalid_phone_number;
    }

    public static final class ViewIds {
        public static final int contactImage = R.id.contact_image;
    }
}
