package fr.pcsoft.wdjava.ui.graphics;

/**
 * Classe générique de stockage de pair d'entiers (valeur entière).
 *
 */
public final class IntPair {

    /**
     * Le premier entier de la pair.
     */
    public int   first  = 0;
    /**
     * Le deuxième entier de la pair.
     */
    public int   second = 0;


    private static final String  separator;

    /**
     * Constructeur principale & unique.
     *
     * @param first
     * la premier entier.
     * @param second
     * le deuxième entier.
     */
    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Méthode permettant de convertir en chaine de caractères.
     *
     * @return la chaine de caractères représentant la pair d'entier.
     */
    @Override
    public final String toString() {
        return first + IntPair.separator + second;
    }

    static {
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x1f;
        }
        final int n = chars.length;
        for (int i = 0; n > i; i++) {
            chars[i] = (char) (chars[i] ^ (i % 5 == 0 ? '#' : i % 5 == 1 ? 'T' : i % 5 == 2 ? '4' : i % 5 == 3 ? 'k' : 0x1f));
        }
        separator = (new String(chars)).intern();
    }

}
