package app.ui;

/**
 * <p>Validate that a value is present (not null); an empty string counts as present.</p>
 */
public final class PresentValidator extends StringValidator
{

	@Override
	public final boolean validate(String value)
	{
		return value != null;
	}

}
