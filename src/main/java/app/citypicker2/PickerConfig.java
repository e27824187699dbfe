/*
 * Carries the picker depth: COUNTY (1) ends at districts, and the Builder's default of 2 goes on
 * to wards.
 */
package app.citypicker2;

public final class PickerConfig {
    public static final int COUNTY = 1;

    public int type;

    public PickerConfig(Builder builder) {
        this.type = builder.type;
    }

    public static final class Builder {
        public int type = 2;
    }
}
