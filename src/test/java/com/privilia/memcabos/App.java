package com.privilia.memcabos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Plays the user on the app, from its start, in its Robolectric host. */
final class App {

	private App() {
	}

	/** Starts the app as a phone does, external storage mounted; each start counts a free use. */
	static TipoCalc start() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		TipoCalc app = Robolectric.buildActivity(TipoCalc.class).setup().get();
		idle();
		return app;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Presses one of a dialog's buttons. */
	static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		idle();
	}

	/** Starts the app this many times and gives the last one. */
	static TipoCalc start(int times) {
		TipoCalc app = start();
		for (int i = 1; i < times; i++) {
			app = start();
		}
		return app;
	}

	/** Clicks a button and opens the screen it asks for, which must be of the given class. */
	static <T extends Activity> T open(Activity from, int buttonId, Class<T> screen) {
		from.findViewById(buttonId).performClick();
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void select(Activity screen, int spinnerId, String item) {
		Spinner spinner = screen.findViewById(spinnerId);
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).toString().equals(item)) {
				spinner.setSelection(i);
			}
		}
		assertEquals(item, spinner.getSelectedItem().toString());
		idle();
	}

	/** Whether a result shows the txtvwescresu highlight rather than the plain txtvwesc. */
	static boolean highlighted(Activity screen, int id) {
		GradientDrawable background = (GradientDrawable) screen.findViewById(id).getBackground();
		return background.getColor().getDefaultColor() == 0xFFFFF59D;
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	static File dataFolder() {
		return new File(Environment.getExternalStorageDirectory(), "Android/BD/SYSTEM/DATA");
	}

	static File hiddenFolder() {
		return new File(Environment.getExternalStorageDirectory(), ".Android System/Sys/Data");
	}
}
