package route;

/** The outcome a {@link RouteTask} listener is registered for. */
public enum TaskAction {
    SUCCESS
}
