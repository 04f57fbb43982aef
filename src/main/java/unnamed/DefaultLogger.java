package unnamed;

import android.util.Log;

/**
 * Logger that writes to {@link Log}.
 */
public class DefaultLogger implements Logger {

	/*
	 * (non-Javadoc)
	 * @see unnamed.Logger#debug(java.lang.String, java.lang.String)
	 */
	@Override
	public int debug(final String tag, final String msg) {
		// Returns the Log.d result unchanged, so callers get the same value the platform call
		// gives.
		return Log.d(tag, msg);
	}

	/*
	 * (non-Javadoc)
	 * @see unnamed.Logger#info(java.lang.String, java.lang.String)
	 */
	@Override
	public int info(final String tag, final String msg) {
		return Log.i(tag, msg);
	}

}
