/*
 * Sits in front of an OkHttp client as an interceptor and keeps successful responses in memory.
 * Each entry is keyed by method, URL, Authorization header and body. The Retrofit Invocation tag
 * on each request leads to the API method, whose annotations give the groups the call reads from
 * and the groups it invalidates. A cacheable call is answered from an entry younger than five
 * minutes unless it asks for no-cache; otherwise it goes to the network and stores the result.
 * Other calls pass through and, on success, drop their invalidated groups through invalidateGroup,
 * whose generation counter keeps a response fetched before an invalidation from being stored after
 * it.
 */
package okhttp3;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.ui.CacheInvalidate;
import app.ui.CacheKey;
import app.ui.CacheKeys;
import app.ui.CacheRead;
import app.ui.CacheTags;
import app.ui.CachedRequest;
import app.ui.Category;
import app.ui.Embed;
import app.ui.FeatureKeyGet;
import app.ui.FeatureKeyPost;
import app.ui.Include;
import app.ui.InvalidateCacheTags;
import app.ui.InvalidatesCache;
import app.ui.Section;
import app.ui.Services;
import okio.Buffer;
import retrofit2.Invocation;

/**
 * The API clients' response cache, kept in memory and split into named groups. A read whose API
 * method names a group (CacheRead, CacheKey, CacheTags, Section...) is answered from the cache
 * while its entry is fresh; a write that names groups (CacheInvalidate, CacheKeys, Include...)
 * drops them once it succeeds, and so do invalidateGroup and invalidateAllGroup. A request that
 * sends "Cache-Control: no-cache" goes to the server and refreshes the entry. GETs are cached,
 * and POSTs marked {@link CacheablePost} (keyed by their body too).
 */
public final class CacheManager implements app.ui.SessionCache {

    /**
     * Entries older than this (300000 ms) are ignored on read. They stay in the map until an
     * invalidation removes them or a newer answer for the same key replaces them.
     */
    private static final long MAX_AGE_MILLIS = TimeUnit.MINUTES.toMillis(5);

    /**
     * Guarded by the instance lock: every access happens inside a synchronized method or block.
     */
    private final Map<String, Entry> entries = new LinkedHashMap<>();
    /**
     * Counts invalidations. intercept samples it before a network call and stores the answer only
     * if it has not moved, so a response that may predate an invalidation is never cached.
     */
    private long generation;
    /**
     * Created once, so getInterceptor hands out the same instance on every call.
     */
    private final Interceptor interceptor = this::intercept;

    /**
     * Drops every cached answer of the group.
     */
    public synchronized void invalidateGroup(String group) {
        // Bumped before removing, so a fetch already in flight notices the invalidation and does
        // not store its result afterwards.
        generation++;
        Iterator<Entry> it = entries.values().iterator();
        while (it.hasNext()) {
            // An entry with several groups is removed when any one of them is invalidated. The
            // iterator's own remove is used so the map is not changed under the loop.
            if (it.next().groups.contains(group)) {
                it.remove();
            }
        }
    }

    /**
     * Drops every cached answer.
     */
    public synchronized void invalidateAllGroup() {
        generation++;
        entries.clear();
    }

    /**
     * The interceptor that puts the cache in front of an OkHttp client.
     */
    public Interceptor getInterceptor() {
        return interceptor;
    }

