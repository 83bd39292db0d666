/*
 * Callback tied to one OwnedAssetsPresenter that forwards stream data to its static onProfileData;
 * an emission of any other type fails with ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import io.reactivex.functions.Consumer;

final class StreamDataConsumer9 implements Consumer {
    private final OwnedAssetsPresenter presenter;

    public StreamDataConsumer9(OwnedAssetsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object data) {
        // Each emission is cast to StreamDataWithMeta and passed to onProfileData.
        OwnedAssetsPresenter.onProfileData(this.presenter, (StreamDataWithMeta)data);
    }
}
