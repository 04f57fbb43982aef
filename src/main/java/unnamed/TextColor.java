package unnamed;

/**
 * Text colors available for a title bar
 */
public enum TextColor {
	/**
	 * These are the only title colours. FileUtils passes WHITE for the gallery toolbar.
	 */
	BLACK,
	WHITE
}
