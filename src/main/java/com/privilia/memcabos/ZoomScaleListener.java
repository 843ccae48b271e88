/*
 * Turns pinch gestures into zoom on a ZoomableImageView: it sets the touch mode to ZOOM so
 * ZoomTouchListener stops panning, then rescales the view's matrix about the fingers and clamps
 * the translation again.
 */
package com.privilia.memcabos;

import android.view.ScaleGestureDetector;

/**
 * Pinch zoom on a ZoomableImageView, about the fingers' focus and kept between its minZoom and
 * maxZoom.
 */
class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

	private final ZoomableImageView view;

	ZoomScaleListener(ZoomableImageView view) {
		this.view = view;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		view.touchMode = ZoomTouchListener.ZOOM;
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// Clamps the total zoom, then scales by its ratio to the old zoom; e.g. currentZoom 2,
		// maxZoom 3 and a scale factor of 2 give zoom 3 and factor 1.5.
		float zoom = Math.max(view.minZoom, Math.min(view.currentZoom * detector.getScaleFactor(), view.maxZoom));
		float factor = zoom / view.currentZoom;
		view.currentZoom = zoom;
		view.minTranslateX = view.contentWidth * zoom - view.viewWidth;
		view.minTranslateY = view.contentHeight * zoom - view.viewHeight;
		view.matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
		ZoomTouchListener.keepInside(view);
		return true;
	}
}
