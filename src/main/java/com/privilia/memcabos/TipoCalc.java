/*
 * Main activity that gates part of the app behind a usage counter and an unlock flag, and routes
 * button taps to other screens. onCreate first sets the storage paths, then calls
 * updateUsageCount, which repairs missing copies of system.txt and system.lock from whichever
 * copies still exist and then raises the count, showing a dialog with the uses left. The table
 * handlers later read the count through readUsageCount and the flag in data.txt before they start
 * TabBMP. The other handlers start calculator activities or switch between four in-screen panels.
 * Ads are loaded only while a network connection is found.
 */
package com.privilia.memcabos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class TipoCalc extends Activity {
	/**
	 * Static copy of the app data directory, set in onCreate from getAppDataDir.
	 */
	static String cachedAppDir = "";

	/**
	 * Builds the prompt as the remaining-uses text, then the optional disabled-features line, then
	 * the purchase question. Callers pass "0" with true once the limit is reached, and 10 minus
	 * the stored count with false otherwise. The remaining value is shown as given and is never
	 * parsed here.
	 */
	private void showProDialog(String remaining, Boolean featuresDisabled) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String message = "Você possui " + remaining + " consultas grátis!!!";
		if (featuresDisabled) {
			message = message + "\n" + "Algumas funcionalidades estão desativadas!!!";

		}
		message = message + "\n" + "Adquira já a versão Pro!!!" + "\n" + "Deseja adquirir a versão Pro?" + "\n";
		builder.setTitle("Instalar a Versão Pro");
		builder.setMessage(message);
		// The two buttons go to listener classes that receive this activity; what they do is
		// defined in those classes.
		builder.setPositiveButton("Ok", new ProDialogOkListener( this));		
		builder.setNegativeButton("cancel", new TipoCalcCancelListener( this));
		builder.show();
		
		return;
	}

	/**
	 * Copies origem+nomearquivo to destino+nomearquivo by plain string concatenation, so both
	 * directory arguments must already end with a separator, as every caller's "/" or
	 * File.separator does. An existing destination file is overwritten. Errors are only logged, so
	 * callers carry on even when nothing was copied.
	 */
	private void copyFile(String origem, String destino, String nomearquivo) {
		try {
			

			InputStream in = null;
			OutputStream out = null;

			in = new FileInputStream(origem + nomearquivo);
			out = new FileOutputStream(destino + nomearquivo);

			// Transfer bytes from in to out
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) != -1) 
			{  out.write(buf, 0, len);
			}

			in.close();
			out.flush();
			out.close();
			

		} 
		catch (FileNotFoundException fnfe1) {
			Log.e("tag", fnfe1.getMessage());
		}
		
				
     catch (Exception e)

     {
    	Log.e("tag", e.getMessage());
    		
     } 
		return;
	}

	/**
	 * Checks the mobile, Wi-Fi, WiMAX and Ethernet network types in that order and returns true at
	 * the first one reported as connected. A type with no NetworkInfo counts as not connected. Any
	 * exception during the check is printed and the method returns false.
	 */
	public static boolean isOnline(Context context) {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager)
					context.getSystemService(Context.CONNECTIVITY_SERVICE);
			// test for connection
			for (int type : new int[] { ConnectivityManager.TYPE_MOBILE,
					ConnectivityManager.TYPE_WIFI,
					ConnectivityManager.TYPE_WIMAX,
					ConnectivityManager.TYPE_ETHERNET })  {
				NetworkInfo networkInfo = connectivityManager.getNetworkInfo(type);
				if (networkInfo != null && networkInfo.isConnected()) {
					return true;
				}
			}
		} catch (Exception e) {
			// Something went wrong checking the state of the connection.
			e.printStackTrace();
		}
		return false;
	}


	/**
	 * Creates external Android/BD/SYSTEM/DATA, the same directory held in systemDataPath, with
	 * mkdirs so missing parents are made too. Nothing happens when external storage is not
	 * mounted, and a failed mkdirs is ignored.
	 */
	private static void ensureDataDir () {
		File folder;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED))
		{
			File SDCardRoot = Environment.getExternalStorageDirectory().getAbsoluteFile();
			folder = new File (SDCardRoot , "Android" + File.separator + "BD" + File.separator + "SYSTEM" + File.separator + "DATA");
			if (!folder.exists())
			{ folder.mkdirs();
			
			}
			return;
		} return;
	}

	/**
	 * Shows a dialog with one text field. The field is handed to PasswordUnlockClick, so whatever
	 * that listener reads from it happens when OK is tapped.
	 */
	private void showPasswordDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Senha para Liberação");
		builder.setMessage("Senha para Liberação:");
		final EditText editText = new EditText(this);

		builder.setView(editText);
		builder.setPositiveButton("ok", new PasswordUnlockClick(this, editText));
		
		builder.setNegativeButton("cancel",new TipoCalcCancelListener(this));

		builder.show();
	}
	
	/**
	 * Click handler that only opens the password dialog.
	 */
	public void OnClickPass (View v) {
		
		showPasswordDialog();
	}

	/**
	 * Returns the app's private data directory from PackageManager. If the package lookup fails,
	 * the package name itself is returned, which would make later paths relative.
	 */
	public String getAppDataDir() {
		PackageManager aManager = getPackageManager();
		String name = getPackageName();
		String dataDir = name;  

		try {
			dataDir = aManager.getPackageInfo(getPackageName(), 0).applicationInfo.dataDir; 
		}
		catch (PackageManager.NameNotFoundException e) {

			Log.w("yourtag", "Error Package name not found ", e); 
		}

		return dataDir;

	}

	String extraText = "";

	/**
	 * Opens filename inside the app data directory and returns its first line; the rest of the
	 * file is read and discarded. Any failure, including a missing file, is swallowed and leaves
	 * the initial "" as the result. An empty file gives null, because readLine returns null at end
	 * of stream. The filemode argument does not affect the result.
	 */
	public String readFirstLine(String filename, int filemode) {
		String line = "";
		try {
			{
				File file;
				BufferedReader bufreader;
				file = new File(getAppDataDir() + "/",filename);
				bufreader = new BufferedReader(new FileReader(file));

				line = bufreader.readLine();
				// the remaining lines are read and ignored
				while (bufreader.readLine() != null) {
				}
			}

		} catch (Exception e) {

		}

		return line;
	}
	String appDir   ="";
	String appDirSlash ="";
	/**
	 * Set to "system.txt" in onCreate; updateUsageCount passes it to copyFile as the name of the
	 * counter file.
	 */
	String systemFileName  ="";
	String dataDirSlash ="";
	String hiddenSystemDir = "";

	// the counter is written to three copies of system.txt
	public void writeSystemFile(String fileData){
		try{ 
			

			ensureDataDir();

			// file1 is only the app data directory; file3 joins it with system.txt.
			File file1 = new File (getAppDataDir() + "/");
			File file2 = new File(systemDataPath + "/", "system.txt");
			File file3 = new File(file1,"system.txt");
			File file5 = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + ".Android System" + File.separator +"Sys" + File.separator + "Data" + File.separator ,"system.txt");  

			

			byte[] data = fileData.getBytes();
			
			// All three streams are opened before any write. FileOutputStream truncates an
			// existing file when it opens, so an exception on a later open leaves the earlier
			// copies empty and the data unwritten.
			FileOutputStream out = new FileOutputStream(file2);
			FileOutputStream out2 = new FileOutputStream(file3);

			FileOutputStream out3 = new FileOutputStream(file5);

					out.write(data);
					out2.write(data);
					out3.write(data);

			
					out.flush();
					out2.flush();
					out3.flush();
				
					out.close();
					out2.close();
					out3.close();
					
					
					
		} catch(Exception e){ 

		}
	}


	/**
	 * Overwrites fileName in the app data directory with fileData, using the platform default
	 * charset. mkdir makes only the last directory level, which is enough when the parent already
	 * exists. Errors are swallowed.
	 */
	public void writeDataFile (String fileName , String fileData){
		try {

			File file1 = new File (getAppDataDir());
			
			if (!file1.exists()) {
				file1.mkdir();
				
			}
			
			File file2 = new File (getAppDataDir() + "/", fileName);
			
			byte[] data = fileData.getBytes();
					
			FileOutputStream out = new FileOutputStream(file2);
			out.write(data);
			out.flush();
			out.close();
			return;
		}

		catch(Exception e){

		}


	}

	/**
	 * Creates .Android System, then Sys, then Data under external storage, one level per call. The
	 * order matters because mkdir does not create missing parents, so each level must exist before
	 * the next. Failures are not checked.
	 */
	public void createSystemFolders () {

	
			
			File file2 = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + ".Android System" );  
			File file4 = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + ".Android System" + File.separator +"Sys" );  
			File file5 = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + ".Android System" + File.separator +"Sys" + File.separator + "Data" + File.separator );  

			if (!file2.exists()) {
				file2.mkdir();

			}
			if (!file4.exists()) {
				file4.mkdir();
			
			}
			if (!file5.exists()) {
				file5.mkdir();
				
			}
			

		}


	/**
	 * External Android/BD/SYSTEM/DATA path; it is set in onCreate and must be set before
	 * updateUsageCount or writeSystemFile run, otherwise the paths begin with "null".
	 */
	String systemDataPath;
		// restores missing copies of the counter files, then increments the counter
		public void updateUsageCount() { 
		try {
		
			SystemLockBackup lockBackup = new SystemLockBackup();
			File file1 = new File(systemDataPath + "/", "system.txt");
			File file2 = new File(getAppDataDir() + "/", "system.txt");
			File file3 = new File(systemDataPath + "/", "system.lock");
			File file4 = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + ".Android System" + File.separator +"Sys" + File.separator + "Data" + File.separator , "system.lock");
			

			
			

			
				// Both the data-folder lock and the app copy of system.txt exist, so nothing is
				// copied before the count is read.
				if (file3.exists() && file2.exists())
				{
					lockBackup.backupLockFiles();
					
				SystemTxtReader systemTxtReader = new SystemTxtReader();
				int i = Integer.parseInt(systemTxtReader.readFirstLine());
				// Example: a stored 10 is replaced by 11 and the dialog says 0 uses are left.
				// Since readUsageCount's callers allow only values below 11, the gated buttons are
				// blocked from then on.
				if (i >= 10)
				{
					writeSystemFile(String.valueOf(11));
					showProDialog("0" , true);
					lockBackup.backupTxtFiles();
					 
				}
				else 
				{
					// Example: a stored 3 becomes 4. The dialog figure comes from reading the file
					// again; if the reader returns the new 4, it shows 6.
					i++;
					writeSystemFile(String.valueOf(i));
					showProDialog(String.valueOf(10 - Integer.parseInt(systemTxtReader.readFirstLine())) , false) ;
					lockBackup.backupTxtFiles();
					}
				}
				
				
				
				
				
			
			        
			else if (!file3.exists() && file2.exists() && file4.exists()) {
				ensureDataDir();
				lockBackup.backupLockFiles();
				copyFile(getAppDataDir() + "/", systemDataPath + "/", systemFileName);
				SystemTxtReader systemTxtReader = new SystemTxtReader();
				int u = Integer.parseInt(systemTxtReader.readFirstLine());
				// This write of u+1 is overwritten by the write in whichever branch follows, so
				// the value left in the files is 11 or u+1.
				writeSystemFile(String.valueOf(u+1));
				if (u >= 10)
				{
					writeSystemFile(String.valueOf(11));
					showProDialog("0" , true) ;
					lockBackup.backupTxtFiles();

				}
				else 
				{
					u++;
					writeSystemFile(String.valueOf(u));
					showProDialog(String.valueOf(10 - Integer.parseInt(systemTxtReader.readFirstLine())) , false) ;
					lockBackup.backupTxtFiles();
				}

				
			}
			else if (file3.exists() && !file2.exists() && !file4.exists()) {
				ensureDataDir();
				copyFile(Environment.getExternalStorageDirectory().toString() + File.separator + "Android" + File.separator + "BD" + File.separator + "SYSTEM" + File.separator + "DATA" + File.separator , Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + ".Android System" + File.separator +"Sys" + File.separator + "Data" + File.separator , "system.lock");
				lockBackup.backupLockFiles();
				copyFile(systemDataPath + "/", getAppDataDir() + "/", systemFileName);
				SystemTxtReader systemTxtReader = new SystemTxtReader();
				int u = Integer.parseInt(systemTxtReader.readFirstLine());
				writeSystemFile(String.valueOf(u+1));
				if (u >= 10)
				{
					writeSystemFile(String.valueOf(11));
					showProDialog("0" , true) ;
					lockBackup.backupTxtFiles();

				}
				else 
				{
					u++;
					writeSystemFile(String.valueOf(u));
					showProDialog(String.valueOf(10 - Integer.parseInt(systemTxtReader.readFirstLine())) , false) ;
					lockBackup.backupTxtFiles();
				}

			}
			else if (file3.exists() && !file2.exists() && file4.exists()) {
				ensureDataDir();
				lockBackup.backupLockFiles();
				copyFile(systemDataPath + "/", getAppDataDir() + "/", systemFileName);

				SystemTxtReader systemTxtReader = new SystemTxtReader();
				int u = Integer.parseInt(systemTxtReader.readFirstLine());
				writeSystemFile(String.valueOf(u+1));
			


				if (u >= 10)
				{
					writeSystemFile(String.valueOf(11));
					showProDialog("0" , true) ;
					lockBackup.backupTxtFiles();

				}
				else 
				{
					u++;
					writeSystemFile(String.valueOf(u));
					showProDialog(String.valueOf(10 - Integer.parseInt(systemTxtReader.readFirstLine())) , false) ;
					lockBackup.backupTxtFiles();
				}

				

				
			}

			else if (!file3.exists() && file2.exists() && !file4.exists()) {
				ensureDataDir();
				copyFile(getAppDataDir() + "/", systemDataPath + "/", systemFileName);
				copyFile(getAppDataDir() + "/", Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + ".Android System" + File.separator +"Sys" + File.separator + "Data" + File.separator , systemFileName);
				SystemTxtReader systemTxtReader = new SystemTxtReader();
				int u = Integer.parseInt(systemTxtReader.readFirstLine());
				writeSystemFile(String.valueOf(u+1));
				if (u >= 10)
				{
					writeSystemFile(String.valueOf(11));
					showProDialog("0" , true) ;
					lockBackup.backupTxtFiles();

				}
				else 
				{
					u++;
					writeSystemFile(String.valueOf(u));
					showProDialog(String.valueOf(10 - Integer.parseInt(systemTxtReader.readFirstLine())) , false) ;
					lockBackup.backupTxtFiles();
				}
			}

			else if (!file3.exists() && !file2.exists() && file4.exists()) {
				ensureDataDir();
				copyFile(Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + ".Android System" + File.separator +"Sys" + File.separator + "Data" + File.separator ,Environment.getExternalStorageDirectory().toString() + File.separator + "Android" + File.separator + "BD" + File.separator + "SYSTEM" + File.separator + "DATA" + File.separator , "system.lock");
				lockBackup.backupLockFiles();
				copyFile(systemDataPath + "/", getAppDataDir() + "/", systemFileName);
				SystemTxtReader systemTxtReader = new SystemTxtReader();
				int u = Integer.parseInt(systemTxtReader.readFirstLine());
				writeSystemFile(String.valueOf(u+1));
				if (u >= 10)
				{
					writeSystemFile(String.valueOf(11));
					showProDialog("0" , true) ;
					lockBackup.backupTxtFiles();

				}
				else 
				{
					u++;
					writeSystemFile(String.valueOf(u));
					showProDialog(String.valueOf(10 - Integer.parseInt(systemTxtReader.readFirstLine())) , false) ;
					lockBackup.backupTxtFiles();
				}
			}

			else if (!file3.exists() && !file2.exists() && !file4.exists()) {

					writeSystemFile("0");
					showProDialog("10" , false);
					lockBackup.backupTxtFiles();

				}
			
		}
			
			catch (Exception e) {

		}
	}



	/**
	 * Returns the stored count when system.lock exists in the external data folder, which is built
	 * here from the same parts as systemDataPath. Otherwise it returns 11, which every gated
	 * handler treats as blocked. A non-numeric count makes parseInt throw NumberFormatException
	 * out of this method.
	 */
	public int readUsageCount() throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		int i;
		String dir1 = (Environment.getExternalStorageDirectory().toString() + File.separator + "Android" + File.separator + "BD" + File.separator + "SYSTEM" + File.separator + "DATA");

		SystemLockBackup lockBackup = new SystemLockBackup();

		File file1 = new File(dir1 + "/", "system.lock");
		if (file1.exists()) {
			lockBackup.backupLockFiles();
			SystemTxtReader systemTxtReader = new SystemTxtReader();
			i = Integer.parseInt(systemTxtReader.readFirstLine());
			lockBackup.backupTxtFiles();
		} else {
			i = 11;
		} 

		return i;
	}
	


	/**
	 * Opens TabBMP only when data.txt starts with the unlock text or the count is below 11;
	 * otherwise it shows the zero-remaining dialog. readFirstLine is called on a string literal's
	 * equals, so a null first line simply compares false. Index 0 is passed to
	 * TabBMP.setImageIndex right after startActivity.
	 */
	public void onClickAbre70 (View v) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		
		
		int i = readUsageCount();
		if (readFirstLine("data.txt", 0).equals("Senha Liberada") || i < 11) {
			
			startActivity(tabBmpIntent); 
			TabBMP.setImageIndex(0);

		}
		else {

			showProDialog("0" , true);
			return;

		}
		
		return;
	}

	/**
	 * Same gate as onClickAbre70, with image index 1.
	 */
	public void onClickAbre90 (View v) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		int i = readUsageCount();

		if (readFirstLine("data.txt", 0).equals("Senha Liberada") || i < 11) {            
			startActivity(tabBmpIntent);
			TabBMP.setImageIndex(1);
		}
		else{
			showProDialog("0" , true);
		return;
		}
		
		return;
	}

	/**
	 * Same gate, with image index 6.
	 */
	public void onClickAbrefag (View v) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		int i = readUsageCount();
		if (readFirstLine("data.txt", 0).equals("Senha Liberada") || i < 11) {            
			startActivity(tabBmpIntent);
			TabBMP.setImageIndex(6);
		}
		else{
			showProDialog("0" , true);
		return;
		}
		
		return;
	}

	/**
	 * Same gate, with image index 5.
	 */
	public void onClickAbreftemp (View v) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		int i = readUsageCount();
		if (readFirstLine("data.txt", 0).equals("Senha Liberada") || i < 11) {            
			startActivity(tabBmpIntent);
			TabBMP.setImageIndex(5);
		}
		else{
			showProDialog("0" , true);
		return;
		}
		return;
	}

	/**
	 * Same gate, with image index 3.
	 */
	public void onClickAbreqt (View v) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		int i = readUsageCount();
		if (readFirstLine("data.txt", 0).equals("Senha Liberada") || i < 11) {            
			startActivity(tabBmpIntent);
			TabBMP.setImageIndex(3);
		}
		else{
			showProDialog("0" , true);
		return;
		}
		
		return;
	}

	/**
	 * Same gate, with image index 2.
	 */
	public void onClickAbreqt6 (View v) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		int i = readUsageCount();
		if (readFirstLine("data.txt", 0).equals("Senha Liberada") || i < 11) {            
			startActivity(tabBmpIntent);          
			TabBMP.setImageIndex(2);
		}
		else{
			showProDialog("0" , true);
		return;
		}
		return;
	}

	/**
	 * Same gate, with image index 4.
	 */
	public void onClickAbreqt750 (View v) throws IOException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException  {
		int i = readUsageCount();
		if (readFirstLine("data.txt", 0).equals("Senha Liberada") || i < 11) {            
			startActivity(tabBmpIntent);
			TabBMP.setImageIndex(4);
		}
		else{
			showProDialog("0" , true);
		return;
		}
		return;
	}

	/**
	 * Built in onCreate with the launching intent's "mytext" extra copied in as "mtext"; every
	 * gated handler reuses this one intent.
	 */
	Intent tabBmpIntent;

	Intent cabosIntent;
	Intent amperagemIntent;
	Intent potenciaIntent;
	Intent cabosAltaIntent;
	Intent ocupacaoIntent;  
	Intent convIntent;

	/**
	 * The ungated launchers below only start the intents prepared in onCreate, so they must not
	 * run before onCreate has built them.
	 */
	public void onClickAlta(View v) {
		startActivity(cabosAltaIntent);
		return;

	}

	public void onClickAmp(View v) {

		startActivity(amperagemIntent);
		return;
	}

	public void onClickBaixa(View v) {

		startActivity(cabosIntent); 
		return;
	}

	LinearLayout adContainer;
	TextView titleText;
	TextView secondaryText;
	Button cableLowButton;
	Button cableHighButton;
	Button conduitButton;
	Button tabButton2;
	Button tabButton3;
	Button tabButton4;
	Button tabButton5;
	Button button5;
	Button hideButton;
	Button tabButton6;
	Button tabButton7;
	LinearLayout buttonBar;
	LinearLayout calcTab;
	LinearLayout tablesTab;
	LinearLayout formulasTab;
	LinearLayout aboutTab;
	LinearLayout mainPanel;
	LinearLayout tablesPanel;
	LinearLayout formulasPanel;
	LinearLayout aboutPanel;
	Button menuButton1;
	Button menuButton2;
	Button menuButton3;
	Button menuButton4;

 
	/**
	 * Each of the four panel handlers marks one tab DimGray and the others Gray, sets the title,
	 * and makes its own panel visible while the other three are GONE, so exactly one panel shows
	 * at a time.
	 */
	public void onClickCalc (View v) {
		calcTab.setBackgroundResource(R.color.DimGray);
		tablesTab.setBackgroundResource(R.color.Gray);
		formulasTab.setBackgroundResource(R.color.Gray);
		aboutTab.setBackgroundResource(R.color.Gray);

		titleText.setText("Cálculo");
		mainPanel.setVisibility(View.VISIBLE);
		tablesPanel.setVisibility(View.GONE);
		formulasPanel.setVisibility(View.GONE);
		aboutPanel.setVisibility(View.GONE);

	}
	public void onClickCalc1 (View v) {
		calcTab.setBackgroundResource(R.color.Gray);
		tablesTab.setBackgroundResource(R.color.DimGray);
		formulasTab.setBackgroundResource(R.color.Gray);
		aboutTab.setBackgroundResource(R.color.Gray);
		titleText.setText("Tabelas");
		tablesPanel.setVisibility(View.VISIBLE);
		mainPanel.setVisibility(View.GONE);
		formulasPanel.setVisibility(View.GONE);
		aboutPanel.setVisibility(View.GONE);

	}
	public void onClickCalc2 (View v) {
		calcTab.setBackgroundResource(R.color.Gray);
		tablesTab.setBackgroundResource(R.color.Gray);
		formulasTab.setBackgroundResource(R.color.DimGray);
		aboutTab.setBackgroundResource(R.color.Gray);
		titleText.setText("Fórmulas");
		mainPanel.setVisibility(View.GONE);
		tablesPanel.setVisibility(View.GONE);
		formulasPanel.setVisibility(View.VISIBLE);
		aboutPanel.setVisibility(View.GONE);

	}
	public void onClickCalc3 (View v) {
		calcTab.setBackgroundResource(R.color.Gray);
		tablesTab.setBackgroundResource(R.color.Gray);
		formulasTab.setBackgroundResource(R.color.Gray);
		aboutTab.setBackgroundResource(R.color.DimGray);
		titleText.setText("Sobre");
	
		mainPanel.setVisibility(View.GONE);
		tablesPanel.setVisibility(View.GONE);
		formulasPanel.setVisibility(View.GONE);
		aboutPanel.setVisibility(View.VISIBLE);

	}	

	public void onClickConv (View v) {
		startActivity(convIntent);
		return;
	}

	public void onClickEle (View v) {
		startActivity(ocupacaoIntent);
		return;
	}


	public void onClickPot (View v) {
		startActivity(potenciaIntent);
		return;
	}

	/**
	 * Tries the store app through a market: URI first. If no activity can handle it, the same
	 * details page is opened through an http URL instead.
	 */
	public void onClickPro (View v) {

		try {
			startActivity(new Intent("android.intent.action.VIEW",
			Uri.parse("market://details?id=com.example.memcabospro")));
		} 
		catch (ActivityNotFoundException anfe) {
			startActivity(new Intent("android.intent.action.VIEW",
					Uri.parse("http://play.google.com/store/apps/details?id=com.example.memcabospro")));
		
		}
		
		return;
	}

	
	/**
	 * The order matters: the path fields must be set before createSystemFolders and
	 * updateUsageCount use them, and the usage dialog is raised before any views are looked up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);


		
			hiddenSystemDir = (Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + ".Android System");
		systemDataPath = (Environment.getExternalStorageDirectory().toString() + File.separator + "Android" + File.separator + "BD" + File.separator + "SYSTEM" + File.separator + "DATA");
		
			appDir = getAppDataDir();
			cachedAppDir = appDir;
		appDirSlash = (getAppDataDir() + File.separator);
		systemFileName = "system.txt";
		dataDirSlash = ( Environment.getExternalStorageDirectory().getAbsoluteFile() + File.separator + "Android" + File.separator + "BD" + File.separator + "SYSTEM" + File.separator + "DATA" + File.separator);

	
			// The hidden folders are created before updateUsageCount so that writeSystemFile's
			// third copy has a directory to go into.
			createSystemFolders();
			updateUsageCount();

		
		titleText = (TextView)findViewById(R.id.textV1t);
		secondaryText = (TextView)findViewById(R.id.textViews);
		menuButton1 =(Button)findViewById(R.id.button1);
		menuButton2 =(Button)findViewById(R.id.button2);
		menuButton3 =(Button)findViewById(R.id.button3);
		menuButton4 =(Button)findViewById(R.id.button4);
		button5 =(Button)findViewById(R.id.button5);
		cableLowButton =(Button)findViewById(R.id.button1tt);
		cableHighButton =(Button)findViewById(R.id.button2tt);
		conduitButton =(Button)findViewById(R.id.button5tt);
		tabButton2 =(Button)findViewById(R.id.buttont2);
		tabButton3 =(Button)findViewById(R.id.buttont3);
		tabButton4 =(Button)findViewById(R.id.buttont4);
		tabButton5 =(Button)findViewById(R.id.buttont5);
		// hideButton and button5 point to the same view, R.id.button5.
		hideButton = (Button)findViewById(R.id.button5);
		tabButton6 =(Button)findViewById(R.id.buttont6);
		tabButton7 =(Button)findViewById(R.id.buttont7);
		adContainer = (LinearLayout)findViewById(R.id.Linlaypub);
		buttonBar = (LinearLayout)findViewById(R.id.laybut);
		calcTab = (LinearLayout)findViewById(R.id.laybutcalc);
		tablesTab = (LinearLayout)findViewById(R.id.laybuttab);
		formulasTab = (LinearLayout)findViewById(R.id.laybutform);
		aboutTab = (LinearLayout)findViewById(R.id.laybutsob);
		mainPanel = (LinearLayout)findViewById(R.id.Linlay);
		tablesPanel = (LinearLayout)findViewById(R.id.Linlay1);
		formulasPanel = (LinearLayout)findViewById(R.id.Linlay2);
		aboutPanel = (LinearLayout)findViewById(R.id.Linlay3);

		// Sets the starting panel state: the main panel visible and the other three GONE.
		mainPanel.setVisibility(View.VISIBLE);
		tablesPanel.setVisibility(View.GONE);
		formulasPanel.setVisibility(View.GONE);
		aboutPanel.setVisibility(View.GONE);

		tabBmpIntent = new Intent(this, TabBMP.class);


		// getStringExtra returns null when the launching intent has no "mytext" extra; that value
		// is passed on to TabBMP as it is.
		extraText = this.getIntent().getStringExtra("mytext"); 

		tabBmpIntent.putExtra("mtext",extraText);
		cabosIntent = new Intent(this,Cabos.class);
		amperagemIntent = new Intent(this,CalculoAmperagem.class);

		potenciaIntent = new Intent(this,CalculoPotencia.class);
		cabosAltaIntent = new Intent(this,CabosAlta.class);
		ocupacaoIntent = new Intent(this,CalculoOcupacao.class);
		convIntent = new Intent(this,Conv.class);
		
		AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
		AdBuddiz.cacheAds(this);

	
		// A layout listener is attached to the button bar, and an AdBuddiz ad is shown only when
		// isOnline finds a connection.
		buttonBar.getViewTreeObserver().addOnGlobalLayoutListener( new TipoCalcLayoutListener(this));
		if (isOnline(this)){
			AdBuddiz.showAd(this);
		}

	   


		// A missing data.txt is created holding the locked text, and the PRO labels are applied.
		// An existing file with the unlock text gets plain labels and hides button5; any other
		// content keeps the PRO labels.
		if (new File(getAppDataDir() + "/" + "data.txt").exists()) {
			if (readFirstLine("data.txt", 0).equals("Senha Liberada")) {
				cableLowButton.setText("Dimensionamento Cabo Baixa Tensão");
				cableHighButton.setText("Dimensionamento Cabo Alta Tensão");
				conduitButton.setText("Dimensionamento Eletroduto");
				hideButton.setVisibility(View.INVISIBLE);
				
			}
		
		else  {

				cableLowButton.setText("Dimensionamento Cabo Baixa Tensão - Versão PRO");
				cableHighButton.setText("Dimensionamento Cabo Alta Tensão - Versão PRO");
				conduitButton.setText("Dimensionamento Eletroduto - Versão PRO");
			}
	}
		else {
				writeDataFile("data.txt", "Senha Bloqueada");

				cableLowButton.setText("Dimensionamento Cabo Baixa Tensão - Versão PRO");
				cableHighButton.setText("Dimensionamento Cabo Alta Tensão - Versão PRO");
				conduitButton.setText("Dimensionamento Eletroduto - Versão PRO");
		}
	

	

		

	}

	/**
	 * Runs each time the activity becomes visible, so the ad container is shown or hidden
	 * according to the connection state at that moment. A new ad is requested only when online.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		
			if (isOnline(this)){
			adContainer.setVisibility(View.VISIBLE);
			AdView adView = (AdView)this.findViewById(R.id.adView);
			adView.loadAd(new AdRequest.Builder().build());
		}
		else { adContainer.setVisibility(View.GONE);}
	}

}
