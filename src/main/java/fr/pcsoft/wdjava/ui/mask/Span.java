package fr.pcsoft.wdjava.ui.mask;

final class Span {
    int position;
    int start;
    int end;
    final MaskedDateInput maskedDateInput;

    public Span(MaskedDateInput maskedDateInput, int start, int end) {
        this.maskedDateInput = maskedDateInput;
        this.position = 0;
        this.start = 15;
        this.end = 0;

        this.start = start;
        this.end = end;
    }
}
