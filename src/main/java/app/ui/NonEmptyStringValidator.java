package app.ui;

/**
 * <p>Validate non empty string.</p>
 */
public final class NonEmptyStringValidator extends StringValidator
{

	@Override
	public final boolean validate(String value)
	{
		//return not empty
		return !StringUtils2.isEmpty(value);
	}

}
