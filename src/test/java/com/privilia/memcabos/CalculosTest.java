/*
 * Drives the calculator screens reached from the main screen (load current, power from current,
 * unit conversion and conduit fill) inside Robolectric, using the App helpers to open each screen,
 * type, pick spinner items and read fields back. The current and power tests start from one filled
 * form and change only the unit or the square-root-of-three box between clicks, so each expected
 * string depends on the inputs set just before it. The refusal tests check the toast text, that no
 * result is written, and that focusing an input empties both it and the result. The conduit tests
 * also call the activity's size and cable-factor lookups directly.
 */
package com.privilia.memcabos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculosTest {

	/**
	 * Order matters: each expected-result array below is indexed in step with this one, and the
	 * strings are passed as item text to App.select, so they must match the spinner items exactly.
	 */
	private static final String[] UNITS = { "kW", "CV", "kVA", "HP" };

	/**
	 * Opens the current screen from a freshly started main screen and fills power, voltage in kV
	 * and a power factor of 0.8, with the square-root-of-three box ticked; callers still pick the
	 * unit and press calculate.
	 */
	private static CalculoAmperagem current(String power, String kilovolts) {
		CalculoAmperagem screen = App.open(App.start(), R.id.buttonamp, CalculoAmperagem.class);
		App.type(screen, R.id.edpotamp1, power);
		App.type(screen, R.id.edvoltamp1, kilovolts);
		App.type(screen, R.id.edfpotamp1, "0.8");
		((CheckBox) screen.findViewById(R.id.checkBoxamp1)).setChecked(true);
		return screen;
	}

	/**
	 * Same set-up for the power screen, except the first field takes a current in amperes.
	 */
	private static CalculoPotencia power(String amperes, String kilovolts) {
		CalculoPotencia screen = App.open(App.start(), R.id.buttonpot, CalculoPotencia.class);
		App.type(screen, R.id.edpotpot1, amperes);
		App.type(screen, R.id.edvoltpot1, kilovolts);
		App.type(screen, R.id.edfpotpot1, "0.8");
		((CheckBox) screen.findViewById(R.id.checkBoxpot1)).setChecked(true);
		return screen;
	}

	@Test
	public void currentOfALoadInEachPowerUnitWithAndWithoutTheSquareRootOfThree() {
		CalculoAmperagem screen = current("10", "0.38");
		// With the box ticked the figures agree with I = P / (√3 · V · cosφ): for kW, 10 / (1.732
		// · 0.38 · 0.8) = 10 / 0.5265 ≈ 18.99 A; for kVA the power is first taken as 10 · 0.8 = 8
		// kW, giving 8 / 0.5265 ≈ 15.19 A.
		String[] amperes = { "18.99 A", "13.98 A", "15.19 A", "14.16 A" };
		for (int i = 0; i < UNITS.length; i++) {
			App.select(screen, R.id.spinnertipoamp1, UNITS[i]);
			screen.findViewById(R.id.buttoncalcamp).performClick();
			assertEquals(amperes[i], App.text(screen, R.id.edrescorrmaxamp1));
			assertTrue(App.highlighted(screen, R.id.edrescorrmaxamp1));
		}
		App.select(screen, R.id.spinnertipoamp1, "kW");
		((CheckBox) screen.findViewById(R.id.checkBoxamp1)).setChecked(false);
		screen.findViewById(R.id.buttoncalcamp).performClick();
		assertEquals("32.89 A", App.text(screen, R.id.edrescorrmaxamp1));
	}

	@Test
	public void currentRefusesVoltsAndEmptyFieldsAndFocusEmptiesTheInput() {
		// A voltage of 15 kV is refused with a hint to enter volts as kV, while 14.9 below passes
		// and gives 10 / (1.732 · 14.9 · 0.8) ≈ 0.48 A, so the limit lies between the two.
		CalculoAmperagem screen = current("10", "15");
		screen.findViewById(R.id.buttoncalcamp).performClick();
		assertEquals("Preencher o campo Voltagem em KV!!!EX.: 220V=0.220KV", ShadowToast.getTextOfLatestToast());
		assertEquals("", App.text(screen, R.id.edrescorrmaxamp1));
		App.type(screen, R.id.edvoltamp1, "14.9");
		screen.findViewById(R.id.buttoncalcamp).performClick();
		assertEquals("0.48 A", App.text(screen, R.id.edrescorrmaxamp1));
		// A lone dot is not a number, so it is treated as an empty field.
		App.type(screen, R.id.edvoltamp1, ".");
		screen.findViewById(R.id.buttoncalcamp).performClick();
		assertEquals("Preencher todos os campos!!!", ShadowToast.getTextOfLatestToast());
		// For each input, gaining focus must clear that input and the result, after which
		// calculating is refused again; asserting requestFocus makes sure focus really moved,
		// since otherwise nothing would be cleared.
		for (int input : new int[] { R.id.edpotamp1, R.id.edvoltamp1, R.id.edfpotamp1 }) {
			assertTrue(screen.findViewById(input).requestFocus());
			assertEquals("", App.text(screen, input));
			assertEquals("", App.text(screen, R.id.edrescorrmaxamp1));
			screen.findViewById(R.id.buttoncalcamp).performClick();
			assertEquals("Preencher todos os campos!!!", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void powerOfACurrentInEachUnit() {
		CalculoPotencia screen = power("10", "0.38");
		// 10 A at 0.38 kV and 0.8 with √3 gives 1.732 · 0.38 · 10 · 0.8 ≈ 5.27 kW; the kVA figure
		// is the rounded kW value over the factor, 5.27 / 0.8 = 6.5875, not the exact one.
		String[] results = { "5.27 kW", "7.160326 CV", "6.5875 kVA", "7.067185 HP" };
		for (int i = 0; i < UNITS.length; i++) {
			App.select(screen, R.id.spinnertipopot1, UNITS[i]);
			screen.findViewById(R.id.buttoncalcpot).performClick();
			assertEquals(results[i], App.text(screen, R.id.edrescorrmaxpot1));
		}
		App.select(screen, R.id.spinnertipopot1, "kW");
		((CheckBox) screen.findViewById(R.id.checkBoxpot1)).setChecked(false);
		screen.findViewById(R.id.buttoncalcpot).performClick();
		assertEquals("3.04 kW", App.text(screen, R.id.edrescorrmaxpot1));
	}

	@Test
	public void powerRefusesVoltsAndEmptyFieldsAndFocusEmptiesTheInput() {
		// Same voltage limit as the current screen, with a differently spaced toast; 1 kV then
		// gives 1.732 · 1 · 10 · 0.8 ≈ 13.86 kW.
		CalculoPotencia screen = power("10", "15");
		screen.findViewById(R.id.buttoncalcpot).performClick();
		assertEquals("Preencher o campo Voltagem em KV !!! EX.: 220V = 0.220KV", ShadowToast.getTextOfLatestToast());
		assertEquals("", App.text(screen, R.id.edrescorrmaxpot1));
		App.type(screen, R.id.edvoltpot1, "1");
		screen.findViewById(R.id.buttoncalcpot).performClick();
		assertEquals("13.86 kW", App.text(screen, R.id.edrescorrmaxpot1));
		// Here the dot goes into the power factor field instead of the voltage.
		App.type(screen, R.id.edfpotpot1, ".");
		screen.findViewById(R.id.buttoncalcpot).performClick();
		assertEquals("Preencher todos os campos!!!", ShadowToast.getTextOfLatestToast());
		for (int input : new int[] { R.id.edpotpot1, R.id.edvoltpot1, R.id.edfpotpot1 }) {
			assertTrue(screen.findViewById(input).requestFocus());
			assertEquals("", App.text(screen, input));
			assertEquals("", App.text(screen, R.id.edrescorrmaxpot1));
			// Besides being emptied, the result must also lose its highlight.
			assertTrue(!App.highlighted(screen, R.id.edrescorrmaxpot1));
			screen.findViewById(R.id.buttoncalcpot).performClick();
			assertEquals("Preencher todos os campos!!!", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void conversionOfEachUnitPair() {
		Conv screen = App.open(App.start(), R.id.buttonconv, Conv.class);
		// Rows are the source unit and columns the target, both in UNITS order, each converting 10
		// with factor 0.8; the diagonal stays 10.0, and kW and kVA go through the factor: 10 / 0.8
		// = 12.5 kVA and 10 · 0.8 = 8.0 kW.
		String[][] expected = { { "10.0", "13.587", "12.5", "13.397" }, { "7.36", "10.0", "9.2", "9.86" },
				{ "8.0", "10.87", "10.0", "10.717" }, { "7.465", "10.142", "9.331", "10.0" } };
		for (int from = 0; from < UNITS.length; from++) {
			for (int to = 0; to < UNITS.length; to++) {
				App.select(screen, R.id.spinnerde, UNITS[from]);
				App.select(screen, R.id.spinnerde1, UNITS[to]);
				// Both inputs are retyped on every pass so each conversion starts from the same
				// values, whatever the spinner changes did to the form.
				App.type(screen, R.id.edde, "10");
				App.type(screen, R.id.edcos, "0.8");
				screen.findViewById(R.id.buttonconv).performClick();
				assertEquals(expected[from][to] + " " + UNITS[to], App.text(screen, R.id.edpara));
			}
		}
	}

	@Test
	public void conversionEmptiesTheResultOnFocusAndUnitChoiceAndRefusesEmptyFields() {
		Conv screen = App.open(App.start(), R.id.buttonconv, Conv.class);
		// Each entry is one way the result must be cleared: focusing either input, or choosing a
		// unit in either spinner.
		int[] changes = { R.id.edde, R.id.edcos, R.id.spinnerde, R.id.spinnerde1 };
		for (int change : changes) {
			App.type(screen, R.id.edde, "10");
			App.type(screen, R.id.edcos, "0.8");
			screen.findViewById(R.id.buttonconv).performClick();
			assertTrue(App.highlighted(screen, R.id.edpara));
			// A spinner choice only clears the result; an input also empties itself on focus, so
			// calculating then is refused.
			if (change == R.id.spinnerde || change == R.id.spinnerde1) {
				App.select(screen, change, "HP");
			} else {
				assertTrue(screen.findViewById(change).requestFocus());
				assertEquals("", App.text(screen, change));
				screen.findViewById(R.id.buttonconv).performClick();
				assertEquals("Preencher todos os campos!!!", ShadowToast.getTextOfLatestToast());
			}
			assertEquals("", App.text(screen, R.id.edpara));
			assertTrue(!App.highlighted(screen, R.id.edpara));
			// Moves focus off the inputs so that the next pass's requestFocus is a real focus
			// change and clears again.
			screen.findViewById(R.id.my_layout).requestFocus();
		}
		App.type(screen, R.id.edde, ".");
		App.type(screen, R.id.edcos, "0.8");
		// Drops earlier toasts so the assertion can only pass on one raised by this click.
		ShadowToast.reset();
		screen.findViewById(R.id.buttonconv).performClick();
		assertEquals("Preencher todos os campos!!!", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The five rows of the conduit form, matched by index across these arrays: tick box, cable
	 * type, gauge, cable count and the field showing the cable factor for the chosen type and
	 * gauge.
	 */
	private static final int[] CHECKS = { R.id.checkBox1, R.id.checkBox12, R.id.checkBox13, R.id.checkBox14,
			R.id.checkBox15 };
	private static final int[] TYPES = { R.id.spinner1, R.id.spinner12, R.id.spinner13, R.id.spinner14,
			R.id.spinner15 };
	private static final int[] GAUGES = { R.id.spinner2, R.id.spinner22, R.id.spinner23, R.id.spinner24,
			R.id.spinner25 };
	private static final int[] COUNTS = { R.id.editTexto1, R.id.editTexto12, R.id.editTexto13, R.id.editTexto14,
			R.id.editTexto15 };
	private static final int[] FACTORS = { R.id.editTexto1q, R.id.editTexto12q, R.id.editTexto13q,
			R.id.editTexto14q, R.id.editTexto15q };

	@Test
	public void conduitFillOfTwoCircuits() {
		CalculoOcupacao screen = App.open(App.start(), R.id.button5tt, CalculoOcupacao.class);
		// Row one is filled without ticking its box, while row two has to be ticked first.
		App.select(screen, R.id.spinner2, "2,5");
		App.type(screen, R.id.editTexto1, "3");
		((CheckBox) screen.findViewById(R.id.checkBox12)).setChecked(true);
		App.select(screen, R.id.spinner12, "Bipolar");
		App.select(screen, R.id.spinner22, "4");
		App.type(screen, R.id.editTexto12, "2");
		App.type(screen, R.id.editTextotxoc, "0.4");
		screen.findViewById(R.id.buttoncalcoc).performClick();

		assertEquals("7.28", App.text(screen, R.id.editTextotxmd));
		assertEquals("5.0", App.text(screen, R.id.editTextotxqc));
		assertEquals("25.74", App.text(screen, R.id.editTextotxaom));
		assertEquals("1.01", App.text(screen, R.id.editTextotxaop));
		// The commercial size, here 1.1/2", is the one output the form highlights.
		assertEquals("1.1/2\"", App.text(screen, R.id.editTextotxaopf));
		assertTrue(App.highlighted(screen, R.id.editTextotxaopf));

		// This button starts the same activity afresh for a new calculation and finishes the
		// current one.
		screen.findViewById(R.id.buttoncalcocn).performClick();
		assertEquals(CalculoOcupacao.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void eachConduitRowShowsItsCableFactorAndHidesWhenUnchecked() {
		CalculoOcupacao screen = App.open(App.start(), R.id.button5tt, CalculoOcupacao.class);
		// Before a row is touched, its fields must be visible only when its box is ticked.
		for (int row = 0; row < CHECKS.length; row++) {
			CheckBox check = screen.findViewById(CHECKS[row]);
			int[] views = { TYPES[row], GAUGES[row], COUNTS[row], FACTORS[row] };
			for (int view : views) {
				assertEquals(check.isChecked() ? View.VISIBLE : View.INVISIBLE,
						screen.findViewById(view).getVisibility());
			}
			// Flipping and then setting true makes the box change at least once and end ticked,
			// whatever state it started in.
			check.setChecked(!check.isChecked());
			check.setChecked(true);
			// The factor field follows each spinner choice: Tetrapolar at 240 shows 70.2, Singelo
			// at 1,5 shows 5.0.
			App.select(screen, TYPES[row], "Tetrapolar");
			App.select(screen, GAUGES[row], "240");
			assertEquals("70.2", App.text(screen, FACTORS[row]));
			App.select(screen, TYPES[row], "Singelo");
			App.select(screen, GAUGES[row], "1,5");
			assertEquals("5.0", App.text(screen, FACTORS[row]));
			check.setChecked(false);
			for (int view : views) {
				assertEquals(View.INVISIBLE, screen.findViewById(view).getVisibility());
			}
		}
		// The lookup can be called directly and gives 0 for Singelo at 300.
		assertEquals(0f, screen.getCableFactor("Singelo", "300"), 0f);
	}

	@Test
	public void conduitRefusesAMissingCountOrFillRate() {
		CalculoOcupacao screen = App.open(App.start(), R.id.button5tt, CalculoOcupacao.class);
		// A fill rate with no cable count is refused, then a count with no rate, then a rate of a
		// lone dot; the toast is reset between clicks so a stale one cannot satisfy the check.
		App.type(screen, R.id.editTextotxoc, "0.4");
		screen.findViewById(R.id.buttoncalcoc).performClick();
		assertEquals("Preencher todos os campos!!!", ShadowToast.getTextOfLatestToast());
		App.type(screen, R.id.editTexto1, "3");
		App.type(screen, R.id.editTextotxoc, "");
		ShadowToast.reset();
		screen.findViewById(R.id.buttoncalcoc).performClick();
		assertEquals("Preencher todos os campos!!!", ShadowToast.getTextOfLatestToast());
		App.type(screen, R.id.editTextotxoc, ".");
		ShadowToast.reset();
		screen.findViewById(R.id.buttoncalcoc).performClick();
		assertEquals("Preencher todos os campos!!!", ShadowToast.getTextOfLatestToast());
		// While input is refused, no output is written.
		assertEquals("", App.text(screen, R.id.editTextotxmd));
	}

	@Test
	public void commercialConduitSizesEndAtTheirBounds() {
		CalculoOcupacao screen = App.open(App.start(), R.id.button5tt, CalculoOcupacao.class);
		// Upper bounds are inclusive: 19 still maps to 3/4 and 19.01 to the next size, 1; 0 and
		// anything above 152 give "-".
		assertEquals("-", screen.getConduitSize(0));
		assertEquals("3/4", screen.getConduitSize(19));
		assertEquals("1", screen.getConduitSize(19.01f));
		assertEquals("6", screen.getConduitSize(152));
		assertEquals("-", screen.getConduitSize(152.01f));
	}

	@Test
	public void pastTheFreeUsesConduitFillShowsTheProDialog() {
		// Started past the ten free uses, the calculate button writes nothing and raises the Pro
		// dialog, whose OK leads to the store page.
		CalculoOcupacao screen = App.open(App.start(12), R.id.button5tt, CalculoOcupacao.class);
		App.type(screen, R.id.editTexto1, "3");
		App.type(screen, R.id.editTextotxoc, "0.4");
		screen.findViewById(R.id.buttoncalcoc).performClick();
		assertEquals("", App.text(screen, R.id.editTextotxmd));
		App.press(App.dialog(), AlertDialog.BUTTON_POSITIVE);
		MainScreenTest.assertProPage(shadowOf(screen).getNextStartedActivity());
	}
}
