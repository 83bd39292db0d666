/*
 * Holds one Content given at construction and returns it as a ContentSource.
 */
package app.ui;

public class ContentHolder2 implements ContentSource {
    private Content content;

    @Override
    public final Content getContent() {
        return this.content;
    }

    public ContentHolder2(Content content) {
        this.content = content;
    }
}
