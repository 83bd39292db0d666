package app.ui;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * <p>Validate phone number.</p>
 */
public final class PhoneNumberValidator extends StringValidator
{

	/**
	 * Country code to validate for.
	 */
	protected String countryCode;

	/**
	 * Rules to validate.
	 */
	protected PhoneNumberHelper numberRules;

	@Override
	public final boolean validate(String value)
	{
		PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
		try
		{
			Phonenumber.PhoneNumber phone = phoneUtil.parse(value, countryCode);
			return numberRules.isPossibleNumber(phone);
		}
		catch (NumberParseException e)
		{
			Logger2.logFormatted("Invalid phone number: %s", value);
			return false;
		}
	}

	/**
	 * @param countryCode the country code to validate against
	 */
	public final void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode.toUpperCase().substring(0, 2);
	}

	/**
	 * @param numberRules The number rules set.
	 */
	public final void setNumberRules(PhoneNumberHelper numberRules)
	{
		this.numberRules = numberRules;
	}

}
