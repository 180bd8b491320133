package fr.pcsoft.wdjava.phone;

import fr.pcsoft.wdjava.core.exception.WDException;

public final class PhoneException extends WDException{
  private int   value = 0;

  public PhoneException(String message) {
    super(message);
  }

  // Le second paramètre ne sert qu'à choisir ce constructeur, qui positionne un code d'erreur fixe
  public PhoneException(String message, byte flag) {
    super(message);
    this.value = 690046;
  }

  /**
   * Zero unless the exception was built with the two-argument constructor.
   */
  @Override
  public final int getErrorCode() {
    return value;
  }
}
