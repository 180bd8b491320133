package fr.pcsoft.wdjava.core.context;

/**
 * Traitement en cours : son type d'événement et le champ (ou la fenêtre) qui l'exécute.
 */
public class ContextState
{
	public final int type;
	public final Object champ;

	/**
	 * Immutable: both fields are final and set only here.
	 */
	public ContextState(int type, Object champ)
	{
		this.type = type;
		this.champ = champ;
	}
}
