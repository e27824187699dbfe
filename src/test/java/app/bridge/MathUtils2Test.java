package app.bridge;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

/** The order-entry steppers' rules: one step down/up, kept inside the bounds, rounded to the instrument's scale. */
public class MathUtils2Test {

    @Test
    public void stepsStayInsideTheBoundsAndRoundTowardsThem() {
        // Inside the range the result is cut down; at the minimum it is rounded up so it stays valid.
        assertEquals("1.00", MathUtils2.formatScale(2, "1.005", new BigDecimal("0.001"), new BigDecimal("0.01")));
        assertEquals("0.01", MathUtils2.formatScale(2, "0.011", new BigDecimal("0.01"), new BigDecimal("0.005")));
        assertEquals("0.01", MathUtils2.formatScale(2, "", new BigDecimal("0.01"), new BigDecimal("0.01")));
        // Up: rounding past the maximum gives the maximum itself.
        assertEquals("0.51", MathUtils2.formatPlainUp(2, "0.5", new BigDecimal("0.01"), BigDecimal.TEN));
        assertEquals("1.005", MathUtils2.formatPlainUp(2, "1.00", new BigDecimal("0.01"), new BigDecimal("1.005")));
    }

    @Test
    public void holdingTheButtonLongerTakesBiggerSteps() {
        assertEquals(new BigDecimal("0.01"), MathUtils2.scaleByMagnitude(199L, new BigDecimal("0.01")));
        assertEquals(new BigDecimal("0.10"), MathUtils2.scaleByMagnitude(200L, new BigDecimal("0.01")));
        assertEquals(new BigDecimal("0.30"), MathUtils2.scaleByMagnitude(5000L, new BigDecimal("0.01")));
    }
}