    private Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Retrofit tags each request with the Invocation of its API method. A request without that
        // tag yields no method, both group sets come out empty, and the call passes straight
        // through.
        Invocation invocation = request.tag(Invocation.class);
        Method method = invocation != null ? invocation.method() : null;
        Set<String> readGroups = groups(method, true);
        Set<String> invalidated = groups(method, false);
        // Needs at least one read group plus either GET or a method marked CacheablePost. For
        // example, a POST with CacheKey but no CacheablePost is not cached; its invalidation
        // groups still apply.
        boolean cacheable = !readGroups.isEmpty()
                && ("GET".equals(request.method()) || (method != null && method.isAnnotationPresent(CacheablePost.class)));
        if (!cacheable) {
            Response response = chain.proceed(request);
            // Groups are dropped only after a 2xx answer, so a failed write leaves cached reads in
            // place.
            if (response.isSuccessful()) {
                for (String group : invalidated) {
                    invalidateGroup(group);
                }
            }
            return response;
        }
        String key = key(request);
        // A no-cache request skips the lookup but still stores its fresh answer below, which
        // refreshes the entry.
        if (!request.cacheControl().noCache()) {
            Entry entry;
            // Only the map access holds the lock. The age check and the replay run outside it,
            // because an Entry's fields are final.
            synchronized (this) {
                entry = entries.get(key);
            }
            // Example: an entry stamped at t=0 is served up to t=299999 ms. At 300000 ms the call
            // goes to the network and the new answer replaces the entry.
            if (entry != null && System.currentTimeMillis() - entry.time < MAX_AGE_MILLIS) {
                return entry.toResponse(request);
            }
        }
        long startGeneration;
        synchronized (this) {
            startGeneration = generation;
        }
        Response response = chain.proceed(request);
        // Failed or bodiless answers are returned untouched and never cached.
        if (!response.isSuccessful() || response.body() == null) {
            return response;
        }
        MediaType contentType = response.body().contentType();
        // Reading the body consumes its stream, so the same bytes feed both the entry and the body
        // returned at the end.
        byte[] bytes = response.body().bytes();
        Entry entry = new Entry(readGroups, response, contentType, bytes);
        synchronized (this) {
            // If any invalidation ran during the call, the answer is still returned but is not
            // stored.
            if (generation == startGeneration) {
                entries.put(key, entry);
            }
        }
        return response.newBuilder().body(ResponseBody.create(contentType, bytes)).build();
    }

    /**
     * The groups the API method reads from (read=true) or invalidates.
     */
    private static Set<String> groups(Method method, boolean read) {
        // No API method means no annotations to read, so no groups.
        if (method == null) {
            return Collections.emptySet();
        }
        Set<String> groups = new HashSet<>();
        // Array-valued annotations add all their names and single-valued ones add one; the set
        // collapses duplicates. Read annotations count only when read is true and the others only
        // when it is false, so a single method can both read and invalidate groups.
        for (Annotation annotation : method.getAnnotations()) {
            if (read) {
                if (annotation instanceof CacheRead) groups.addAll(Arrays.asList(((CacheRead) annotation).value()));
                if (annotation instanceof CacheKey) groups.add(((CacheKey) annotation).value());
                if (annotation instanceof CacheTags) groups.addAll(Arrays.asList(((CacheTags) annotation).tags()));
                if (annotation instanceof CachedRequest) groups.add(((CachedRequest) annotation).group());
                if (annotation instanceof FeatureKeyGet) groups.add(((FeatureKeyGet) annotation).value());
                if (annotation instanceof Embed) groups.add(((Embed) annotation).value());
                if (annotation instanceof Section) groups.add(((Section) annotation).name());
            } else {
                if (annotation instanceof CacheInvalidate) groups.addAll(Arrays.asList(((CacheInvalidate) annotation).value()));
                if (annotation instanceof CacheKeys) groups.addAll(Arrays.asList(((CacheKeys) annotation).value()));
                if (annotation instanceof InvalidateCacheTags) groups.addAll(Arrays.asList(((InvalidateCacheTags) annotation).tags()));
                if (annotation instanceof InvalidatesCache) groups.add(((InvalidatesCache) annotation).group());
                if (annotation instanceof FeatureKeyPost) groups.add(((FeatureKeyPost) annotation).value());
                if (annotation instanceof Include) groups.addAll(Arrays.asList(((Include) annotation).value()));
                if (annotation instanceof Category) groups.add(((Category) annotation).value());
                if (annotation instanceof Services) groups.addAll(Arrays.asList(((Services) annotation).value()));
            }
        }
        return groups;
    }

    /**
     * Method, URL, the caller's credentials (one user's answers never reach another) and, for a
     * POST, the body.
     */
    private static String key(Request request) throws IOException {
        // StringBuilder appends the text null when the header is absent, so all unsigned requests
        // share that part of the key.
        StringBuilder key = new StringBuilder(request.method()).append(' ').append(request.url())
                .append(' ').append(request.header("Authorization"));
        // The body of any request that has one is written into a scratch Buffer and read as UTF-8
        // text. Two requests that differ only by body therefore get separate entries.
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            key.append(' ').append(buffer.readUtf8());
        }
        return key.toString();
    }

    /**
     * Snapshot of a response's status line, headers and body bytes, so the response can be
     * replayed any number of times. Its groups decide which invalidations remove it.
     */
    private static final class Entry {
        final Set<String> groups;
        /**
         * Stamped when the entry is built, after the body has been read, so the age counts from
         * the end of the download.
         */
        final long time = System.currentTimeMillis();
        final Protocol protocol;
        final int code;
        final String message;
        final Headers headers;
        final MediaType contentType;
        final byte[] body;

        Entry(Set<String> groups, Response response, MediaType contentType, byte[] body) {
            this.groups = groups;
            this.protocol = response.protocol();
            this.code = response.code();
            this.message = response.message();
            this.headers = response.headers();
            this.contentType = contentType;
            this.body = body;
        }

        /**
         * Builds a new Response and ResponseBody over the stored bytes on each call, bound to the
         * current request.
         */
        Response toResponse(Request request) {
            return new Response.Builder().request(request).protocol(protocol).code(code).message(message)
                    .headers(headers).body(ResponseBody.create(contentType, body)).build();
        }
    }
}
