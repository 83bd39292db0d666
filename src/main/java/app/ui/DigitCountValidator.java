package app.ui;

import java.util.regex.Pattern;

/**
 * <p>Validate a string which has a run of at least n consecutive digits.</p>
 */
public final class DigitCountValidator extends StringValidator
{

	/**
	 * Number of digits required.
	 */
	private int minDigits = 5;

	/**
	 * Pattern to test.
	 */
	Pattern pattern = Pattern.compile(".*(\\d{"+minDigits+",}).*");

	@Override
	public final boolean validate(String value)
	{
		//search for digit sequence
		return this.pattern.matcher(value).matches();
	}

}
