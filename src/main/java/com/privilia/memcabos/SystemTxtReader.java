package com.privilia.memcabos;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the trial counter from Android/BD/SYSTEM/DATA/system.txt on external storage, once
 * SystemLockBackup.backupLockFiles has written it back from its lock.
 */
class SystemTxtReader {

	public String readFirstLine() throws IOException {
		File file = new File(Environment.getExternalStorageDirectory(), "Android" + File.separator + "BD"
				+ File.separator + "SYSTEM" + File.separator + "DATA" + File.separator + "system.txt");
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			return reader.readLine();
		}
	}
}
