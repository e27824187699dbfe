package settings;

/** The chart settings screens' switches. */
public interface ChartSettingsView {

    /** A setting's switch was turned on or off. */
    interface ValueChangeListener {
        void onCheckedChange(boolean checked);
    }
}
