/*
 * Parses an XML context description from a stream with a SAX handler that fills the given
 * WDHF_Contexte and returns whether parsing completed; the stream is closed and the handler reset
 * whatever the outcome.
 */
package fr.pcsoft.wdjava.database.hf.xml;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

final public class ContexteLoader
{
   static public boolean load(WDHF_Contexte oCTX, InputStream oIS)
   {
      boolean bRET = false;

      if( oIS!=null )
      {
         /* Création du handler SAX */
         ContexteSaxHandler oHANDL = new ContexteSaxHandler(oCTX);

         try
         {
            /* Récupération du framework JAXP */
            SAXParserFactory oFACT = SAXParserFactory.newInstance();

            /* Les entités externes ne sont pas résolues */
            try
            {
               // All three features share one try, so if one is rejected the later ones are not
               // set, and parsing still goes ahead with the factory defaults.
               oFACT.setFeature("http://xml.org/sax/features/external-general-entities", false);
               oFACT.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
               oFACT.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            }
            catch( Exception e )
            {
            }

            SAXParser oSAX = oFACT.newSAXParser();

            oSAX.parse(oIS, oHANDL);
            // Reached only when parse returns normally; on any exception the result stays false,
            // though oCTX may already hold partly loaded entries.
            bRET = true;
         }
         catch( Exception e )
         {
         }
         finally
         {
            if( oIS!=null )
            {
               try
               {
                  oIS.close();
               }
               catch( IOException e )
               {
               }
            }
            oHANDL.reset();
         }
      }

      // A null stream gives false without creating a handler or touching oCTX.
      return bRET;
   }
}
