/*
 * Project lifecycle listener that reacts only to project close, where it asks AppState to release
 * its listener; charset and low-memory events do nothing.
 */
package fr.pcsoft.wdjava.appstate;

import fr.pcsoft.wdjava.core.application.EcouteurProjet;

final class ProjectEventListener implements EcouteurProjet {
   @Override
   public final void onCharsetChanged(String charset) {
   }

   @Override
   public final void onFermetureProjet() {
      AppState.releaseListener();
   }

   @Override
   public final void onLowMemory() {
   }
}
