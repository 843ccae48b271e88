/*
 * Menu screen whose seven click handlers each open TabBMP and choose which of its images to show.
 * onCreate builds one shared intent that forwards this activity's "mytext" extra as "mtext", and
 * shows an ad strip only when a network is connected.
 */
package com.privilia.memcabos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Tabs extends Activity 
{
		
	/**
	 * Built once in onCreate and reused by every click, so all launches carry the same caption.
	 */
	private Intent tabIntent;
	String savedText = "";
	
	LinearLayout adLayout;
	
	/**
	 * Same check as in CalculoPotencia and Conv: the first connected mobile, Wi-Fi, WiMAX or
	 * Ethernet network gives true, and any exception gives false.
	 */
	public static boolean isOnline(Context ccs)
    {
        try
		{
        	ConnectivityManager connMgr = (ConnectivityManager) ccs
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
	
	public void onClickAbre70(View v)
	{
		// startActivity only queues the launch, and TabBMP's onCreate runs after this handler
		// returns, so the index set on the next line is already in place when it is read.
		startActivity(tabIntent);
		TabBMP.setImageIndex(0);	
	}
		
	public void onClickAbre90(View v)
	{
		startActivity(tabIntent);
		TabBMP.setImageIndex(1);					
	}
	
	public void onClickAbreqt6(View v)
	{
		startActivity(tabIntent);
		TabBMP.setImageIndex(2);		
	}	
		
	public void onClickAbreqt(View v)
	{	
       startActivity(tabIntent);
       TabBMP.setImageIndex(3);		
	}	
	
	public void onClickAbreqt750(View v)
	{	
	   startActivity(tabIntent);
	   TabBMP.setImageIndex(4);		
	}
	
	public void onClickAbreftemp(View v)
	{	
	   startActivity(tabIntent);
	   TabBMP.setImageIndex(5);		
	}

	public void onClickAbrefag(View v)
	{	
	   startActivity(tabIntent);
	   TabBMP.setImageIndex(6);		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);          
		setContentView(R.layout.tabslay);
		
		adLayout = (LinearLayout)findViewById(R.id.Linlaytabspub);
		
		if(isOnline(this))
	    {
			adLayout.setVisibility(LinearLayout.VISIBLE);
			
			AdView adView = (AdView) findViewById(R.id.adViewtabs);
			AdRequest request = new AdRequest.Builder().build();
			adView.loadAd(request);
	    }
	    else
	    {   
	    	adLayout.setVisibility(LinearLayout.GONE);
	    }		
		
		tabIntent = new Intent(Tabs.this, TabBMP.class);
        // Null when the starting intent has no "mytext" extra, and TabBMP then shows an empty
        // caption.
        savedText = getIntent().getStringExtra("mytext");
        tabIntent.putExtra("mtext", savedText);
	}		
}
