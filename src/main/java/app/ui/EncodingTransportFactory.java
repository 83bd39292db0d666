/*
 * Creates named transports for one encoding, but only for encodings in the set given at
 * construction. Each transport combines the shared transport context and encoding transformer with
 * the caller's name, encoding and payload transformer.
 */
package app.ui;

import java.util.Set;

final class EncodingTransportFactory implements TransportFactory {
    private final Set<Encoding> supportedEncodings;
    private final TransportContext transportFactory;
    private final EncodingTransformer transformer;

    EncodingTransportFactory(Set<Encoding> supportedEncodings,
                             TransportContext transportFactory,
                             EncodingTransformer transformer) {
        this.supportedEncodings = supportedEncodings;
        this.transportFactory = transportFactory;
        this.transformer = transformer;
    }

    @Override public final <T> Transport<T> getTransport(
            String name, Class<T> payloadType, Encoding encoding,
            Transformer<T, byte[]> payloadTransformer) {
        // An encoding outside the supported set throws IllegalArgumentException, and the message
        // lists the allowed set, so no transport is built for it.
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(
                    String.format(
                            "%s is not supported byt this factory. Supported encodings are: %s.",
                            encoding,
                            supportedEncodings));
        }
        return new DefaultTransport<>(transportFactory, name, encoding, payloadTransformer,
                transformer);
    }
}
