package unnamed;

/**
 * Listener notified once an orientation value has been selected.
 */
public interface OrientationSelectListener {
    /**
     * Called when a value has been selected.
     */
    public void onValueSelected(int orientation);
}
