package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.setting.api.model.Consent;

import java.util.ArrayList;
import java.util.List;

import app.ui.msp;
import app.ui.mss;
import app.ui.mtp;
import app.ui.mub;
import app.ui.muf;
import app.ui.mys;
import app.ui.mzr;
import app.ui.nah;
import app.ui.nar;
import app.ui.ncg;

/**
 * Presenter whose load stream serves the list given at construction.
 */
public class ConsentListPresenter extends BasePresenter5 {

    private final List<Consent> consents;

    public ConsentListPresenter(ConsentService consentService, ConsentRepository consentRepository, AuthSessionManager authSessionManager, List<Consent> consents) {
        super(authSessionManager, consentService, consentRepository);
        this.consents = consents;
    }

    // Emits the given consents once, collected into a single StreamData.
    @Override
    protected final msp<StreamData<List<TopUpModel>>> createConsentStream() {
        // Copies the list when the stream is built, so later changes to the caller's list are not
        // seen. A null list throws a NullPointerException here.
        msp streamData = msp.ॱ(new ArrayList(this.consents));

        mub.ˋ(ConsentWrapMapper.INSTANCE, "mapper is null");
        streamData = new mys<>(streamData, ConsentWrapMapper.INSTANCE);
        mtp composer = ncg.ˊॱ;
        if (composer != null) {
            streamData = (msp) ncg.ˎ(composer, streamData);
        }

        mub.ॱ(16, "capacityHint");
        mss singleSource = new mzr<>(streamData);

        mtp function = ncg.ॱˊ;

        if (function != null) {
            singleSource = (mss) ncg.ˎ(function, singleSource);
        }

        mub.ˋ(StreamDataJustMapper.INSTANCE, "mapper is null");

        // StreamDataJustMapper wraps the collected result in a single StreamData.
        mss singleMap = new nah<>(singleSource, StreamDataJustMapper.INSTANCE);
        function = ncg.ॱˊ;
        if (function != null) {
            singleMap = (mss) ncg.ˎ(function, singleMap);
        }

        // An muf result is returned through its ˋ(). Anything else is wrapped in nar and then
        // passed through the ncg hook.
        if (singleMap instanceof muf) {
            return ((muf) singleMap).ˋ();
        } else {
            msp observable = new nar<>(singleMap);
            mtp composer2 = ncg.ˊॱ;
            if (composer2 != null) {
                observable = (msp) ncg.ˎ(composer2, observable);
            }
            return observable;
        }
    }

}
