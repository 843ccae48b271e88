package com.privilia.memcabos;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on a ZoomableImageView: two fingers go to its ScaleGestureDetector, one finger pans the
 * image within its edges, and a tap is a click.
 */
class ZoomTouchListener implements View.OnTouchListener {

	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	private static final float TAP_SLOP = 3;

	private final ZoomableImageView view;

	ZoomTouchListener(ZoomableImageView view) {
		this.view = view;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		view.scaleDetector.onTouchEvent(event);
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			view.lastTouch.set(x, y);
			view.startTouch.set(x, y);
			view.touchMode = DRAG;
			break;
		case MotionEvent.ACTION_MOVE:
			if (view.touchMode == DRAG) {
				view.matrix.postTranslate(x - view.lastTouch.x, y - view.lastTouch.y);
				keepInside(view);
				view.lastTouch.set(x, y);
			}
			break;
		case MotionEvent.ACTION_UP:
			view.touchMode = NONE;
			if (Math.abs(x - view.startTouch.x) < TAP_SLOP && Math.abs(y - view.startTouch.y) < TAP_SLOP) {
				view.performClick();
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			view.touchMode = NONE;
			break;
		default:
			break;
		}
		view.setImageMatrix(view.matrix);
		view.invalidate();
		return true;
	}

	/**
	 * Moves the image back so that, along each axis, it covers the view where it is larger than the
	 * view and is centred where it is smaller.
	 */
	static void keepInside(ZoomableImageView view) {
		view.matrix.getValues(view.matrixValues);
		float x = view.matrixValues[Matrix.MTRANS_X];
		float y = view.matrixValues[Matrix.MTRANS_Y];
		view.matrix.postTranslate(bound(x, view.minTranslateX) - x, bound(y, view.minTranslateY) - y);
	}

	/** overflow is how far the zoomed image passes the view along that axis. */
	private static float bound(float translation, float overflow) {
		return overflow > 0 ? Math.max(-overflow, Math.min(translation, 0)) : -overflow / 2;
	}
}
