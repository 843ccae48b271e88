/*
 * Sizes an electrical conduit for up to five circuits of cables and shows the result in
 * millimetres, in inches and as a commercial inch label. onClickCalcoc first requires a lock file
 * on external storage and a number read through SystemTxtReader. Past 10, without the release line
 * in data.txt, it shows a dialog offering the Pro version instead of calculating. Otherwise each
 * ticked circuit contributes its cable count and a factor looked up from its type and gauge
 * spinners. These feed a count-weighted mean, the total count and a conduit diameter scaled by the
 * entered occupancy rate, all kept in fields between clicks, with onCreate binding every widget
 * before any click can run.
 */
package com.privilia.memcabos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class CalculoOcupacao extends Activity {

	/**
	 * Circuit n (2 to 5) uses checkBox1n, spinner1n for type, spinner2n for gauge and editTexto1n
	 * for its count; circuit 1 drops the suffix and uses checkBox1, spinner1, spinner2 and
	 * editTexto1.
	 */
	CheckBox checkBox1;
	CheckBox checkBox12;
	CheckBox checkBox13;
	CheckBox checkBox14;
	CheckBox checkBox15;
	Spinner spinner1;
	Spinner spinner12;
	Spinner spinner2;
	Spinner spinner22;
	Spinner spinner13;
	Spinner spinner23;
	Spinner spinner14;
	Spinner spinner24;
	Spinner spinner15;
	Spinner spinner25;
	TextView editTexto1;
	TextView editTexto12;
	TextView editTexto13;
	TextView editTexto14;
	TextView editTexto15;
	TextView editTextotxmd;
	TextView editTextotxaop;
	TextView editTextotxaopf;
	TextView editTexto1q;
	TextView editTexto12q;
	TextView editTexto13q;
	TextView editTexto14q;
	TextView editTexto15q;
	TextView editTextotxoc;
	TextView editTextotxqc;
	TextView editTextotxaom;
	LinearLayout Linlayocupub;
	/**
	 * Each circuit's count (nq) and table factor (cfp); both are set to 0 when that circuit's box
	 * is unticked, so it drops out of every sum.
	 */
	float nq1; // quantidade de cabos
	float cfp1;
	float nq2;
	float cfp2;
	float nq3;
	float cfp3;
	float nq4;
	float cfp4;
	float nq5;
	float cfp5;
	double occupancyRate; // taxa de ocupação
	double cableCount; // quantidade total de cabos
	/**
	 * Both diameters are kept to two decimals by a multiply-by-100, round, divide-by-100 step.
	 */
	double conduitDiameterMm; // diâmetro do eletroduto em milímetros
	double conduitDiameterInches; // diâmetro do eletroduto em polegadas
	double averageDiameter; // diâmetro médio dos cabos

	/**
	 * Returns true as soon as one of the four listed network types reports connected; an exception
	 * is printed and treated as offline.
	 */
	public static boolean isOnline(Context context) {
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

	// Fator dos condutores elétricos unipolar
	public float getCableFactor(String wireType, String wireGauge) {
		// The factor is chosen by exact string match on both type and gauge, with gauges written
		// with a decimal comma such as "1,5". The initial 25.8 is always overwritten, because a
		// pair outside the four types and fifteen gauges falls to the final else.
		float conductorFactor = 25.8F;
		if ((wireType.equals("Singelo")) && (wireGauge.equals("1,5"))) {
			conductorFactor = 5.0F;
		} else if ((wireType.equals("Singelo")) && (wireGauge.equals("2,5"))) {
			conductorFactor = 5.4F;
		} else if ((wireType.equals("Singelo")) && (wireGauge.equals("4"))) {
			conductorFactor = 5.9F;
		} else if ((wireType.equals("Singelo")) && (wireGauge.equals("6"))) {
			conductorFactor = 6.5F;
		} else if ((wireType.equals("Singelo")) && (wireGauge.equals("10"))) {
			conductorFactor = 7.7F;
		} else if ((wireType.equals("Singelo")) && (wireGauge.equals("16"))) {
			conductorFactor = 9.3F;
		} else if ((wireType.equals("Singelo")) && (wireGauge.equals("25"))) {
			conductorFactor = 11.4F;
		} else if ((wireType.equals("Singelo")) && (wireGauge.equals("35"))) {
			conductorFactor = 12.7F;
		} else if ((wireType.equals("Singelo")) && (wireGauge.equals("50"))) {
			conductorFactor = 14.7F;
		} else if ((wireType.equals("Singelo")) && (wireGauge.equals("70"))) {
			conductorFactor = 16.8F;
		} else if ((wireType.equals("Singelo")) && (wireGauge.equals("95"))) {
			conductorFactor = 19.2F;
		} else if ((wireType.equals("Singelo")) && (wireGauge.equals("120"))) {
			conductorFactor = 21.3F;
		} else if ((wireType.equals("Singelo")) && (wireGauge.equals("150"))) {
			conductorFactor = 23.7F;
		} else if ((wireType.equals("Singelo")) && (wireGauge.equals("185"))) {
			conductorFactor = 25.8F;
		} else if ((wireType.equals("Singelo")) && (wireGauge.equals("240"))) {
			conductorFactor = 29.2F;
		}

		// Fator dos condutores elétricos bipolar
		else if ((wireType.equals("Bipolar")) && (wireGauge.equals("1,5"))) {
			conductorFactor = 8.0F;
		} else if ((wireType.equals("Bipolar")) && (wireGauge.equals("2,5"))) {
			conductorFactor = 9.1F;
		} else if ((wireType.equals("Bipolar")) && (wireGauge.equals("4"))) {
			conductorFactor = 10.1F;
		} else if ((wireType.equals("Bipolar")) && (wireGauge.equals("6"))) {
			conductorFactor = 11.2F;
		} else if ((wireType.equals("Bipolar")) && (wireGauge.equals("10"))) {
			conductorFactor = 13.4F;
		} else if ((wireType.equals("Bipolar")) && (wireGauge.equals("16"))) {
			conductorFactor = 17.7F;
		} else if ((wireType.equals("Bipolar")) && (wireGauge.equals("25"))) {
			conductorFactor = 21.6F;
		} else if ((wireType.equals("Bipolar")) && (wireGauge.equals("35"))) {
			conductorFactor = 24.4F;
		} else if ((wireType.equals("Bipolar")) && (wireGauge.equals("50"))) {
			conductorFactor = 28.2F;
		} else if ((wireType.equals("Bipolar")) && (wireGauge.equals("70"))) {
			conductorFactor = 32.6F;
		} else if ((wireType.equals("Bipolar")) && (wireGauge.equals("95"))) {
			conductorFactor = 37.4F;
		} else if ((wireType.equals("Bipolar")) && (wireGauge.equals("120"))) {
			conductorFactor = 41.8F;
		} else if ((wireType.equals("Bipolar")) && (wireGauge.equals("150"))) {
			conductorFactor = 46.5F;
		} else if ((wireType.equals("Bipolar")) && (wireGauge.equals("185"))) {
			conductorFactor = 51.7F;
		} else if ((wireType.equals("Bipolar")) && (wireGauge.equals("240"))) {
			conductorFactor = 58.4F;
		}
		// Fator dos condutores elétricos Tripolar
		else if ((wireType.equals("Tripolar")) && (wireGauge.equals("1,5"))) {
			conductorFactor = 8.5F;
		} else if ((wireType.equals("Tripolar")) && (wireGauge.equals("2,5"))) {
			conductorFactor = 9.6F;
		} else if ((wireType.equals("Tripolar")) && (wireGauge.equals("4"))) {
			conductorFactor = 10.7F;
		} else if ((wireType.equals("Tripolar")) && (wireGauge.equals("6"))) {
			conductorFactor = 11.9F;
		} else if ((wireType.equals("Tripolar")) && (wireGauge.equals("10"))) {
			conductorFactor = 14.3F;
		} else if ((wireType.equals("Tripolar")) && (wireGauge.equals("16"))) {
			conductorFactor = 19.1F;
		} else if ((wireType.equals("Tripolar")) && (wireGauge.equals("25"))) {
			conductorFactor = 23.3F;
		} else if ((wireType.equals("Tripolar")) && (wireGauge.equals("35"))) {
			conductorFactor = 26.3F;
		} else if ((wireType.equals("Tripolar")) && (wireGauge.equals("50"))) {
			conductorFactor = 30.4F;
		} else if ((wireType.equals("Tripolar")) && (wireGauge.equals("70"))) {
			conductorFactor = 35.0F;
		} else if ((wireType.equals("Tripolar")) && (wireGauge.equals("95"))) {
			conductorFactor = 40.0F;
		} else if ((wireType.equals("Tripolar")) && (wireGauge.equals("120"))) {
			conductorFactor = 44.8F;
		} else if ((wireType.equals("Tripolar")) && (wireGauge.equals("150"))) {
			conductorFactor = 50.8F;
		} else if ((wireType.equals("Tripolar")) && (wireGauge.equals("185"))) {
			conductorFactor = 55.7F;
		} else if ((wireType.equals("Tripolar")) && (wireGauge.equals("240"))) {
			conductorFactor = 62.7F;
		}

		// Fator dos condutores elétricos Tetrapolar
		else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("1,5"))) {
			conductorFactor = 9.5F;
		} else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("2,5"))) {
			conductorFactor = 10.5F;
		} else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("4"))) {
			conductorFactor = 11.8F;
		} else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("6"))) {
			conductorFactor = 13.3F;
		} else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("10"))) {
			conductorFactor = 16.1F;
		} else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("16"))) {
			conductorFactor = 20.9F;
		} else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("25"))) {
			conductorFactor = 25.8F;
		} else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("35"))) {
			conductorFactor = 28.9F;
		} else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("50"))) {
			conductorFactor = 33.7F;
		} else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("70"))) {
			conductorFactor = 38.9F;
		} else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("95"))) {
			conductorFactor = 44.5F;
		} else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("120"))) {
			conductorFactor = 50.8F;
		} else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("150"))) {
			conductorFactor = 56.5F;
		} else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("185"))) {
			conductorFactor = 61.8F;
		} else if ((wireType.equals("Tetrapolar")) && (wireGauge.equals("240"))) {
			conductorFactor = 70.2F;
		}

		else {
			// A zero factor still leaves the circuit's quantity in the mean's denominator, so an
			// unmatched pair such as Singelo with "300" pulls the mean down.
			conductorFactor = 0.0F;
		}
		return conductorFactor;
	}

	// Dialog que avisa que o número de consultas grátis acabou.
	private void showProDialog(String str) {
		// setup alert
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(
				CalculoOcupacao.this);
		// The message embeds str; the call in onClickCalcoc passes "0".
		String mystring = "";

		mystring += "Você possui " + str + " consultas grátis!!!";
		mystring += "\n";
		mystring += "Algumas funcionalidades estão desativadas!!!";
		mystring += "\n";
		mystring += "Adquira já a versão Pro!!!";
		mystring += "\n";
		mystring += "Deseja adquirir a versão Pro?";
		mystring += "\n";

		alertDialog.setTitle("Instalar a Versão Pro");
		// set message
		alertDialog.setMessage(mystring);
		// add the buttons

		alertDialog.setPositiveButton("Ok",
				new ProDialogOkListener(this));
		// Both buttons are handled by listener objects constructed with this activity.
		alertDialog.setNegativeButton("cancel", new OcupacaoDialogListener(this));
		// show the alert!!
		alertDialog.show();
	}

	// Método que retorna o path do app.
	public String getAppDataDir() {
		// Starts from the package name and replaces it with the data directory from PackageInfo;
		// if the lookup fails, the warning is logged and the bare package name is returned.
		String packageName = getPackageName();
		PackageManager m = getPackageManager();
		String s = packageName;
		try {
			PackageInfo p = m.getPackageInfo(s, 0);
			s = p.applicationInfo.dataDir;
		} catch (PackageManager.NameNotFoundException e) {
			Log.w("yourtag", "Error Package name not found ", e);
		}
		return s;
	}

	// Método para cálculo do tamanho do conduíte.
	public String getConduitSize(float x) {
		// Maps x, the millimetre diameter as passed from onClickCalcoc, to the first band whose
		// upper bound is not below it. Bands are open at the bottom and closed at the top, so 19
		// gives "3/4" and 19.01 gives "1". Zero, negatives, NaN and anything above 152 keep "-".
		String tamcon = "-";
		if ((x > 0) && (x <= 19)) {
			tamcon = "3/4";
		} else if ((x > 19) && (x <= 25)) {
			tamcon = "1";
		} else if ((x > 25) && (x <= 38)) {
			tamcon = "1.1/2";
		} else if ((x > 38) && (x <= 50)) {
			tamcon = "2";
		} else if ((x > 50) && (x <= 63)) {
			tamcon = "2.1/2";
		} else if ((x > 63) && (x <= 76)) {
			tamcon = "3";
		} else if ((x > 76) && (x <= 88)) {
			tamcon = "3.1/2";
		} else if ((x > 88) && (x <= 101)) {
			tamcon = "4";
		} else if ((x > 101) && (x <= 114)) {
			tamcon = "4.1/2";
		} else if ((x > 114) && (x <= 127)) {
			tamcon = "5";
		} else if ((x > 127) && (x <= 139)) {
			tamcon = "5.1/2";
		} else if ((x > 139) && (x <= 152)) {
			tamcon = "6";
		}
		return tamcon;
	}

	// Método usado para ler a primeira linha do arquivo de texto.
	public String readFileLine(String fname, int ln) {
		// Returns only the first line of fname in the app data directory. Any exception, such as a
		// missing file, leaves the empty string, while an empty file gives null from readLine.
		String str = "";
		try {
			// Get the text file
			File file = new File(getAppDataDir() + "/", fname);

			// Read text from file
			BufferedReader br = new BufferedReader(new FileReader(file));
			String line;
			line = br.readLine();
			str = line;

			// percorre o restante do arquivo
			while (br.readLine() != null) {
			}
		} catch (Exception e) {
			// You'll need to add proper error handling here
		}
		return str;

	}

	public void onClickCalcoc(View v) throws IOException,
			InvalidKeyException, NoSuchAlgorithmException,
			NoSuchProviderException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		// The folder path is Android/BD/SYSTEM/DATA under external storage.
		String caminho = Environment.getExternalStorageDirectory().toString()
				 + File.separator+"Android" + File.separator+"BD" + File.separator+"SYSTEM" + File.separator+"DATA";
		
				SystemLockBackup rsaTool = new SystemLockBackup();
		
				File txtFile = new File(caminho + "/", "system.lock");
				// Nothing at all happens on click unless system.lock exists in that folder. The
				// backup, gate, validation and calculation all sit inside this branch.
				if (txtFile.exists()) {
					// backupLockFiles runs before the number is read, and backupTxtFiles runs
					// after the dialog, toast or calculation.
					rsaTool.backupLockFiles();
					SystemTxtReader txtDecoder = new SystemTxtReader();
					String txtFirstLine = txtDecoder.readFirstLine();

					String txt1stLine = readFileLine("data.txt", 0);
					
			// Integer.parseInt throws NumberFormatException if that first line is null or not a
			// plain integer, and it propagates out of the handler before any dialog or result.
			int intP = Integer.parseInt(txtFirstLine);
		  // The dialog replaces the calculation only when both conditions hold: data.txt's first
		  // line is not "Senha Liberada", and the number exceeds 10. A value of 10 or less, or the
		  // release line, lets the calculation run.
		  if(!txt1stLine.equals("Senha Liberada")&&intP > 10){
			  showProDialog("0");
		}else{
		// Because && binds tighter than ||, each circuit's count is checked only when its box is
		// ticked, while the occupancy field is always required.
		if ((checkBox1.isChecked()) && (NumberField.unreadable(editTexto1))
				|| ((checkBox12.isChecked()) && (NumberField.unreadable(editTexto12)))
				|| ((checkBox13.isChecked()) && (NumberField.unreadable(editTexto13)))
				|| ((checkBox14.isChecked()) && (NumberField.unreadable(editTexto14)))
				|| ((checkBox15.isChecked()) && (NumberField.unreadable(editTexto15)))
				|| (NumberField.unreadable(editTextotxoc))) {
			Toast.makeText(this, "Preencher todos os campos!!!", Toast.LENGTH_LONG).show();
		} else {

			occupancyRate = Double.parseDouble(editTextotxoc.getText().toString());
 
			
			// The five blocks below are identical apart from the circuit. A ticked circuit parses
			// its count and looks up its factor from the type and gauge spinners, while an
			// unticked one zeroes both.
			if (checkBox1.isChecked()) {
				nq1 = Float.parseFloat(editTexto1.getText().toString());
				cfp1 = getCableFactor(spinner1.getSelectedItem().toString(),
						spinner2.getSelectedItem().toString());
			} else {
				cfp1 = 0.0F;
				nq1 = 0.0F;
			}

			if (checkBox12.isChecked()) {
				nq2 = Float.parseFloat(editTexto12.getText().toString());
				cfp2 = getCableFactor(spinner12.getSelectedItem().toString(),
						spinner22.getSelectedItem().toString());
			} else {
				cfp2 = 0.0F;
				nq2 = 0.0F;
			}

			if (checkBox13.isChecked()) {
				nq3 = Float.parseFloat(editTexto13.getText().toString());
				cfp3 = getCableFactor(spinner13.getSelectedItem().toString(),
						spinner23.getSelectedItem().toString());
			} else {
				cfp3 = 0.0F;
				nq3 = 0.0F;
			}

			if (checkBox14.isChecked()) {
				nq4 = Float.parseFloat(editTexto14.getText().toString());
				cfp4 = getCableFactor(spinner14.getSelectedItem().toString(),
						spinner24.getSelectedItem().toString());
			} else {
				cfp4 = 0.0F;
				nq4 = 0.0F;
			}

			if (checkBox15.isChecked()) {
				nq5 = Float.parseFloat(editTexto15.getText().toString());
				cfp5 = getCableFactor(spinner15.getSelectedItem().toString(),
						spinner25.getSelectedItem().toString());
			} else {
				cfp5 = 0.0F;
				nq5 = 0.0F;
			}

			// média ponderada pela quantidade de cabos
			averageDiameter = Math.round((nq1 * cfp1 + nq2 * cfp2 + nq3 * cfp3 + nq4 * cfp4 + nq5 * cfp5) * 100.0F
					/ (nq1 + nq2 + nq3 + nq4 + nq5));

			// Together with the rounding above, this gives the count-weighted mean factor to two
			// decimals. For example, 2 cables at 5.0 and 1 at 9.1 give (10+9.1)·100/3 = 636.67 →
			// 637 → 6.37. With no circuit ticked, float 0/0 is NaN, Math.round returns 0, and the
			// mean is 0.
			averageDiameter /= 100;

			editTextotxmd.setText(Double.toString(averageDiameter));

			// This is the same sum used as the mean's denominator.
			cableCount = nq1 + nq2 + nq3 + nq4 + nq5;

			editTextotxqc.setText(Double.toString(cableCount));

			// The conduit diameter is the mean scaled by √(count/occupancy), then rounded to two
			// decimals. For example, 3 Singelo 2,5 cables (5.4) with an occupancy of 0.4 give
			// 5.4·1.732/0.632 = 14.79.
			conduitDiameterMm = Math.round(averageDiameter * (Math.pow(cableCount, 0.5) / Math.pow(occupancyRate, 0.5)) * 100);

			conduitDiameterMm /= 100;

			// conversão de milímetros para polegadas
			conduitDiameterInches = Math.round((conduitDiameterMm * 100) / 25.4F);

			// Millimetres divided by 25.4 give inches, rounded to two decimals, so 14.79 becomes
			// 1479/25.4 = 58.23 → 58 → 0.58.
			conduitDiameterInches /= 100;

			editTextotxaom.setText(Double.toString(conduitDiameterMm));

			editTextotxaop.setText(Double.toString(conduitDiameterInches));

			// The label comes from the millimetre text just written, parsed back as a float, and
			// is closed with a double-quote character as an inch mark; 14.79 gives 3/4".
			editTextotxaopf.setText((getConduitSize(Float.parseFloat(editTextotxaom
					.getText().toString()))) + '"');

			// bloco de código referente a indicação de resultado calculado
			// atualiza cor do campo
			editTextotxmd.setBackgroundResource(R.drawable.txtvwescresu);
			editTextotxqc.setBackgroundResource(R.drawable.txtvwescresu);
			editTextotxaom.setBackgroundResource(R.drawable.txtvwescresu);
			editTextotxaop.setBackgroundResource(R.drawable.txtvwescresu);
			editTextotxaopf.setBackgroundResource(R.drawable.txtvwescresu);
		}
	}
		// This is reached after the dialog, the toast or a completed calculation, but not when a
		// parse inside this branch throws first.
		rsaTool.backupTxtFiles();
		 }
	}

	/**
	 * Starting a fresh instance and finishing the current one clears every input and result on the
	 * screen.
	 */
	public void onClickCalcocn(View v) {
		startActivity(new Intent(this, CalculoOcupacao.class));
		finish();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.elelay);

		// Visibilidade do anúncio.
		Linlayocupub = (LinearLayout) findViewById(R.id.Linlayocupub);
		// As on creation elsewhere, the banner is loaded only when online and otherwise collapsed
		// with GONE.
		if (isOnline(CalculoOcupacao.this)) {
			Linlayocupub.setVisibility(View.VISIBLE);

			AdView mAdView = (AdView) findViewById(R.id.adViewelt);
			mAdView.loadAd(new AdRequest.Builder().build());
		} else {
			Linlayocupub.setVisibility(View.GONE);

		}
		
				checkBox1 = (CheckBox) findViewById(R.id.checkBox1);								
				spinner1 = (Spinner) findViewById(R.id.spinner1);
				spinner2 = (Spinner) findViewById(R.id.spinner2);							
				editTexto1 = (TextView) findViewById(R.id.editTexto1);

				checkBox12 = (CheckBox) findViewById(R.id.checkBox12);
				spinner12 = (Spinner) findViewById(R.id.spinner12);
				spinner22 = (Spinner) findViewById(R.id.spinner22);
				editTexto12 = (TextView) findViewById(R.id.editTexto12);

				checkBox13 = (CheckBox) findViewById(R.id.checkBox13);
				spinner13 = (Spinner) findViewById(R.id.spinner13);
				spinner23 = (Spinner) findViewById(R.id.spinner23);
				editTexto13 = (TextView) findViewById(R.id.editTexto13);

				checkBox14 = (CheckBox) findViewById(R.id.checkBox14);
				spinner14 = (Spinner) findViewById(R.id.spinner14);
				spinner24 = (Spinner) findViewById(R.id.spinner24);
				editTexto14 = (TextView) findViewById(R.id.editTexto14);

				checkBox15 = (CheckBox) findViewById(R.id.checkBox15);
				spinner15 = (Spinner) findViewById(R.id.spinner15);
				spinner25 = (Spinner) findViewById(R.id.spinner25);
				editTexto15 = (TextView) findViewById(R.id.editTexto15);

				editTexto1q = (TextView) findViewById(R.id.editTexto1q);
				editTexto12q = (TextView) findViewById(R.id.editTexto12q);
				editTexto13q = (TextView) findViewById(R.id.editTexto13q);
				editTexto14q = (TextView) findViewById(R.id.editTexto14q);
				editTexto15q = (TextView) findViewById(R.id.editTexto15q);
				editTextotxoc = (TextView) findViewById(R.id.editTextotxoc);
				editTextotxqc = (TextView) findViewById(R.id.editTextotxqc);
				editTextotxmd = (TextView) findViewById(R.id.editTextotxmd);
				editTextotxaom = (TextView) findViewById(R.id.editTextotxaom);
				editTextotxaop = (TextView) findViewById(R.id.editTextotxaop);
				editTextotxaopf = (TextView) findViewById(R.id.editTextotxaopf);
				
				
				// Each circuit's checkbox gets its own toggle listener class, built with this
				// activity.
				checkBox1
						.setOnCheckedChangeListener(new OcupacaoToggleAListener(this));
				checkBox12
						.setOnCheckedChangeListener(new OcupacaoToggleBListener(this));
				checkBox13
						.setOnCheckedChangeListener(new OcupacaoToggleCListener(this));
				checkBox14
						.setOnCheckedChangeListener(new OcupacaoToggleDListener(this));
				checkBox15
						.setOnCheckedChangeListener(new OcupacaoToggleEListener(this));
				
				// Circuits 1 and 2 use one listener class for both their type and gauge spinners,
				// with a separate instance per spinner, while circuits 3 to 5 use distinct type
				// and gauge listener classes.
				spinner1
						.setOnItemSelectedListener(new OcupacaoCircuit1SpinnerListener(this));
				spinner2
						.setOnItemSelectedListener(new OcupacaoCircuit1SpinnerListener(this));
				spinner12
						.setOnItemSelectedListener(new OcupacaoCircuit2SpinnerListener(this));
				spinner22
						.setOnItemSelectedListener(new OcupacaoCircuit2SpinnerListener(this));
				spinner13
						.setOnItemSelectedListener(new OcupacaoCircuit3TypeSpinnerListener(this));
				spinner23
						.setOnItemSelectedListener(new OcupacaoCircuit3GaugeSpinnerListener(this));
				spinner14
						.setOnItemSelectedListener(new OcupacaoCircuit4TypeSpinnerListener(this));
				spinner24
						.setOnItemSelectedListener(new OcupacaoCircuit4GaugeSpinnerListener(this));
				spinner15
						.setOnItemSelectedListener(new OcupacaoCircuit5TypeSpinnerListener(this));
				spinner25
						.setOnItemSelectedListener(new OcupacaoCircuit5GaugeSpinnerListener(this));				
			}
}
