package fr.pcsoft.wdjava.ui.menu;

/**
 * Menu contextuel d'une fenêtre : ses options vont au menu de l'activité, toutes dans la barre
 * d'action en mode barre d'action.
 */
public abstract class WDMenuContextuel extends WDMenu
{
}
