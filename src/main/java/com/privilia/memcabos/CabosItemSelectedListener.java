/*
 * Reacts to a new choice in the list by emptying the maxCurrentText and resultQtText results on
 * the Cabos screen and resetting both backgrounds to txtvwesc, so results from the earlier choice
 * are not left showing.
 */
package com.privilia.memcabos;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class CabosItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final Cabos cabos;

    CabosItemSelectedListener(Cabos cabos) {
        this.cabos = cabos;
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        cabos.maxCurrentText.setText("", TextView.BufferType.EDITABLE);
        cabos.resultQtText.setText("", TextView.BufferType.EDITABLE);
        cabos.resultQtText.setBackgroundResource(R.drawable.txtvwesc);
        cabos.maxCurrentText.setBackgroundResource(R.drawable.txtvwesc);
    }

    /**
     * When the selection disappears, the results keep their text and backgrounds.
     */
    @Override
    public void onNothingSelected(AdapterView parent) {
        // Do nothing.
    }
}
