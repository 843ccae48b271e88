/*
 * Computes the current drawn by a load from the power, power factor and voltage entered on screen,
 * and shows it in amperes. An ad banner appears only when a network connection is found. onCreate
 * binds the widgets and gives each of the three inputs a focus listener. The button handler
 * onClickCalcamp reads the inputs, the unit spinner and the three-phase checkbox, then writes the
 * rounded result into the result view. The static isOnline probe is called from onCreate.
 */
package com.privilia.memcabos;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CalculoAmperagem extends Activity {

	TextView edpotamp1;
	TextView edfpotamp1;
	TextView edvoltamp1;
	TextView edrescorrmaxamp1;
	Spinner spinnertipoamp1;
	CheckBox checkboxamp1;
	LinearLayout my_layoutca;
	LinearLayout adLayout;

	// responsável por fazer o teste para ver se o dispositivo esta conectado a
	// internet. True ou False.
	public static boolean isOnline(Context context) {
		// Probes mobile, Wi-Fi, WiMAX and Ethernet in that order and returns true at the first one
		// that reports connected; any exception, such as a null connectivity service, is printed
		// and yields false.
		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			int[] networkTypes = { ConnectivityManager.TYPE_MOBILE,
					ConnectivityManager.TYPE_WIFI,
					ConnectivityManager.TYPE_WIMAX,
					ConnectivityManager.TYPE_ETHERNET };
			for (int networkType : networkTypes) {
				NetworkInfo netInfo = cm.getNetworkInfo(networkType);
				if (netInfo != null && netInfo.isConnected()) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public void onClickCalcamp(View v) {
		// The calculation runs only when none of the three inputs is flagged by
		// NumberField.unreadable; otherwise a toast asks for all fields.
		if (!(NumberField.unreadable(edpotamp1))
				&& !(NumberField.unreadable(edvoltamp1))
				&& !(NumberField.unreadable(edfpotamp1))) {
			// Voltage is expected in kilovolts, so any value of 15 or more is taken as volts typed
			// by mistake and is rejected with a hint instead of a result.
			if (Float.parseFloat(edvoltamp1.getText().toString()) >= 15) {
				Toast.makeText(this,
						"Preencher o campo Voltagem em KV!!!EX.: 220V=0.220KV",
						Toast.LENGTH_LONG).show();
			} else {
				String comboText = spinnertipoamp1.getSelectedItem().toString();
				float fatpot = Float
						.parseFloat(edfpotamp1.getText().toString());
				float potativ = Float.parseFloat(edpotamp1.getText()
						.toString());
				float voltage = Float
						.parseFloat(edvoltamp1.getText().toString());
				float bif = 1.0F;
				// A ticked box multiplies the denominator by 1.732, the square root of three used
				// for three-phase loads; unticked keeps 1.
				if (checkboxamp1.isChecked()) {
					bif = 1.732F;
				}
				float potativcvi = 0.0F;
				float potativcv = 1.0F;
				float potativhp = 1.0F;
				float potativkva = 1.0F;
				// Converts the power to kW: CV is multiplied by 0.736 and HP by 0.7457. kVA is
				// multiplied by the power factor, which is divided out again below, so a kVA input
				// yields S/(bif·V). An unknown unit gives 0 A.
				if (comboText.equals("kW")) {
					potativ = potativ * 1 / 1;
				} else if (comboText.equals("CV")) {
					potativcv = 0.736F;
					potativcvi = potativcv;
					potativ = potativ * potativcvi;
				} else if (comboText.equals("kVA")) {
					potativkva = fatpot;
					potativ = potativ * potativkva;
				} else if (comboText.equals("HP")) {
					potativhp = 0.7457F;
					potativcvi = potativhp;
					potativ = potativ * potativcvi;
				} else {
					potativ = 0.0F;
				}
				float ampres = 0.0F;
				if (voltage < 15.0F) {
					// Multiplying by 100, rounding and dividing by 100 keeps two decimals.
					// Example: 10 kW, factor 0.8, 0.22 kV, three-phase gives 1000/(1.732·0.8·0.22)
					// = 3280.49 → 3280 → 32.8 A.
					ampres = Math.round((potativ * 100 / (bif * fatpot * voltage))) / (float) (100);
				}

				String Correntef = Float.toString(ampres);
				edrescorrmaxamp1.setText(Correntef + " " + "A");
				edrescorrmaxamp1
						.setBackgroundResource(R.drawable.txtvwescresu);
				my_layoutca.requestFocus();
			}
		} else {
			Toast.makeText(this, "Preencher todos os campos!!!", Toast.LENGTH_LONG).show();
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calcamperagem);

		// Visibilidade do anúncio.
		adLayout = (LinearLayout) findViewById(R.id.Linlayamppub);
		// Banner visibility is decided once at creation: it is shown and an ad is requested when
		// online, otherwise it is set to GONE so it takes no space.
		if (isOnline(CalculoAmperagem.this)) {
			adLayout.setVisibility(View.VISIBLE);

			AdView mAdView = (AdView) findViewById(R.id.adViewcalamp);
			mAdView.loadAd(new AdRequest.Builder().build());
		} else {
			adLayout.setVisibility(View.GONE);

		}

		my_layoutca = (LinearLayout) findViewById(R.id.my_layoutca);

		edpotamp1 = (TextView) findViewById(R.id.edpotamp1);
		// Each of the three inputs gets its own focus listener, built with this activity.
		edpotamp1
				.setOnFocusChangeListener(new AmperagemPowerFieldFocusListener(this));

		edvoltamp1 = (TextView) findViewById(R.id.edvoltamp1);
		edvoltamp1
				.setOnFocusChangeListener(new AmperagemVoltageFieldFocusListener(this));

		edfpotamp1 = (TextView) findViewById(R.id.edfpotamp1);
		edfpotamp1
				.setOnFocusChangeListener(new AmperagemPowerFactorFieldFocusListener(this));

		edrescorrmaxamp1 = (TextView) findViewById(R.id.edrescorrmaxamp1);

		spinnertipoamp1 = (Spinner) findViewById(R.id.spinnertipoamp1);
		checkboxamp1 = (CheckBox) findViewById(R.id.checkBoxamp1);
	}
}
