package fr.pcsoft.wdjava.core.erreur;

/**
 * Erreur WLangage déclenchée par le framework ; les fonctions WLangage l'attrapent, positionnent
 * ErreurDetectee et gardent son message.
 */
public class WDErreur extends RuntimeException
{
	/**
	 * Unchecked, so it passes through generated code that has no throws clauses.
	 */
	public WDErreur(String message)
	{
		super(message);
	}
}
