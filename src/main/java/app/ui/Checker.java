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
	default boolean test(T value) {
		return validate(value);
	}

	/**
	 * <p>The same check under the name the rule sets call; a rule implements one of the two.</p>
	 */
	default boolean validate(T value) {
		return test(value);
	}

}
