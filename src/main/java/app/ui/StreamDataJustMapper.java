package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import app.ui.mtp;

final class StreamDataJustMapper implements mtp {
    public static final StreamDataJustMapper INSTANCE = new StreamDataJustMapper();

    public StreamDataJustMapper() {}

    /**
     * Wraps any value, including an empty list or null, without checking its status.
     */
    @Override
    public final Object apply(Object consents) {
        StreamData streamData = StreamData.just(consents);

        return streamData;
    }
}
