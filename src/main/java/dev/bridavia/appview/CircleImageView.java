/*
 * Draws the image as a circle by filling a circle with a BitmapShader whose matrix center-crops
 * the bitmap into the largest square inside the padding. An optional fill is drawn behind the
 * image and a stroked border ring on top. Changes to the image, padding, size, border width or
 * overlay go through setupShader, which rebuilds the paints, both rectangles and the radii, then
 * the shader matrix. Calls that arrive before initialize has run only set pendingSetup, and
 * initialize replays the setup once.
 */
package dev.bridavia.appview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import dev.bridavia.R;

public class CircleImageView extends ImageView {

	/**
	 * The only scale type accepted: setScaleType rejects any other and getScaleType always reports
	 * this one.
	 */
	private static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;

	private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

	private int borderColor = Color.BLACK;
	private int borderWidth = 0;
	private int fillColor = Color.TRANSPARENT;

	private Bitmap image;
	private Paint imagePaint;
	private Paint borderPaint;
	private Paint fillPaint;

	/**
	 * borderRect is the square the ring is drawn in; imageRect is that square, inset unless
	 * borderOverlay is set, and the image circle is drawn in it.
	 */
	private final RectF imageRect = new RectF();
	private final RectF borderRect = new RectF();
	private final Matrix shaderMatrix = new Matrix();

	private BitmapShader shader;
	private int bitmapWidth;
	private int bitmapHeight;
	private float circleRadius;
	private float borderRadius;

	private ColorFilter colorFilter;

	/**
	 * ready becomes true in initialize; until then setupShader records pendingSetup instead of
	 * running.
	 */
	private boolean ready;
	private boolean pendingSetup;
	private boolean disableCircularTransformation;
	private boolean borderOverlay;

	public CircleImageView(Context context) {
		super(context);
		this.imagePaint = new Paint();
		this.borderPaint = new Paint();
		this.fillPaint = new Paint();
		this.initialize();
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.imagePaint = new Paint();
		this.borderPaint = new Paint();
		this.fillPaint = new Paint();
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView,
				defStyleAttr, 0);

