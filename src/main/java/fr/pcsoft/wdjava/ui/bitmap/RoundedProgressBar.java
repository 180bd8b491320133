/*
 * A spinner-style progress bar that first fills its whole area with a translucent gray rounded
 * rectangle and then draws the standard indicator on top. It keeps a reference to the LoadTask
 * that owns it.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.graphics.ScreenMetrics;

public final class RoundedProgressBar extends ProgressBar
{
	final LoadTask owner;
	private RectF bounds;
	private Paint paint = new Paint();

	public RoundedProgressBar( LoadTask p_oTask, Context context ) 
	{
		super( context, null, android.R.attr.progressBarStyle );
		owner = p_oTask;
		paint.setColor( Color.GRAY );
		// An alpha of 80 out of 255 gives the backdrop roughly 31% opacity.
		paint.setAlpha( 80 );
		paint.setStyle( Paint.Style.FILL );
		bounds = new RectF();
	}
	
	@Override
	protected final synchronized void onDraw( Canvas canvas )
	{
		float fRadius = ScreenMetrics.dp5;
		// The RectF allocated in the constructor is reused, so drawing allocates nothing and the
		// backdrop follows the current view size.
		bounds.set( 0, 0, getWidth(), getHeight() );
		canvas.drawRoundRect( bounds, fRadius, fRadius, paint );
		super.onDraw( canvas );
	}

}
