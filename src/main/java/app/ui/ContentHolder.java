/*
 * Immutable wrapper that carries one PreferenceStore, set once at construction.
 */
package app.ui;

public final class ContentHolder {

    public final PreferenceStore content;

    public ContentHolder(PreferenceStore store) {
        this.content = store;
    }

}
