/*
 * Checks the StreamData factories: just gives a SUCCESS item whose key can mark a placeholder,
 * error keeps its throwable and key with no data, and StreamDataWithMeta.pending gives a PENDING
 * item that also carries a meta value.
 */
package com.meldalio.oneapp.coreinterface.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StreamDataTest {

    @Test
    public void placeholderItemIsTaggedEmptyAndLoadedItemIsNot() {
        // The key "empty" with no data reports an empty key; the key 42 with data does not.
        assertTrue(StreamData.just("empty", null).hasEmptyKey());
        StreamData<String> loaded = StreamData.just("42", "profile");
        assertFalse(loaded.hasEmptyKey());
        assertEquals(StreamData.Status.SUCCESS, loaded.getStatus());
        assertEquals("profile", loaded.getData());
    }

    @Test
    public void errorCarriesItsThrowableAndNoData() {
        IllegalStateException failure = new IllegalStateException("down");
        StreamData<String> error = StreamData.error("42", failure);
        assertTrue(error.hasStatus(StreamData.Status.ERROR));
        assertSame(failure, error.getThrowable());
        // An error item carries no data, so readers must check its status first.
        assertNull(error.getData());
        assertEquals("42", error.getKey());
    }

    @Test
    public void pendingItemKeepsItsMetaAndCountsAsStreamData() {
        StreamData<String> pending = StreamDataWithMeta.pending("home-1", "request");
        assertEquals(StreamData.Status.PENDING, pending.getStatus());
        // pending is typed as StreamData, so the cast is needed to read the meta passed as its
        // second argument.
        assertEquals("request", ((StreamDataWithMeta<String, String>) pending).getMeta());
    }
}
