/*
 * Supplies WDProjet with fixed project settings: no declared resources, application and icon ids
 * of 0, an empty email address, and every boolean option returning false. Date formatting tests
 * build it first to have a project in place.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.application.WDProjet;

/** Projet minimal : devient WDProjet.getInstance() une fois construit. */
public class ProjetDeTest extends WDProjet {
	/**
	 * Empty, so this project declares no resources.
	 */
	@Override protected void declarerRessources() { }
	@Override public String getVersionApplication() { return "1.0"; }
	@Override public String getNomAPK() { return "test"; }
	@Override public int getIdNomApplication() { return 0; }
	@Override public boolean isModeAnsi() { return false; }
	/**
	 * Returns false, so this project does not ask for arrays to be assigned by copy.
	 */
	@Override public boolean isAffectationTableauParCopie() { return false; }
	@Override public boolean isAssistanceAutoHFActive() { return false; }
	@Override public String getPackageRacine() { return "com.welbevex.cica"; }
	@Override public int getIdIconeApplication() { return 0; }
	@Override public boolean isActiveThemeMaterialDesign() { return false; }
	@Override public String getAdresseEmail() { return ""; }
	@Override public boolean isUniteAffichageLogique() { return false; }
}
