package fr.pcsoft.wdjava.core.util;

final class UpdateRunnable implements Runnable {
    final HandlerTask outer;

    UpdateRunnable(HandlerTask tache) {
      outer = tache;
    }

    public final void run() {
      outer.notifyResult();
    }
  }
