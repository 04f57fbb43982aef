package unnamed;

import android.os.Handler;
import android.util.Log;

/**
 * Counts down once per second, posting on the Handler of the thread that created the timer.
 */
public class CountdownTimer {

	public interface CountdownListener {
		/**
		 * Will get called when the timer ticks.
		 *
		 * @param remainingSeconds How many seconds are remaining.
		 */
		public void onTick(int remainingSeconds);

		/**
		 * Will get called when the timer finishes.
		 */
		public void onFinish();
	}

	CountdownListener listener;
	/**
	 * new Handler() binds to the creating thread's Looper, so the timer must be constructed on a
	 * Looper thread.
	 */
	private Handler handler = new Handler();
	private Ticker   ticker = new Ticker();
	private int      remainingSeconds;

	public CountdownTimer(int seconds, CountdownListener listener) {
		this.remainingSeconds = seconds;
		this.listener = listener;
	}

	/**
	 * With seconds = 3 the listener gets onTick 3, 2, 1, 0 and then onFinish, about 4 s after
	 * start().
	 */
	private void tick() {

		// Notify the listener
		listener.onTick(remainingSeconds);

		// Count down
		remainingSeconds--;

		Log.v("Dem nguoc shoot","time "+remainingSeconds);

		// If we have ticked through to the other side, stop
		if (remainingSeconds == -1) {
			handler.removeCallbacks(ticker);
			handler.removeCallbacksAndMessages(null);
			listener.onFinish();
		} else {
			// Otherwise, tick again in a second
			handler.postDelayed(ticker, 1000);
		}
	}

	/**
	 * Start the timer.
	 */
	public void start() {
		// Removing first keeps repeated start() calls from posting two tickers. remainingSeconds
		// is not reset here.
		handler.removeCallbacks(ticker);
		handler.postDelayed(ticker, 1000);
	}


	class Ticker implements Runnable {
		private Ticker() {}

		@Override
		public void run() {
			tick();
		}
	}
}
