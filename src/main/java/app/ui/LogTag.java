package app.ui;

/**
 * Holds a log tag and an optional sub-tag.
 */
public final class LogTag {

    private static final int maxLegacyLength = 15;

    /**
     * Maximum length of a tag.
     */
    private static final int maxTagLength = 23;

    /**
     * Sub-tag passed by the single-argument constructor.
     */
    private static final String defaultTag = null;

    /**
     * The main tag. Cannot be {@code null}.
     */
    final String tag;

    /**
     * An optional "sub-tag"; {@code null} when none or an empty one is given.
     */
    final String subTag;

    public LogTag(String tag, String subTag) {
        // A null tag throws NullPointerException. A tag of 24 or more characters throws; exactly
        // 23 is accepted.
        if (tag == null) {
            throw new NullPointerException("log tag cannot be null");
        } else if (tag.length() > maxTagLength) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, maxTagLength));
        }
        this.tag = tag;
        // An empty sub-tag is stored as null, so readers only need a null check.
        if (subTag == null || subTag.length() <= 0) {
            this.subTag = null;
        } else {
            this.subTag = subTag;
        }
    }

    /**
     * defaultTag is null, so the result has no sub-tag.
     */
    public LogTag(String tag) {
        this(tag, defaultTag);
    }

}
