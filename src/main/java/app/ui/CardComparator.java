/*
 * Raw comparator that orders AdditionalInfoItem cards by delegating to CardSorter.compareCards;
 * instance is a shared ready-made one.
 */
package app.ui;

import java.util.Comparator;

final class CardComparator implements Comparator {

    public static final CardComparator instance = new CardComparator();

    public CardComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast, so anything other than an AdditionalInfoItem throws
        // ClassCastException.
        return CardSorter.compareCards((AdditionalInfoItem) first, (AdditionalInfoItem) second);
    }
}
