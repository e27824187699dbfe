package app.coordinator;

/**
 * What an AppBarLayout offset listener writes its expanded/collapsed state into.
 */
public interface AppBarStateHolder {
}
