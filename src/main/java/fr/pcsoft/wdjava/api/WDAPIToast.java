package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.toast.ToastDisplay;

/**
 * Fonctions Toast*.
 */
public final class WDAPIToast
{
	/**
	 * ToastAffiche : message court, en bas et centré.
	 */
	public static void toastAffiche(String message)
	{
		// ErreurDetectee is cleared first so that it reflects only this call. Any exception while
		// showing the toast sets it.
		WDErreurManager.razErreurDetectee();
		try
		{
			new ToastDisplay(message, 0, 2, 1).run();
		}
		catch (Exception e)
		{
			WDErreurManager.setErreurDetectee(e);
		}
	}
}
