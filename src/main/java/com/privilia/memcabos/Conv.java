/*
 * Converts a power value between kW, CV, kVA and HP, using a typed factor for the kVA cases, and
 * shows the result to three decimals with the target unit. onCreate binds the views, gives both
 * inputs a ConvInputFocusListener and both spinners a ConvUnitSpinnerListener, and loads an ad
 * only when online. onClickConv reads both spinners and both inputs at click time, so the units
 * selected at that moment decide the formula.
 */
package com.privilia.memcabos;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Conv extends Activity
{
	String savedTextA; 
	String savedTextB;
	String savedTextC;
	
	TextView fromValue;     //edde
	TextView resultText;    //edpara
	TextView powerFactor;
	TextView powerFactorLabel;
	
	Spinner fromUnit;
	Spinner toUnit;
	
	LinearLayout mainLayout;
	
	LinearLayout adLayout;	
	
	/**
	 * Same check as CalculoPotencia.isOnline: the first connected mobile, Wi-Fi, WiMAX or Ethernet
	 * network gives true, and any exception gives false.
	 */
	public static boolean isOnline(Context cm)
	    {
	        try
			{
	        	ConnectivityManager connMgr = (ConnectivityManager) cm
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
	
	public void onClickConv(View v)
	{
		// Both fields must parse even when neither unit is kVA and cosPhi goes unused.
		if(NumberField.unreadable(powerFactor) || NumberField.unreadable(fromValue))
		{
			Toast.makeText(this, "Preencher todos os campos!!!", Toast.LENGTH_LONG).show();
		}
		else
		{
			String fromName;
	        String toName;
	        float value = 0;
	        float temp;
	        float cosPhi;
	        fromName = fromUnit.getSelectedItem().toString();
	        toName = toUnit.getSelectedItem().toString();
	        value = Float.parseFloat(fromValue.getText().toString());
	        cosPhi = Float.parseFloat(powerFactor.getText().toString());
	        // When the two units are equal, the typed value is shown unchanged and without
	        // rounding.
	        if (!fromName.equals(toName)) 
	        {
	        	          	
	        	//de:kW =>para:CV-kVA-HP
	        	if (fromName.equals("kW") && toName.equals("CV"))
	        	{
	        		// Each branch scales by 1000, rounds to a whole number and divides back,
	        		// keeping three decimals: 5 kW gives 5000 / 0.736 = 6793.48, rounded to 6793,
	        		// shown as 6.793 CV.
	        		temp = value * 1000;
	        		temp = temp / 0.736f;
	        		temp = Math.round(temp);
	        		value = temp / 1000;
	        	}
	        	else if (fromName.equals("kW") && toName.equals("kVA"))
	        	{
	        		temp = value * 1000;
	        		// With cosPhi 0 the division gives Infinity, which Math.round(float) clamps to
	        		// Integer.MAX_VALUE, so about 2147483.6 is shown.
	        		temp = temp / cosPhi;
	        		temp = Math.round(temp);
	        		value = temp / 1000;
	        	}
	        	else if (fromName.equals("kW") && toName.equals("HP"))
	        	{
	        		temp = value * 1000;
	        		temp = temp / 0.736f;
	        		// HP is reached through CV times 0.986, so 5 kW gives 6793.48 * 0.986 =
	        		// 6698.37, shown as 6.698 HP.
	        		temp = temp * 0.986f;
	        		temp = Math.round(temp);
	        		value = temp / 1000;
	        	}
	        	
				//de:CV =>para:kW-kVA-HP
	        	else if (fromName.equals("CV") && toName.equals("kW"))
	        	{
	        		temp = value * 1000;
	        		temp = temp * 0.736f;
	        		temp = Math.round(temp);
	        		value = temp / 1000;
	        	}
	        	else if (fromName.equals("CV") && toName.equals("kVA"))
	        	{
	        		temp = value * 1000;
	        		temp = temp * 0.736f;
	        		// CV goes to kW by multiplying by 0.736 and then to kVA by dividing by the
	        		// factor.
	        		temp = temp / cosPhi;
	        		temp = Math.round(temp);
	        		value = temp / 1000;
	        	}
	        	else if (fromName.equals("CV") && toName.equals("HP"))
	        	{
	        		temp = value * 1000;
	        		temp = temp * 0.986f;
	        		temp = Math.round(temp);
	        		value = temp / 1000;
	        	}
	        	
	        	//de:kVA =>para:CV-kW-HP
	        	else if (fromName.equals("kVA") && toName.equals("CV"))
	        	{
	        		temp = value * 1000;
	        		temp = temp * cosPhi;
	        		temp = temp / 0.736f;
	        		temp = Math.round(temp);
	        		value = temp / 1000;
	        	}
	        	else if (fromName.equals("kVA") && toName.equals("kW"))
	        	{
	        		temp = value * 1000;
	        		// kVA times the factor gives kW; 10 kVA at 0.8 gives 8000, shown as 8.0 kW.
	        		temp = temp * cosPhi;
	        		temp = Math.round(temp);
	        		value = temp / 1000;
	        	}
	        	else if (fromName.equals("kVA") && toName.equals("HP"))
	        	{
	        		temp = value * 1000;
	        		temp = temp * cosPhi;
	        		temp = temp / 0.736f;
	        		temp = temp * 0.986f;
	        		temp = Math.round(temp);
	        		value = temp / 1000;
	        	}
 
	        	//de:HP =>para:CV-kVA-kW
	        	else if (fromName.equals("HP") && toName.equals("CV"))
	        	{
	        		temp = value * 1000;
	        		// The inverse of the CV-to-HP step, dividing by 0.986 instead of multiplying.
	        		temp = temp / 0.986f;
	        		temp = Math.round(temp);
	        		value = temp / 1000;
	        	}	        	
	        	else if (fromName.equals("HP") && toName.equals("kVA"))
	        	{
	        		temp = value * 1000;
	        		temp = temp / 0.986f;
	        		temp = temp * 0.736f;
	        		temp = temp / cosPhi;
	        		temp = Math.round(temp);
	        		value = temp / 1000;
	        	}
	        	else if (fromName.equals("HP") && toName.equals("kW"))
	        	{
	        		temp = value * 1000;
	        		temp = temp / 0.986f;
	        		temp = temp * 0.736f;
	        		temp = Math.round(temp);
	        		value = temp / 1000;
	        	}
	        	else
	        	{
	        		// Reached only for a pair the branches do not list, such as a unit name
	        		// outside the four, and then 0.0 is shown.
	        		value = 0;
	        	}
	        }
	        resultText.setText(Float.toString(value) + " " + toName);
	        resultText.setBackgroundResource(R.drawable.txtvwescresu); 
			// Moves focus off the inputs so that a later tap on one is a new focus gain for
			// ConvInputFocusListener.
			mainLayout.requestFocus();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.convlay);
		
		adLayout = (LinearLayout)findViewById(R.id.Linlayamppub);
		
		// The ad strip is shown and an ad requested only when online; otherwise GONE removes its
		// space.
		if(isOnline(this))
	    {
			adLayout.setVisibility(LinearLayout.VISIBLE);
			
			AdView adView = (AdView) findViewById(R.id.adViewconv);
			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
	    }
	    else
	    {   
	    	adLayout.setVisibility(LinearLayout.GONE);
	    }				
		
		mainLayout =  ((LinearLayout) findViewById(R.id.my_layout));
		powerFactor = ((TextView) findViewById(R.id.edcos));
		powerFactorLabel = ((TextView) findViewById(R.id.TextViewcos));	
		powerFactor.setOnFocusChangeListener(new ConvInputFocusListener(this));
		fromValue = ((TextView) findViewById(R.id.edde));
		fromValue.setOnFocusChangeListener(new ConvInputFocusListener(this));		
		resultText = ((TextView) findViewById(R.id.edpara));
		fromUnit = ((Spinner) findViewById(R.id.spinnerde));
		// Both spinners use the same listener class, each with its own instance.
		fromUnit.setOnItemSelectedListener(new ConvUnitSpinnerListener(this));		
		toUnit = ((Spinner) findViewById(R.id.spinnerde1));
		toUnit.setOnItemSelectedListener(new ConvUnitSpinnerListener(this));

	}
}
