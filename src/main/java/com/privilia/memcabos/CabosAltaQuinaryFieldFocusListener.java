package com.privilia.memcabos;

import android.view.View;
import android.widget.TextView;

class CabosAltaQuinaryFieldFocusListener implements View.OnFocusChangeListener {

    final CabosAlta cabosAlta;

    CabosAltaQuinaryFieldFocusListener(CabosAlta cabosAlta) {
        this.cabosAlta = cabosAlta;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus acts, so losing it keeps the entry. The field and all three results
        // are emptied, but only ccaText gets its background back to txtvwesc.
        if (hasFocus) {
            cabosAlta.efficiencyText.setText("", TextView.BufferType.EDITABLE);
            cabosAlta.ccaText.setText("", TextView.BufferType.EDITABLE);
            cabosAlta.nominalText.setText("", TextView.BufferType.EDITABLE);
            cabosAlta.maxCurrentText.setText("", TextView.BufferType.EDITABLE);
            cabosAlta.ccaText.setBackgroundResource(R.drawable.txtvwesc);
        }
    }
}
