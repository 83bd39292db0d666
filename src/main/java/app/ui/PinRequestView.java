/*
 * A named alias of PinRequestContract.View that adds no methods of its own.
 */
package app.ui;

public interface PinRequestView extends PinRequestContract.View {
}
