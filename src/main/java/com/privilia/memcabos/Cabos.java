/*
 * Activity that works out the current of a low-voltage cable circuit from the fields on its screen
 * and can open the Tabs screen with the result. Each button handler runs only while system.lock
 * exists under Android/BD/SYSTEM/DATA on external storage. Before anything else it calls
 * backupLockFiles, reads a usage counter through SystemTxtReader and reads the first line of
 * data.txt in the app data folder. Past ten uses, unless that line reads "Senha Liberada", it
 * shows the Pro dialog instead of working, and it finishes with backupTxtFiles. onCreate must bind
 * every view field first, since the handlers read them directly.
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
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class Cabos extends Activity {
	
	/**
	 * Input fields bound in onCreate; all except the two result views must pass
	 * NumberField.unreadable before onClickCalc parses them as floats.
	 */
	TextView powerText, voltageText,faText,ftText,distanceText,fpText,qtText;
	TextView fservText;
	TextView maxCurrentText,resultQtText;
	Spinner unitSpinner;
	CheckBox sqrt3CheckBox;
	 LinearLayout resultLayout, adLayout;
	 private List items = new ArrayList();
	 /**
	  * Summary text built by onClickCalct from the two result views and handed to Tabs under the
	  * "mytext" extra.
	  */
	 String resultText = "";
	 
	 
	 /**
	  * Builds and shows the upgrade prompt; str is placed inside the free-use count sentence, and
	  * both callers pass "0". The Ok and cancel buttons hand control to ProDialogOkListener and
	  * CabosProCancelListener.
	  */
	 private void showProDialog  (String str) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         String msg;
         
         msg = "";
         msg = msg + "Você possui "+ str + " consultas grátis!!!";
         msg = msg + "\n";
         msg = msg + "Algumas funcionalidades estão desativadas!!!";
         msg = msg + "\n";
         msg = msg + "Adquira já a versão Pro!!!";
         msg = msg + "\n";
         msg = msg + "Deseja adquirir a versão Pro?";
         msg = msg + "\n";   	
        
         builder.setTitle("Instalar a Versão Pro");
        
         builder.setMessage(msg);

         builder.setPositiveButton("Ok", new ProDialogOkListener(this));
         
         builder.setNegativeButton("cancel", new CabosProCancelListener(this));
       
         builder.show();
  }
	 
	  	 
		// Método que é chamado para determinar se um smartphone possui algum tipo de conexão
		
		public static boolean isOnline(Context ctx) {
		// Returns true as soon as one of four network types (mobile, Wi-Fi, WiMAX, Ethernet)
		// reports connected; a type the device lacks gives null and is skipped, and any exception
		// ends in false.
		try {
		ConnectivityManager  connManager = (ConnectivityManager ) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		int[] network_types = {ConnectivityManager.TYPE_MOBILE,
		ConnectivityManager.TYPE_WIFI,
		ConnectivityManager.TYPE_WIMAX,
		ConnectivityManager.TYPE_ETHERNET};

		for (int network_type : network_types) {
		NetworkInfo info = connManager.getNetworkInfo(network_type);
		if (info!= null && info.isConnected()) {
		return true;
		}
		} 		
		}
		catch (Exception e) {
			e.printStackTrace();
		} 		
		return false;
		} 
   
   // Método que procura nossa pasta de arquivos
				
		public String  getAppDataDir() {
		final PackageManager pm = getPackageManager();
		// Starts as the package name so that, if the lookup fails, the returned path is that bare
		// name instead of the data directory.
		String appDataDir = getPackageName();
		try {
		PackageInfo info = pm.getPackageInfo(appDataDir, 0);
		appDataDir = info.applicationInfo.dataDir;
		} catch (PackageManager.NameNotFoundException e) {

		Log.w("yourtag", "Error Package name not found ", e);
		} 	
				
		return appDataDir;
		}
   
  // Método que procura os arquivos de texto
		
		public String readFirstLine(String fname, int pos) {
			// Stays "" when the file cannot be opened, so the caller's equals check simply fails;
			// an empty file instead gives null from readLine. The loop below reads the rest of the
			// file without keeping it, and pos is not consulted.
			String ret = "";
			try {  		
			  String dir = getAppDataDir() + "/";
			  File file = new File(dir, fname);
			  BufferedReader br;
				 
				br = new BufferedReader(new FileReader(file)); 

			  ret = br.readLine();
			  String str = ret;
			  
			  while  (( str = br.readLine()) != null  ) {}  		  		
			  
			} catch (Exception e) {	
			}  	
			
			return ret;
		}
		
	    /**
	     * Validates the inputs, converts the power to kW, derives nominal and maximum current,
	     * then a value per ampere and kilometre, and writes them into maxCurrentText and
	     * resultQtText.
	     */
	    public void onClickCalc(View v) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	    { 
	    	// Local de criptografia
	        String path1 = Environment.getExternalStorageDirectory().toString()+File.separator+"Android"+File.separator+"BD"+File.separator+"SYSTEM"+File.separator+"DATA";
	        // Created before the lock-file check, but its two backup calls run only when
	        // system.lock exists.
	        SystemLockBackup systemlockbackup  = new SystemLockBackup();
	        File aFile = new File(path1+"/");
	        String aFileName = "system.lock";
	        File toBeDeleted = new File(aFile, aFileName);
	        // Ao encontrar arquivo criptografado controle realiza criptografia do mesmo e refaz controle
	        if (toBeDeleted.exists())
	        {
	        // Runs before the counter is read, so the counter check sees whatever state this call
	        // leaves.
	        systemlockbackup.backupLockFiles();
	        SystemTxtReader readsystem = new SystemTxtReader();
	        // A counter line that is not a plain integer throws NumberFormatException out of the
	        // handler, and no result is computed.
	        int cont = Integer.parseInt(readsystem.readFirstLine());
	        // Verifica por comando para realizar unlock
			String firstLine = readFirstLine("data.txt",0);
			// The gate opens when data.txt starts with the unlock phrase or the counter is at most
			// 10; at 11 or more without the phrase only the dialog appears.
			if (!firstLine.equals("Senha Liberada")  && (cont > 10))
			
		    {
				String msgr = "0";
				showProDialog(msgr);
			  
		    }
	        else
	        {	
	        	
	            // Mensagem para preencher os campos quando faltar resultado de entrada
	            if (NumberField.unreadable(powerText) || NumberField.unreadable(voltageText) || NumberField.unreadable(faText) ||
	           		 NumberField.unreadable(ftText)   || NumberField.unreadable(distanceText) || NumberField.unreadable(fpText)   ||
	           		 NumberField.unreadable(qtText) || NumberField.unreadable(fservText))
	            {   
	               CharSequence text = "Preencher todos os campos!!!";
	               int duration = Toast.LENGTH_LONG; // Define a duração de exibição do toast aqui

	               Toast toast = Toast.makeText(this, text, duration);
	               toast.show();
	            } 
	         // Mensagem de voltagem de rede
	            else     		   	
	               {    
	               
	            	 // Power in kW: CV times 0.736, HP times 0.7457, kVA times the value in
	            	 // fpText, kW as typed, any other unit 0. Example: 10 CV gives 7.36.
	            	 String unit  = unitSpinner.getSelectedItem().toString();
	            	 float val5 = Float.parseFloat(fpText.getText().toString());
	            	 float val6 = Float.parseFloat(powerText.getText().toString()); 
	            	 float valcv = 0.000f, valHP = 0.000f, valkW = 0.000f, valkVA = 0.000f;
	            	  
	            	 float valdef = 0.000f;
	            	 if (!(unit.equals("kW") ))
	            	   { 	 	 
	            	   if (unit.equals("CV") ) 
	            	   {
	            		   valcv  =   val6*0.736f;
	            		   valdef = valcv;	            		  
	            	   }	 
	            	   else if  (unit.equals("kVA") ) 
	            	   {
	            		   valkVA  =  val5*val6;
	            		   valdef = valkVA;	            		  
	            	   }	 
	            	   else if  (unit.equals("HP") ) 
	            	   {
	            		   valHP  =  val6*0.7457f;
	            		   valdef = valHP;	            		  
	            	   }
	            	   else 
	            	   {           	   
	            		   valdef = 0.000f;
	            	   }
	            	   } 
	            	   else
	            	   {
	            		   valkW = val6;
	            		   valdef =  valkW;
	            	   }
	            	 
	               // Voltage f is compared below against 1, so it is read in kV.
	               float f = Float.parseFloat(voltageText.getText().toString()); 
	               float g = Float.parseFloat(faText.getText().toString()); 
	               float val = Float.parseFloat(ftText.getText().toString()); 
	               float val2 = Float.parseFloat(qtText.getText().toString()); 
	               float val3 = Float.parseFloat(distanceText.getText().toString()); 
	               float val4 = Float.parseFloat(fservText.getText().toString()); 
	              
	       	       // The divisor becomes 1.732 when the three-phase box is ticked, otherwise 1.
	       	       float raiz3 = 1.000f;
	       	       if (sqrt3CheckBox.isChecked())
	             	 raiz3 = 1.732f;    	       		
	       		   float qtval2 = 0.000f;
	       		   //Avalia voltagem abaixo de 1 kV
	       		   if ( f < 1 )
	       		   { 
	       		     // Rounded to two decimals by scaling by 100, rounding, then dividing by 100.
	       		     // Example: 10 kW, pf 0.8, 0.38 kV, three-phase: 1000 / (1.732 × 0.8 × 0.38) ≈
	       		     // 1899.2, which rounds to 1899, giving 18.99 A.
	       		     float nominalcurrent  =  (float) (Math.round(valdef*100 / (raiz3*val5*f))/(float)100); 
	       		     
	       		     float maxCurrent = 0.000f;
	       		     if (nominalcurrent > 0 ) 
	       		       {maxCurrent = (float) (Math.round(nominalcurrent*val4*100 / (g*val)) /(float)100);}
	       		     if (maxCurrent > 0 ) 
	       		      {qtval2 = Math.round((float) (val2*f*1000*100 / ((val3*maxCurrent)*100)))/(float)100;}
	       		  	maxCurrentText.setText(Float.toString(maxCurrent)+ " A");
	       		  	resultQtText.setText(Float.toString(qtval2)+ " V/A.Km");
	       		  // Distance decides which result view gets the highlight drawable: resultQtText
	       		  // from 0.1 km up, maxCurrentText below that.
	       		  if (val3 >= 0.1 )
	       		    {  resultQtText.setBackgroundResource(R.drawable.txtvwescresu);
	       		       maxCurrentText.setBackgroundResource(R.drawable.txtvwesc);
	       		       resultLayout.requestFocus();
	       		    }
	       		  else
	       		    {  resultQtText.setBackgroundResource(R.drawable.txtvwesc);
	     		       maxCurrentText.setBackgroundResource(R.drawable.txtvwescresu);
	     		       resultLayout.requestFocus();
	     		    }  
	            
	       		   }
	       		   // Alta voltagem alertada
	       		   else { 
	       			   // Voltages of 1 kV or more are refused here; the result views keep their
	       			   // previous text.
	       			   CharSequence text = "Alta Tensão!!! Selecionar voltagem inferior a 1kV !!!";
	       			   int duration = Toast.LENGTH_LONG; // Define a duração de exibição do toast aqui

	       			   Toast toast = Toast.makeText(this, text, duration);
	       			   toast.show();     			   
	       			   resultLayout.requestFocus();
	       		   }
	       	        	        		   
	                }
	        }
	        
	   		   // Criptografa o arquivo
	   		   
	   		   systemlockbackup.backupTxtFiles();}
	      
	    }
	    
	    /**
	     * Passes the current results on to the Tabs activity through the same lock and counter
	     * gate as onClickCalc.
	     */
	    public void onClickCalct(View v) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
	    { 
	    	// Local de criptografia
	        String path1 = Environment.getExternalStorageDirectory().toString()+File.separator+"Android"+File.separator+"BD"+File.separator+"SYSTEM"+File.separator+"DATA";
	        SystemLockBackup systemlockbackup  = new SystemLockBackup();
	        File aFile = new File(path1+"/");
	        String aFileName = "system.lock";
	        File toBeDeleted = new File(aFile, aFileName);
	        // Ao encontrar arquivo criptografado controle realiza criptografia do mesmo e refaz controle
	        if (toBeDeleted.exists())
	        {
	        systemlockbackup.backupLockFiles();
	        SystemTxtReader readsystem = new SystemTxtReader();
	        int cont = Integer.parseInt(readsystem.readFirstLine());
	        // Verifica por comando para realizar unlock
			String firstLine = readFirstLine("data.txt",0);
			if (!firstLine.equals("Senha Liberada")  && (cont > 10))
			
		    {
				String msgr = "0";
				showProDialog(msgr);
			  
		    }
	        else
	        {	
	        	// Before any calculation maxCurrentText is empty, so Tabs receives an empty string
	        	// rather than a summary with blank values.
	        	if (maxCurrentText.getText().toString().equals("")) {
	        	   resultText = "";
	        	} else {
	        	   resultText = "Amax = " + maxCurrentText.getText().toString() + "  -  QT = " + resultQtText.getText().toString() ;        		
	        	}

        	   // Seleção da activity
    		   Intent i = new Intent(this, Tabs.class);
         	   i.putExtra("mytext", resultText);
     		   startActivity(i);
	        }
	   		   // Criptografa o arquivo
	   		   
	   		   systemlockbackup.backupTxtFiles();}
	      
	    }
	    
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      setContentView(R.layout.cablay);
	      
	      // Ads load only when isOnline sees a connection at creation time; otherwise the ad strip
	      // is removed from the layout.
	      adLayout = (LinearLayout) findViewById(R.id.Linlaybaixapub);
	    	// Inicializar os anúncios
	     
	   				
			if (isOnline(this))	{
				
				adLayout.setVisibility(View.VISIBLE);
				
			 AdView mAdView = (AdView) findViewById(R.id.adViewcab);
		      mAdView.loadAd(new AdRequest.Builder().build());
			 
			}
			else {
				adLayout.setVisibility(View.GONE);
				
			}		
		// Layout para resultado
	      resultLayout =  (LinearLayout) findViewById(R.id.my_layoutbt);
	      // Each input gets its own focus listener class, wired to this activity.
	      powerText = (TextView)findViewById(R.id.edpott);
	      powerText.setOnFocusChangeListener(new CabosFocusClearListener(this));
	      voltageText = (TextView)findViewById(R.id.edvoltt);
	      voltageText.setOnFocusChangeListener(new CabosInputFocusListener(this));
	      faText = (TextView)findViewById(R.id.edfaa);
	      faText.setOnFocusChangeListener(new CabosInputFocusListener(this));
	      ftText = (TextView)findViewById(R.id.edftt);
	      ftText.setOnFocusChangeListener(new CabosPrimaryFieldFocusListener(this));	      
	      distanceText = (TextView)findViewById(R.id.eddistt);
	      distanceText.setOnFocusChangeListener(new CabosSecondaryFieldFocusListener(this));
	      fpText = (TextView)findViewById(R.id.edfpott);
	      fpText.setOnFocusChangeListener(new CabosTertiaryFieldFocusListener(this)); 
	      qtText = (TextView)findViewById(R.id.edqtt);
	      qtText.setOnFocusChangeListener(new CabosQuaternaryFieldFocusListener(this));
	      fservText = (TextView)findViewById(R.id.edfservv);
	      fservText.setOnFocusChangeListener(new CabosQuinaryFieldFocusListener(this));
	      maxCurrentText = (TextView)findViewById(R.id.edrescorrmaxx);
	      resultQtText = (TextView)findViewById(R.id.edresqtss); 
	      unitSpinner = (Spinner) findViewById(R.id.spinnertipoo);
	      unitSpinner.setOnItemSelectedListener(new CabosItemSelectedListener(this));
	      sqrt3CheckBox = (CheckBox) findViewById(R.id.checkBox111);
	    }

}
