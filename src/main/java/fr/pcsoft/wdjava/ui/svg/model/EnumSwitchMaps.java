package fr.pcsoft.wdjava.ui.svg.model;

/**
 * Ordinal-to-case table used by the switch over the lengths of the svg element.
 */
final class EnumSwitchMaps
{
	/**
	 * Attributes left at 0 fall to the switch's default case; 1, 2, 5 and 6 are its case labels.
	 */
	static final int[] attributeOrdinalMap = new int[Attribute.values().length];
	static {
		attributeOrdinalMap[Attribute.x.ordinal()] = 1;
		attributeOrdinalMap[Attribute.y.ordinal()] = 2;
		attributeOrdinalMap[Attribute.width.ordinal()] = 5;
		attributeOrdinalMap[Attribute.height.ordinal()] = 6;
	}
}
