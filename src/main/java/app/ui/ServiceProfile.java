package app.ui;

/**
 * The profile whose first login is reported to the analytics back ends (see
 * {@link Attribute#sendFirstLoginAttributes}).
 */
public class ServiceProfile {

    /** The segment (B2B or B2C) of the profile's primary service. */
    public String segment;

    /** The line of business of the profile's primary service. */
    public String lob;

    /** The type of the profile. */
    public String profileType;
}
