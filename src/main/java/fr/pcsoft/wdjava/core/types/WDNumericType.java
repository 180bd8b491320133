package fr.pcsoft.wdjava.core.types;

/**
 * Marque les types numériques (entier, réel, monétaire).
 */
public interface WDNumericType
{
}
