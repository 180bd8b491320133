package fr.pcsoft.wdjava.ui.graphics;

final class InitRunnable implements Runnable {
    @Override
    public final void run() {
        ViewHelper.hideSoftKeyboard();
    }
}
