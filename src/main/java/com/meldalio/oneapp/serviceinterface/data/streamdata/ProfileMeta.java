package com.meldalio.oneapp.serviceinterface.data.streamdata;

/**
 * What a profile stream item says about how it was loaded: whether the cache was bypassed,
 * whether the dashboard's extra data came with it, and how long views wait before binding it.
 */
public class ProfileMeta {

    private final boolean withoutCache;
    private final boolean withExtraData;
    private final long bindingDelay;

    public ProfileMeta(boolean withoutCache) {
        this(withoutCache, false, 0L);
    }

    public ProfileMeta(boolean withoutCache, boolean withExtraData, long bindingDelay) {
        this.withoutCache = withoutCache;
        this.withExtraData = withExtraData;
        this.bindingDelay = bindingDelay;
    }

    public boolean isWithoutCache() {
        return withoutCache;
    }

    public boolean isWithExtraData() {
        return withExtraData;
    }

    /**
     * Milliseconds.
     */
    public long getBindingDelay() {
        return bindingDelay;
    }
}
