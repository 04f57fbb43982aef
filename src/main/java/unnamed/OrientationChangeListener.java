package unnamed;

/**
 * Listener notified with the selected tab's view id each time the value changes.
 */
public interface OrientationChangeListener {
    /**
     * Called when the value has changed.
     */
    void onValueChanged(int id);
}
