package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class ViewTypeIds {
    public static final int balanceDetailItem = R.layout.balance_detail_item;
    public static final int placeholderItem = R.layout.placeholder_item;
    public static final int priceItem = R.layout.price_item;
}
