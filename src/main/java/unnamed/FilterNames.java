/*
 * Maps each look to the string resource id of its title. The map is filled once in a static block
 * and read by getTitleRes, which FilterAdapter calls when it binds a row.
 */
package unnamed;

import java.util.EnumMap;

import dev.bridavia.R;

/**
 * The title shown for each look of FilterCatalog.
 */
public class FilterNames {
    /**
     * EnumMap stores values in an array indexed by the enum's ordinal, so lookups are cheap; a
     * look that was never put stays absent, and get returns null for it.
     */
    private static final EnumMap<FilterSpec, Integer> TITLES = new EnumMap<>(FilterSpec.class);

    static {
        // 68 puts, one per look in FilterCatalog and in the same order; iterating the map would
        // still follow the enum's declaration order, not this one.
        TITLES.put(FilterSpec.NONE, R.string.filter_none);
        TITLES.put(FilterSpec.WHITECAT, R.string.filter_whitecat);
        TITLES.put(FilterSpec.BLACKCAT, R.string.filter_blackcat);
        TITLES.put(FilterSpec.SKINWHITEN, R.string.filter_skinwhiten);
        TITLES.put(FilterSpec.ROMANCE, R.string.filter_romance);
        TITLES.put(FilterSpec.SAKURA, R.string.filter_sakura);
        TITLES.put(FilterSpec.AMARO, R.string.filter_amaro);
        TITLES.put(FilterSpec.WALDEN, R.string.filter_walden);
        TITLES.put(FilterSpec.ANTIQUE, R.string.filter_antique);
        TITLES.put(FilterSpec.CALM, R.string.filter_calm);
        TITLES.put(FilterSpec.BRANNAN, R.string.filter_brannan);
        TITLES.put(FilterSpec.BROOKLYN, R.string.filter_brooklyn);
        TITLES.put(FilterSpec.EARLYBIRD, R.string.filter_earlybird);
        TITLES.put(FilterSpec.FREUD, R.string.filter_freud);
        TITLES.put(FilterSpec.HEFE, R.string.filter_hefe);
        TITLES.put(FilterSpec.HUDSON, R.string.filter_hudson);
        TITLES.put(FilterSpec.INKWELL, R.string.filter_inkwell);
        TITLES.put(FilterSpec.KEVIN, R.string.filter_kevin);
        TITLES.put(FilterSpec.N1977, R.string.filter_n1977);
        TITLES.put(FilterSpec.NASHVILLE, R.string.filter_nashville);
        TITLES.put(FilterSpec.PIXAR, R.string.filter_pixar);
        TITLES.put(FilterSpec.RISE, R.string.filter_rise);
        TITLES.put(FilterSpec.SIERRA, R.string.filter_sierra);
        TITLES.put(FilterSpec.SUTRO, R.string.filter_sutro);
        TITLES.put(FilterSpec.TOASTER2, R.string.filter_toaster2);
        TITLES.put(FilterSpec.VALENCIA, R.string.filter_valencia);
        TITLES.put(FilterSpec.XPROII, R.string.filter_xproii);
        TITLES.put(FilterSpec.EVERGREEN, R.string.filter_evergreen);
        TITLES.put(FilterSpec.HEALTHY, R.string.filter_healthy);
        TITLES.put(FilterSpec.COOL, R.string.filter_cool);
        TITLES.put(FilterSpec.EMERALD, R.string.filter_emerald);
        TITLES.put(FilterSpec.LATTE, R.string.filter_latte);
        TITLES.put(FilterSpec.WARM, R.string.filter_warm);
        // The order of the puts does not matter, but a second put for the same look would silently
        // replace the first title.
        TITLES.put(FilterSpec.TENDER, R.string.filter_tender);
        TITLES.put(FilterSpec.SWEETS, R.string.filter_sweets);
        TITLES.put(FilterSpec.NOSTALGIA, R.string.filter_nostalgia);
        TITLES.put(FilterSpec.FAIRYTALE, R.string.filter_fairytale);
        TITLES.put(FilterSpec.SUNRISE, R.string.filter_sunrise);
        TITLES.put(FilterSpec.SUNSET, R.string.filter_sunset);
        TITLES.put(FilterSpec.CRAYON, R.string.filter_crayon);
        TITLES.put(FilterSpec.SKETCH, R.string.filter_sketch);
        TITLES.put(FilterSpec.SHARPEN, R.string.filter_sharpen);
        TITLES.put(FilterSpec.GOLLDENT, R.string.filter_golldent);
        TITLES.put(FilterSpec.LEMON, R.string.filter_lemon);
        TITLES.put(FilterSpec.MYSTERY, R.string.filter_mystery);
        TITLES.put(FilterSpec.TOES, R.string.filter_toes);
        TITLES.put(FilterSpec.KISSKISS, R.string.filter_kisskiss);
        TITLES.put(FilterSpec.SPARK, R.string.filter_spark);
        TITLES.put(FilterSpec.LULLABYE, R.string.filter_lullabye);
        TITLES.put(FilterSpec.OLDPOSTCARD, R.string.filter_oldpostcard);
        TITLES.put(FilterSpec.WILDATHEART, R.string.filter_wildatheart);
        TITLES.put(FilterSpec.MONTHWING, R.string.filter_monthwing);
        TITLES.put(FilterSpec.AUGUSTMARCH, R.string.filter_augustmarch);
        TITLES.put(FilterSpec.AFTERGLOW, R.string.filter_afterglow);
        TITLES.put(FilterSpec.AFTERTWINLUNGS, R.string.filter_aftertwinlungs);
        TITLES.put(FilterSpec.BLOODORANGE, R.string.filter_bloodorange);
        TITLES.put(FilterSpec.RIVERSANDRAIN, R.string.filter_riversandrain);
        TITLES.put(FilterSpec.GREENVY, R.string.filter_greenvy);
        TITLES.put(FilterSpec.PISTOL, R.string.filter_pistol);
        TITLES.put(FilterSpec.COLDDESERT, R.string.filter_colddesert);
        TITLES.put(FilterSpec.COUNTRY, R.string.filter_country);
        TITLES.put(FilterSpec.TRAINS, R.string.filter_trains);
        TITLES.put(FilterSpec.FOGGYBLUE, R.string.filter_foggyblue);
        TITLES.put(FilterSpec.FRESHBLUE, R.string.filter_freshblue);
        TITLES.put(FilterSpec.GOSHINYOURHEAD, R.string.filter_goshinyourhead);
        TITLES.put(FilterSpec.WINDOWWARMTH, R.string.filter_windowwarmth);
        TITLES.put(FilterSpec.BABYFACE, R.string.filter_babyface);
        // The static block runs once, when the class is first used, so every title is present
        // before any getTitleRes call.
        TITLES.put(FilterSpec.SKYPEBLUE, R.string.filter_skypeblue);
    }

    /**
     * Returns a resource id for TextView.setText or Context.getString, not the title text itself.
     */
    public static int getTitleRes(FilterSpec spec) {
        // get returns an Integer that is unboxed on return. For a look with no entry, or for null,
        // get yields null and the unboxing throws NullPointerException, so every FilterSpec shown
        // must have a put above.
        return TITLES.get(spec);
    }
}
