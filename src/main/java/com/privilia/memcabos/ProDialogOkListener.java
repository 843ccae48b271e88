package com.privilia.memcabos;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Ok of the "Instalar a Versão Pro" dialog: opens the Pro app's store page, as
 * TipoCalc.onClickPro does.
 */
class ProDialogOkListener implements DialogInterface.OnClickListener {

	private final Activity owner;

	ProDialogOkListener(Activity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			owner.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.example.memcabospro")));
		} catch (ActivityNotFoundException anfe) {
			owner.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=com.example.memcabospro")));
		}
	}
}
