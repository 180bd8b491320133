/*
 * Base for loop drivers. The constructor stores the bounds and options, then calls validate() and
 * setup() in that order. Each testParcours() call moves one step: the first call seeks the first
 * element and later calls seek the next, in the direction set by forward. Each successful step
 * increments count and then calls onAdvanced().
 */
package fr.pcsoft.wdjava.core.parcours.impl;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public abstract class AbstractParcours implements IWDParcours {
   public WDObjet        variable   = null;
   protected WDObjet        end  = null;
   protected WDObjet        extraData   = null;
   protected boolean forward = true;
   protected WDObjet        current = null;
   protected long           count   = 0;
   /**
    * validate() and setup() run inside this constructor, before any subclass constructor body.
    * Subclass fields assigned after super() are therefore still unset there.
    */
   protected AbstractParcours(WDObjet _start, WDObjet _end, WDObjet _extraData,
                              boolean _forward, boolean _shared) {
      variable = _start;
      end=_end;
      extraData=_extraData;
      forward = _forward;
      shared=_shared;

      current = null;
      validate();

      setup();
   }

   public abstract void validate();

   public abstract void setup();

   protected abstract boolean seekNextBackward();

   /**
    * Set by the first testParcours() call and never reset here, so each driver starts its walk
    * only once.
    */
   private boolean loopStarted  = false;
   protected boolean shared;

   protected abstract void onAdvanced();

   protected abstract boolean seekFirstForward();

   protected abstract boolean seekFirstBackward();

   protected abstract boolean seekNextForward();

   @Override
   public void release() {
      variable=null;
      end=null;
      extraData=null;
   }

   @Override
   public boolean testParcours() {
      try {
         boolean bRes;
         if (!loopStarted) {
            loopStarted = true;
            bRes = forward ? seekFirstForward() : seekFirstBackward();
         } else {
            bRes = forward ? seekNextForward() : seekNextBackward();
         }
         // A failed seek leaves count unchanged and skips onAdvanced().
         if (bRes) {
            count += 1L;
            onAdvanced();
         }
         return bRes;
      } catch (UnsupportedOperationException e) {
         throw e;
      }
   }
}
