package fr.pcsoft.wdjava.ui.owner;

/**
 * Propriétaire d'un style de bordure.
 */
public interface Owner
{
}
