/*
 * Turns a mask pattern into display text and then fills it from user input. setText has to run
 * first: it stores the pattern in rawText and builds displayText, with '_' for each '#' or 'U'
 * placeholder and the quote escapes dropped. applyMaskRange then walks the pattern again, writes
 * input characters over the placeholders, and sets cursorPosition.
 */
package fr.pcsoft.wdjava.ui.mask;

import java.util.Arrays;

public final class MaskedText {

  private final char   escapeChar = '\'';

  /**
   * Searched with Arrays.binarySearch, so this array has to stay sorted; '#' sorts before 'U'.
   */
  private final char[] placeholders = {
      '#', // Chiffre
      'U'  // Alpha Majuscule
  };

  String               rawText;

  public String        displayText;

  int                  cursorPosition;

  /**
   * Example: pattern "##-##" displays "__-__". Applying "12-3" writes 1 and 2, consumes '-' at the
   * literal and writes 3. The last slot is padded with '_' because maskPos 4 is below end 5,
   * giving "12-3_" and a cursor of min(5, 4) = 4.
   */
  public final void applyMaskRange( int start, int end, String mask ) {
    int escpaedChar = 0;
    int rawTextSize = rawText.length();
    int maskPos = 0;
    int pos;
    StringBuffer strOut = new StringBuffer( displayText );

    for ( pos = 0; pos < rawTextSize; pos++ ) {
      char c = rawText.charAt( pos );
      if ( Arrays.binarySearch( placeholders, c ) < 0 ) {
        if ( c == escapeChar ) {
          // Caractères échapés
          escpaedChar++;
          // The escaped character is skipped. The counter shifts later writes left because setText
          // kept only the escaped character: in "'A#", the '#' at pos 2 lands at display index 1.
          pos++;
        } else {
          if ( pos >= start ) {
            // Les caractères afficher du masque sont sauter.
            if ( maskPos < mask.length() ) {
              c = mask.charAt( maskPos );
              // A, M et P ne sont sautés que si aucun 'U' ne suit dans le masque
              if ( !Character.isDigit( c )
                  && (!(c == 'A' || c == 'M' || c == 'P') || rawText.indexOf( 'U', pos ) < 0) ) {
                maskPos++;
              }
            }
          }
        }
      } else {
        if ( pos >= start ) {
          if ( maskPos < mask.length() ) {
            char cin = mask.charAt( maskPos );
            switch ( c ) {
            case '#':
              if ( !Character.isDigit( cin ) ) {
                c = 4;
              }
              break;
            case 'U':
              if ( Character.isLetter( cin ) ) {
                cin = Character.toUpperCase( cin );
              } else {
                c = 4;
              }
              break;
            default:
              c = 4;
              break;
            }
            // A character of the wrong class makes the method return here, leaving displayText and
            // cursorPosition untouched.
            if ( c == 4 ) return;
            strOut.setCharAt( pos - escpaedChar, cin );
            maskPos++;
          } else {
            if ( maskPos >= end ) break;
            strOut.setCharAt( pos - escpaedChar, '_' );

            maskPos++;
          }
        }
      }
    }

    cursorPosition = Math.min( rawTextSize, mask.length() + start );
    displayText = strOut.toString();
  }

  public MaskedText() {
    rawText = "";
    displayText = "";
    cursorPosition = 0;
  }

  public final void setText( String inputTex ) {
    rawText = inputTex;
    int rawTextSize = inputTex.length();

    StringBuffer strOut = new StringBuffer( inputTex.length() );
    for ( int pos = 0; pos < rawTextSize; pos++ ) {
      char c = inputTex.charAt( pos );
      if ( Arrays.binarySearch( placeholders, c ) < 0 ) {
        if ( c == escapeChar ) {
          pos++;
          if ( pos < rawTextSize ) {
            strOut.append( inputTex.charAt( pos ) );
          }
        } else {
          strOut.append( c );
        }
      } else {
        strOut.append( '_' );
      }
    }
    displayText = strOut.toString();
  }

  public final void applyMask( String mask ) {
    applyMaskRange( 0, displayText.length(), mask );
  }
}
