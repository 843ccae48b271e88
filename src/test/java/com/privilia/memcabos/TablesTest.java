/*
 * Checks the table viewer: each table button, whether on the main screen or on the low-voltage
 * sizing's tabs screen, opens TabBMP on its own image, recognised by a pixel colour, and the
 * sizing's result line is carried along to it. The zoom test feeds synthetic one- and two-finger
 * MotionEvents to ZoomableImageView and reads its image matrix to check the zoom limits, edge
 * clamping while panning, and re-centring when zoomed back out.
 */
package com.privilia.memcabos;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.InputDevice;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TablesTest {

	/** The placeholder colours of setenta, noventa, qt06, qt, setcin, ftemp and fatagr. */
	private static final int[] TABLE_COLOURS = { Color.rgb(198, 40, 40), Color.rgb(21, 101, 192),
			Color.rgb(46, 125, 50), Color.rgb(239, 108, 0), Color.rgb(106, 27, 154), Color.rgb(0, 131, 143),
			Color.rgb(93, 64, 55) };

	/**
	 * Reads one pixel near the corner, which is enough to tell the seven tables apart by colour.
	 */
	private static int tableColour(TabBMP viewer) {
		ZoomableImageView image = viewer.findViewById(R.id.IMAGEID);
		return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(10, 10);
	}

	@Test
	public void mainScreenTablesOpenTheirImage() {
		TipoCalc app = App.start();
		int[] buttons = { R.id.buttont1, R.id.buttont2, R.id.buttont3, R.id.buttont4, R.id.buttont5,
				R.id.buttont6, R.id.buttont7 };
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(TABLE_COLOURS[i], tableColour(App.open(app, buttons[i], TabBMP.class)));
		}
	}

	@Test
	public void tabsScreenOfTheLowVoltageSizingShowsEachTableUnderTheResult() {
		Cabos cabos = App.open(App.start(), R.id.button1tt, Cabos.class);
		// The result line reaches each table as "Amax = 18.99 A", the same current the current
		// calculator gives for 10, 0.38 and 0.8.
		CabosTest.fill(cabos, "10", "0.38", "0.05");
		cabos.findViewById(R.id.buttoncalcb).performClick();
		Tabs tabs = App.open(cabos, R.id.buttontabb, Tabs.class);
		int[] buttons = { R.id.buttontab1, R.id.buttontab2, R.id.buttontab3, R.id.buttontab4, R.id.buttontab5,
				R.id.buttontab6, R.id.buttontab7 };
		for (int i = 0; i < buttons.length; i++) {
			TabBMP viewer = App.open(tabs, buttons[i], TabBMP.class);
			assertEquals("Amax = 18.99 A  -  QT = 16.01 V/A.Km", App.text(viewer, R.id.textViewbmp));
			assertEquals(TABLE_COLOURS[i], tableColour(viewer));
		}
	}

	@Test
	public void twoFingersZoomBetweenOneAndFourTimesAndOneFingerPansWithinTheEdges() {
		ZoomableImageView image = App.open(App.start(), R.id.buttont1, TabBMP.class).findViewById(R.id.IMAGEID);
		float width = image.getWidth();
		float height = image.getHeight();
		// The expected values treat the image as 320 by 200, scaled to fill the view's width;
		// fitted is that scale at zoom 1.
		float fitted = width / 320;
		float y = height / 2;

		// Spreading the fingers from 200 to 2000 would zoom tenfold, but the zoom stops at 4.
		pinch(image, y, 200, 240, 2000);
		assertEquals(4f, image.currentZoom, 0.001f);
		assertEquals(4 * fitted, values(image)[Matrix.MSCALE_X], 0.001f);

		// A far drag right and down leaves the image's left and top edges at the view's; a far
		// drag left and up leaves its right and bottom edges there, width − 4 · 320 · fitted.
		drag(image, 5000, 5000);
		assertEquals(0f, values(image)[Matrix.MTRANS_X], 0.5f);
		assertEquals(0f, values(image)[Matrix.MTRANS_Y], 0.5f);
		drag(image, -5000, -5000);
		assertEquals(width - 4 * 320 * fitted, values(image)[Matrix.MTRANS_X], 0.5f);
		assertEquals(height - 4 * 200 * fitted, values(image)[Matrix.MTRANS_Y], 0.5f);

		// Pinching from 1000 to 200 would shrink to a fifth, but the zoom stops at 1, where the
		// image is centred vertically: (height − 200 · fitted) / 2.
		pinch(image, y, 1000, 960, 200);
		assertEquals(1f, image.currentZoom, 0.001f);
		assertEquals(fitted, values(image)[Matrix.MSCALE_X], 0.001f);
		assertEquals(0f, values(image)[Matrix.MTRANS_X], 0.5f);
		assertEquals((height - 200 * fitted) / 2, values(image)[Matrix.MTRANS_Y], 0.5f);
	}

	private static float[] values(ZoomableImageView image) {
		float[] values = new float[9];
		image.getImageMatrix().getValues(values);
		return values;
	}

	/** Two fingers about the view's middle, apart by the given spans in turn. */
	private static void pinch(ZoomableImageView image, float y, float... spans) {
		float middle = image.getWidth() / 2f;
		touch(image, MotionEvent.ACTION_DOWN, middle - spans[0] / 2, y);
		// The second finger goes down as pointer index 1, encoded in the action's upper bits; both
		// fingers start at the first span.
		touch(image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				middle - spans[0] / 2, y, middle + spans[0] / 2, y);
		// Each move sets both fingers to the next span, about the same middle.
		for (int i = 1; i < spans.length; i++) {
			touch(image, MotionEvent.ACTION_MOVE, middle - spans[i] / 2, y, middle + spans[i] / 2, y);
		}
		float last = spans[spans.length - 1];
		touch(image, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				middle - last / 2, y, middle + last / 2, y);
		touch(image, MotionEvent.ACTION_UP, middle - last / 2, y);
	}

	private static void drag(ZoomableImageView image, float dx, float dy) {
		touch(image, MotionEvent.ACTION_DOWN, 100, 100);
		touch(image, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy);
		touch(image, MotionEvent.ACTION_UP, 100 + dx, 100 + dy);
	}

	/**
	 * Shared event clock, advanced 20 ms per event so each event is later than the last one,
	 * across tests too.
	 */
	private static long time = 1000;

	private static void touch(ZoomableImageView image, int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		time += 20;
		// Down time is 0 and the source is the touchscreen; the event is recycled after dispatch
		// because obtain hands out pooled objects.
		MotionEvent event = MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0);
		image.dispatchTouchEvent(event);
		event.recycle();
	}
}
