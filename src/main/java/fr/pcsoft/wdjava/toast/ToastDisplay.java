package fr.pcsoft.wdjava.toast;

import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.util.StringUtils;

/**
 * Création et affichage d'un toast
 */
public final class ToastDisplay implements Runnable {
	private final static String separator;
	static {
		char[] u = "".toCharArray();
		if (u.length == 1)
			u[0] ^= '[';
		int size = u.length;
		for (int i = 0; size > i; i++) {
			char x = u[i];
			switch (i % 5) {
				case 0:
					x ^= 'b';
					break;
				case 1:
					x ^= '&';
					break;
				case 2:
					x ^= '\u0002';
					break;
				case 3:
					x ^= 'R';
					break;
				default:
					x ^= '[';
					break;
			}
			u[i] = x;
		}
		separator = new String(u).intern();
	}
	/**
	 * Durée de l'affichage du Toast
	 */
	final int duration;
	/**
	 * Horizontal Alignment (GRAVITY)
	 */
	final int horizontalAlignment;
	/**
	 * Message du Toast
	 */
	final String message;
	/**
	 * Vertical Alignment (GRAVITY)
	 */
	final int verticalAlignment;

	public ToastDisplay(final String message, final int duration, final int verticalAlignment,
			final int horizontalAlignment) {
		this.message = message;
		this.duration = duration;
		this.verticalAlignment = verticalAlignment;
		this.horizontalAlignment = horizontalAlignment;
	}

	@Override
	public final void run() {
		// Durée 1 : affichage long, sinon court
		final Toast toast = Toast.makeText(WDAppManager.getContext(),
				StringUtils.replace(this.message, ToastDisplay.separator, "\n"),
				this.duration == 1 ? Toast.LENGTH_LONG
						: Toast.LENGTH_SHORT);

		int x = toast.getXOffset();
		int y = toast.getYOffset();

		int xAlignment;
		int yAlignment;

		// 0 : haut, 2 : bas, sinon centré
		switch (this.verticalAlignment) {
			case 0:
				yAlignment = Gravity.TOP;
				break;
			case 2:
				yAlignment = Gravity.BOTTOM;
				break;
			default:
				y = 0;
				yAlignment = Gravity.CENTER_VERTICAL;
				break;
		}

		// 0 : gauche, 2 : droite, sinon centré
		switch (this.horizontalAlignment) {
			case 0:
				xAlignment = Gravity.LEFT;
				break;
			case 2:
				xAlignment = Gravity.RIGHT;
				break;
			default:
				x = 0;
				xAlignment = Gravity.CENTER_HORIZONTAL;
				break;
		}

		toast.setGravity(xAlignment | yAlignment, x, y);
		toast.show();
	}
}
