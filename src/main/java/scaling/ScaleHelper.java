package scaling;

/**
 * The largest price an input accepts at a given number of decimals: six integer digits and
 * {@code scale} decimals, all nines ("999999.99" at scale 2, "999999" at scale 0).
 */
public final class ScaleHelper {
    private ScaleHelper() {
    }

    public static String scaleToPower(int scale) {
        StringBuilder max = new StringBuilder("999999");
        if (scale > 0) {
            max.append('.');
            for (int i = 0; i < scale; i++) {
                max.append('9');
            }
        }
        return max.toString();
    }
}
