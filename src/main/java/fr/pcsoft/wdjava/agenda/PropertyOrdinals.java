/*
 * Maps each EWDPropriete ordinal to a small case number: 1 to 5 for the five listed constants and
 * 0 for all others. Each assignment sits in its own try, so a constant missing at run time only
 * leaves its slot at 0.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;

final class PropertyOrdinals {
    /**
     * Sized by the enum's constant count, so every ordinal is a valid index.
     */
    static final int[] propertyOrdinals = new int[EWDPropriete.values().length];

    static {
        try {
            propertyOrdinals[EWDPropriete.PROP_NOM.ordinal()] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError) {}
        try {
            propertyOrdinals[EWDPropriete.PROP_ID.ordinal()] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError) {}
        try {
            propertyOrdinals[EWDPropriete.PROP_COULEUR.ordinal()] = 3;
        } catch (NoSuchFieldError localNoSuchFieldError) {}
        try {
            propertyOrdinals[EWDPropriete.PROP_NOMCOMPTE.ordinal()] = 4;
        } catch (NoSuchFieldError localNoSuchFieldError) {}
        try {
            propertyOrdinals[EWDPropriete.PROP_TYPECOMPTE.ordinal()] = 5;
        } catch (NoSuchFieldError localNoSuchFieldError) {}
    }
}
