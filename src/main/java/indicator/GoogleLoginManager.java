package indicator;

/**
 * An int the indicator functions hand back through a parameter: where the output starts
 * (outBegIdx) and how many values were written (outNBElement).
 */
public class GoogleLoginManager {
    public int value;
}
