/*
 * Computes power from a current, a voltage in kV and a factor typed by the user, for single- or
 * three-phase circuits, and shows it in kW, CV, kVA or HP. onCreate binds the views and shows an
 * ad strip only when a network is connected. onClickCalcpot checks the three fields and rejects
 * voltages of 15 or more. It then writes the result and its unit into result and moves focus to
 * mainLayout.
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

public class CalculoPotencia extends Activity
{
	TextView current;
	TextView voltage;
	TextView powerFactor;
	
	TextView result;
	
	Spinner unitSpinner;
	CheckBox threePhaseBox;
	
	LinearLayout mainLayout;
	
	LinearLayout adLayout;	
	
	/**
	 * Asks ConnectivityManager about the mobile, Wi-Fi, WiMAX and Ethernet types in turn and
	 * returns true at the first connected one; a missing type or any exception gives false.
	 */
	public static boolean isOnline(Context cc)
	    {
	        try
			{
	        	ConnectivityManager connMgr = (ConnectivityManager) cc
	                    .getSystemService(Context.CONNECTIVITY_SERVICE);

	            int mobile = ConnectivityManager.TYPE_MOBILE;
	            int wifi = ConnectivityManager.TYPE_WIFI;
	            int wimax = ConnectivityManager.TYPE_WIMAX;
	            int ethernet = ConnectivityManager.TYPE_ETHERNET;
	            int[] networkTypes = {mobile, wifi, wimax, ethernet };

	            for (int networkType : networkTypes) 
	            {
	                NetworkInfo netInfo = connMgr.getNetworkInfo(networkType);
	                if(netInfo != null && netInfo.isConnected()) { return true; }
	            }
	            return false;
			}
			catch (Exception e) 
			{
				e.printStackTrace();
				return false;
			}
	    }
	
	public void onClickCalcpot(View v) 
	{
		// Stays 0 when the selected unit matches none of the four names, so "0.0" and that unit
		// are shown.
		float power = 0;
		
		// An empty field, or text that Float.parseFloat cannot read, asks for all the fields.
		if(NumberField.unreadable(current) || NumberField.unreadable(voltage) || NumberField.unreadable(powerFactor))
		{
			Toast.makeText(this, "Preencher todos os campos!!!", Toast.LENGTH_LONG).show();
		}
		else
		{
			// the voltage is expected in kV
			if (Float.parseFloat(voltage.getText().toString()) >= 15) 
			{
	      		Toast.makeText(this, "Preencher o campo Voltagem em KV !!! " + "" + "EX.: 220V = 0.220KV", Toast.LENGTH_LONG).show();
			}
	 		else
	 		{
				float factorValue;
				float currentValue;
				float voltageValue;
				float rounded;
				float activePower;
				float phaseFactor = 1;

				String unit = unitSpinner.getSelectedItem().toString();
				factorValue = Float.parseFloat(powerFactor.getText().toString());
				currentValue = Float.parseFloat(current.getText().toString());
				voltageValue = Float.parseFloat(voltage.getText().toString());
				
				// square root of 3 for three-phase circuits
				if (threePhaseBox.isChecked())
				{
					phaseFactor = (float) 1.732;
				}
							
				// Every voltage under 15 kV that the check above lets through is computed.
				if (voltageValue < 15)
				{
						// Only the base power is rounded to two decimals: three-phase, 10 A,
						// factor 0.8 and 0.38 kV give 1.732*10*0.8*0.38*100 = 526.528, which
						// rounds to 527, so activePower is 5.27.
						rounded = (float) Math.round(phaseFactor * currentValue * factorValue * voltageValue * 100);
						activePower = rounded / 100;
						if (unit.equals("kW"))
						{
							power = activePower;
						}
						else if (unit.equals("CV"))
						{
							// The converted values are not rounded again; 5.27 kW gives about 7.16
							// CV here.
							power = activePower / (float) 0.736;
						}
						else if (unit.equals("kVA"))
						{
							// A factor of 0 makes this float division yield Infinity, or NaN when
							// activePower is also 0.
							power = activePower / factorValue;
						}
						else if (unit.equals("HP"))
						{
							power = activePower / (float) 0.7457;
						}

				}
				result.setText(Float.toString(power) + " " + unit);
				result.setBackgroundResource(R.drawable.txtvwescresu); 
				// Taking focus away from the inputs means that tapping one again is a fresh focus
				// gain for PotenciaInputFocusListener.
				mainLayout.requestFocus();
	 		}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calcpot);
		
		adLayout = (LinearLayout)findViewById(R.id.Linlaypotpub);
		
		// When offline, GONE frees the ad strip's space and no ad request is made.
		if(isOnline(this))
	    {
			adLayout.setVisibility(LinearLayout.VISIBLE);
			
			AdView adView = (AdView) findViewById(R.id.adViewcalpot);
			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
	    }
	    else
	    {   
	    	adLayout.setVisibility(LinearLayout.GONE);
	    }
		
		mainLayout = (LinearLayout) findViewById(R.id.my_layoutcp); 
		current = (TextView) findViewById(R.id.edpotpot1);
		// Each input gets its own listener instance, all tied to this activity.
		current.setOnFocusChangeListener(new PotenciaInputFocusListener(this));
		voltage = (TextView) findViewById(R.id.edvoltpot1);
		voltage.setOnFocusChangeListener(new PotenciaInputFocusListener(this));
		powerFactor = (TextView) findViewById(R.id.edfpotpot1);
		powerFactor.setOnFocusChangeListener(new PotenciaInputFocusListener(this));
		result = (TextView) findViewById(R.id.edrescorrmaxpot1);
		unitSpinner = (Spinner) findViewById(R.id.spinnertipopot1);
		threePhaseBox = (CheckBox) findViewById(R.id.checkBoxpot1);
	}
}
