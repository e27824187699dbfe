package common;

/**
 * Marks a listener that a list or picker hands its selected item to; the shared handler that
 * implements it picks the action by the type of its target.
 */
public interface ItemSelectListener {
}
