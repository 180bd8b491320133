/*
 * A Runnable that, when run, calls notifyResult on the HandlerTask it wraps.
 */
package fr.pcsoft.wdjava.core.util;

final class UpdateRunnable implements Runnable {
    final HandlerTask task;

    UpdateRunnable(HandlerTask tache) {
      task = tache;
    }

    public final void run() {
      task.notifyResult();
    }
  }
