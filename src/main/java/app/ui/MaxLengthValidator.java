package app.ui;

/**
 * <p>Validator for text max length.</p>
 */
public final class MaxLengthValidator extends StringValidator
{

	/**
	 * <p>Maximum string length.</p>
	 */
	protected int maxLength;

	/**
	 * <p>Create a new instance of the class.</p>
	 */
	public MaxLengthValidator()
	{
		this(-1);
	}

	/**
	 * <p>Create a new instance of the class.</p>
	 *
	 * @param maxLength Maximum string length.
	 */
	public MaxLengthValidator(int maxLength)
	{
		//initialize members
		this.maxLength = maxLength;
	}

	@Override
	public final boolean validate(String value)
	{
		//return max length
		if (maxLength == -1) return true;
		return (value == null || value.length() <= maxLength);
	}

}
