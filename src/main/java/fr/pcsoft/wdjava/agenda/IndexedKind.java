/*
 * Pairs a weekday with an optional index. toString writes the index before the day name, so index
 * -1 gives "-1" followed by the name, and a null index gives the name alone.
 */
package fr.pcsoft.wdjava.agenda;

public final class IndexedKind {
    final Integer index;
    final WeekDay kind;

    public IndexedKind(Integer index, WeekDay kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        if (this.index != null) {
            return this.index + this.kind.name();
        } else {
            return this.kind.name();
        }
    }
}
