package app.ui;

/**
 * One section of a composed list: an adapter that a list adapter shows after the sections before
 * it. Every implementation is a RecyclerView adapter of its own.
 */
public interface AdapterItem {
}
