package fr.pcsoft.wdjava.ui.graphics;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class OverlayPaint extends Paint
{
    public RectF bounds = new RectF();
    public OverlayPaint() {
        super();
        setColor(Color.GRAY);   // couleur
        setAlpha(80);  // transparence
        setStyle(Paint.Style.FILL);  // si l'on veut seulement le contour, utiliser STROKE
    }

}
