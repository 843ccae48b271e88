package com.privilia.memcabos;

import android.view.View;
import android.widget.TextView;

class CabosAltaDenaryFieldFocusListener implements View.OnFocusChangeListener {

    final CabosAlta cabosAlta;

    CabosAltaDenaryFieldFocusListener(CabosAlta cabosAlta) {
        this.cabosAlta = cabosAlta;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus acts, so losing it keeps the entry. The field and all three results
        // are emptied, and only firstResultField's background returns to txtvwesc.
        if (hasFocus) {
            cabosAlta.denaryField.setText("", TextView.BufferType.EDITABLE);
            cabosAlta.firstResultField.setText("", TextView.BufferType.EDITABLE);
            cabosAlta.secondResultField.setText("", TextView.BufferType.EDITABLE);
            cabosAlta.thirdResultField.setText("", TextView.BufferType.EDITABLE);
            cabosAlta.firstResultField.setBackgroundResource(R.drawable.txtvwesc);
        }
    }
}
