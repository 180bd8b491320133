package fr.pcsoft.wdjava.ui.graphics;

/**
 * Base des utilitaires sur les vues.
 */
abstract class ViewBase
{
}
