/*
 * Mutable record of one queued message and its display options; SENTINEL is a shared empty
 * instance meaning nothing to show.
 */
package app.ui;

public final class Message2 {

    public static final Message2 SENTINEL = new Message2();

    boolean isDismissible;
    CharSequence text;
    long duration2;
    CharSequence actionText;
    boolean hasAction;
    Runnable callback;
    boolean isHtml;
    boolean clearsPrevious = true;
}
