/*
 * Contract for anything that can report its color as one 32-bit ARGB int, as ArgbColor does.
 */
package fr.pcsoft.wdjava.ui.color;

public interface ArgbSource
{
	public abstract int getArgb();
}
