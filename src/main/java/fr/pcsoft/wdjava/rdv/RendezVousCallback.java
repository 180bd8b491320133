/*
 * Empty interface used as the type of WDRendezVous's callback field.
 */
package fr.pcsoft.wdjava.rdv;

public interface RendezVousCallback {
}
