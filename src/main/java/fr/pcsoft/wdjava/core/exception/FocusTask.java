/*
 * Runnable posted by FocusError.requestFocus; when it runs on the main thread, it makes the stored
 * component take focus.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.ui.Component;

final class FocusTask implements Runnable {

	final FocusError owner;

	final Component component;

	FocusTask(FocusError error, Component component) {
		owner = error;
		this.component = component;
	}

	@Override
	public void run() {
		component.prendreFocus();
	}
}
