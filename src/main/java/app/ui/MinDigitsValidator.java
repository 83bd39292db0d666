package app.ui;

/**
 * <p>Validate a string which has at least n digits.</p>
 */
public final class MinDigitsValidator extends StringValidator
{

	/**
	 * Number of digits required.
	 */
	protected int minDigits = 1;

	/**
	 * Empty constructor.
	 */
	public MinDigitsValidator() {}

	/**
	 * <p>Create a new instance of the class.</p>
	 *
	 * @param minDigits Number of digits to require.
	 */
	public MinDigitsValidator(int minDigits)
	{
		//initialize members and finish
		this.minDigits = minDigits;
	}

	@Override
	public final boolean validate(String value)
	{
		//check minimum digits
		if (this.minDigits == 0) return true;

		//test digit count
		int digits = 0;

		if (value != null)
		{
			for (int i = 0; i < value.length(); i++)
			{
				if (Character.isDigit(value.charAt(i))) digits++;
			}
		}

		//return digits
		return digits >= minDigits;
	}

}
