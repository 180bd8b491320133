package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Description de l'écran de lancement générée avec le projet (classe WDSplashScreenGen).
 */
public interface IWDSplashScreen
{
	/**
	 * Resource ids; 0 for the background image or the logo means it is not shown.
	 */
	int getIdImageFond();

	int getModeAffichageImageFond();

	int getCouleurFond();

	IWDDegrade getFondDegrade();

	int getIdNomApplication();

	int getIdInfoVersion();

	int getIdLogo();

	boolean isAvecAnimationChargement();

	int getIdMessageChargement();

	int getCouleurLibelle();
}
