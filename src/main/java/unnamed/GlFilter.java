package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import java.nio.FloatBuffer;

/**
 * The identity GLES 2 filter: draws its input texture over the quad into the bound framebuffer.
 * Looks extend it with their own fragment shader, uniforms and extra textures. setup and release
 * must run on the thread that owns the GL context.
 */
public class GlFilter {

    public static final String VERTEX_SHADER = ""
            + "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate.xy;\n"
            + "}";

    public static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}";

    private final String vertexShader;
    private final String fragmentShader;

    protected int program;
    protected int positionAttribute;
    protected int textureCoordinateAttribute;
    protected int inputTextureUniform;
    protected int frameWidth;
    protected int frameHeight;
    protected int inputWidth;
    protected int inputHeight;
    /** The texture target draw binds its input to: a 2D texture unless a subclass reads another kind. */
    protected int textureTarget = GLES20.GL_TEXTURE_2D;

    public GlFilter() {
        this(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public GlFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /** Builds the program and looks up its attributes and uniforms in the current context. */
    public void setup() {
        program = GLES20.glCreateProgram();
        int vertex = compile(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            Log.e("GlFilter", "link: " + GLES20.glGetProgramInfoLog(program));
        }
        // The linked program keeps the shaders' code.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        positionAttribute = GLES20.glGetAttribLocation(program, "position");
        textureCoordinateAttribute = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        inputTextureUniform = GLES20.glGetUniformLocation(program, "inputImageTexture");
        onSetup();
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            Log.e("GlFilter", "compile: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    /** Looks fetch their own uniform locations and make their extra textures here. */
    protected void onSetup() {
    }

    /** Looks set their own uniforms and bind their extra textures here, with the program in use. */
    protected void onDraw() {
    }

    public void release() {
        GLES20.glDeleteProgram(program);
        program = 0;
    }

    public void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    public void setInputSize(int width, int height) {
        inputWidth = width;
        inputHeight = height;
    }

    /** cube holds the quad's x,y corners and texCoords the matching texture coordinates. */
    public void draw(int texture, FloatBuffer cube, FloatBuffer texCoords) {
        GLES20.glUseProgram(program);
        cube.position(0);
        GLES20.glVertexAttribPointer(positionAttribute, 2, GLES20.GL_FLOAT, false, 0, cube);
        GLES20.glEnableVertexAttribArray(positionAttribute);
        texCoords.position(0);
        GLES20.glVertexAttribPointer(textureCoordinateAttribute, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glEnableVertexAttribArray(textureCoordinateAttribute);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget, texture);
        GLES20.glUniform1i(inputTextureUniform, 0);
        onDraw();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionAttribute);
        GLES20.glDisableVertexAttribArray(textureCoordinateAttribute);
        GLES20.glBindTexture(textureTarget, 0);
    }

    /** Makes a linear, edge-clamped texture from a bitmap, for input images and lookup tables. */
    public static int loadTexture(Bitmap bitmap) {
        int[] id = new int[1];
        GLES20.glGenTextures(1, id, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id[0]);
        setLinearClamped(GLES20.GL_TEXTURE_2D);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return id[0];
    }

    /** Makes the texture bound to target linear and edge-clamped. */
    static void setLinearClamped(int target) {
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
}
