/*
 * A BufferedInputStream whose mark calls never set a read limit below 128 KiB, so a reset after a
 * larger read still works.
 */
package fr.pcsoft.wdjava.ui.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

final class MarkLimitInputStream extends BufferedInputStream
{
	MarkLimitInputStream( InputStream p_oStream ) 
	{
		super( p_oStream );
	}
	
    @Override
    public final synchronized void mark( int p_iReadLimit )
    {
        super.mark( Math.max( p_iReadLimit, 128 * 1024 ) );
    }
}
