/*
 * Empties the ftText entry and both Cabos results each time that entry gains focus, so the field
 * starts blank and no result from earlier input stays shown.
 */
package com.privilia.memcabos;

import android.view.View;
import android.widget.TextView;

class CabosPrimaryFieldFocusListener implements View.OnFocusChangeListener {

    final Cabos cabos;

    CabosPrimaryFieldFocusListener(Cabos cabos) {
        this.cabos = cabos;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing, so a typed value survives. Both result backgrounds return to
        // txtvwesc, not just one.
        if (hasFocus) {
            cabos.ftText.setText("", TextView.BufferType.EDITABLE);
            cabos.maxCurrentText.setText("", TextView.BufferType.EDITABLE);
            cabos.resultQtText.setText("", TextView.BufferType.EDITABLE);
            cabos.resultQtText.setBackgroundResource(R.drawable.txtvwesc);
            cabos.maxCurrentText.setBackgroundResource(R.drawable.txtvwesc);
        }
    }
}
