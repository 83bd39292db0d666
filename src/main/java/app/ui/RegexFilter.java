/*
 * Static filters that keep or drop strings in the caller's collection, changing it in place. A
 * pattern must match the whole string, so "a.*" matches "abc" but not "bab". A string is kept, or
 * dropped, when any one of the patterns matches it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Filters string collections by regular expressions.
 */
public final class RegexFilter {

    public static void retainMatching(final Collection<String> inputCollection, final String ... patterns) {
        retainMatchingPatterns(inputCollection, Arrays.asList(patterns));
    }

    // An empty pattern list leaves the collection unchanged.
    private static void retainMatchingPatterns(final Collection<String> inputCollection, final Collection<String> rejectPatterns) {
        if (rejectPatterns.isEmpty())
            return;

        // Collects every string that some pattern matches; a string matched by two patterns is
        // added twice, which retainAll tolerates.
        final List<String> matchChunks = new ArrayList<>(inputCollection.size());

        for (String rejectPattern : rejectPatterns) {

            // Each pattern is compiled once per call, and invalid syntax throws
            // PatternSyntaxException before retainAll changes the collection.
            final Pattern pattern = Pattern.compile(rejectPattern);

            for (String s : inputCollection) {
                if (pattern.matcher(s).matches())
                    matchChunks.add(s);
            }
        }

        inputCollection.retainAll(matchChunks);
    }

    public static void removeMatching(final Collection<String> inputCollection,
                                      final String... patterns) {
        removeMatchingPatterns(inputCollection, Arrays.asList(patterns));
    }

    private static void removeMatchingPatterns(final Collection<String> inputCollection, final Collection<String> rejectPatterns) {
        // An empty pattern list gives an empty reject list, so removeAll leaves the collection
        // unchanged.
        final List<String> rejectChunks = new ArrayList<>(inputCollection.size());

        for (final String rejectPattern : rejectPatterns) {
            final Pattern pattern = Pattern.compile(rejectPattern);

            for (final String s : inputCollection) {
                if (pattern.matcher(s).matches())
                    rejectChunks.add(s);
            }
        }

        inputCollection.removeAll(rejectChunks);
    }
}
