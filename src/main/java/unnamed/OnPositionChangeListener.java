package unnamed;

/**
 * Listens for changes in position.
 */
public interface OnPositionChangeListener {

	/**
	 * Called when the position has changed.
	 *
	 * @param newPos The new position.
	 */
	public void onPositionChanged(int newPos);

}
