/*
 * Counts characters 1 to 0x7E as half and others as one, then rounds: "abc" gives 1.5, which
 * becomes 2.
 */
package unnamed;

public class StringUtils {

	private static String TAG = "CommonUtils";
	public static long calcWeightedLength(CharSequence s) {
		double cnt = 0;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) < 0x007F && s.charAt(i) > 0) { // 1 byte character
				cnt += 0.5;
			} else {
				cnt += 1;
			}
		}

		return Math.round(cnt);
	}

}
