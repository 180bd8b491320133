/*
 * Holds a decimal amount as a BigDecimal rounded half-up to six decimal places and implements the
 * runtime's variable operations on it: conversions, arithmetic, comparisons and assignment. The
 * constructors and setValeur methods normalise input to that scale, except the no-argument
 * constructor. Arithmetic returns a new WDMonetaire whose constructor rounds again, while opInc
 * and opDec change this instance in place. Binary operators first unwrap the operand with
 * getValeur and then dispatch on its kind: strings are compared as text, monetary operands by
 * exact BigDecimal comparison, and other numbers through their string form or, for equality on
 * reals, an approximate double test. Some unsupported kinds are reported through WDErreurManager
 * with messages keyed by the STRINGS table.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.util.DoubleUtil;

import java.math.BigDecimal;

public class WDMonetaire extends WDVariableBase implements WDNumericType
{
   /**
    * Twelve text entries built once when the class loads, each through toKeyChars and then
    * decrypt. The methods use them as message keys for LocalizedMessages, and entry 11 as the XML
    * serialisation type name.
    */
   private static final String[] STRINGS = { decrypt(toKeyChars("")), decrypt(toKeyChars("")), decrypt(toKeyChars("")), decrypt(toKeyChars("")),
         decrypt(toKeyChars("")), decrypt(toKeyChars("")), decrypt(toKeyChars("")), decrypt(toKeyChars("")), decrypt(toKeyChars("")),
         decrypt(toKeyChars("")), decrypt(toKeyChars("")), decrypt(toKeyChars("")) };
   /**
    * The value. After any constructor except the no-argument one, or after any setValeur, its
    * scale is six, so 2.5 is held as 2.500000. It is null only after release.
    */
   private BigDecimal amount;

   /**
    * Parses text in two stages and rounds the result to six places.
    */
   public WDMonetaire(String param)
   {
      BigDecimal decimal;
      try
      {
         // Serves only as a check: if either this parse or the BigDecimal parse below throws,
         // control falls to the fallback parse.
         Double.parseDouble(param);
         decimal = new BigDecimal(param);
      }
      catch(NumberFormatException e)
      {
         // On the fallback path the text goes through DecimalParser.normalizeDecimalString before
         // BigDecimal parses it; if that still fails, the NumberFormatException leaves the
         // constructor.
         decimal = new BigDecimal(DecimalParser.normalizeDecimalString(new WDChaine(param).getString()));
      }

      // Half-up rounding works away from zero on ties: "1.2345675" becomes 1.234568 and
      // "-1.2345675" becomes -1.234568.
      amount = decimal.setScale(6, BigDecimal.ROUND_HALF_UP);
   }

   public WDMonetaire()
   {
      // The scale is zero here, unlike the other constructors. Comparisons are unaffected because
      // compareTo ignores scale, and getString still gives "0".
      amount = new BigDecimal(0);
   }

   public WDMonetaire(double param)
   {
      // new BigDecimal(double) takes the exact binary value, so 0.1 becomes
      // 0.1000000000000000055..., and the rounding brings it to 0.100000.
      amount = new BigDecimal(param).setScale(6, BigDecimal.ROUND_HALF_UP);
   }

   public WDMonetaire(WDObjet param)
   {
      // Takes the operand's getMonetaire value through setValeur, so the same six-place rounding
      // applies.
      setValeur(param);
   }
   
   public WDMonetaire(BigDecimal param)
   {
      // Rounds whatever scale the caller passed, so a product with scale twelve from opMult comes
      // back to six places.
      amount = param.setScale(6, BigDecimal.ROUND_HALF_UP);
   }

   /**
    * XORs each character in place with one of five keys, chosen by its index modulo 5, then
    * returns the interned string. The input array is overwritten.
    */
   private static String decrypt(char[] s)
   {
      int i = s.length;
      for(int j = 0; i > j; j++)
      {
         char c = s[j];
         int k;
         switch(j % 5)
         {
            case 0:
               k = 58;
               break;
            case 1:
               k = 45;
               break;
            case 2:
               k = 115;
               break;
            case 3:
               k = 67;
               break;
            default:
               k = 19;
               break;
         }
         c = (char)(k ^ c);
         s[j] = c;
      }
      return new String(s).intern();
   }

   /**
    * Returns the characters of s. Only a one-character string has its character XORed with 19
    * first, before decrypt applies its own keys.
    */
   private static char[] toKeyChars(String s)
   {
      char chars[] = s.toCharArray();
      if (chars.length == 1)
      {
         char c = chars[0];
         byte key = 19;
         c = (char)(c ^ key);
         chars[0] = c;
      }
      return chars;
   }

   @Override
   protected final double toDouble(WDObjet param)
   {
      return 0;
   }
   
   /**
    * True when the integer part is non-zero, so 0.5 gives false and -1.2 gives true.
    */
   @Override
   public boolean getBoolean()
   {
      try
      {
         return getInt() != 0;
      }
      catch(NumberFormatException e)
      {
         throw e;
      }
   }

   /**
    * A monetary value cannot convert to a date. An error is raised naming this type and the target
    * type, and null is returned when control comes back.
    */
   @Override
   public String getDate()
   {
      WDErreurManager.raiseError(LocalizedMessages.getArrayMessageWithTwoArgs(STRINGS[4], LocalizedMessages.getPairMessage(STRINGS[1]),
            LocalizedMessages.getPairMessage(STRINGS[9])));
      return null;
   }

   /**
    * Follows the same pattern as getDate, with the date-time target named in the message.
    */
   @Override
   public String getDateHeure()
   {
      WDErreurManager.raiseError(LocalizedMessages.getArrayMessageWithTwoArgs(STRINGS[4], LocalizedMessages.getPairMessage(STRINGS[1]),
            LocalizedMessages.getPairMessage(STRINGS[3])));
      return null;
   }

   /**
    * Digits beyond double precision can be lost in this conversion.
    */
   @Override
   public double getDouble()
   {
      return amount.doubleValue();
   }

   /**
    * Truncates toward zero: 12.75 gives 12 and -12.75 gives -12.
    */
   @Override
   public long getDuree()
   {
      return amount.longValue();
   }

   /**
    * Follows the same pattern as getDate, with the time target named in the message.
    */
   @Override
   public String getHeure()
   {
      WDErreurManager.raiseError(LocalizedMessages.getArrayMessageWithTwoArgs(STRINGS[4], LocalizedMessages.getPairMessage(STRINGS[1]),
            LocalizedMessages.getPairMessage(STRINGS[10])));
      return null;
   }

   /**
    * Drops the fraction as getDuree does. Per BigDecimal.intValue, values outside the int range
    * keep only their low 32 bits.
    */
   @Override
   public int getInt()
   {
      return amount.intValue();
   }

   /**
    * Returns the held BigDecimal itself, scale included, rather than the stripped text of
    * getString.
    */
   @Override
   public Object getJSONValue()
   {
      return amount;
   }

   @Override
   public long getLong()
   {
      return amount.longValue();
   }

   /**
    * Returns the held instance. BigDecimal is immutable and opInc and opDec replace the field, so
    * a reference a caller already holds keeps its value.
    */
   @Override
   public BigDecimal getMonetaire()
   {
      return amount;
   }

   @Override
   public String getNomType()
   {
      return LocalizedMessages.getPairMessage(STRINGS[1]);
   }

   /**
    * Strips trailing zeros, then prints without an exponent: 2.500000 gives "2.5", and 100.000000,
    * which stripping turns into 1E+2, still prints as "100".
    */
   @Override
   public String getString()
   {
      return amount.stripTrailingZeros().toPlainString();
   }

   @Override
   public int getTypeVar()
   {
      return 10;
   }

   @Override
   public String getTypeXMLPourSerialisation()
   {
      return STRINGS[11];
   }

   @Override
   public boolean isDecimal()
   {
      return true;
   }

   @Override
   public boolean isMonetaire()
   {
      return true;
   }

   /**
    * True when opEgal finds the value equal to zero, so 0.000000 counts as null.
    */
   @Override
   public boolean isNull()
   {
      return opEgal(0);
   }

   /**
    * Subtracts one in place and returns this, keeping the scale, so 2.500000 becomes 1.500000.
    */
   @Override
   public WDVariableBase opDec()
   {
      amount = amount.subtract(BigDecimal.ONE);
      return this;
   }

   /**
    * Uses the same dispatch as opEgal with the results inverted, except that an unsupported
    * operand kind also yields false once the error is raised.
    */
   @Override
   public boolean opDiff(WDObjet param)
   {
      boolean retour = true;

      WDObjet valeur = param.getValeur();
      int cmp;
      try
      {
         if(valeur.isChaine())
         {
            // Compares the stripped text form, so 1.5 is different from "1.50" and equal to "1.5".
            if(getString().compareTo(valeur.getString()) == 0)
            {
               retour = false;
            }
            return retour;
         }
         if(!valeur.isEntier() && !valeur.isBooleen())
         {
            if(valeur.isReel())
            {
               // Reals are compared as doubles within DoubleUtil's tolerance instead of exactly.
               if(DoubleUtil.isApproximatelyEqual(getDouble(), valeur.getDouble()))
               {
                  retour = false;
               }
               return retour;
            }
            if(valeur.isMonetaire())
            {
               // compareTo ignores scale, so 1.5 and 1.500000 are equal.
               if(amount.compareTo(valeur.getMonetaire()) == 0)
               {
                  retour = false;
               }
               return retour;
            }
            WDErreurManager.raiseError(LocalizedMessages.getMessageWithThreeArgs(STRINGS[2], STRINGS[7], LocalizedMessages.getPairMessage(STRINGS[1]), valeur.getNomType()));
            retour = false;
            return retour;
         }
         // Integers and booleans are compared through their text parsed as a BigDecimal. Text that
         // does not parse throws NumberFormatException to the caller.
         cmp = amount.compareTo(new BigDecimal(valeur.getString()));

      }
      catch(NumberFormatException e)
      {
         throw e;
      }
      if(cmp == 0)
      {
         retour = false;
      }

      return retour;
   }

   /**
    * Divides while keeping this value's scale, with half-up rounding: 10.000000 / 3 gives 3.333333
    * and 2.000000 / 3 gives 0.666667.
    */
   @Override
   public WDVariableBase opDiv(WDObjet param)
   {
      WDMonetaire monetaire = null;
      WDObjet valeur = param.getValeur();
      try
      {
         if(valeur.isEntier() || valeur.isBooleen() || valeur.isReel())
         {
            // The zero test uses the double value. On zero an error is raised and null is
            // returned.
            if(valeur.getDouble() == 0.0D)
            {
               WDErreurManager.raiseError(LocalizedMessages.getMessageNoArgs(STRINGS[6]));
               return monetaire;
            }
         }
         else if(valeur.isMonetaire())
         {
            if(valeur.getDouble() == 0.0D)
            {
               WDErreurManager.raiseError(LocalizedMessages.getMessageNoArgs(STRINGS[6]));
               return monetaire;
            }
            return new WDMonetaire(amount.divide(valeur.getMonetaire(), BigDecimal.ROUND_HALF_UP));
         }
         else
         {
            WDErreurManager.raiseError(LocalizedMessages.getMessageWithThreeArgs(STRINGS[2], "", LocalizedMessages.getPairMessage(STRINGS[1]),
                  valeur.getNomType()));
            return monetaire;
         }
         // Integer, boolean and real divisors are parsed from their text into a BigDecimal.
         return new WDMonetaire(amount.divide(new BigDecimal(valeur.getValeur().getString()), BigDecimal.ROUND_HALF_UP));
      }
      catch(NumberFormatException e)
      {
         throw e;
      }
   }

   /**
    * Picks the comparison by operand kind. An unsupported kind raises an error and gives false.
    */
   @Override
   public boolean opEgal(WDObjet param)
   {
      boolean retour = true;
      WDObjet valeur = param.getValeur();
      int cmp;
      try
      {
         if(valeur.isChaine())
         {
            if(getString().compareTo(valeur.getString()) != 0)
            {
               retour = false;
            }
            return retour;
         }
         if(!valeur.isEntier() && !valeur.isBooleen())
         {
            if(valeur.isReel())
            {
               retour = DoubleUtil.isApproximatelyEqual(getDouble(), valeur.getDouble());
               return retour;
            }
            if(valeur.isMonetaire())
            {
               if(amount.compareTo(valeur.getMonetaire()) != 0)
               {
                  retour = false;
               }
               return retour;
            }
            WDErreurManager.raiseError(LocalizedMessages.getMessageWithThreeArgs(STRINGS[2], "", LocalizedMessages.getPairMessage(STRINGS[1]),
                  valeur.getNomType()));
            retour = false;
            return retour;
         }
         cmp = amount.compareTo(new BigDecimal(valeur.getString()));
      }
      catch(NumberFormatException e)
      {
         throw e;
      }
      if(cmp != 0)
      {
         retour = false;
      }
      return retour;
   }

   /**
    * Adds one in place and returns this, so 2.500000 becomes 3.500000.
    */
   @Override
   public WDVariableBase opInc()
   {
      amount = amount.add(BigDecimal.ONE);
      return this;
   }

   /**
    * Unlike opEgal, this method does not compare reals approximately: they join integers and
    * booleans in the exact BigDecimal comparison of their text.
    */
   @Override
   public boolean opInf(WDObjet param)
   {
      boolean retour = true;
      WDObjet valeur = param.getValeur();
      int cmp;
      try
      {
         if(valeur.isChaine())
         {
            // String operands compare lexically, so 10 counts as less than "9", because "10" sorts
            // before "9".
            if(getString().compareTo(valeur.getString()) >= 0)
            {
               retour = false;
            }
            return retour;
         }
         if(!valeur.isEntier() && !valeur.isBooleen() && !valeur.isReel())
         {
            if(valeur.isMonetaire())
            {
               if(amount.compareTo(valeur.getMonetaire()) >= 0)
               {
                  retour = false;
               }
               return retour;
            }
            WDErreurManager.raiseError(LocalizedMessages.getMessageWithThreeArgs(STRINGS[2], "", LocalizedMessages.getPairMessage(STRINGS[1]),
                  valeur.getNomType()));
            retour = false;
            return retour;
         }
         cmp = amount.compareTo(new BigDecimal(valeur.getString()));

      }
      catch(NumberFormatException e)
      {
         throw e;
      }
      if(cmp >= 0)
      {
         retour = false;
      }

      return retour;
   }

   /**
    * Uses the same dispatch as opInf, with equality also counting as true.
    */
   @Override
   public boolean opInfEgal(WDObjet param)
   {
      boolean retour = true;

      WDObjet valeur = param.getValeur();
      int cmp;
      try
      {
         if(valeur.isChaine())
         {
            if(getString().compareTo(valeur.getString()) > 0)
            {
               retour = false;
            }
            return retour;
         }
         if(!valeur.isEntier() && !valeur.isBooleen() && !valeur.isReel())
         {
            if(valeur.isMonetaire())
            {
               if(amount.compareTo(valeur.getMonetaire()) > 0)
               {
                  retour = false;
               }
               return retour;
            }
            WDErreurManager.raiseError(LocalizedMessages.getMessageWithThreeArgs(STRINGS[2], STRINGS[8], LocalizedMessages.getPairMessage(STRINGS[1]), valeur.getNomType()));
            retour = false;
            return retour;
         }
         cmp = amount.compareTo(new BigDecimal(valeur.getString()));

      }
      catch(NumberFormatException e)
      {
         throw e;
      }
      if(cmp > 0)
      {
         retour = false;
      }

      return retour;
   }

   /**
    * Works on integer parts only and returns a WDEntier: 7.9 mod 3 computes 7 % 3 and gives 1.
    */
   @Override
   public WDVariableBase opMod(WDObjet param)
   {
      WDEntier entier = null;
      WDObjet valeur = param.getValeur();
      try
      {
         if(valeur.isEntier() || valeur.isReel() || valeur.isMonetaire())
         {
            // Zero is tested after truncation, so a divisor of 0.5 becomes 0 and is refused.
            // Booleans and other kinds fall to the error branch.
            if(valeur.getInt() == 0)
            {
               WDErreurManager.raiseError(LocalizedMessages.getMessageNoArgs(STRINGS[6]));
               return entier;
            }
         }
         else
         {
            WDErreurManager.raiseError(LocalizedMessages.getMessageWithThreeArgs(STRINGS[2], STRINGS[5], LocalizedMessages.getPairMessage(STRINGS[1]),
                  valeur.getNomType()));
            return entier;
         }
         // Java's % keeps the sign of the dividend: -7 % 3 gives -1.
         entier = new WDEntier(getInt() % valeur.getInt());
         return entier;
      }
      catch(NumberFormatException e)
      {
         throw e;
      }
   }

   /**
    * Subtracts a monetary operand directly, and any integer, boolean or real through its parsed
    * text. Other kinds raise an error and give null.
    */
   @Override
   public WDVariableBase opMoins(WDObjet param)
   {
      WDVariableBase retour = null;

      WDObjet valeur = param.getValeur();
      try
      {
         if(!valeur.isEntier() && !valeur.isBooleen() && !valeur.isReel())
         {
            if(valeur.isMonetaire())
            {
               return new WDMonetaire(amount.subtract(valeur.getMonetaire()));
            }
            WDErreurManager.raiseError(LocalizedMessages.getMessageWithThreeArgs(STRINGS[2], "", LocalizedMessages.getPairMessage(STRINGS[1]),
                  valeur.getNomType()));
            return retour;
         }
         retour = new WDMonetaire(amount.subtract(new BigDecimal(valeur.getValeur().getString())));
      }
      catch(NumberFormatException e)
      {
         throw e;
      }
      return retour;
   }

   @Override
   public WDVariableBase opMoinsUnaire()
   {
      // Returns a new value and leaves this one unchanged.
      return new WDMonetaire(amount.negate());
   }

   /**
    * Dispatches on the operand like opMoins. BigDecimal adds the scales, so 1.500000 times
    * 2.250000 has scale twelve, and the constructor rounds it back to 3.375000.
    */
   @Override
   public WDVariableBase opMult(WDObjet param)
   {
      WDVariableBase retour = null;
      WDObjet valeur = param.getValeur();
      try
      {
         if(!valeur.isEntier() && !valeur.isBooleen() && !valeur.isReel())
         {
            if(valeur.isMonetaire())
            {
               return new WDMonetaire(amount.multiply(valeur.getMonetaire()));
            }
            WDErreurManager.raiseError(LocalizedMessages.getMessageWithThreeArgs(STRINGS[2], "", LocalizedMessages.getPairMessage(STRINGS[1]),
                  valeur.getNomType()));
            return retour;
         }
         retour = new WDMonetaire(amount.multiply(new BigDecimal(valeur.getValeur().getString())));
      }
      catch(NumberFormatException e)
      {
         throw e;
      }
      return retour;
   }

   /**
    * Adds numbers as BigDecimal values and joins text otherwise: 1.5 + 2 gives 3.500000, and 1.5 +
    * "kg" gives the string "1.5kg".
    */
   @Override
   public WDVariableBase opPlus(WDObjet param)
   {
      WDVariableBase retour = null;

      WDObjet valeur = param.getValeur();
      try
      {
         // strings, dates and times are concatenated as text
         if(!valeur.isChaine() && !valeur.isDate() && !valeur.isHeure() && !valeur.isHeure())
         {
            if(valeur.isMonetaire())
            {
               return new WDMonetaire(amount.add(valeur.getMonetaire()));
            }
            // Every remaining kind, with no error branch, goes through its text as a BigDecimal.
            // Text that does not parse throws NumberFormatException.
            return new WDMonetaire(amount.add(new BigDecimal(valeur.getValeur().getString())));
         }
         retour = new WDChaine(getString() + valeur.getString());
      }
      catch(NumberFormatException e)
      {
         throw e;
      }
      return retour;
   }

   /**
    * Has the same structure as opInf with the test reversed: the result is true only when this
    * value is strictly greater.
    */
   @Override
   public boolean opSup(WDObjet param)
   {
      boolean retour = true;

      WDObjet valeur = param.getValeur();
      int cmp;
      try
      {
         if(valeur.isChaine())
         {
            if(getString().compareTo(valeur.getString()) <= 0)
            {
               retour = false;
            }
            return retour;
         }
         if(!valeur.isEntier() && !valeur.isBooleen() && !valeur.isReel())
         {
            if(valeur.isMonetaire())
            {
               if(amount.compareTo(valeur.getMonetaire()) <= 0)
               {
                  retour = false;
               }
               return retour;
            }
            WDErreurManager.raiseError(LocalizedMessages.getMessageWithThreeArgs(STRINGS[2], "", LocalizedMessages.getPairMessage(STRINGS[1]),
                  valeur.getNomType()));
            retour = false;
            return retour;
         }
         cmp = amount.compareTo(new BigDecimal(valeur.getString()));

      }
      catch(NumberFormatException e)
      {
         throw e;
      }
      if(cmp <= 0)
      {
         retour = false;
      }

      return retour;
   }

   /**
    * Works as the greater-or-equal counterpart of opInfEgal, with equality counting as true.
    */
   @Override
   public boolean opSupEgal(WDObjet param)
   {
      boolean retour = true;
      WDObjet valeur = param.getValeur();
      int cmp;
      try
      {
         if(valeur.isChaine())
         {
            if(getString().compareTo(valeur.getString()) < 0)
            {
               retour = false;
            }
            return retour;
         }
         if(!valeur.isEntier() && !valeur.isBooleen() && !valeur.isReel())
         {
            if(valeur.isMonetaire())
            {
               if(amount.compareTo(valeur.getMonetaire()) < 0)
               {
                  retour = false;
               }
               return retour;
            }
            WDErreurManager.raiseError(LocalizedMessages.getMessageWithThreeArgs(STRINGS[2], STRINGS[0], LocalizedMessages.getPairMessage(STRINGS[1]), valeur.getNomType()));
            retour = false;
            return retour;
         }
         cmp = amount.compareTo(new BigDecimal(valeur.getString()));

      }
      catch(NumberFormatException e)
      {
         throw e;
      }
      if(cmp < 0)
      {
         retour = false;
      }

      return retour;
   }

   /**
    * Resets to zero with scale zero, as the no-argument constructor does.
    */
   @Override
   public void razVariable()
   {
      amount = new BigDecimal(0);
   }

   /**
    * Drops the value. Any later getter or operator reads a null field and throws
    * NullPointerException, so this call must be the last use.
    */
   @Override
   public void release()
   {
      amount = null;
   }

   /**
    * Copies from any object that provides getMonetaire, rounding to six places.
    */
   @Override
   public void setValeur(WDObjet param)
   {
      amount = param.getMonetaire().setScale(6, BigDecimal.ROUND_HALF_UP);
   }

   /**
    * Parses with DecimalParser.parseDecimal rather than the two-stage check of the string
    * constructor, then rounds to six places.
    */
   @Override
   public void setValeur(String param)
   {
      amount = DecimalParser.parseDecimal(param).setScale(6, BigDecimal.ROUND_HALF_UP);
   }
}
