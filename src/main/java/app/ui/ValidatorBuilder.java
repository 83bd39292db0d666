package app.ui;

/**
 * <p>Convenient builder class for creating predefined rule sets.</p>
 */
public final class ValidatorBuilder extends RuleSet< String, StringValidator >
{

	/**
	 * <p>Create customized ValidatorBuilder with appropriate error messages.</p>
	 *
	 * @param validator Validator logic
	 * @param message Validation error message
	 * @return Validator with attached validator and message
	 */
	public static ValidatorBuilder of(StringValidator validator, CharSequence message)
	{
		return new ValidatorBuilder(validator, message);
	}

	/**
	 * <p>Create a new instance of the class.</p>
	 *
	 * @param validator Validator logic
	 * @param message Validation error message
	 */
	private ValidatorBuilder(StringValidator validator, CharSequence message)
	{
		//super
		super(validator, message, (byte) 0);
	}

	/**
	 * <p>Adds the validator logic to the current execution node where you can specify the necessary message.</p>
	 *
	 * @param validator Validator logic
	 * @param message Validation error message
	 * @return This builder
	 */
	public final ValidatorBuilder andWithMessage(StringValidator validator, CharSequence message)
	{
		addChild(new ValidatorBuilder(validator, message), Operator.AND);
		return this;
	}

	public final ValidatorBuilder orWith(StringValidator validator)
	{
		addChild(new ValidatorBuilder(validator, null), Operator.OR);
		return this;
	}

	public final ValidatorBuilder withCondition(Listener condition)
	{
		return (ValidatorBuilder) super.setListener(condition);
	}

	public final ValidatorBuilder andWithBuilder(ValidatorBuilder builder)
	{
		addChild(builder, Operator.AND);
		return this;
	}

	public final ValidatorBuilder orWithBuilder(ValidatorBuilder builder)
	{
		addChild(builder, Operator.OR);
		return this;
	}

	/**
	 * <p>Create ValidatorBuilder without an error message.</p>
	 *
	 * @param validator Validator logic
	 * @return Validator with attached validator
	 */
	public static ValidatorBuilder from(StringValidator validator){
		return new ValidatorBuilder(validator, null);
	}

	/**
	 * <p>Create ValidatorBuilder without an error message, as {@link #from(StringValidator)}.</p>
	 */
	public static ValidatorBuilder of(StringValidator validator)
	{
		return from(validator);
	}

	/**
	 * <p>Create customized ValidatorBuilder, as {@link #of(StringValidator, CharSequence)}.</p>
	 */
	public static ValidatorBuilder create(StringValidator validator, CharSequence message)
	{
		return of(validator, message);
	}

	/**
	 * <p>Adds the validator logic to the current execution node without a message.</p>
	 *
	 * @param validator Validator logic
	 * @return This builder
	 */
	public final ValidatorBuilder andWith(StringValidator validator)
	{
		addChild(new ValidatorBuilder(validator, null), Operator.AND);
		return this;
	}

	/**
	 * <p>Adds the validator logic with its message, as {@link #andWithMessage}.</p>
	 */
	public final ValidatorBuilder andWith(StringValidator validator, CharSequence message)
	{
		return andWithMessage(validator, message);
	}

}
