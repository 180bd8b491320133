package fr.pcsoft.wdjava.file;

/**
 * Suite d'octets reconnue en tête d'un contenu (signature de format).
 */
public class BinaryBlock
{
	protected final byte[] octets;

	public BinaryBlock(byte[] octets)
	{
		this.octets = octets;
	}

	/**
	 * Vrai si "donnees" commence par les octets du bloc.
	 */
	public boolean matches(byte[] donnees)
	{
		// Null or shorter data gives false; bytes after the block are ignored.
		if (donnees == null || donnees.length < octets.length)
		{
			return false;
		}
		for (int i = 0; i < octets.length; i++)
		{
			if (donnees[i] != octets[i])
			{
				return false;
			}
		}
		return true;
	}
}
