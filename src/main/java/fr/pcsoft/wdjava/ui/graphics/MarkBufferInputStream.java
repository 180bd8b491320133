package fr.pcsoft.wdjava.ui.graphics;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * InputStream équipé de la fonction {@link #mark(int)} permettant de remonter en arrière lors de la lecture.
 *
 */
final class MarkBufferInputStream extends BufferedInputStream {

    // Contient la taille minimum du buffer pour une bonne lecture.
    private static final int BUFFER_SIZE = 1024 * 128;

    /**
     * Constructeur de l'input stream.
     *
     * @param is
     * le flux de lecture.
     */
    MarkBufferInputStream(final InputStream is) {
        super(is);
    }

    /* (non-Javadoc)
     * @see java.io.BufferedInputStream#mark(int)
     */
    @Override
    public final synchronized void mark(int readlimit) {
        super.mark(Math.max(readlimit, BUFFER_SIZE));
    }

}
