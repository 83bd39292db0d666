package app.ui;

/**
 * Utility class for running a chain of operations where each step's input
 * is derived from the previous input and result.
 */
public final class ChainRunner {

    /**
     * Runs {@code stepResult} at least once, then keeps going while
     * {@code nextStep} returns a non-null input and fewer than
     * {@code maxSteps} runs have been made.
     *
     * @param maxSteps maximum number of steps to run
     * @param initialInput initial input value
     * @param stepResult function producing next output
     * @param nextStep function to determine next input (returns null to stop)
     * @param <TInput> type of input
     * @param <TResult> type of output
     * @param <TException> exception type
     * @return the last result produced
     * @throws TException if any operation throws
     */
    public static <TInput, TResult, TException extends Throwable> TResult runChainUntilNull(
            int maxSteps,
            TInput initialInput,
            ThrowingFunction<TInput, TResult, TException> stepResult,
            ChainStep<TInput, TResult> nextStep
    ) throws TException {
        TInput input = initialInput;
        TResult result;
        int steps = 0;
        // The do-while runs stepResult at least once, even when maxSteps is 0 or negative.
        do {
            result = stepResult.apply(input);
            input = nextStep.next(input, result);
        } while (input != null && ++steps < maxSteps);
        return result;
    }
}
