package unnamed;

/**
 * Holds the shared {@link Logger} instance.
 */
public final class LoggerHolder {

	/**
	 * One shared instance, created when the class loads and never replaced by the shown code.
	 */
	private static Logger logger = new DefaultLogger();

	public static Logger get() {
		return logger;
	}

}
