package com.meldalio.oneapp.coreinterface.data;

/**
 * A {@link StreamData} that also carries meta information about the request (paging, whether extra
 * data was asked for, the request context), in every state.
 */
public class StreamDataWithMeta<T, M> extends StreamData<T> {

    private final M meta;

    protected StreamDataWithMeta(Status status, String key, T data, Throwable throwable, M meta) {
        super(status, key, data, throwable);
        this.meta = meta;
    }

    public static <T, M> StreamDataWithMeta<T, M> just(String key, T data, M meta) {
        return new StreamDataWithMeta<>(Status.SUCCESS, key, data, null, meta);
    }

    public static <T, M> StreamDataWithMeta<T, M> loading(M meta) {
        return new StreamDataWithMeta<>(Status.LOADING, null, null, null, meta);
    }

    public static <T, M> StreamDataWithMeta<T, M> loading(String key, M meta) {
        return new StreamDataWithMeta<>(Status.LOADING, key, null, null, meta);
    }

    /** The request was accepted and waits for its result. */
    public static <T, M> StreamDataWithMeta<T, M> pending(String key, M meta) {
        return new StreamDataWithMeta<>(Status.PENDING, key, null, null, meta);
    }

    public static <T, M> StreamDataWithMeta<T, M> error(String key, Throwable throwable, M meta) {
        return new StreamDataWithMeta<>(Status.ERROR, key, null, throwable, meta);
    }

    public M getMeta() {
        return meta;
    }
}
