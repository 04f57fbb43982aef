/*
 * Turns a look chosen as a FilterSpec into a GlFilter that the caller can render with. One switch
 * sorts the specs into three groups: looks that need only their own class, a look that needs a
 * lookup bitmap, and LUT looks that load a raw resource into a shared LutFilter class. A static
 * field records the last non-null spec passed in. Null input and unlisted specs both fall back to
 * the identity GlFilter, so callers never need a null check.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import dev.bridavia.R;

/**
 * Maps a FilterSpec to a newly built GlFilter. Every call creates a fresh instance and, for the
 * bitmap and LUT looks, reads its resource again.
 */
public class FilterFactory {

    /**
     * Set on every non-null call before the switch, so it holds the last requested spec even when
     * that spec falls to the default. A null call leaves it unchanged.
     */
    private static FilterSpec currentFilter = FilterSpec.NONE;

    /**
     * Never returns null. A null type, or any spec without its own case, gives the
     * identity GlFilter. Context is only read by the LUT cases, so it must be non-null for those.
     */
    public static GlFilter createFilter(FilterSpec type, Context context) {
        GlFilter filter = null;
        // Null is handled before the switch, because switching on a null enum reference throws
        // NullPointerException.
        if (type == null) {
            // Returns the identity filter without touching currentFilter.
            filter = new GlFilter();
        } else {
            currentFilter = type;
            switch (type) {
                // Looks that need no setup: each case only constructs its class, so the effect
                // comes from that class alone.
                case WHITECAT:
                    filter = new WhiteCatFilter();
                    break;
                // This look needs a lookup bitmap decoded from a drawable. It reads the app-wide
                // AppConfig.appContext instead of the context argument, so this case works even
                // with a null context. The bitmap is decoded again on every call.
                case BLACKCAT:
                    filter = new BlackCatFilter();
                    ((BlackCatFilter) filter).setLookupBitmap(BitmapFactory
                            .decodeResource(AppConfig.appContext.getResources(), R.drawable.lookup_amatorka));
                    break;
                case SKINWHITEN:
                    filter = new SkinWhitenFilter();
                    break;
                case ROMANCE:
                    filter = new RomanceFilter();
                    break;
                case SAKURA:
                    filter = new SakuraFilter();
                    break;
                case AMARO:
                    filter = new AmaroFilter();
                    break;
                case WALDEN:
                    filter = new WaldenFilter();
                    break;
                case ANTIQUE:
                    filter = new AntiqueFilter();
                    break;
                case CALM:
                    filter = new CalmFilter();
                    break;
                case BRANNAN:
                    filter = new BrannanFilter();
                    break;
                case BROOKLYN:
                    filter = new BrooklynFilter();
                    break;
                case EARLYBIRD:
                    filter = new EarlyBirdFilter();
                    break;
                case FREUD:
                    filter = new FreudFilter();
                    break;
                case HEFE:
                    filter = new HefeFilter();
                    break;
                case HUDSON:
                    filter = new HudsonFilter();
                    break;
                case INKWELL:
                    filter = new InkwellFilter();
                    break;
                case KEVIN:
                    filter = new KevinFilter();
                    break;
                case N1977:
                    filter = new Nashville1977Filter();
                    break;
                case NASHVILLE:
                    filter = new NashvilleFilter();
                    break;
                case PIXAR:
                    filter = new PixarFilter();
                    break;
                case RISE:
                    filter = new RiseFilter();
                    break;
                case SIERRA:
                    filter = new SierraFilter();
                    break;
                case SUTRO:
                    filter = new SutroFilter();
                    break;
                case TOASTER2:
                    filter = new Toaster2Filter();
                    break;
                case VALENCIA:
                    filter = new ValenciaFilter();
                    break;
                case XPROII:
                    filter = new XProIIFilter();
                    break;
                case EVERGREEN:
                    filter = new EvergreenFilter();
                    break;
                case HEALTHY:
                    filter = new HealthyFilter();
                    break;
                case COOL:
                    filter = new CoolFilter();
                    break;
                case EMERALD:
                    filter = new EmeraldFilter();
                    break;
                case LATTE:
                    filter = new LatteFilter();
                    break;
                case WARM:
                    filter = new WarmFilter();
                    break;
                case TENDER:
                    filter = new TenderFilter();
                    break;
                case SWEETS:
                    filter = new SweetsFilter();
                    break;
                case NOSTALGIA:
                    filter = new NostalgiaFilter();
                    break;
                case FAIRYTALE:
                    filter = new FairytaleFilter();
                    break;
                case SUNRISE:
                    filter = new SunriseFilter();
                    break;
                case SUNSET:
                    filter = new SunsetFilter();
                    break;

                case CRAYON:
                    filter = new CrayonFilter();
                    break;
                case SKETCH:
                    filter = new SketchFilter();
                    break;
                // The adjustable filters are created with no strength set here. Their starting
                // value comes from the filter classes themselves, and any change must be applied
                // to the returned object.
                case BRIGHTNESS:
                    filter = new BrightnessFilter();
                    break;
                case CONTRAST:
                    filter = new ContrastFilter();
                    break;
                case EXPOSURE:
                    filter = new ExposureFilter();
                    break;
                case HUE:
                    filter = new HueFilter();
                    break;
                case SATURATION:
                    filter = new SaturationFilter();
                    break;
                case SHARPEN:
                    filter = new SharpenFilter();
                    break;
                case IMAGE_ADJUST:
                    filter = new ImageAdjustFilter();
                    break;

                // The LUT looks all use LutFilter and differ only in the raw resource opened
                // through the passed context, so a null context throws here. Each call opens a new
                // stream and hands it to loadLut. Adding a LUT look takes a new FilterSpec
                // constant plus a case like this one; without the case, the new spec falls to the
                // default and renders unchanged.
                case GOLLDENT:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.goldenhour));
                    break;
                case LEMON:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.tonelemon));
                    break;
                case MYSTERY:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.mystery));
                    break;
                case TOES:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.toes));
                    break;
                case KISSKISS:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.kisskiss));
                    break;
                case SPARK:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.sparks));
                    break;
                case LULLABYE:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.lullabye));
                    break;
                case OLDPOSTCARD:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.old_postcards_ii));
                    break;
                case WILDATHEART:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.wild_at_heart));
                    break;
                case MONTHWING:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.moth_wings));
                    break;
                case AUGUSTMARCH:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.august_march));
                    break;
                case AFTERGLOW:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.afterglow));
                    break;
                case AFTERTWINLUNGS:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.twin_lungs));
                    break;
                case BLOODORANGE:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.blood_orange));
                    break;
                case RIVERSANDRAIN:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.rivers_and_rain));
                    break;
                case GREENVY:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.greenenvy));
                    break;
                case PISTOL:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.pistol));
                    break;
                case COLDDESERT:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.colddesert));
                    break;
                case COUNTRY:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.country));
                    break;
                case TRAINS:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.trains));
                    break;
                case FOGGYBLUE:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.fogy_blue));
                    break;
                case FRESHBLUE:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.fresh_blue));
                    break;
                case GOSHINYOURHEAD:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.ghostsinyourhead));
                    break;
                case WINDOWWARMTH:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.windowwarmth));
                    break;
                case BABYFACE:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.babyface));
                    break;
                case SKYPEBLUE:
                    filter = new LutFilter();
                    ((LutFilter) filter).loadLut(context.getResources().openRawResource(R.raw.xanh));
                    break;
                // Reached by any spec not listed above, for example NONE, which is also the
                // starting value of currentFilter.
                default:
                    filter = new GlFilter();
                    break;
            }
        }
        // Nothing is cached, so two calls with the same spec return two separate filters, and each
        // caller owns its own instance.
        return filter;
    }
}
