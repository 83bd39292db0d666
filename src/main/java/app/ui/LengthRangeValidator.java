package app.ui;

/**
 * <p>Validate a text length range.</p>
 */
public final class LengthRangeValidator extends StringValidator
{

	/**
	 * Minimum length.
	 */
	protected MinLengthValidator minValidator;

	/**
	 * Maximum length.
	 */
	protected MaxLengthValidator maxValidator;

	/**
	 * <p>Create a new instance of the class.</p>
	 */
	public LengthRangeValidator()
	{
	}

	/**
	 * <p>Create a new instance of the class.</p>
	 *
	 * @param min Minimum length.
	 * @param max Maximum length.
	 */
	public LengthRangeValidator(int min, int max)
	{
		//initialize members
		this.minValidator = new MinLengthValidator(min);
		this.maxValidator = new MaxLengthValidator(max);
	}

	@Override
	public final boolean validate(String value)
	{
		//validate using both validators and finish
		return this.minValidator.validate(value) && this.maxValidator.validate(value);
	}

}
