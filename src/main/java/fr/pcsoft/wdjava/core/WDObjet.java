/*
 * Gives every WLangage value default conversions, property access, comparisons and arithmetic.
 * Conversions chain through text: getDouble parses getString, and getLong, getInt and getBoolean
 * build on getDouble. A subclass that only defines getString therefore gets every number
 * conversion. Operators unwrap the other operand with getValeur. They then decide between numeric
 * and text behaviour with isNumerique. Integer results come out as WDEntier and real results as
 * WDReel. Any default that a subclass does not override reports a WLangage error through
 * WDErreurManager.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.math.BigDecimal;

/**
 * Base de toutes les valeurs manipulées par le code généré : conversions, propriétés,
 * opérateurs et accès indicé. Les types concrets redéfinissent ce qu'ils savent faire ;
 * le reste déclenche une erreur WLangage.
 */
public abstract class WDObjet implements Cloneable
{
	/**
	 * Variable ErreurDetectee : positionnée par les fonctions qui échouent sans exception.
	 */
	public static final WDObjet ErreurDetectee = new WDBooleen(false);

	protected final void erreurConversion(String type)
	{
		WDErreurManager.raiseError("Impossible de convertir le type " + getNomType() + " en " + type + ".");
	}

	public WDObjet getValeur()
	{
		return this;
	}

	public String getNomType()
	{
		return getClass().getSimpleName();
	}

	public int getTypeVar()
	{
		return 0;
	}

	public int getTypeVarExt()
	{
		return getTypeVar();
	}

	public String getString()
	{
		erreurConversion("chaîne");
		// Reached only if raiseError returns; callers then get null.
		return null;
	}

	public double getDouble()
	{
		// Parsed from the leading number in the text: "12,5 cm" gives 12.5, and text with no
		// leading number gives 0.
		return DecimalParser.parse(getString());
	}

