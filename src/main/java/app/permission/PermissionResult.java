package app.permission;

/**
 * Outcome of a permission request: granted when every permission asked is held; permanentlyDenied when
 * one was refused with "don't ask again", so the system dialog will not show any more.
 */
public final class PermissionResult {
    public final boolean granted;
    public final boolean permanentlyDenied;

    public PermissionResult(boolean granted, boolean permanentlyDenied) {
        this.granted = granted;
        this.permanentlyDenied = permanentlyDenied;
    }
}
