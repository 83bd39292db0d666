package app.ui;

import java.util.regex.Pattern;

/**
 * <p>Validate a Java <code>Pattern</code>.</p>
 */
public final class PatternValidator extends StringValidator
{

	/**
	 * Compiled pattern.
	 */
	protected Pattern pattern;

	/**
	 * <p>Create a new instance of the class.</p>
	 */
	public PatternValidator()
	{
	}

	/**
	 * <p>Create a new instance of the class.</p>
	 *
	 * @param pattern Compiled pattern.
	 */
	public PatternValidator(Pattern pattern)
	{
		this.pattern = pattern;
	}

	/**
	 * <p>Create a new instance of the class.</p>
	 *
	 * @param regex The pattern, uncompiled; null validates every value.
	 */
	public PatternValidator(String regex)
	{
		this(regex != null ? Pattern.compile(regex) : null);
	}

	@Override
	public final boolean validate(String value)
	{
		//validate value and finish
		if (this.pattern == null) return true;
		return this.pattern.matcher(value).matches();
	}

}
