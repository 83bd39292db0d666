package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A class for managing events and event listeners.
 */
public final class EventRegistry implements EventHub {

    /**
     * The maximum number of events to be stored in the events list.
     */
    private final static int MAX_EVENTS_COUNT = 150;

    /**
     * The counter for the number of events added.
     */
    int addedCount = 0;

    /**
     * The list of sequenced events.
     */
    protected final List<SequencedEvent> events = new ArrayList<>();

    /**
     * The overflow list for events when the primary list is full.
     */
    protected final BoundedEventQueue<SequencedEvent> overflowEvents = new BoundedEventQueue<>(MAX_EVENTS_COUNT);

    /**
     * The lock object for synchronizing access to the events list.
     */
    protected final LockObject eventsLock = new LockObject();

    /**
     * The maximum sequence number observed.
     */
    int maxSequence = 0;

    /**
     * The list of event listeners.
     */
    protected final List<EventListener> listeners = new ArrayList<>();

    /**
     * The lock object for synchronizing access to the listeners list.
     */
    protected final LockObject listenersLock = new LockObject();

    /**
     * Adds a sequenced event to the registry and notifies all registered listeners.
     *
     * @param e The sequenced event to be added.
     */
    @Override
    public final void addEvent(SequencedEvent e) {
        // Listeners see the event before it is stored, so getEvents() called from onEvent does not
        // yet include it.
        synchronized (listenersLock) {
            // A listener must not add or remove listeners from onEvent, because the for-each over
            // the same list would throw ConcurrentModificationException.
            for (EventListener listener : listeners) {
                listener.onEvent(e);
            }
        }

        // This counts every event, including those that go to the overflow queue.
        addedCount++;

        // maxSequence only grows from 0, so events with negative or older sequences leave it
        // unchanged.
        if (e.getSequence() > maxSequence) {
            maxSequence = e.getSequence();
        }

        synchronized (eventsLock) {
            // The first MAX_EVENTS_COUNT (150) events fill the primary list, and every later one
            // goes to the overflow queue.
            if (events.size() < MAX_EVENTS_COUNT) {
                events.add(e);
            } else {
                overflowEvents.add(e);
            }
        }
    }

    /**
     * Adds an event listener to the registry.
     *
     * @param listener The event listener to be added.
     * @return {@code true} if the listener was added; {@code false} if it is a unique listener and one of the
     * same class is already registered.
     */
    @Override
    public final boolean addListener(EventListener listener) {
        synchronized (listenersLock) {
            // Any listener already registered with the exact same runtime class blocks a unique
            // one, and subclasses count as a different class.
            if (listener instanceof UniqueListener) {
                Class<?> listenerClass = listener.getClass();
                boolean found = false;

                for (EventListener el : listeners) {
                    if (el.getClass() == listenerClass) {
                        found = true;
                        break;
                    }
                }

                if (found) {
                    return false;
                }
            }

            listeners.add(listener);
            return true;
        }
    }

    /**
     * Removes an event listener from the registry.
     *
     * @param listener The event listener to be removed.
     */
    @Override
    public final void removeListener(EventListener listener) {
        synchronized (listenersLock) {
            // Removes the first equal entry and does nothing if the listener is absent.
            listeners.remove(listener);
        }
    }

    /**
     * Retrieves a copy of the list of sequenced events stored in the registry.
     *
     * @return A new list containing the sequenced events.
     */
    @Override
    public final List<SequencedEvent> getEvents() {
        synchronized (eventsLock) {
            // Primary events come first, then the overflow contents. The caller gets a new list.
            List<SequencedEvent> list = new ArrayList<>(events);
            list.addAll(overflowEvents.toList());
            return list;
        }
    }

    /**
     * Retrieves a copy of the list of event listeners registered with the registry.
     *
     * @return A new list containing the registered event listeners.
     */
    @Override
    public final List<EventListener> getListeners() {
        synchronized (listenersLock) {
            return new ArrayList<>(listeners);
        }
    }
}
