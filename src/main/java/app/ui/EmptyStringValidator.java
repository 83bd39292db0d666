package app.ui;

/**
 * <p>Validate an empty string.</p>
 */
public final class EmptyStringValidator extends StringValidator
{

	/**
	 * <p>Create a new instance of the class.</p>
	 */
	public EmptyStringValidator() {}

	@Override
	public final boolean validate(String value)
	{
		//return empty
		return StringUtils2.isEmpty(value);
	}

}
