/*
 * Marker interface that declares nothing beyond MessageContract.MessagePresenter.
 */
package app.ui;

public interface ServiceSelectionView extends MessageContract.MessagePresenter
{
}
