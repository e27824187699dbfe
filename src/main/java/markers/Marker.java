package markers;

/** Marks a type; it adds no members. */
public interface Marker {
}
