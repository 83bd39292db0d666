package app.ui;

/**
 * Validator for text min length.
 */
public final class MinLengthValidator extends StringValidator
{

	/**
	 * <p>Minimum string length.</p>
	 */
	protected int minLength;

	/**
	 * <p>Create a new instance of the class.</p>
	 */
	public MinLengthValidator()
	{
	}

	/**
	 * <p>Create a new instance of the class.</p>
	 *
	 * @param minLength Minimum string length.
	 */
	public MinLengthValidator(int minLength)
	{
		//initialize members
		this.minLength = minLength;
	}

	@Override
	public final boolean validate(String value)
	{
		//return min length
		return (value != null && minLength <= value.length());
	}

}
