/*
 * Stream helpers for copying, opening and reading. They close the streams they are given on every
 * path and log close failures instead of throwing. openStream accepts a File or any object whose
 * toString is a path: it first tries a raw resource, then a resolved file. Missing files, files
 * too large for an int size, and I/O failures become FileExceptions with localized messages.
 * copyToFile and readBytes both consume and close the input stream they receive.
 */
package fr.pcsoft.wdjava.core.util;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.ResourceLoader;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils
{

//Static members
	private final static String[] strings;
	static
	{
		strings = new String[]
		{
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer("")),
			decode(toCharBuffer(""))
		};
	}
	public static final void closeQuietly(final Closeable cio)
	{
	  // A null argument is ignored, so callers can pass streams that were never opened.
	  if(cio!=null)
	  {
	    try
	    {
	      cio.close();
	    }
	    catch (IOException e) {
	      DebugLog.logError(strings[4], e);
	    }
	  }
	}
	/**
	 * Takes ownership of input: it is closed here even if opening or writing the file fails.
	 */
	public final static void copyToFile( final InputStream input, final File file ) throws IOException
	{
		BufferedOutputStream os = null;
		try
		{
			final byte[] bfr = new byte[4092];
			int len = 0;
			os = new BufferedOutputStream(new FileOutputStream(file));
			// read returns -1 at the end of the stream. A return of 0 just loops again.
			while((len = input.read(bfr)) >= 0)
			{
				os.write(bfr,0,len);
			}
			os.flush();
		}
		finally
		{
			closeQuietly(input);
			closeQuietly(os);
		}
	}

	public final static InputStream openStream( final Object o ) throws FileException
	{
		String s = null;
		try
		{
			InputStream input = null;
	    File fichier = null;
	    if( o instanceof File )
	    {
        fichier = (File) o;
        s = fichier.getPath();
	    }
	    else
	    {
        s = o.toString();
        // A raw resource with this name takes precedence over a file of the same name.
        input = ResourceLoader.openRawStream(s);
        if(input==null)
        {
          fichier = FileManager.resolveFile(s);
        }
	    }
	    if (fichier != null)
	    {
			if(!fichier.exists())
			{
				throw new FileException(LocalizedMessages.getArrayMessage(strings[1], fichier.toString()), LocalizedMessages.getMessageNoArgs(strings[3]));
			}
			long fileSizeLong = fichier.length();
			// The size check and the clamping below only choose the buffer size; the stream itself
			// reads the whole file.
			if (fileSizeLong > Integer.MAX_VALUE)
			{
				throw new FileException(strings[2]);
			}
	        if(fileSizeLong<=0)
	        {
	          fileSizeLong=1;
	        }
	        // The buffer is the file size capped to 1..8192. An empty file gives 1, a 100-byte
	        // file gives 100, and a 1 MB file gives 8192.
	        int fileSizeInt = fileSizeLong > 8192 ? 8192 : (int)fileSizeLong;
	        input = new BufferedInputStream(new FileInputStream(fichier), fileSizeInt);
	    }
	    return(input);
		}
		catch(IOException e)
		{
			// The message uses s, which holds the File path or the object's text for both
			// branches.
			throw new FileException(LocalizedMessages.getArrayMessage(strings[0], s), e.getMessage());
		}
	}
	public final static byte[] readBytes( final InputStream input ) throws IOException
	{
		try
		{
			final int avail = input.available();
			// available() is only a size hint for the output buffer; reading continues until end
			// of stream regardless.
			final ByteArrayOutputStream output = new ByteArrayOutputStream(avail);
			int len = 0;
			final byte[] bfr = new byte[4092];
			while ((len = input.read(bfr)) >= 0)
			{
				output.write(bfr, 0, len);
			}
			return output.toByteArray();
		}
		finally
		{
			// The input is closed even when reading fails.
			closeQuietly(input);
		}
	}

private static String decode(char[] source)
{
  for(int i = 0, len = source.length; len>i; i++)
  {
    char c = source[i];
    switch(i % 5)
    {
      case 0: c^=0x18;break;
      case 1: c^=0x3F;break;
      case 2: c^=0x5A;break;
      case 3: c^=0x54;break;
      default: c^=0x34;break;

    }
    source[i] = c;
  }
  return new String(source).intern();
}

private static char[] toCharBuffer(String text)
{
  final char[] buffer = text.toCharArray();
  if(buffer.length == 1)buffer[0] = (char) (buffer[0]^'4');
  return buffer;
}

}
