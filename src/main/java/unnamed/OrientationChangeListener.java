package unnamed;

/**
 * Listener notified with the new orientation each time the value changes.
 */
public interface OrientationChangeListener {
    /**
     * Called when the value has changed.
     */
    void onValueChanged(int orientation);
}
