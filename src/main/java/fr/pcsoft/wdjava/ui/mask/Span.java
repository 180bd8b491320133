/*
 * Holds a position, a type and a length tied to a MaskedDateInput. Position starts at 0. The
 * constructor's initial type of 15 and length of 0 are at once replaced by the arguments.
 */
package fr.pcsoft.wdjava.ui.mask;

final class Span {
    int position;
    int type;
    int length;
    final MaskedDateInput maskedDateInput;

    public Span(MaskedDateInput maskedDateInput, int type, int length) {
        this.maskedDateInput = maskedDateInput;
        this.position = 0;
        this.type = 15;
        this.length = 0;

        this.type = type;
        this.length = length;
    }
}
