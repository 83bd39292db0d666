/*
 * Call-list screen view type; it adds no members to PasscodeScreenView.
 */
package app.ui;

public interface CallListView extends PasscodeScreenView {
}
