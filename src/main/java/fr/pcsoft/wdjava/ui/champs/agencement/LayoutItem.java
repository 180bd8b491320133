/*
 * Plain record of one layout's type, sizes, preferred sizes and flags.
 */
package fr.pcsoft.wdjava.ui.champs.agencement;

public final class LayoutItem {
	int type;
	public int width,height;
	int prefWidth,prefHeight;
	int flags;
}
