/*
 * ImageView that draws its bitmap through a Matrix, fitting and centring it on every measure pass.
 * It keeps zoom limits, touch state and translation bounds in package-visible fields, and passes
 * itself to ZoomScaleListener and ZoomTouchListener. setImageBitmap must run before measuring,
 * because onMeasure divides by the bitmap's recorded size.
 */
package com.privilia.memcabos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView
{
	float bitmapWidth;
	float bitmapHeight;
	float viewWidth;
	float viewHeight;
	float contentWidth;
	float contentHeight;
	float offsetX;
	float offsetY;
	float minTranslateX;
	float minTranslateY;
		
	Matrix matrix = new Matrix();
	float currentZoom;
	float maxZoom;
    float minZoom;
    float[] matrixValues;
	
	int touchMode = ZoomTouchListener.NONE;
	PointF lastTouch = new PointF();
	PointF startTouch = new PointF();    
 
	Context context;
	ScaleGestureDetector scaleDetector;
 
	public ZoomableImageView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
 
		super.setClickable(true);
		this.context = context;
		scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
		// onMeasure's setScale replaces this translation entirely.
		matrix.setTranslate(1f, 1f);
		currentZoom = 1;
		minZoom = 1;
		maxZoom = 4;
		matrixValues = new float[9];
		setImageMatrix(matrix);
		setScaleType(ScaleType.MATRIX);
		setOnTouchListener (new ZoomTouchListener(this));
	}
 
	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
 
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);
 
		// A 540x480 bitmap in a 1080x1920 view gives scales 2 and 4; the smaller one, 2, fits the
		// whole image at 1080x960, with offsetY = (1920 - 960) / 2 = 480 and offsetX 0.
		final float scaleWidth = viewWidth / bitmapWidth;
		final float scaleHeight = viewHeight / bitmapHeight;
		final float scale = Math.min(scaleWidth, scaleHeight);
 
		matrix.setScale(scale, scale);
		setImageMatrix(matrix);
		// Each measure pass resets the zoom to 1 and overwrites the matrix, dropping any earlier
		// zoom.
		currentZoom = 1;
 
		final float scaledBitmapWidth = bitmapWidth * scale;
		final float scaledBitmapHeight = bitmapHeight * scale;
 
		// center the scaled bitmap inside the view
		offsetY = (viewHeight - scaledBitmapHeight);
		offsetX = (viewWidth - scaledBitmapWidth);

		offsetY /= 2;
		offsetX /= 2;

		matrix.postTranslate(offsetX, offsetY);

		contentWidth = viewWidth - 2 * offsetX;
		contentHeight = viewHeight - 2 * offsetY;

		// At zoom 1 these reduce to -2 times the offset, here 0 and -960.
		minTranslateX = viewWidth * currentZoom - viewWidth - (2 * offsetX * currentZoom);
		minTranslateY = viewHeight * currentZoom - viewHeight - (2 * offsetY * currentZoom);
 
		setImageMatrix(matrix);
	}
 
	@Override
	public void setImageBitmap(final Bitmap bm)
	{
		super.setImageBitmap(bm);
 
		// The sizes are only stored here; the fit is computed on the next onMeasure.
		bitmapWidth = bm.getWidth();
		bitmapHeight = bm.getHeight();
	}

	public void setMaxZoom(float x) 
	{
		maxZoom = x;
	}
}
