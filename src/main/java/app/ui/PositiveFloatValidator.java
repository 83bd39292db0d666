/*
 * Accepts strings that parse as a float strictly greater than zero.
 */
package app.ui;

/**
 * <p>Validate positive float.</p>
 */
public final class PositiveFloatValidator extends StringValidator
{

	@Override
	public final boolean validate(String value)
	{
		//convert
		try
		{
			float newValue = Float.parseFloat(value);
			// NaN compares false here, so it fails as well.
			if (0 < newValue) return true;
		}
		catch (NumberFormatException ignore) {}
		return false;
	}

}
