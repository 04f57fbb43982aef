/*
 * Maps a rotation in degrees to one of four quarter-turn values; 0 and 360 both give NORMAL, and
 * any other value, such as 45 or 450, throws IllegalStateException.
 */
package unnamed;

public enum RotationMatrices {
	NORMAL,
	ROTATION_90,
	ROTATION_180,
	ROTATION_270;

	public static RotationMatrices fromDegrees(int degrees) {
		RotationMatrices result;
		switch (degrees) {
			case 0:
				result = NORMAL;
				break;
			case 90:
				result = ROTATION_90;
				break;
			case 180:
				result = ROTATION_180;
				break;
			case 270:
				result = ROTATION_270;
				break;
			case 360:
				result = NORMAL;
				break;
			default:
				throw new IllegalStateException(degrees + " is an unknown rotation. Needs to be either 0, 90, 180 or 270!");
		}
		return result;
	}
}
