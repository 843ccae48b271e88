package com.privilia.memcabos;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Shows row 4's type, gauge, count and factor while its box is checked; INVISIBLE keeps their
 * space while it is not, so the layout does not shift.
 */
class OcupacaoToggleDListener implements CompoundButton.OnCheckedChangeListener {

	private final CalculoOcupacao owner;

	OcupacaoToggleDListener(CalculoOcupacao theOwner) { owner = theOwner; }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int visibility = owner.checkBox14.isChecked() ? View.VISIBLE : View.INVISIBLE;
		owner.spinner14.setVisibility(visibility);
		owner.spinner24.setVisibility(visibility);
		owner.editTexto14.setVisibility(visibility);
		owner.editTexto14q.setVisibility(visibility);
	}
}
