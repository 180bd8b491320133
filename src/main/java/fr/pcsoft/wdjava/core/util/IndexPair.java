/*
 * Holds two mutable int indexes tied to the IndexTable it belongs to.
 */
package fr.pcsoft.wdjava.core.util;

final class IndexPair {
    public int  firstIndex;
    public int  secondIndex;
    final IndexTable outer;

    IndexPair(IndexTable tab) {
      outer = tab;
    }
  }
