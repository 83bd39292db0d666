package com.meldalio.oneapp.coreinterface.data;

/**
 * One state of a data stream: the data loaded so far, or the error that stopped the load, with the
 * key of the request it belongs to (a service id, a home id, or "empty" for a placeholder item).
 */
public class StreamData<T> {

    /** The key a placeholder item carries: its data is not to be read. */
    public static final String EMPTY_KEY = "empty";

    public enum Status {
        LOADING,
        SUCCESS,
        ERROR,
        PENDING
    }

    private final Status status;
    private final String key;
    private final T data;
    private final Throwable throwable;

    protected StreamData(Status status, String key, T data, Throwable throwable) {
        this.status = status;
        this.key = key;
        this.data = data;
        this.throwable = throwable;
    }

    /** A loaded item with no key. */
    public StreamData(T data) {
        this(Status.SUCCESS, null, data, null);
    }

    /** A loaded item for the given key. */
    public StreamData(String key, T data) {
        this(Status.SUCCESS, key, data, null);
    }

    public static <T> StreamData<T> just(T data) {
        return new StreamData<>(data);
    }

    public static <T> StreamData<T> just(String key, T data) {
        return new StreamData<>(key, data);
    }

    public static <T> StreamData<T> loading() {
        return new StreamData<>(Status.LOADING, null, null, null);
    }

    public static <T> StreamData<T> error(Throwable throwable) {
        return new StreamData<>(Status.ERROR, null, null, throwable);
    }

    public static <T> StreamData<T> error(String key, Throwable throwable) {
        return new StreamData<>(Status.ERROR, key, null, throwable);
    }

    /** A failed item for the given key that still names what was asked for. */
    public static <T> StreamData<T> error(String key, T data, Throwable throwable) {
        return new StreamData<>(Status.ERROR, key, data, throwable);
    }

    public Status getStatus() {
        return status;
    }

    public boolean hasStatus(Status status) {
        return this.status == status;
    }

    public String getKey() {
        return key;
    }

    /** True when this item belongs to the request of the given key. */
    public boolean hasKey(String key) {
        return key != null && key.equals(this.key);
    }

    /** True for a placeholder item, whose data must not be read. */
    public boolean hasEmptyKey() {
        return EMPTY_KEY.equals(key);
    }

    public T getData() {
        return data;
    }

    /** Same as {@link #getData()}. */
    public T get() {
        return data;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "StreamData{" + status + ", key=" + key + ", data=" + data + ", throwable=" + throwable + "}";
    }
}
