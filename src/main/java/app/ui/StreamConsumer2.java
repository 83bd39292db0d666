package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import app.ui.msp;
import app.ui.mss;
import app.ui.mtp;
import app.ui.mtq;
import app.ui.mub;
import app.ui.mys;
import app.ui.mzr;
import app.ui.ncg;

final class StreamConsumer2 implements mtq {

    private final BasePresenter5 owner;

    public StreamConsumer2(BasePresenter5 owner) {
        this.owner = owner;
    }

    /**
     * LOADING shows progress, SUCCESS shows the items as consents, and ERROR shows the throwable.
     * Any other status is ignored.
     */
    @Override
    public final void accept(Object streamData123) {
        StreamData streamData = (StreamData) streamData123;
        if (streamData.getStatus() == StreamData.Status.LOADING) {
            owner.mPresenter.showProgress();
        } else if (streamData.getStatus() == StreamData.Status.SUCCESS) {
            // Casts every loaded item to Consent and collects them into a list.
            msp objectObservable = msp.ॱ((Iterable) streamData.getData());

            mub.ˋ(ConsentCastMapper.INSTANCE, "mapper is null");

            msp consentTopUpModelObservableMap = new mys<>(objectObservable, ConsentCastMapper.INSTANCE);

            mtp composer = ncg.ˊॱ;

            // Each stage goes through ncg.ˎ only when the ncg field is non-null; otherwise it is
            // used as built.
            msp observable = composer != null ? (msp) ncg.ˎ(composer, consentTopUpModelObservableMap) : consentTopUpModelObservableMap;
            mub.ॱ(16, "capacityHint");
            mss source1 = new mzr<>(observable);
            mtp function = ncg.ॱˊ;

            mss single = function != null ? (mss) ncg.ˎ(function, source1) : source1;

            // Every item must be a Consent, or ConsentCastMapper throws a ClassCastException while
            // this list is built.
            List consentsList = (List) single.ˏ();
            owner.mPresenter.showConsents(consentsList);
        } else if (streamData.getStatus() == StreamData.Status.ERROR) {
            owner.mPresenter.showLoadError(streamData.getThrowable());
        }
    }

}
