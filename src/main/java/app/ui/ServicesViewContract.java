/*
 * Marker interface that adds nothing to JuvoServiceContract.ServicesView.
 */
package app.ui;

public interface ServicesViewContract extends JuvoServiceContract.ServicesView {
}