	public long getLong()
	{
		// The cast truncates toward zero: 12.9 gives 12 and -2.7 gives -2.
		return (long) getDouble();
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public boolean getBoolean()
	{
		// Any non-zero value is true, so 0.5 is true and "abc" (parsed as 0) is false.
		return getDouble() != 0;
	}

	public BigDecimal getMonetaire()
	{
		return DecimalParser.parseDecimal(getString());
	}

	public Object getJSONValue()
	{
		return getString();
	}

	public String getTypeXMLPourSerialisation()
	{
		return getNomType();
	}

	public void setValeur(WDObjet valeur)
	{
		// Routes through text, so a subclass that overrides neither setter ends in
		// setValeur(String), which reports the error.
		setValeur(valeur.getString());
	}

	public void setValeur(String valeur)
	{
		WDErreurManager.raiseError("Affectation impossible d'une chaîne dans une variable de type " + getNomType() + ".");
	}

	public void setValeur(int valeur)
	{
		// The primitive setters wrap the value and go through setValeur(WDObjet), and from there
		// by default through its text.
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(long valeur)
	{
		setValeur(new WDEntier(valeur));
	}

	public void setValeur(double valeur)
	{
		setValeur(new WDReel(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(new WDBooleen(valeur));
	}

	public boolean isChaine()
	{
		return false;
	}

	public boolean isEntier()
	{
		return false;
	}

	public boolean isReel()
	{
		return false;
	}

	public boolean isDecimal()
	{
		return false;
	}

	public boolean isMonetaire()
	{
		return false;
	}

	public boolean isBooleen()
	{
		return false;
	}

	public boolean isDate()
	{
		return false;
	}

	public boolean isHeure()
	{
		return false;
	}

	public boolean isNull()
	{
		return false;
	}

	public boolean isNumerique()
	{
		WDObjet v = getValeur();
		// Uses getValeur so wrapped values are judged by their content; booleans count as numbers.
		return v.isEntier() || v.isReel() || v.isMonetaire() || v.isBooleen();
	}

	/**
	 * Rend l'objet s'il est de la classe demandée, null sinon.
	 */
	public <T> T checkType(Class<T> classe)
	{
		return classe.isInstance(this) ? classe.cast(this) : null;
	}

	// ---- propriétés ----

	public WDObjet getProp(EWDPropriete prop)
	{
		WDErreurManager.raiseError("Propriété " + prop.name() + " inconnue sur le type " + getNomType() + ".");
		return null;
	}

	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		WDErreurManager.raiseError("Propriété " + prop.name() + " inconnue sur le type " + getNomType() + ".");
	}

	public void setProp(EWDPropriete prop, String valeur)
	{
		setProp(prop, new WDChaine(valeur));
	}

	public void setProp(EWDPropriete prop, int valeur)
	{
		setProp(prop, new WDEntier(valeur));
	}

	public void setProp(EWDPropriete prop, boolean valeur)
	{
		setProp(prop, new WDBooleen(valeur));
	}

	// ---- accès indicé / chaînes / dates ----

	public WDObjet get(int indice)
	{
		WDErreurManager.raiseError("Le type " + getNomType() + " ne peut pas être indicé.");
		return null;
	}

	public WDObjet get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	public WDObjet getOccurrence()
	{
		WDErreurManager.raiseError("Le type " + getNomType() + " n'a pas d'occurrences.");
		return null;
	}

	/**
	 * Les n premiers caractères de la valeur (la chaîne entière si elle est plus courte).
	 */
	public WDObjet extraireDebutChaine(int n)
	{
		String s = getString();
		// Clamps n between 0 and the length: n = -1 gives "", and n = 10 on "abc" gives "abc".
		return new WDChaine(s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	public WDObjet getPartieDate()
	{
		return new WDDateHeure(getString()).getPartieDate();
	}

	public WDObjet getPartieHeure()
	{
		return new WDDateHeure(getString()).getPartieHeure();
	}

	// ---- comparaisons ----

	/**
	 * Deux valeurs numériques se comparent par leur valeur, les autres par leur texte.
	 */
	protected int comparer(WDObjet autre)
	{
		WDObjet v = autre.getValeur();
		// The choice matters: 10 compared with 9 numerically is greater, but "10" compared with
		// "9" as text is smaller, since compareTo compares character by character.
		if (isNumerique() && v.isNumerique())
		{
			return Double.compare(getDouble(), toDouble(v));
		}
		return getString().compareTo(v.getString());
	}

	/**
	 * Hook a subclass can override to read the other operand in its own units.
	 */
	protected double toDouble(WDObjet valeur)
	{
		return valeur.getDouble();
	}

	public boolean opEgal(WDObjet valeur)
	{
		return comparer(valeur) == 0;
	}

	public boolean opEgal(int valeur)
	{
		return opEgal(new WDEntier(valeur));
	}

	public boolean opEgal(String valeur)
	{
		return opEgal(new WDChaine(valeur));
	}

	public boolean opDiff(WDObjet valeur)
	{
		return !opEgal(valeur);
	}

	public boolean opDiff(String valeur)
	{
		return opDiff(new WDChaine(valeur));
	}

	public boolean opSup(WDObjet valeur)
	{
		return comparer(valeur) > 0;
	}

	public boolean opSup(int valeur)
	{
		return opSup(new WDEntier(valeur));
	}

	public boolean opSupEgal(WDObjet valeur)
	{
		return comparer(valeur) >= 0;
	}

	public boolean opInf(WDObjet valeur)
	{
		return comparer(valeur) < 0;
	}

	public boolean opInfEgal(WDObjet valeur)
	{
		return comparer(valeur) <= 0;
	}

	/**
	 * Egalité souple (~=) : les textes se comparent sans tenir compte de la casse ni des espaces
	 * qui les entourent.
	 */
	public boolean opEgalSouple(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (isNumerique() && v.isNumerique())
		{
			return opEgal(v);
		}
		// Non-numeric pairs compare trimmed and case-insensitive, so " Abc " ~= "abc" is true.
		return getString().trim().equalsIgnoreCase(v.getString().trim());
	}

	// ---- opérateurs ----

	private WDObjet numerique(WDObjet valeur, char op)
	{
		WDObjet v = valeur.getValeur();
		if (!isNumerique() || !v.isNumerique())
		{
			WDErreurManager.raiseError("Opération '" + op + "' impossible entre " + getNomType() + " et " + v.getNomType() + ".");
			return null;
		}
		// Division always yields a real, even between integers: 7 / 2 gives 3.5.
		if (op == '/')
		{
			if (v.getDouble() == 0)
			{
				WDErreurManager.raiseError("Division par 0.");
			}
			return new WDReel(getDouble() / v.getDouble());
		}
		// Modulo always works on longs, whatever the operand types: 7.5 % 2 truncates to 7 % 2 and
		// gives 1. The other operators stay integer only when both sides are integers.
		if (getValeur().isEntier() && v.isEntier() || op == '%')
		{
			long a = getLong(), b = v.getLong();
			if (op == '%' && b == 0)
			{
				WDErreurManager.raiseError("Division par 0.");
			}
			// Long arithmetic wraps on overflow rather than widening.
			return new WDEntier(op == '+' ? a + b : op == '-' ? a - b : op == '*' ? a * b : a % b);
		}
		double a = getDouble(), b = v.getDouble();
		// Mixed or real operands give a real: 1 + 2.5 gives 3.5.
		return new WDReel(op == '+' ? a + b : op == '-' ? a - b : a * b);
	}

	/**
	 * Somme de deux valeurs numériques, concaténation dès qu'une des deux n'est pas numérique.
	 */
	public WDObjet opPlus(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (!isNumerique() || !v.isNumerique())
		{
			// A single non-numeric side turns + into concatenation: 1 + "a" gives "1a", and "2" +
			// "3" gives "23".
			return new WDChaine(getString() + v.getString());
		}
		return numerique(v, '+');
	}

	public WDObjet opPlus(String valeur)
	{
		return opPlus(new WDChaine(valeur));
	}

	public WDObjet opMoins(WDObjet valeur)
	{
		return numerique(valeur, '-');
	}

	public WDObjet opMult(WDObjet valeur)
	{
		return numerique(valeur, '*');
	}

	public WDObjet opDiv(WDObjet valeur)
	{
		return numerique(valeur, '/');
	}

	public WDObjet opMod(WDObjet valeur)
	{
		return numerique(valeur, '%');
	}

	public WDObjet opMoinsUnaire()
	{
		// Computed as 0 minus this, so an integer stays an integer and a real becomes a real.
		return new WDEntier(0).opMoins(this);
	}

	public WDObjet opInc()
	{
		// Computes this + 1 and stores it back through setValeur, so the type must accept that
		// assignment; this is returned so the call can sit inside an expression.
		setValeur(numerique(new WDEntier(1), '+'));
		return this;
	}

	public WDObjet opDec()
	{
		setValeur(numerique(new WDEntier(1), '-'));
		return this;
	}

	/**
	 * Copie de la valeur (les champs sont copiés tels quels).
	 */
	public WDObjet getClone()
	{
		try
		{
			// The class implements Cloneable, so the catch turns a case that cannot occur into an
			// unchecked exception.
			return (WDObjet) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Remet la variable à sa valeur initiale.
	 */
	public void razVariable()
	{
		// Types that can be reset must override this; the default only reports an error.
		WDErreurManager.raiseError("Le type " + getNomType() + " ne peut pas être réinitialisé.");
	}

	/**
	 * Libère ce que la valeur retient ; la base ne retient rien.
	 */
	public void release()
	{
	}
}
