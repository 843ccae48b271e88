package com.privilia.memcabos;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Ok of the release-password dialog. The release password is not part of this project, so every
 * entry is refused and data.txt keeps "Senha Bloqueada".
 */
class PasswordUnlockClick implements DialogInterface.OnClickListener {

	private final TipoCalc owner;
	private final EditText passwordField;

	PasswordUnlockClick(TipoCalc owner, EditText passwordField) {
		this.owner = owner;
		this.passwordField = passwordField;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		passwordField.setText("");
		Toast.makeText(owner, "Senha inválida!!!", Toast.LENGTH_LONG).show();
	}
}
