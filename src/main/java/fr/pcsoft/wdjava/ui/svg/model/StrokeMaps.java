package fr.pcsoft.wdjava.ui.svg.model;

/**
 * Ordinal-to-case tables used by the switches over line caps and joins.
 */
final class StrokeMaps
{
	/**
	 * Entries left at 0 reach the switch's default case; a new LineCap or LineJoin constant needs
	 * an entry here to get its own case.
	 */
	static final int[] lineCapMap = new int[Style.LineCap.values().length];
	static final int[] lineJoinMap = new int[Style.LineJoin.values().length];
	static {
		lineCapMap[Style.LineCap.Butt.ordinal()] = 1;
		lineCapMap[Style.LineCap.Round.ordinal()] = 2;
		lineCapMap[Style.LineCap.Square.ordinal()] = 3;
		lineJoinMap[Style.LineJoin.Miter.ordinal()] = 1;
		lineJoinMap[Style.LineJoin.Round.ordinal()] = 2;
		lineJoinMap[Style.LineJoin.Bevel.ordinal()] = 3;
	}
}
