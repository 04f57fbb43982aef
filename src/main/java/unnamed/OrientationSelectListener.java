package unnamed;

/**
 * Listener notified with a tab's position once it has been selected.
 */
public interface OrientationSelectListener {
    /**
     * Called when a value has been selected.
     */
    public void onValueSelected(int position);
}
