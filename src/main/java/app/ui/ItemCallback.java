package app.ui;

/**
 * A card item that tells whether another item of the list stands for the same thing. An
 * implementation casts the other item to its own class, so a null argument gives false.
 */
public interface ItemCallback {

    /** Whether the other item holds the same model (equal data, or every displayed field). */
    boolean hasSameModel(Object other);

    /** Whether the other item stands for the same thing: exactly the same class (some items also compare their id). */
    boolean hasSameType(Object other);
}
