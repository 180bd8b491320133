/*
 * Marker interface with no methods; DrawContext holds two of them.
 */
package fr.pcsoft.wdjava.ui.dessin.render;

public interface DrawLayer
{
}
