package fr.pcsoft.wdjava.database.hf.connexion;

/**
 * Échec de l'ouverture d'une connexion.
 */
public class ConnexionException extends Exception
{
}
