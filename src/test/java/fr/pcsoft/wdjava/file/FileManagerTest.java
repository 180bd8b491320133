package fr.pcsoft.wdjava.file;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileManagerTest
{
	@Test
	public void partiesDUnChemin()
	{
		String chemin = "C:\\Mes Projets\\123cica\\qrcode.png";
		assertEquals(".png", FileManager.getPathPart(chemin, 8));
		assertEquals("qrcode.png", FileManager.getPathPart(chemin, 12));
		assertEquals("C:/Mes Projets/123cica/", FileManager.getPathPart(chemin, 3));
		assertEquals("a/b", FileManager.normalizePath("a\\b\\"));
		assertEquals("text/html", FileManager.getMimeType(new java.io.File("x.html")));
	}
}
