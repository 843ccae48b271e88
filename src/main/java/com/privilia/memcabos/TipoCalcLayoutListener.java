package com.privilia.memcabos;

import android.view.ViewTreeObserver;

/**
 * Once the tab bar is laid out, shares its width equally among the four tab buttons.
 */
class TipoCalcLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	private final TipoCalc owner;

	TipoCalcLayoutListener(TipoCalc owner) {
		this.owner = owner;
	}

	@Override
	public void onGlobalLayout() {
		int width = owner.buttonBar.getWidth() / 4;
		if (width > 0) {
			owner.buttonBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			owner.menuButton1.setWidth(width);
			owner.menuButton2.setWidth(width);
			owner.menuButton3.setWidth(width);
			owner.menuButton4.setWidth(width);
		}
	}
}
