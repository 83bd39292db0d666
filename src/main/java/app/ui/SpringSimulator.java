/*
 * Computes, in closed form, a damped spring's position and velocity after a given time, starting
 * from an offset and velocity and moving toward finalPosition. On first use it checks that
 * finalPosition was set. It then precomputes, from stiffness and dampingRatio, either the two real
 * roots for overdamping or the damped frequency for underdamping. Those values stay fixed after
 * that, even if the public fields change. Every call writes into one shared State object, so a
 * caller has to copy it before the next call.
 */
package app.ui;

/**
 * Utility class that holds the spring calculations. This class has no dependency on the Android framework.
 */
public final class SpringSimulator {

    /**
     * Serves as the natural frequency in the formulas; the default is about 38.73 per second.
     */
    public double stiffness = Math.sqrt(1500);

    public double dampingRatio = 0.5;

    private double rootNegative;

    private double rootPositive;

    private double dampedFrequency;

    double startValue, startVelocity;

    public boolean initialized = false;

    /**
     * MAX_VALUE marks the position as unset, and initialize throws while it still holds that
     * value.
     */
    double finalPosition = Double.MAX_VALUE;

    private final SpringSolver.State result = new SpringSolver.State();

    public SpringSimulator() {}

    public SpringSimulator(float position) { this.finalPosition = position; }

    private void initialize() {
        if (initialized) return;

        if (finalPosition == Double.MAX_VALUE) {
            throw new IllegalStateException("Error: Final position of the spring must be set" + " before the animation starts");
        }

        // Example with stiffness 10 and dampingRatio 1.25: sqrt(1.5625 - 1) = 0.75, so the roots
        // are -12.5 + 7.5 = -5 and -12.5 - 7.5 = -20.
        if (dampingRatio > 1) { // Over damped
            rootPositive = -dampingRatio * stiffness + stiffness * Math.sqrt(dampingRatio * dampingRatio - 1);
            rootNegative = -dampingRatio * stiffness - stiffness * Math.sqrt(dampingRatio * dampingRatio - 1);
        } else if (dampingRatio >= 0 && dampingRatio < 1) { // Under damped
            dampedFrequency = stiffness * Math.sqrt(1 - dampingRatio * dampingRatio);
        } // Critically damped: Don't need to do anything for this case

        initialized = true;
    }

    final SpringSolver.State computeState(double deltaPosition, double currentVelocity, long elapsedTime) {
        initialize();
        // x is the offset from the rest position, and elapsed milliseconds become seconds, so 500
        // gives t = 0.5.
        double x = deltaPosition - finalPosition;
        double velocity;
        double t = elapsedTime / 1000.0;

        if (dampingRatio > 1) {
            double coeffX = x - (x * rootNegative - currentVelocity) / (rootNegative - rootPositive);
            double coeffT = (x * rootNegative - currentVelocity) / (rootNegative - rootPositive);

            deltaPosition = coeffX * Math.pow(Math.E, rootNegative * t) + coeffT * Math.pow(Math.E, rootPositive * t);
            velocity = coeffX * rootNegative * Math.pow(Math.E, rootNegative * t)
                    + coeffT * rootPositive * Math.pow(Math.E, rootPositive * t);
        } else if (dampingRatio == 1) {
            double coeffT = currentVelocity + stiffness * x;
            double coefficientT = x + coeffT * t;

            deltaPosition = coefficientT * Math.pow(Math.E, -stiffness * t);
            velocity = coefficientT * Math.pow(Math.E, -stiffness * t) * (-stiffness) + Math.pow(Math.E, -stiffness * t) * coeffT;
        } else {
            double cosCoeff = x;
            double sinCoeff = 1 / dampedFrequency * (dampingRatio * stiffness * x + currentVelocity);
            deltaPosition = Math.pow(Math.E, -dampingRatio * stiffness * t)
                    * (cosCoeff * Math.cos(dampedFrequency * t) +
                    sinCoeff * Math.sin(dampedFrequency * t));
            velocity = -stiffness * deltaPosition * dampingRatio + Math.pow(Math.E, -dampingRatio * stiffness * t)
                    * (-dampedFrequency * cosCoeff * Math.sin(dampedFrequency * t)
                    + dampedFrequency * sinCoeff * Math.cos(dampedFrequency * t));
        }
        // The result is shifted back by finalPosition and narrowed to float.
        result.position = (float) (deltaPosition + finalPosition);
        result.velocity = (float) velocity;
        return result;
    }
}
