/*
 * Configures the FEN_plai_du_jour_24h_maceree window. initialiserObjet hands its name, title,
 * starting size and position, and colours to the inherited setters. The overridden getters return
 * fixed flags, so the window is maximised, shows a title bar, scrolls automatically and does not
 * use the dark theme. It creates no controls and registers no listeners. The nested activity
 * reaches the window through the project object's static field.
 */
package com.welbevex.cica.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window FEN_plai_du_jour_24h_maceree. Only its window-level setup is known: it holds no fields.
 */
@SuppressWarnings("all")
public class GWDFFEN_plai_du_jour_24h_maceree extends WDFenetre
{
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
	}
	@Override
	public void activerEcoute(){}
	@Override
	protected void creerChamps()
	{
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_plai_du_jour_24h_maceree");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xFFFFFF);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 504);
		super.setTitre("plai du jour 24h maceree");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Called last, after every setter and the empty listener hook, so the finishing call comes
		// only once all properties are in place.
		super.terminerInitialisation();
	}
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * Activity host for this window; it returns the single instance held by the project object.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected final WDFenetre getFenetre()
		{
			// The field is read through the static project reference on every call, so this
			// returns whatever instance it holds at that moment.
			return GWDP_23cica.ms_Project.mWD_FEN_plai_du_jour_24h_maceree;
		}
	}
}
