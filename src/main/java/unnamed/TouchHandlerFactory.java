package unnamed;

import android.content.Context;
import android.os.Build;

public final class TouchHandlerFactory {

	/**
	 * Create a handler according to the multi-touch API available on the
	 * device.
	 * 
	 * @param context
	 *            the context to use.
	 * @param sink
	 *            where to send the point data.
	 * @return a new handler.
	 */
	public static TouchHandler create(final Context context, final PointSink sink) {
		final TouchHandler handler;
		// Thresholds select the handler by SDK level: below 5, 5 to 7, and 8 or higher.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
			handler = new TouchHandlerApi3(context);
		} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			handler = new TouchHandlerApi5(context);
		} else {
			handler = new TouchHandlerApi8(context);
		}
		// The sink is attached before the handler is returned, so callers never see a handler
		// without a listener.
		handler.setListener(sink);
		return handler;
	}

}
