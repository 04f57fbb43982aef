package unnamed;

import android.graphics.Bitmap;

/**
 * A look held in a 512x512 colour lookup table: 8x8 tiles of 64x64, blue picking the tile and red
 * and green the place in it. Blue falls between two tiles, so both are read and mixed.
 */
public class BlackCatFilter extends LookupTextureFilter {

    private static final String SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D lookupTexture;\n"
            + "vec3 tile(float index, vec2 redGreen) {\n"
            + "    vec2 corner = vec2(mod(index, 8.0), floor(index / 8.0)) * 64.0;\n"
            + "    return texture2D(lookupTexture, (corner + 0.5 + redGreen * 63.0) / 512.0).rgb;\n"
            + "}\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    float blue = color.b * 63.0;\n"
            + "    vec3 low = tile(floor(blue), color.rg);\n"
            + "    vec3 high = tile(ceil(blue), color.rg);\n"
            + "    gl_FragColor = vec4(mix(low, high, fract(blue)), color.a);\n"
            + "}";

    public BlackCatFilter() {
        super(SHADER);
    }

    public void setLookupBitmap(Bitmap lookup) {
        setLookup(lookup);
    }
}
