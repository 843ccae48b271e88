/*
 * Keeps the trial counter in two folders on external storage, each with an encrypted copy beside
 * it. backupTxtFiles seals each system.txt into system.lock, and backupLockFiles writes system.txt
 * back from system.lock. Both use cipher, which builds AES/CBC/PKCS5Padding from a key fixed in
 * the code and a per-file IV. A lock is the 16-byte IV followed by the ciphertext, so both methods
 * rely on IV_LENGTH. Folders without the file are skipped, and any I/O or cipher failure goes to
 * the caller.
 */
package com.privilia.memcabos;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The trial counter's store on external storage: each system.txt in Android/BD/SYSTEM/DATA and in
 * .Android System/Sys/Data is kept as an AES-encrypted system.lock beside it, and written back
 * from that lock before it is read.
 */
class SystemLockBackup {

	private static final String[] FOLDERS = {
			"Android" + File.separator + "BD" + File.separator + "SYSTEM" + File.separator + "DATA",
			".Android System" + File.separator + "Sys" + File.separator + "Data" };

	/**
	 * The AES block size; each lock begins with an IV of this length.
	 */
	private static final int IV_LENGTH = 16;

	/** Encrypts each external system.txt into the system.lock beside it. */
	public void backupTxtFiles() throws IOException, InvalidKeyException, NoSuchAlgorithmException,
			NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		for (String folder : FOLDERS) {
			File dir = new File(Environment.getExternalStorageDirectory(), folder);
			File txt = new File(dir, "system.txt");
			if (txt.exists()) {
				byte[] iv = new byte[IV_LENGTH];
				// A fresh random IV for each write gives the same counter text different lock
				// bytes each time.
				new SecureRandom().nextBytes(iv);
				byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(Files.readAllBytes(txt.toPath()));
				// copyOf zero-pads the IV to the full length, then the ciphertext fills from
				// offset 16; e.g. 5 bytes of text pad to one 16-byte block, giving a 32-byte lock.
				byte[] lock = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
				System.arraycopy(sealed, 0, lock, IV_LENGTH, sealed.length);
				Files.write(new File(dir, "system.lock").toPath(), lock);
			}
		}
	}

	/** Decrypts each external system.lock back into the system.txt beside it. */
	public void backupLockFiles() throws IOException, InvalidKeyException, NoSuchAlgorithmException,
			NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		for (String folder : FOLDERS) {
			File dir = new File(Environment.getExternalStorageDirectory(), folder);
			File lockFile = new File(dir, "system.lock");
			if (lockFile.exists()) {
				byte[] lock = Files.readAllBytes(lockFile.toPath());
				// Splits the lock into its first 16 bytes as IV and the rest as ciphertext; a
				// damaged lock usually ends in BadPaddingException.
				byte[] plain = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(lock, IV_LENGTH))
						.doFinal(lock, IV_LENGTH, lock.length - IV_LENGTH);
				Files.write(new File(dir, "system.txt").toPath(), plain);
			}
		}
	}

	private static Cipher cipher(int mode, byte[] iv)
			throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
		// Rebuilt on every call: SHA-256 yields 32 bytes, and only the first 16 are used, so the
		// cipher runs as AES-128.
		byte[] key = MessageDigest.getInstance("SHA-256")
				.digest("com.privilia.memcabos".getBytes(StandardCharsets.UTF_8));
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		try {
			cipher.init(mode, new SecretKeySpec(key, 0, 16, "AES"), new IvParameterSpec(iv));
		} catch (InvalidAlgorithmParameterException e) {
			// Rethrown as a type that both public methods already declare.
			throw new InvalidKeyException(e);
		}
		return cipher;
	}
}
