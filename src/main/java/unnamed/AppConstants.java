package unnamed;

/**
 * Names of the app's folder on external storage and of the pictures saved in it.
 */
public class AppConstants {
    /**
     * The folder at the root of external storage where pictures are saved and the album looks.
     * The photo editor also uses it as the file name prefix of its pictures.
     */
    public static final String FOLDER_NAME = "PhotoCamera";
    /**
     * File name prefix of collages.
     */
    public static final String COLLAGE_PREFIX = "Collage_";
    /**
     * File name prefix of camera shots.
     */
    public static final String DEFAULT_NAME = "IMG_";
}
