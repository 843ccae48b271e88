/*
 * Activity that works out nominal current, maximum current and a third current value from a
 * cable-side formula for circuits of 1 kV and above. onClickCalcalta and onClickCalcaltat use the
 * same gate as the low-voltage screen. They act only when system.lock exists, call
 * backupLockFiles, then check the usage counter and the first line of data.txt before working, and
 * call backupTxtFiles at the end. Parsed inputs and intermediate results live in instance fields,
 * so values from one press remain until the next press overwrites them. onCreate binds every view
 * first, and the handlers rely on those fields.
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

public class CabosAlta extends Activity {
	
	// Declaração de variáveis a serem usadas nos campos de entrada e saída da activity
	TextView powerText, voltageText,faText,ftText,distanceText,fpText,qtText, 
	         k1Text, k2Text,cyclesText,t1Text,t2Text, efficiencyText,cabofaseText;
	/**
	 * Output views for maximum current, nominal current and the cabofase-based result written by
	 * onClickCalcalta.
	 */
	TextView maxCurrentText,nominalText,ccaText;
	/**
	 * Hold the parsed double inputs for the ccaCalc formula; they stay null until the first
	 * successful calculation.
	 */
	Double cabofaseValue,cyclesValue, k1Value,k2Value,t1Value,t2Value;
	Spinner unitSpinner;
	CheckBox sqrt3CheckBox;
	String unit;
	Double ccaCalc;
	 LinearLayout resultLayout, adLayout;
	 /**
	  * Intermediate results kept between presses; scalc and cabo are reset to 0 at the start of
	  * each calculation, while resultpower is only reassigned when the unit matches.
	  */
	 float raiz3 = 0.000f,scalc=0.000f,nominalcurrent=0.000000f,cabo= 0.000000f,resultpower=0.000000f, powerw = 0.000000f;
	 /**
	  * Parsed inputs: val5 power, val6 voltage in kV, val2 power factor, val efficiency, and g and
	  * f the two factors that divide the nominal current.
	  */
	 float val6=0.000000f,val5 = 0.000000f,val2=0.000000f,val=0.000000f,g=0.000000f, f=0.000000f;
	
		 /**
		  * Same upgrade prompt as the low-voltage screen, except that cancel is handled by
		  * CabosAltaDialogClickListener.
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
	         
	         builder.setNegativeButton("cancel", new CabosAltaDialogClickListener(this));
	       
	         builder.show();
	  }
		 
		  	 
			// Método que é chamado para determinar se um smartphone possui algum tipo de conexão
			
			public static boolean isOnline(Context ctx) {
			// Checks mobile, Wi-Fi, WiMAX and Ethernet in turn and returns on the first connected
			// one; any exception falls through to false.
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
			// Left as the package name if the package lookup throws, so callers then get a
			// relative path.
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
				// Returns "" when the file cannot be opened, or null when it is empty; the loop
				// reads the remaining lines without keeping them.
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
     * Checks that all twelve inputs are present, converts power to kW, then fills the nominal,
     * maximum and cabofase-based current views for voltages of 1 kV and above.
     */
    public void onClickCalcalta(View v) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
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
        // A non-integer counter line throws NumberFormatException, so nothing after this runs for
        // that press.
        int cont = Integer.parseInt(readsystem.readFirstLine());
        // Verifica por comando para realizar unlock
		String firstLine = readFirstLine("data.txt",0);
		// Shows only the dialog once the counter is above 10, unless data.txt begins with the
		// unlock phrase.
		if (!firstLine.equals("Senha Liberada")  && (cont > 10))
		
	    {
			String msgr = "0";
			showProDialog(msgr);
		  
	    }
        else
        {	
        	
            // Mensagem para preencher os campos quando faltar resultado de entrada
            if (NumberField.unreadable(powerText) || NumberField.unreadable(voltageText) || NumberField.unreadable(fpText) ||
            	 NumberField.unreadable(efficiencyText)  || NumberField.unreadable(faText)   || NumberField.unreadable(ftText)   ||
            	 NumberField.unreadable(cabofaseText) || NumberField.unreadable(cyclesText) || NumberField.unreadable(k1Text) ||
               	 NumberField.unreadable(k2Text) || NumberField.unreadable(t1Text)  || NumberField.unreadable(t2Text))
            {   
               CharSequence text = "Preencher todos os campos!!!";
               int duration = Toast.LENGTH_LONG; // Define a duração de exibição do toast aqui
 
               Toast toast = Toast.makeText(this, text, duration);
               toast.show();
            } 
         // Mensagem de voltagem de rede
            else     		   	
               {    
               
            	 // Parsing runs only after the unreadable checks pass; qtText and distanceText are
            	 // not part of that check.
            	 val5 = Float.parseFloat(powerText.getText().toString());
            	 val6 = Float.parseFloat(voltageText.getText().toString());
            	 val2 = Float.parseFloat(fpText.getText().toString());
            	 val = Float.parseFloat(efficiencyText.getText().toString()); 
	             g = Float.parseFloat(faText.getText().toString()); 
	             f = Float.parseFloat(ftText.getText().toString()); 
            	 
	            
	             cabofaseValue = Double.parseDouble(cabofaseText.getText().toString());
	             cyclesValue = Double.parseDouble(cyclesText.getText().toString());
	             k1Value = Double.parseDouble(k1Text.getText().toString());
	             k2Value = Double.parseDouble(k2Text.getText().toString());
	             t1Value = Double.parseDouble(t1Text.getText().toString());
	             t2Value = Double.parseDouble(t2Text.getText().toString());
	             
	             unit  = unitSpinner.getSelectedItem().toString();
	             
	             // kW is taken as typed, CV × 0.736, kVA × power factor, HP × 0.7457. Any other
	             // unit leaves resultpower at its previous value, or 0 on the first press.
	             if (unit.equals("kW") ) 
		         {	 	 
		             resultpower  =  val5;            	   
		         }
	            	   
	             else if (unit.equals("CV") ) 
		         {
		             resultpower  =   val5*0.736f;            	   
		         }	 
		         else if  (unit.equals("kVA") ) 
		         {
		             resultpower  =  val5*val2;            	   
		         }	 
		         else if  (unit.equals("HP") ) 
		         {
		             resultpower  =  val5*0.7457f;
		         }
		              
		               
	       	    // Unlike the low-voltage screen, raiz3 is a field, so both branches set it to keep
	       	    // an earlier press from carrying over.
	       	    if (sqrt3CheckBox.isChecked())
	             	 raiz3 = 1.732f;    	       		
	       		else
	       			raiz3 = 1.000f;
	    
	       			//Avalia voltagem igual ou acima de 1 kV
	                if ( val6 >= 1)
	       		        {   			   
	       		          scalc = 0.000f;
	       		          cabo = 0.000f;
	       		          // Two-decimal rounding via ×100, round, ÷100. Example: 500 kW,
	       		          // three-phase, pf 0.9, 13.8 kV, efficiency 0.95: 50000 / 20.436 ≈
	       		          // 2446.7, which rounds to 2447, giving 24.47 A.
	       		          nominalcurrent  =  (float) (Math.round(resultpower*100 / (raiz3*val2*val6*val)))/(float)100;
	       		     
	       		          if ( nominalcurrent > 0) {
	       		        	 // Only computed for a positive nominal current. Example: 24.47 A with
	       		        	 // g 0.8 and f 1: 2447 / 0.8 = 3058.75, which rounds to 3059, giving
	       		        	 // 30.59 A.
	       		        	 cabo = (float) (Math.round(nominalcurrent*100 / (g*f)))/(float)100;
	       		          }
	              
	       		          if ( cabofaseValue > 0) {
	       		             // cabofase divided by the square root of cycles, times the square
	       		             // root of k1·log10((k2+t2)/(k2+t1)). Example: 100, 4 cycles, k1 1, k2
	       		             // 0, t1 1, t2 10: 100/2 × √1 = 50.
	       		             ccaCalc = cabofaseValue/Math.pow(cyclesValue,0.5)*Math.pow(k1Value*Math.log10((k2Value + t2Value)/(k2Value+t1Value)),0.5);
	       		             // The double goes through its string form into a float. A NaN from a
	       		             // negative square-root argument survives this, and Math.round then
	       		             // turns it into 0, so the view shows 0.0.
	       		             String scalc1 = Double.toString(ccaCalc.doubleValue());
	       		             scalc = Float.parseFloat(scalc1);
	       		             scalc = Math.round(scalc*100);
	       		             scalc = scalc/(float)100;
	       		          }
	       		     
	       		          // When cabofase is 0 or less, scalc keeps the 0 set above, so this view
	       		          // shows 0.0 A.
	       		          ccaText.setText(Float.toString(scalc)+ " A");      
	     	              nominalText.setText(Float.toString(nominalcurrent) + " A");
	     	              maxCurrentText.setText(Float.toString(cabo) + " A");    		       		     
	     	              ccaText.setBackgroundResource(R.drawable.txtvwescresu);
	     	              resultLayout.requestFocus();      		               
	       		        }
	       		     else
	      		        {   
	      			       // Voltages below 1 kV are refused; the result views keep whatever the
	      			       // previous calculation wrote.
	      			       CharSequence text = "Baixa Tensão!!! Selecionar voltagem superior a 1kV !!!";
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
     * Opens the Tabs activity after the same gate, without passing any result extra.
     */
    public void onClickCalcaltat(View v) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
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
        	// Seleção da activity
     		Intent i = new Intent(this, Tabs.class);
    		startActivity(i);
        }
	   		   // Criptografa o arquivo
	   		   
	   		   systemlockbackup.backupTxtFiles();}
      
    }
	    
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      setContentView(R.layout.calcalta);
	      
	      resultLayout =  (LinearLayout) findViewById(R.id.my_layoutat);	      
	      // Ads are shown only if a connection exists when the screen is created; otherwise the
	      // strip is hidden with GONE so it takes no space.
	      adLayout = (LinearLayout) findViewById(R.id.Linlayaltapub);
	    	// Inicializar os anúncios
	     
	   				
			if (isOnline(this))	{
				
				adLayout.setVisibility(View.VISIBLE);
				
			 AdView mAdView = (AdView) findViewById(R.id.adViewalta);
		      mAdView.loadAd(new AdRequest.Builder().build());
			 
			}
			else {
				adLayout.setVisibility(View.GONE);
				
			}	
	      
	      // Every input view gets a distinct focus listener class, wired to this activity; the
	      // three output views get none.
	      powerText = (TextView)findViewById(R.id.edpota);
	      powerText.setOnFocusChangeListener(new CabosAltaPrimaryFieldFocusListener(this));
	      voltageText = (TextView)findViewById(R.id.edvolta);
	      voltageText.setOnFocusChangeListener(new CabosAltaSeptenaryFieldFocusListener(this));
	      fpText = (TextView)findViewById(R.id.edfpota);
	      fpText.setOnFocusChangeListener(new CabosAltaOctonaryFieldFocusListener(this));
	      faText = (TextView)findViewById(R.id.edfaga);
	      faText.setOnFocusChangeListener(new CabosAltaNonaryFieldFocusListener(this));
	      ftText = (TextView)findViewById(R.id.edftema);
	      ftText.setOnFocusChangeListener(new CabosAltaDenaryFieldFocusListener(this));	      
	      qtText = (TextView)findViewById(R.id.edqta);
	      qtText.setOnFocusChangeListener(new CabosAltaUndenaryFieldFocusListener(this));
	      distanceText = (TextView)findViewById(R.id.eddista);
	      distanceText.setOnFocusChangeListener(new CabosAltaDuodenaryFieldFocusListener(this)); 
	      k1Text = (TextView)findViewById(R.id.edk1);
	      k1Text.setOnFocusChangeListener(new CabosAltaTredenaryFieldFocusListener(this));
	      k2Text = (TextView)findViewById(R.id.edk2);
	      k2Text.setOnFocusChangeListener(new CabosAltaFocusClearListener(this));
	      cyclesText = (TextView)findViewById(R.id.edciclos);
	      cyclesText.setOnFocusChangeListener(new CabosAltaSecondaryFieldFocusListener(this));
	      t1Text = (TextView)findViewById(R.id.edt1);
	      t1Text.setOnFocusChangeListener(new CabosAltaTertiaryFieldFocusListener(this));
	      t2Text = (TextView)findViewById(R.id.edt2);
	      t2Text.setOnFocusChangeListener(new CabosAltaQuaternaryFieldFocusListener(this));
	      efficiencyText = (TextView)findViewById(R.id.edrenda);
	      efficiencyText.setOnFocusChangeListener(new CabosAltaQuinaryFieldFocusListener(this));	      
	      cabofaseText = (TextView)findViewById(R.id.edcabofase);
	      cabofaseText.setOnFocusChangeListener(new CabosAltaSenaryFieldFocusListener(this));
	      nominalText = (TextView)findViewById(R.id.edrescornom);
	      maxCurrentText = (TextView)findViewById(R.id.edrescorrmaxa);
	      ccaText = (TextView)findViewById(R.id.edrescca);
	      unitSpinner = (Spinner) findViewById(R.id.spinnertipoa);
	      sqrt3CheckBox = (CheckBox) findViewById(R.id.checkBox11a1);
	    }

}
