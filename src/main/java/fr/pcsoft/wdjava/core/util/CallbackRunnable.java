/*
 * Wraps a CallbackOwner as a Runnable whose run just calls the owner's runCallback.
 */
package fr.pcsoft.wdjava.core.util;

public final class CallbackRunnable implements Runnable {
    final CallbackOwner owner;

    public CallbackRunnable(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.runCallback();
    }
}
