/*
 * Checks the main screen's start-up behaviour: the free-use counter and its dialog, the locked
 * "Versão PRO" labels, the four tabs with their panels and colours, the buttons that open each
 * tool, the Pro page intent and the password dialog. The counter tests start the app repeatedly
 * and read the count from the start dialog's message. One of them deletes copies of the counter
 * files to show that the count survives as long as one copy is left.
 */
package com.privilia.memcabos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void startCountsAFreeUseAndShowsTheLockedMainScreen() {
		// A first start already shows 10 free uses in the dialog.
		TipoCalc app = App.start();

		AlertDialog dialog = App.dialog();
		assertEquals("Instalar a Versão Pro", shadowOf(dialog).getTitle().toString());
		assertTrue(App.message(dialog).startsWith("Você possui 10 consultas grátis!!!"));
		assertEquals("Cálculo", App.text(app, R.id.textV1t));
		assertEquals(View.VISIBLE, app.findViewById(R.id.Linlay).getVisibility());
		assertEquals("Dimensionamento Cabo Baixa Tensão - Versão PRO", App.text(app, R.id.button1tt));
		assertEquals("Dimensionamento Cabo Alta Tensão - Versão PRO", App.text(app, R.id.button2tt));
		assertEquals("Dimensionamento Eletroduto - Versão PRO", App.text(app, R.id.button5tt));
		assertEquals(View.VISIBLE, app.findViewById(R.id.button5).getVisibility());
		// The four tab buttons share the bar equally: each is exactly a quarter of its width, with
		// integer division.
		int quarter = app.findViewById(R.id.laybut).getWidth() / 4;
		for (int id : new int[] { R.id.button1, R.id.button2, R.id.button3, R.id.button4 }) {
			assertEquals(quarter, app.findViewById(id).getWidth());
		}
	}

	@Test
	public void tabButtonsSwitchTitlePanelAndTabColour() {
		TipoCalc app = App.start();
		// Button one comes last, so every click moves away from the panel shown before it,
		// starting from the calculation tab.
		int[] buttons = { R.id.button2, R.id.button3, R.id.button4, R.id.button1 };
		int[] tabs = { R.id.laybuttab, R.id.laybutform, R.id.laybutsob, R.id.laybutcalc };
		int[] panels = { R.id.Linlay1, R.id.Linlay2, R.id.Linlay3, R.id.Linlay };
		String[] titles = { "Tabelas", "Fórmulas", "Sobre", "Cálculo" };
		int dimGray = app.getColor(R.color.DimGray);
		for (int i = 0; i < buttons.length; i++) {
			app.findViewById(buttons[i]).performClick();
			assertEquals(titles[i], App.text(app, R.id.textV1t));
			for (int j = 0; j < panels.length; j++) {
				// Exactly one panel is visible and the rest are GONE; only the matching tab is
				// painted DimGray.
				assertEquals(i == j ? View.VISIBLE : View.GONE, app.findViewById(panels[j]).getVisibility());
				int colour = ((ColorDrawable) app.findViewById(tabs[j]).getBackground()).getColor();
				assertEquals(i == j, colour == dimGray);
			}
		}
	}

	@Test
	public void calculationPanelOpensEachTool() {
		TipoCalc app = App.start();
		App.open(app, R.id.button1tt, Cabos.class);
		App.open(app, R.id.button2tt, CabosAlta.class);
		App.open(app, R.id.button5tt, CalculoOcupacao.class);
		App.open(app, R.id.buttonamp, CalculoAmperagem.class);
		App.open(app, R.id.buttonpot, CalculoPotencia.class);
		App.open(app, R.id.buttonconv, Conv.class);
	}

	@Test
	public void countSurvivesRestartsAndALostCopyIsRestoredFromAnother() throws Exception {
		// The second start leaves 9 uses; each of the six starts below takes one more, down to 3,
		// and the final start shows 2.
		App.start(2);
		assertTrue(App.message(App.dialog()).startsWith("Você possui 9 consultas"));
		// Each case loses some of the three copies: the DATA folder's, the hidden folder's, the app's.
		boolean[][] losses = { { true, false, false }, { false, true, false }, { false, false, true },
				{ true, true, false }, { true, false, true }, { false, true, true } };
		int left = 9;
		for (boolean[] lost : losses) {
			// The app's copy is located from this start, before this case's deletions; the next
			// start must rebuild whatever was lost from a surviving copy for the count to keep
			// falling by one.
			File appCopy = new File(App.start().getAppDataDir(), "system.txt");
			left--;
			assertTrue(App.message(App.dialog()).startsWith("Você possui " + left + " consultas"));
			if (lost[0]) {
				deleteCounter(App.dataFolder());
			}
			if (lost[1]) {
				deleteCounter(App.hiddenFolder());
			}
			if (lost[2]) {
				assertTrue(appCopy.delete());
			}
		}
		App.start();
		assertTrue(App.message(App.dialog()).startsWith("Você possui 2 consultas"));
		// The hidden folder stores the uses made, not those left: 10 − 2 = 8.
		assertEquals("8", Files.readString(new File(App.hiddenFolder(), "system.txt").toPath()));
	}

	/**
	 * Each folder copy is a pair of files, a lock and the count; both must exist for delete to
	 * return true.
	 */
	private static void deleteCounter(File folder) {
		assertTrue(new File(folder, "system.lock").delete());
		assertTrue(new File(folder, "system.txt").delete());
	}

	@Test
	public void afterTheTenthUseTablesGiveWayToTheProDialog() {
		// When the count first reads 0, tables still open; on the following start a notice of
		// disabled features appears, and a table button opens nothing and shows a new Pro dialog
		// instead.
		TipoCalc app = App.start(11);
		assertTrue(App.message(App.dialog()).startsWith("Você possui 0 consultas grátis!!!\nAdquira"));
		app.findViewById(R.id.buttont1).performClick();
		assertNotNull(shadowOf(app).getNextStartedActivity());

		app = App.start();
		AlertDialog startDialog = App.dialog();
		assertTrue(App.message(startDialog).contains("Algumas funcionalidades estão desativadas!!!"));
		app.findViewById(R.id.buttont1).performClick();
		assertNull(shadowOf(app).getNextStartedActivity());
		assertTrue(App.dialog() != startDialog && App.message(App.dialog()).startsWith("Você possui 0"));
	}

	@Test
	public void proPageOpensFromItsButtonAndFromTheDialogsOk() {
		TipoCalc app = App.start();
		// Cancel starts nothing; OK opens the store page, and so does the Pro button.
		App.press(App.dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(app).getNextStartedActivity());
		App.press(App.dialog(), AlertDialog.BUTTON_POSITIVE);
		assertProPage(shadowOf(app).getNextStartedActivity());
		app.findViewById(R.id.buttonpro).performClick();
		assertProPage(shadowOf(app).getNextStartedActivity());
	}

	/**
	 * The store page intent is a view action on the market URI of the Pro package.
	 */
	static void assertProPage(Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.example.memcabospro", intent.getDataString());
	}

	@Test
	public void anyPasswordIsRefusedAndTheAppStaysLocked() throws Exception {
		TipoCalc app = App.start();
		Button passwordButton = app.findViewById(R.id.button5);
		passwordButton.performClick();
		AlertDialog dialog = App.dialog();
		assertEquals("Senha para Liberação", shadowOf(dialog).getTitle().toString());
		((EditText) shadowOf(dialog).getView()).setText("Senha Liberada");
		App.press(dialog, AlertDialog.BUTTON_POSITIVE);

		assertEquals("Senha inválida!!!", ShadowToast.getTextOfLatestToast());
		File data = new File(app.getAppDataDir(), "data.txt");
		// A refusal writes a blocked marker into data.txt, and after a restart the labels stay
		// locked and the password button stays visible.
		assertEquals("Senha Bloqueada", Files.readString(data.toPath()));
		app = App.start();
		assertFalse(App.text(app, R.id.button1tt).equals("Dimensionamento Cabo Baixa Tensão"));
		assertEquals(View.VISIBLE, app.findViewById(R.id.button5).getVisibility());
	}
}
