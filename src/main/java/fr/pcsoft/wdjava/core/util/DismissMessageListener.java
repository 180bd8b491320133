/*
 * Posts a message to the MessageDispatcher handler whenever a dialog is dismissed.
 */
package fr.pcsoft.wdjava.core.util;

import android.content.DialogInterface;
import android.os.Message;

final class DismissMessageListener implements DialogInterface.OnDismissListener {

    final int[] idMessage;

    DismissMessageListener(int[] idMsg) {
        this.idMessage = idMsg;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Slot 0 is read at dismissal time, so an id stored into the array after construction is
        // the one that gets sent.
        Message.obtain(MessageDispatcher.getHandler(), idMessage[0]).sendToTarget();
    }
}
