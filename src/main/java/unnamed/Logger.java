package unnamed;

/**
 * A wrapper for Android {@link Log}.
 */
public interface Logger {

	/**
	 * @see {@link Log#d(String, String)}
	 */
	int debug(String tag, String msg);

	/**
	 * @see {@link Log#i(String, String)}
	 */
	int info(String tag, String msg);

}
