/*
 * Maps each profile stream item onto the card: ERROR shows the error, SUCCESS shows the content,
 * and any other status changes nothing. Whatever the status, the item clears the presenter's
 * firstLoad flag.
 */
package app.ui;

import app.ui.ProfileInteractor.ProfileData.LoadState;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class ProfileStreamConsumer implements Consumer {
    private final ProfilePresenter2 presenter;
    private final LoadState loadState;

    public ProfileStreamConsumer(ProfilePresenter2 profilePresenter2, LoadState loadState) {
        this.presenter = profilePresenter2;
        this.loadState = loadState;
    }

    @Override
    public final void accept(Object obj) {
        StreamData streamData = (StreamData) obj;
        switch (streamData.getStatus()) {
            case ERROR:
                // the first emission matching the initial state needs no update
                if (this.presenter.firstLoad && this.loadState.equals(LoadState.ERROR)) {
                    break;
                }
                this.presenter.mPresenter.showError();
                break;
            case SUCCESS:
                // With loadState DONE, a first SUCCESS is skipped in the same way.
                if (this.presenter.firstLoad && this.loadState.equals(LoadState.DONE)) {
                    break;
                }
                this.presenter.mPresenter.showContent();
                break;
            default:
                break;
        }
        // Cleared after every item, including a skipped one or a LOADING one. For example, with
        // loadState DONE, a first LOADING item followed by a SUCCESS still shows the content.
        this.presenter.firstLoad = false;
    }
}
