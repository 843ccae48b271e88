/*
 * Acts as a dialog click handler that ignores both the dialog and the pressed button index, so no
 * click changes any state.
 */
package com.privilia.memcabos;

import android.content.DialogInterface;

class CabosAltaDialogClickListener implements DialogInterface.OnClickListener {

    final CabosAlta cabosAlta;

    CabosAltaDialogClickListener(CabosAlta cabosAlta) {
        this.cabosAlta = cabosAlta;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing.
    }
}
