package fr.pcsoft.wdjava.core.poo.collection;

import fr.pcsoft.wdjava.core.poo.records.OperationBatch;

/**
 * Objet propriétaire de listes lues depuis un fournisseur de contenu ({@link CursorObjectList}).
 */
public abstract class CursorObjectOwner extends OperationBatch {
}
