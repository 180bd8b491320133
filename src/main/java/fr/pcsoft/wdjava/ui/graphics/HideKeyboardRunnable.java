/*
 * Wraps ViewHelper.hideSoftKeyboard in a Runnable so it can be posted.
 */
package fr.pcsoft.wdjava.ui.graphics;

final class HideKeyboardRunnable implements Runnable {
    @Override
    public final void run() {
        ViewHelper.hideSoftKeyboard();
    }
}
