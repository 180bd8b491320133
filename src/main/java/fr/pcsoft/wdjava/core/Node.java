package fr.pcsoft.wdjava.core;

/**
 * Marque les classes utilitaires du noyau.
 */
public interface Node
{
}
