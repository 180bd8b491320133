package fr.pcsoft.wdjava.ui.menu;

/**
 * Menu contextuel d'une fenêtre : dans la barre d'action en mode barre d'action, sinon ouvert par
 * un appui long sur la fenêtre.
 */
public abstract class WDMenuContextuel extends WDMenu
{
}
