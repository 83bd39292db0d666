package app.ui;

import java.util.regex.Pattern;

/**
 * <p>
 * Validator repository.
 * </p>
 */
public final class Validators
{

	/**
	 * Validator for empty string values.
	 */
	public static final EmptyStringValidator emptyValidator = new EmptyStringValidator();

	/**
	 * Validator for present values.
	 */
	public static final PresentValidator presentValidator = new PresentValidator();

	/**
	 * Validator for <code>Long</code> values that takes care if the value is positive.
	 */
	public static final PositiveLongValidator positiveLongValidator = new PositiveLongValidator();

	/**
	 * Validator which takes care if the string length is smaller than or equals given max length.
	 */
	public static final MaxLengthValidator maxLengthValidator = new MaxLengthValidator();

	/**
	 * Validator which takes care if the string length is bigger than or equals given min length.
	 */
	public static final MinLengthValidator minLengthValidator = new MinLengthValidator();

	/**
	 * Validator for <code>Long</code> values that takes care if the value is non negative.
	 */
	public static final NonNegativeLongValidator nonNegativeLongValidator = new NonNegativeLongValidator();

	/**
	 * Validator for non empty string values.
	 */
	public static final NonEmptyStringValidator nonEmptyValidator = new NonEmptyStringValidator();

	/**
	 * Validator any string that is following given Pattern.
	 */
	public static final PatternValidator patternValidator = new PatternValidator();

	/**
	 * Validator of strings matching the given regular expression; without one, any string passes
	 * as with patternValidator.
	 */
	public static PatternValidator patternValidator(String pattern) {
		return pattern != null ? new PatternValidator(Pattern.compile(pattern)) : patternValidator;
	}

	public static final RepeatCharRule repeatCharRule = new RepeatCharRule();

	public static final SequentialCharsRule sequentialCharsRule = new SequentialCharsRule();

	/**
	 * <p>Simple validator which requires a run of at least 5 digits in the string.</p>
	 */
	public static final DigitCountValidator digitCountValidator = new DigitCountValidator();

	/**
	 * <p>
	 * Validator which takes care if the float is positive.
	 * </p>
	 */
	public static final PositiveFloatValidator positiveFloatValidator = new PositiveFloatValidator();

	/**
	 * Phone number validator.
	 */
	public static final PhoneNumberValidator phoneValidator = new PhoneNumberValidator();

	/**
	 * <p>Validate string length range.</p>
	 */
	public static final LengthRangeValidator lengthRangeValidator = new LengthRangeValidator();

	public static final ListValidator listValidator = new ListValidator();

	/**
	 * <p>Validate a string which has at least n digits.</p>
	 */
	public static final MinDigitsValidator minDigitsValidator = new MinDigitsValidator();

	public static final MinLowercaseRule minLowercaseRule = new MinLowercaseRule();

	public final static MinUppercaseRule minUppercaseRule = new MinUppercaseRule();

	public final static CharSetRule charSetRule = new CharSetRule();

	/**
	 * <p>Validate that a value is one of the listed options.</p>
	 */
	public final static ValueInListValidator valuesValidator = new ValueInListValidator();

	/**
	 * <p>The names some screens use for the rules above.</p>
	 */
	public static final NonEmptyStringValidator NOT_EMPTY = nonEmptyValidator;

	public static final NonEmptyStringValidator notEmpty = nonEmptyValidator;

	public static final PhoneNumberValidator PHONE_NUMBER = phoneValidator;

	public static final PhoneNumberValidator phoneNumber = phoneValidator;

	public static final PatternValidator defaultPattern = patternValidator;

	public static final RepeatCharRule repeatedDigitsValidator = repeatCharRule;

	/**
	 * <p>Validate a string of digits only.</p>
	 */
	public static final PatternValidator digitsValidator = new PatternValidator(Pattern.compile("\\d*"));

	/**
	 * <p>Configure phone validator with country code and rules.</p>
	 *
	 * @param countryCode Country code.
	 * @param rules       Number rules.
	 */
	public static void configurePhone(String countryCode, PhoneNumberHelper rules)
	{
		//set values for default validator
		phoneValidator.setCountryCode(countryCode);
		phoneValidator.setNumberRules(rules);
	}

	/**
	 * <p>Create min bounds.</p>
	 *
	 * @param min  Minimum bound.
	 * @param symbols Number format.
	 * @return        Validator.
	 */
	public static DecimalRangeValidator createMinBounds(double min, LocalizedNumberFormat symbols)
	{
		//create validator
		DecimalRangeValidator validator = new DecimalRangeValidator();
		validator.minValue = min;
		validator.decimalFormatSymbols = symbols;
		return validator;
	}

	/**
	 * <p>Create max bounds.</p>
	 *
	 * @param max  Maximum bound.
	 * @param symbols Number format.
	 * @return        Validator.
	 */
	public static DecimalRangeValidator createMaxBounds(double max, LocalizedNumberFormat symbols)
	{
		//create validator
		DecimalRangeValidator validator = new DecimalRangeValidator();
		validator.maxValue = max;
		validator.decimalFormatSymbols = symbols;
		return validator;
	}

}
