package com.privilia.memcabos;

import android.content.DialogInterface;

/**
 * Cancel of TipoCalc's dialogs: the dialog closes and nothing else happens.
 */
class TipoCalcCancelListener implements DialogInterface.OnClickListener {

	TipoCalcCancelListener(TipoCalc owner) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
