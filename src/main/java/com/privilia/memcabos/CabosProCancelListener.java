package com.privilia.memcabos;

import android.content.DialogInterface;

/**
 * Cancel of Cabos' Pro dialog: the dialog closes and nothing else happens.
 */
class CabosProCancelListener implements DialogInterface.OnClickListener {

	CabosProCancelListener(Cabos owner) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
