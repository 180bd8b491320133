package fr.pcsoft.wdjava.core.application;

/**
 * Source d'un réglage : BUILD pour les méta-données déclarées dans le manifeste de l'application,
 * SYSTEM pour les propriétés système.
 */
public enum ApplicationSetting
{
	/**
	 * Meta-data read from the manifest through the package manager.
	 */
	BUILD,
	SYSTEM
}
