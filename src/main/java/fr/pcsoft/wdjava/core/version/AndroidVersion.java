/*
 * Maps each Android version name to its API level, which the constructor stores in the public
 * apiLevel field.
 */
package fr.pcsoft.wdjava.core.version;

/**
 * Versions d'Android et leur niveau d'API.
 */
public enum AndroidVersion
{
	ECLAIR(5),
	FROYO(8),
	GINGERBREAD(9),
	HONEYCOMB(11),
	ICE_CREAM_SANDWICH(14),
	JELLY_BEAN(16),
	JELLY_BEAN_MR1(17),
	KIT_KAT(19),
	LOLLIPOP(21),
	MARSHMALLOW(23);

	public final int apiLevel;

	AndroidVersion(int apiLevel)
	{
		this.apiLevel = apiLevel;
	}
}
