package app.ui;

import java.util.List;

/**
 * <p>Validate that a list holds at least one item.</p>
 */
public final class ListValidator implements Checker<List<?>>
{

	@Override
	public final boolean validate(List<?> value)
	{
		return value != null && !value.isEmpty();
	}

}
