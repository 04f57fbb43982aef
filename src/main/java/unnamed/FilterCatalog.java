/*
 * Keeps the 68 looks in one public static array, with NONE at position 0.
 */
package unnamed;

/**
 * The looks the camera and the editor offer, in the order the filter list shows them and the
 * camera's swipes step through them.
 */
public class FilterCatalog {

    /**
     * Each entry needs a title in FilterNames, whose getTitleRes throws NullPointerException for a
     * look with no entry there, so a look added here must be added there too. Positions matter: a
     * FilterAdapter built on this array reports indexes into it, so reordering changes which look
     * an index names.
     */
    public static final FilterSpec[] FILTERS = {
            FilterSpec.NONE, FilterSpec.WHITECAT, FilterSpec.BLACKCAT, FilterSpec.SKINWHITEN, FilterSpec.ROMANCE,
            FilterSpec.SAKURA, FilterSpec.AMARO, FilterSpec.WALDEN, FilterSpec.ANTIQUE, FilterSpec.CALM,
            FilterSpec.BRANNAN, FilterSpec.BROOKLYN, FilterSpec.EARLYBIRD, FilterSpec.FREUD, FilterSpec.HEFE,
            FilterSpec.HUDSON, FilterSpec.INKWELL, FilterSpec.KEVIN, FilterSpec.N1977, FilterSpec.NASHVILLE,
            FilterSpec.PIXAR, FilterSpec.RISE, FilterSpec.SIERRA, FilterSpec.SUTRO, FilterSpec.TOASTER2,
            FilterSpec.VALENCIA, FilterSpec.XPROII, FilterSpec.EVERGREEN, FilterSpec.HEALTHY, FilterSpec.COOL,
            FilterSpec.EMERALD, FilterSpec.LATTE, FilterSpec.WARM, FilterSpec.TENDER, FilterSpec.SWEETS,
            FilterSpec.NOSTALGIA, FilterSpec.FAIRYTALE, FilterSpec.SUNRISE, FilterSpec.SUNSET, FilterSpec.CRAYON,
            FilterSpec.SKETCH, FilterSpec.SHARPEN, FilterSpec.GOLLDENT, FilterSpec.LEMON, FilterSpec.MYSTERY,
            FilterSpec.TOES, FilterSpec.KISSKISS, FilterSpec.SPARK, FilterSpec.LULLABYE, FilterSpec.OLDPOSTCARD,
            FilterSpec.WILDATHEART, FilterSpec.MONTHWING, FilterSpec.AUGUSTMARCH, FilterSpec.AFTERGLOW, FilterSpec.AFTERTWINLUNGS,
            FilterSpec.BLOODORANGE, FilterSpec.RIVERSANDRAIN, FilterSpec.GREENVY, FilterSpec.PISTOL, FilterSpec.COLDDESERT,
            FilterSpec.COUNTRY, FilterSpec.TRAINS, FilterSpec.FOGGYBLUE, FilterSpec.FRESHBLUE, FilterSpec.GOSHINYOURHEAD,
            FilterSpec.WINDOWWARMTH, FilterSpec.BABYFACE, FilterSpec.SKYPEBLUE
    };
}
