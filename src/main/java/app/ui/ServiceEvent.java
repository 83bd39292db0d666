package app.ui;

/**
 * An event about one of the user's services, passed to {@link Attribute#sendServiceEvent}. No back
 * end reports it yet, so it carries nothing.
 */
public class ServiceEvent {
}
