/*
 * Stores text in a String that is never null: null inputs become "". Byte arrays and streams are
 * decoded with ISO-8859-1, which maps each byte 0 to 255 to the character with the same code, one
 * character per byte. getByteSize encodes back with that same charset.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Chaîne WLangage. Un buffer binaire (blob) est gardé octet pour octet (un caractère par octet).
 */
public class WDChaine extends WDVariableBase
{
	protected String valeur = "";

	public WDChaine()
	{
	}

	public WDChaine(String valeur)
	{
		setValeur(valeur);
	}

	public WDChaine(byte[] octets)
	{
		// ISO-8859-1 maps every byte value to a character, so any byte array decodes without error
		// and the bytes can be recovered by encoding with the same charset.
		valeur = octets == null ? "" : new String(octets, StandardCharsets.ISO_8859_1);
	}

	public WDChaine(InputStream flux)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (flux != null)
		{
			try
			{
				byte[] buf = new byte[4096];
				// Reads in 4096-byte chunks until read returns -1 at end of stream.
				for (int n; (n = flux.read(buf)) > 0;)
				{
					out.write(buf, 0, n);
				}
			}
			catch (IOException e)
			{
				// If reportException returns, construction goes on and the bytes read before the
				// error become the value.
				WDErreurManager.reportException(e);
			}
		}
		valeur = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
	}

	@Override
	public String getNomType()
	{
		return "Chaîne";
	}

	@Override
	public boolean isChaine()
	{
		return true;
	}

	@Override
	public String getString()
	{
		return valeur;
	}

	/**
	 * Taille en caractères.
	 */
	public int getSize()
	{
		return valeur.length();
	}

	/**
	 * Taille en octets une fois encodée.
	 */
	public int getByteSize()
	{
		return valeur.getBytes(StandardCharsets.ISO_8859_1).length;
	}

	@Override
	public void setValeur(String valeur)
	{
		// Storing "" for null keeps getString, getSize and getByteSize from ever meeting null.
		this.valeur = valeur == null ? "" : valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur.getString());
	}

	@Override
	public void razVariable()
	{
		valeur = "";
	}
}
