/*
 * Drives the low- and high-voltage cable sizing screens from the real start screen under
 * Robolectric. The tests type inputs, press calculate and check the formatted results, which
 * result is highlighted, the refusal toasts, the clearing on focus, and the Pro dialog once the
 * free uses run out. Each test starts the app afresh through App. fill and fillHigh write their
 * values in the order of LOW_INPUTS and HIGH_INPUTS, so each value list must stay aligned with its
 * array.
 */
package com.privilia.memcabos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CabosTest {

	/**
	 * Order matters: fill pairs each id with the value at the same index.
	 */
	private static final int[] LOW_INPUTS = { R.id.edpott, R.id.edvoltt, R.id.edfaa, R.id.edftt, R.id.eddistt,
			R.id.edfpott, R.id.edqtt, R.id.edfservv };

	private static final int[] HIGH_INPUTS = { R.id.edpota, R.id.edvolta, R.id.edfpota, R.id.edrenda, R.id.edfaga,
			R.id.edftema, R.id.edqta, R.id.eddista, R.id.edcabofase, R.id.edciclos, R.id.edk1, R.id.edk2, R.id.edt1,
			R.id.edt2 };

	/** A three-phase load in kW, power factor 0.8, 4 % allowed drop, all other factors 1. */
	static void fill(Cabos cabos, String power, String kilovolts, String kilometres) {
		// With the three-phase box checked, 10 kW at 0.38 kV and 0.8 gives 10000 / (√3 × 380 ×
		// 0.8) ≈ 18.99 A, the first expected current.
		String[] values = { power, kilovolts, "1", "1", kilometres, "0.8", "4", "1" };
		for (int i = 0; i < LOW_INPUTS.length; i++) {
			App.type(cabos, LOW_INPUTS[i], values[i]);
		}
		((CheckBox) cabos.findViewById(R.id.checkBox111)).setChecked(true);
	}

	private static void fillHigh(CabosAlta alta, String kilovolts) {
		String[] values = { "1000", kilovolts, "0.9", "0.95", "1", "1", "0.04", "1", "35", "30", "115679", "234",
				"90", "250" };
		for (int i = 0; i < HIGH_INPUTS.length; i++) {
			App.type(alta, HIGH_INPUTS[i], values[i]);
		}
		((CheckBox) alta.findViewById(R.id.checkBox11a1)).setChecked(true);
	}

	private static void calculateLow(Cabos cabos) {
		cabos.findViewById(R.id.buttoncalcb).performClick();
	}

	private static void calculateHigh(CabosAlta alta) {
		alta.findViewById(R.id.buttoncalca).performClick();
	}

	@Test
	public void lowVoltageSizingHighlightsQtFromOneHundredMetresAndAmaxBelow() {
		Cabos cabos = App.open(App.start(), R.id.button1tt, Cabos.class);
		fill(cabos, "10", "0.38", "0.05");
		calculateLow(cabos);
		assertEquals("18.99 A", App.text(cabos, R.id.edrescorrmaxx));
		// 15.2 V (4 % of 380 V) divided by 18.99 A × 0.05 km matches 16.01; doubling the distance
		// below halves it to about 8.0.
		assertEquals("16.01 V/A.Km", App.text(cabos, R.id.edresqtss));
		// At 50 m the current carries the highlight; at 100 m the highlight moves to Qt.
		assertTrue(App.highlighted(cabos, R.id.edrescorrmaxx));
		assertFalse(App.highlighted(cabos, R.id.edresqtss));

		App.type(cabos, R.id.eddistt, "0.1");
		calculateLow(cabos);
		assertEquals("8.0 V/A.Km", App.text(cabos, R.id.edresqtss));
		assertFalse(App.highlighted(cabos, R.id.edrescorrmaxx));
		assertTrue(App.highlighted(cabos, R.id.edresqtss));
	}

	@Test
	public void lowVoltagePowerUnitsAndTheSquareRootOfThree() {
		Cabos cabos = App.open(App.start(), R.id.button1tt, Cabos.class);
		fill(cabos, "10", "0.38", "0.05");
		String[] units = { "CV", "kVA", "HP" };
		// The kVA case leaves out the power factor: 10000 / (√3 × 380) ≈ 15.19 A.
		String[] amax = { "13.98 A", "15.19 A", "14.16 A" };
		for (int i = 0; i < units.length; i++) {
			App.select(cabos, R.id.spinnertipoo, units[i]);
			// Choosing another unit empties the previous result before the next calculation.
			assertEquals("", App.text(cabos, R.id.edrescorrmaxx));
			calculateLow(cabos);
			assertEquals(amax[i], App.text(cabos, R.id.edrescorrmaxx));
		}
		App.select(cabos, R.id.spinnertipoo, "kW");
		((CheckBox) cabos.findViewById(R.id.checkBox111)).setChecked(false);
		// Unchecking three-phase drops the √3: 10000 / (380 × 0.8) ≈ 32.89 A.
		calculateLow(cabos);
		assertEquals("32.89 A", App.text(cabos, R.id.edrescorrmaxx));
	}

	@Test
	public void lowVoltageRefusesAnEmptyFieldAndOneKilovoltOrMore() {
		Cabos cabos = App.open(App.start(), R.id.button1tt, Cabos.class);
		// 1 kV is already refused as high voltage, and the result stays empty.
		fill(cabos, "10", "1", "0.05");
		calculateLow(cabos);
		assertEquals("Alta Tensão!!! Selecionar voltagem inferior a 1kV !!!", ShadowToast.getTextOfLatestToast());
		assertEquals("", App.text(cabos, R.id.edrescorrmaxx));
		App.type(cabos, R.id.edvoltt, "0.999");
		App.type(cabos, R.id.edfservv, "");
		calculateLow(cabos);
		assertEquals("Preencher todos os campos!!!", ShadowToast.getTextOfLatestToast());
		App.type(cabos, R.id.edfservv, ".");
		// Reset so that the asserted toast comes from this click and not from the identical one
		// before it.
		ShadowToast.reset();
		calculateLow(cabos);
		assertEquals("Preencher todos os campos!!!", ShadowToast.getTextOfLatestToast());
		assertEquals("", App.text(cabos, R.id.edrescorrmaxx));
	}

	@Test
	public void focusingALowVoltageInputEmptiesItAndTheResults() {
		Cabos cabos = App.open(App.start(), R.id.button1tt, Cabos.class);
		for (int input : LOW_INPUTS) {
			fill(cabos, "10", "0.38", "0.05");
			calculateLow(cabos);
			assertTrue(cabos.findViewById(input).requestFocus());
			assertEquals("", App.text(cabos, input));
			assertEquals("", App.text(cabos, R.id.edrescorrmaxx));
			assertEquals("", App.text(cabos, R.id.edresqtss));
			assertFalse(App.highlighted(cabos, R.id.edrescorrmaxx));
			// Moving focus away lets the next input's requestFocus count as a real focus change.
			cabos.findViewById(R.id.my_layoutbt).requestFocus();
		}
	}

	@Test
	public void highVoltageSizingShowsNominalMaximumAndShortCircuitCurrents() {
		CabosAlta alta = App.open(App.start(), R.id.button2tt, CabosAlta.class);
		fillHigh(alta, "13.8");
		calculateHigh(alta);
		// 1,000,000 W / (√3 × 13800 × 0.9 × 0.95) ≈ 48.93 A, so both the power factor and the
		// efficiency divide the power.
		assertEquals("48.93 A", App.text(alta, R.id.edrescornom));
		assertEquals("48.93 A", App.text(alta, R.id.edrescorrmaxa));
		assertEquals("907.37 A", App.text(alta, R.id.edrescca));
		assertTrue(App.highlighted(alta, R.id.edrescca));

		String[] units = { "CV", "kVA", "HP" };
		// The kVA case again drops the power factor but keeps the efficiency: 1,000,000 / (√3 ×
		// 13800 × 0.95) ≈ 44.04 A.
		String[] nominal = { "36.02 A", "44.04 A", "36.49 A" };
		for (int i = 0; i < units.length; i++) {
			App.select(alta, R.id.spinnertipoa, units[i]);
			calculateHigh(alta);
			assertEquals(nominal[i], App.text(alta, R.id.edrescornom));
		}
		((CheckBox) alta.findViewById(R.id.checkBox11a1)).setChecked(false);
		calculateHigh(alta);
		assertEquals("63.2 A", App.text(alta, R.id.edrescornom));
	}

	@Test
	public void highVoltageRefusesAnEmptyFieldAndLessThanOneKilovolt() {
		CabosAlta alta = App.open(App.start(), R.id.button2tt, CabosAlta.class);
		// At 0.99 kV the low-voltage toast appears and no nominal current is written.
		fillHigh(alta, "0.99");
		calculateHigh(alta);
		assertEquals("Baixa Tensão!!! Selecionar voltagem superior a 1kV !!!", ShadowToast.getTextOfLatestToast());
		assertEquals("", App.text(alta, R.id.edrescornom));
		App.type(alta, R.id.edvolta, "1");
		App.type(alta, R.id.edt2, "");
		calculateHigh(alta);
		assertEquals("Preencher todos os campos!!!", ShadowToast.getTextOfLatestToast());
		App.type(alta, R.id.edt2, ".");
		ShadowToast.reset();
		calculateHigh(alta);
		assertEquals("Preencher todos os campos!!!", ShadowToast.getTextOfLatestToast());
		assertEquals("", App.text(alta, R.id.edrescornom));
	}

	@Test
	public void focusingAHighVoltageInputEmptiesItAndTheResults() {
		CabosAlta alta = App.open(App.start(), R.id.button2tt, CabosAlta.class);
		for (int input : HIGH_INPUTS) {
			if (input == R.id.edrenda || input == R.id.edk2 || input == R.id.edcabofase) {
				continue;
			}
			fillHigh(alta, "13.8");
			calculateHigh(alta);
			assertTrue(alta.findViewById(input).requestFocus());
			assertEquals("", App.text(alta, input));
			assertEquals("", App.text(alta, R.id.edrescornom));
			assertEquals("", App.text(alta, R.id.edrescorrmaxa));
			assertEquals("", App.text(alta, R.id.edrescca));
			assertFalse(App.highlighted(alta, R.id.edrescca));
			alta.findViewById(R.id.my_layoutat).requestFocus();
		}
	}

	@Test
	public void highVoltageTablesOpenTheTabsScreen() {
		CabosAlta alta = App.open(App.start(), R.id.button2tt, CabosAlta.class);
		App.open(alta, R.id.buttontaba, Tabs.class);
	}

	@Test
	public void pastTheFreeUsesBothScreensShowTheProDialog() {
		// Twelve starts use up the free count, so each guarded button shows the Pro dialog with 0
		// uses left.
		TipoCalc app = App.start(12);
		Cabos cabos = App.open(app, R.id.button1tt, Cabos.class);
		CabosAlta alta = App.open(app, R.id.button2tt, CabosAlta.class);
		fill(cabos, "10", "0.38", "0.05");
		fillHigh(alta, "13.8");
		Activity[] screens = { cabos, cabos, alta, alta };
		int[] buttons = { R.id.buttoncalcb, R.id.buttontabb, R.id.buttoncalca, R.id.buttontaba };
		for (int i = 0; i < buttons.length; i++) {
			screens[i].findViewById(buttons[i]).performClick();
			AlertDialog dialog = App.dialog();
			assertTrue(App.message(dialog).startsWith("Você possui 0 consultas grátis!!!"));
			// Even steps press Ok, which must open the Pro store page; odd steps press Cancel,
			// which must open nothing.
			App.press(dialog, i % 2 == 0 ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE);
			if (i % 2 == 0) {
				MainScreenTest.assertProPage(shadowOf(screens[i]).getNextStartedActivity());
			}
			// No further screen may start, so neither a calculation nor the tables screen ran
			// behind the dialog.
			assertNull(shadowOf(screens[i]).getNextStartedActivity());
		}
		// The calculate buttons only showed the dialog, so both results are still empty.
		assertEquals("", App.text(cabos, R.id.edrescorrmaxx));
		assertEquals("", App.text(alta, R.id.edrescornom));
	}
}
