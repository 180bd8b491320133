/*
 * Opens a file path or a URI with an external activity through an Intent. A path whose first ':'
 * yields a prefix other than filePrefix is parsed as a URI, and its scheme may change the intent
 * action. Any other path is resolved to a local file, which must exist. A known MIME type goes
 * straight into the intent. An unknown one shows a four-choice dialog and pumps messages until the
 * dialog is dismissed. The intent is then started on the current activity, and a missing handler
 * becomes a CodedException.
 */
package fr.pcsoft.wdjava.core.util;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.exception.CodedException;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.file.FileManager;
import fr.pcsoft.wdjava.ui.activite.ActivityProvider;

import java.io.File;

public final class FileIntents
{
	private final static String filePrefix;

//Regular
	/**
	 * Gestion du gestionnaire d'intent pour l'ouverture des fichiers.
	 * 
	 * @param pchemin Le chemin d'acces du fichier ou l'URI.
	 * 
	 * @throws CodedException En cas d'erreur.
	 */
	public final static void open(String pchemin) throws CodedException
	{
	  Intent intent = new Intent();
	  intent.setAction(strings[0]);

	  // The prefix keeps the ':' itself, and a path without any ':' is treated as a file.
	  String prefix = (pchemin.indexOf(':')>=0) ? pchemin.substring(0, pchemin.indexOf(':')+1) : filePrefix;
	  // Drops filePrefix plus the one character after it, but only when something is left after
	  // them.
	  if ((prefix.equalsIgnoreCase(filePrefix)) && ((pchemin.startsWith(filePrefix)) && (pchemin.length()>(filePrefix.length() + 1)))) {
	    pchemin = pchemin.substring(filePrefix.length() + 1);
	  }
	  if (prefix.equalsIgnoreCase(filePrefix))
	  {
	    File file = FileManager.resolveFile(pchemin);
	    if (!file.exists()) {
	      throw new CodedException(LocalizedMessages.getMessageNoArgs(strings[14]));
	    }
	    String typemime = FileManager.getMimeType(file);
	    if (!typemime.equals(""))
	    {
	      intent.setDataAndType(Uri.fromFile(file), typemime);
	    }
	    else
	    {
	      AlertDialog.Builder builder = new AlertDialog.Builder(ActivityProvider.getCurrentActivity());
	      builder.setCancelable(true);
	      builder.setTitle(LocalizedMessages.getMessage(strings[7]));

	      // The one-element array gives the dismiss listener and the message pump the same id.
	      final int[] idpump = { MessageDispatcher.nextId() };

	      // FileOpenListener receives both the intent and the file, so the chosen entry can
	      // complete the intent before it is launched.
	      builder.setItems(new String[] { LocalizedMessages.getMessage(strings[5]), LocalizedMessages.getMessage(strings[6]), LocalizedMessages.getMessage(strings[13]), LocalizedMessages.getMessage(strings[8]) }, new FileOpenListener(intent, file));

	      AlertDialog alert = builder.create();
	      alert.setOnDismissListener(new DismissMessageListener(idpump));
	      alert.show();
	      // The pump runs on the current thread, so open does not return while the dialog is
	      // showing.
	      MessageDispatcher.pumpMessages(0L, idpump[0], 3, null);
	      // If the dialog ended without data being set on the intent, nothing is launched and no
	      // error is raised.
	      if (intent.getData() == null) {
	        return;
	      }
	    }
	  }
	  else
	  {
	    Uri uri = Uri.parse(pchemin);
	    String scheme = uri.getScheme();
	    // Only some schemes change the action set at the start. Any other scheme keeps strings[0]
	    // and just carries the URI as data.
	    if (scheme.equals(strings[9]))
	    {
	      intent.setAction(strings[11]);
	    }
	    else if ((scheme.equals(strings[12])) || (scheme.equals(strings[4])))
	    {
	      intent.setAction(strings[3]);
	    }
	    intent.setData(uri);
	  }
	  try
	  {
	    ActivityProvider.getCurrentActivity().startActivity(intent);
	  }
	  catch (ActivityNotFoundException e) {
	    // A URI or MIME type that no installed app can handle ends here as a localized
	    // CodedException.
	    throw new CodedException(LocalizedMessages.getMessageNoArgs(strings[10]));
	  }
	}

//Inits
	static 
	{
		filePrefix = decode(toCharBuffer(""));

		strings = new String[]
		{
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer(""))
		};
	}
	/**
	 * XORs each char with one of five constants chosen by its index modulo 5, writing back into
	 * the given buffer, then interns the result.
	 */
	private static String decode(char[] source)
	{
	  for(int i = 0, len = source.length; len>i; i++)
	  {
	    char c = source[i];
	    switch(i % 5)
	    {
	      case 0: c^=0x3E;break;
	      case 1: c^=0x5C;break;
	      case 2: c^=0x24;break;
	      case 3: c^=0x37;break;
	      default: c^=0x30;break;

	    }
	    source[i] = c;
	  }
	  return new String(source).intern();
	}

	/**
	 * open reads this to get actions, schemes and message keys. The static block above may assign
	 * it before its textual declaration because it only writes the field.
	 */
	private final static String[] strings;

	private static char[] toCharBuffer(String text)
	{
	  final char[] buffer = text.toCharArray();
	  if(buffer.length == 1)buffer[0] = (char) (buffer[0] ^ '0');
	  return buffer;
	}

}
