package fr.pcsoft.wdjava.ui.menu;

/**
 * Menu principal d'une fenêtre : ses options vont au menu de l'activité, dans la barre d'action
 * pour celles qui le demandent.
 */
public abstract class WDMenuPrincipal extends WDMenu
{
}
