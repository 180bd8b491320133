/*
 * Holds two layer/style pairs plus a FontStyleable colour spec; all fields are public and stay
 * unset until a caller assigns them.
 */
package fr.pcsoft.wdjava.ui.dessin.render;

import fr.pcsoft.wdjava.ui.text.FontStyleable;

public final class DrawContext
{
    public DrawLayer primaryLayer;
    public DrawStyle primaryStyle;
    public FontStyleable colorSpec;
    public DrawLayer secondaryLayer;
    public DrawStyle secondaryStyle;

    public DrawContext()
    {

    }
}