		this.borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_borderWidth, 0);
		this.borderColor = a.getColor(R.styleable.CircleImageView_borderColor, Color.BLACK);
		this.borderOverlay = a.getBoolean(R.styleable.CircleImageView_borderOverlay, false);
		this.fillColor = a.getColor(R.styleable.CircleImageView_fillColor, Color.TRANSPARENT);

		a.recycle();
		this.initialize();
	}

	/**
	 * A BitmapDrawable's own bitmap is returned as is, a ColorDrawable is painted into a 2 by 2
	 * bitmap, and any other drawable is painted at its intrinsic size. If creating or drawing
	 * fails, for example when an intrinsic size is not positive, the stack trace is printed and
	 * null is returned, so nothing is drawn.
	 */
	private Bitmap toBitmap(Drawable drawable) {
		Bitmap bitmap = null;
		if (drawable == null) {
			return bitmap;
		} else if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		} else {
			try {
				Bitmap created;
				if (drawable instanceof ColorDrawable) {
					created = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
				} else {
					created = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
				}
				Canvas canvas = new Canvas(created);
				drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				drawable.draw(canvas);
				return created;
			} catch (Exception e) {
			    e.printStackTrace();
			}
		}

		return bitmap;
	}

	/**
	 * Largest square centered in the padded area. Example: 200 by 100 with no padding gives side
	 * 100 at left 50, top 0.
	 */
	private RectF getSquareBounds() {
		int availableWidth = getWidth()-getPaddingLeft()-getPaddingRight();
		int availableHeight = getHeight()-getPaddingTop()-getPaddingBottom();

		int sideLength = Math.min(availableWidth, availableHeight);

		float left = getPaddingLeft()+(availableWidth-sideLength)/2f;
		float top = getPaddingTop()+(availableHeight-sideLength)/2f;

		return new RectF(left, top, left+sideLength, top+sideLength);
	}

	private void initialize() {
		// Goes to the superclass directly because this class's setScaleType does not pass the
		// value on.
		super.setScaleType(SCALE_TYPE);
		ready = true;

		if (pendingSetup) {
			setupShader();
			pendingSetup = false;
		}
	}

	private void applyColorFilter() {
		if (imagePaint != null) {
			imagePaint.setColorFilter(colorFilter);
		}
	}

	private void loadBitmap() {
		if (disableCircularTransformation) {
			image = null;
		} else {
			image = toBitmap(getDrawable());
		}

		setupShader();
	}

	private void setupShader() {
		if (!ready) {
			pendingSetup = true;
			return;
		}

		// Not laid out yet; onSizeChanged calls back once there is a size.
		if (getWidth() == 0 && getHeight() == 0) {
			return;
		}

		// Without an image onDraw draws nothing, so a redraw removes the previous picture.
		if (image == null) {
			invalidate();
			return;
		}

		shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

		imagePaint.setAntiAlias(true);
		imagePaint.setShader(shader);

		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(borderColor);
		borderPaint.setStrokeWidth(borderWidth);

		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setAntiAlias(true);
		fillPaint.setColor(fillColor);

		bitmapHeight = image.getHeight();
		bitmapWidth = image.getWidth();

		borderRect.set(getSquareBounds());
		// A stroke is centered on its path, so subtracting the border width keeps the whole ring
		// inside the square. Example: side 100 and border 4 give radius 48.
		borderRadius = Math.min((borderRect.height()-borderWidth)/2.0f, (borderRect.width()-borderWidth)/2.0f);

		imageRect.set(borderRect);
		// Without overlay the image shrinks inside the ring by one pixel less than the border, so
		// the two overlap and no gap shows; side 100 and border 4 give a 94 px image square and
		// circleRadius 47.
		if (!borderOverlay && borderWidth > 0) {
			imageRect.inset(borderWidth-1.0f, borderWidth-1.0f);
		}
		circleRadius = Math.min(imageRect.height()/2.0f, imageRect.width()/2.0f);

		applyColorFilter();
		updateMatrix();
		invalidate();
	}

	/**
	 * Scales the bitmap so its relatively shorter side fills imageRect and centers it along the
	 * other side. Example: a 200 by 100 bitmap into 94 by 94 is relatively wider, so height
	 * decides: scale 0.94, dx -47, cropping 47 px from each side. Offsets are rounded to whole
	 * pixels and shifted by imageRect's corner.
	 */
	private void updateMatrix() {

		float scale;
	    float dx = 0;
	    float dy = 0;

	    shaderMatrix.set(null);

	    if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
	    	scale = imageRect.height() / bitmapHeight;
	        dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
	    } else {
	    	scale = imageRect.width() / bitmapWidth;
	        dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
	    }

	    shaderMatrix.setScale(scale, scale);
	    shaderMatrix.postTranslate((int) (dx + 0.5f) + imageRect.left, (int) (dy + 0.5f) + imageRect.top);

		shader.setLocalMatrix(shaderMatrix);
	}

	public int getBorderColor() {
		return borderColor;
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	@Override
	public ColorFilter getColorFilter() {
		return colorFilter;
	}

	@Deprecated
	public int getFillColor() {
		return fillColor;
	}

	@Override
	public ScaleType getScaleType() {
		return SCALE_TYPE;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// In this mode loadBitmap leaves image null, so drawing falls back to ImageView.
		if (disableCircularTransformation) {
			super.onDraw(canvas);
			return;
		}

		if (image == null) {
			return;
		}

		// Order matters: the fill goes underneath, then the image, then the ring on top.
		if (fillColor != Color.TRANSPARENT) {
			canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), circleRadius, fillPaint);
		}
		canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), circleRadius, imagePaint);
		if (borderWidth > 0) {
			canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), borderRadius, borderPaint);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.setupShader();
	}

	/**
	 * Passing true throws; false is accepted but not passed on.
	 */
	@Override
	public void setAdjustViewBounds(boolean adjustViewBounds) {
		if (adjustViewBounds) {
			throw new IllegalArgumentException("adjustViewBounds not supported.");
		}
	}

	/**
	 * Only the paint color changes, since the geometry does not depend on it; width and overlay
	 * changes rebuild through setupShader.
	 */
	public void setBorderColor(int borderColor) {
		if (borderColor == this.borderColor) {
			return;
		}

		this.borderColor = borderColor;
		borderPaint.setColor(this.borderColor);
		invalidate();
	}

	@Deprecated
	public void setBorderColorResource(int borderColorRes) {
		setBorderColor(getContext().getResources().getColor(borderColorRes));
	}

	public void setBorderOverlay(boolean borderOverlay) {
		if (borderOverlay == this.borderOverlay) {
			return;
		}

		this.borderOverlay = borderOverlay;
		setupShader();
	}

	public void setBorderWidth(int borderWidth) {
		if (borderWidth == this.borderWidth) {
			return;
		}

		this.borderWidth = borderWidth;
		setupShader();
	}

	/**
	 * Compared by reference, so a different but equal filter is still applied again.
	 */
	@Override
	public void setColorFilter(ColorFilter cf) {
		if (cf == colorFilter) {
			return;
		}

		this.colorFilter = cf;
		applyColorFilter();
		invalidate();
	}

	/**
	 * Reloads so the image is dropped or rebuilt from the current drawable.
	 */
	public void setDisableCircularTransformation(boolean disableCircularTransformation) {
		if (this.disableCircularTransformation == disableCircularTransformation) {
			return;
		}

		this.disableCircularTransformation = disableCircularTransformation;
		loadBitmap();
	}

	@Deprecated
	public void setFillColor(int fillColor) {
		if (fillColor == this.fillColor) {
			return;
		}

		this.fillColor = fillColor;
		fillPaint.setColor(fillColor);
		invalidate();
	}

	@Deprecated
	public void setFillColorResource(int fillColorRes) {
		setFillColor(getContext().getResources().getColor(fillColorRes));
	}

	/**
	 * Each image setter lets ImageView store the new drawable first, then converts it with
	 * loadBitmap.
	 */
	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		loadBitmap();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		loadBitmap();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		loadBitmap();
	}

	@Override
	public void setImageURI(Uri uri) {
		super.setImageURI(uri);
		loadBitmap();
	}

	/**
	 * Padding moves the square bounds, so the geometry is rebuilt; the relative variant below does
	 * the same.
	 */
	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		super.setPadding(left, top, right, bottom);
		setupShader();
	}

	@Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
		super.setPaddingRelative(start, top, end, bottom);
		setupShader();
	}

	/**
	 * CENTER_CROP is accepted without calling super; any other type throws.
	 */
	@Override
	public void setScaleType(ScaleType scaleType) {
		if (scaleType != SCALE_TYPE) {
			throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
		}
	}
}
