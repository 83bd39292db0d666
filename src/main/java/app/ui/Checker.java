package app.ui;

/**
 * <p>Interface for <code>Rules</code>.</p>
 *
 * @param <T> Type of checked value.
 */
public interface Checker<T>
{

	/**
	 * <p>Validate value using single rule.</p>
	 *
	 * @param value
	 *            Value to check.
	 * @return True, if test passed.
	 */
	boolean test(T value);

}
