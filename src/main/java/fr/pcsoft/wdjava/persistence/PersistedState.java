/*
 * Mutable holder for a persisted value, its support type, QUID and checksum, each with a non-null
 * default.
 */
package fr.pcsoft.wdjava.persistence;

public final class PersistedState {
   public String valueText = "";
   public int typeSupport = 0;
   public long quid = 0L;
   public String checksum = "0";
}
