package app.state;

/**
 * The steps a pull-down refresh goes through. isHeader marks the header's steps, isDragging the
 * ones the finger drives, isOpening the ones that keep the header open.
 */
public enum RefreshPhase {
    None(false, false, false),
    PullDownToRefresh(true, true, false),
    ReleaseToRefresh(true, true, false),
    PullDownCanceled(true, false, false),
    RefreshReleased(true, false, true),
    Refreshing(true, false, true),
    RefreshFinish(true, false, false);

    public final boolean isHeader;
    public final boolean isDragging;
    public final boolean isOpening;

    RefreshPhase(boolean isHeader, boolean isDragging, boolean isOpening) {
        this.isHeader = isHeader;
        this.isDragging = isDragging;
        this.isOpening = isOpening;
    }
}
