package fr.pcsoft.wdjava.database.hf.xml;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.ScriptDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import java.util.LinkedHashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

final public class ContexteSaxHandler extends DefaultHandler implements ScriptDialect
{
   // Indique si on est dans l'élément racine
   private boolean      _bRACINE       = false;
   // Indique si on est dans un élément table
   private boolean      _bFICHIER      = false;
   // Indique si on est dans un élément colonne
   private boolean      _bCHAMP        = false;
   // Indique si on est dans un élément connexion
   private boolean      _bCONNEXION    = false;
   // Indique si on est dans un élément option
   private boolean      _bOPTION       = false;
   // Indique si on est dans un élément texte d'option
   private boolean      _bCOMBOITEM    = false;

   // Clé de déchiffrement du mot de passe
   static private final String textSeparator  = decodeChars(toXorChars(""));

   static private final String pageLevelTag   = decodeChars(toXorChars(""));
   static private final String userTag        = decodeChars(toXorChars(""));
   static private final String enabledAttr    = decodeChars(toXorChars(""));
   static private final String nameAttr       = decodeChars(toXorChars(""));
   static private final String modeTagB       = decodeChars(toXorChars(""));
   static private final String pathAttr       = decodeChars(toXorChars(""));
   static private final String titleAttr      = decodeChars(toXorChars(""));
   static private final String loginTag       = decodeChars(toXorChars(""));
   static private final String valueAttr      = decodeChars(toXorChars(""));
   static private final String flagAttr       = decodeChars(toXorChars(""));
   static private final String secretTag      = decodeChars(toXorChars(""));
   static private final String labelAttr      = decodeChars(toXorChars(""));
   static private final String extraAttr      = decodeChars(toXorChars(""));
   static private final String textElement    = decodeChars(toXorChars(""));
   static private final String itemElement    = decodeChars(toXorChars(""));
   static private final String portAttr       = decodeChars(toXorChars(""));
   static private final String innerTag       = decodeChars(toXorChars(""));
   static private final String sectionElement = decodeChars(toXorChars(""));
   static private final String hostTag        = decodeChars(toXorChars(""));
   static private final String reservedTag    = decodeChars(toXorChars(""));
   static private final String typeTag        = decodeChars(toXorChars(""));
   static private final String versionAttr    = decodeChars(toXorChars(""));
   static private final String sizeTag        = decodeChars(toXorChars(""));
   static private final String emptyAttr      = decodeChars(toXorChars(""));
   static private final String groupElement   = decodeChars(toXorChars(""));
   static private final String rootElement    = decodeChars(toXorChars(""));
   static private final String flagElement    = decodeChars(toXorChars(""));
   static private final String modeTagA       = decodeChars(toXorChars(""));
   static private final String connexionElement = decodeChars(toXorChars(""));

   private String       _sTAG          = "";
   /* Texte de la balise en cours, que l'analyseur peut livrer en plusieurs morceaux */
   private final StringBuilder _oTEXTE  = new StringBuilder();
   private WDHF_Connexion _oCONNECT      = null;
   private TableDef   _oFILE         = null;
   private ColumnDef  _oCHAMP        = null;
   /* Version de la syntaxe d'enregistrement du fichier de contexte */
   private int          version        = 1;
   private String       _sNAMEOPT      = "";
   private WDHF_Contexte _oCTX          = null;

   /**
    * @param oCTX Objet <code>WDHF_Contexte</code>
    */
   public ContexteSaxHandler(WDHF_Contexte oCTX)
   {
      super();
      _oCTX = oCTX;
   }

   private static String decodeChars(char[] array)
   {
      int size = array.length;
      for( int i=0; size>i; i++ )
      {
         int key;
         switch( i%5 )
         {
            case 0:
               key = 13;
               break;
            case 1:
               key = 83;
               break;
            case 2:
               key = 114;
               break;
            case 3:
               key = 66;
               break;
            default:
               key = 111;
               break;
         }
         array[i] = (char)(key ^ array[i]);
      }

      return new String(array).intern();
   }

   private static char[] toXorChars(String s)
   {
      char[] array = s.toCharArray();

      if( array.length==1 )
         array[0] = (char)('o' ^ array[0]);

      return array;
   }

   //--------------------------------------------------------------------------
   /**
    * Se déclenche à la rencontre de la balise de début d'un élément. Le paramètre
    * <code>sLocal</code> contient le nom de la balise. Le paramètre
    * <code>oATTR</code>, quant à lui, est une liste des attributs de la balise.
    * <p>
    *
    * @param sNS String : Inutilisé
    * @param sLocal String : Le nom de la balise
    * @param Qname String : Inutilisé
    * @param oATTR Attributes : La liste des attributs de la balise en cours
    * @throws SAXException Exception levée en cas d'erreur lors de la lecture des balises
    *
    * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
    */
   public final void startElement(String sNS, String sLocal, String Qname, Attributes oATTR)
   throws SAXException
   {
      _oTEXTE.setLength(0);
      if( _bRACINE )
      {
         if( !_bCONNEXION && !_bCHAMP )
         {
            // Début d'une connexion
            if( sLocal.equals(connexionElement) )
            {
               if( _oCONNECT==null )
                  _oCONNECT = new WDHF_Connexion(oATTR.getValue(nameAttr),
                                         Integer.parseInt(oATTR.getValue(portAttr)));

               _bCONNEXION = true;
            }
            // Début d'une table
            else if( sLocal.equals(itemElement) )
            {
               _bFICHIER = true;

               if( _oFILE==null )
               {
                  _oFILE = new TableDef(oATTR.getValue(nameAttr));

                  if( oATTR.getValue(labelAttr)==null )
                     _oFILE.setLabel("");
                  else
                     _oFILE.setLabel(oATTR.getValue(labelAttr));

                  _oFILE.path = oATTR.getValue(pathAttr);

                  if( oATTR.getValue(enabledAttr)!=null )
                     _oFILE.setEnabled(oATTR.getValue(enabledAttr).equals(""));

                  if( oATTR.getValue(extraAttr)!=null )
                     _oFILE.extra = oATTR.getValue(extraAttr);
               }
            }
            // Début d'une colonne
            else if( sLocal.equals(sectionElement) )
            {
               _bCHAMP = true;
               if( _oCHAMP==null )
                  _oCHAMP = new ColumnDef(oATTR.getValue(nameAttr));
            }
            return;
         }

         _sTAG = sLocal;

         // Si on est dans une colonne
         if( _bCHAMP )
         {
            if( sLocal.equals(groupElement) )
            {
               if( !oATTR.getValue(flagAttr).equals("") )
                  _oCHAMP.flag = true;
               else
               {
                  String s = oATTR.getValue(valueAttr);
                  if( s!=null && !s.equals("") )
                     _oCHAMP.value  = s;
                  else
                     _oCHAMP.value = null;
                  _oCHAMP.empty = oATTR.getValue(emptyAttr).equals("");
               }
            }
            // Début des options
            else if( sLocal.equals(flagElement) )
               _bOPTION = true;
            // Début d'une option
            else if( sLocal.equals(textElement) )
            {
               _bCOMBOITEM = true;
               if( _sNAMEOPT.equals("") )
                  _sNAMEOPT = oATTR.getValue(nameAttr);
            }
            // Mode de la colonne
            else if( _sTAG.equals(modeTagA) )
               _oCHAMP.mode = 1;
            else if( _sTAG.equals(modeTagB) )
               _oCHAMP.mode = 2;
         }
      }
      // Sinon si c'est l'élément racine
      else if( sLocal.equals(rootElement) )
      {
         _bRACINE = true;
         String s = oATTR.getValue(versionAttr);
         if( s!=null )
            version = DecimalParser.toInt(s);

         s = oATTR.getValue(titleAttr);
         if( s!=null )
            _oCTX.title = s;
      }
   }

   //--------------------------------------------------------------------------
   /**
    * Se déclenche à la rencontre de la balise de fin d'un élément. Le paramètre
    * <code>sLocal</code> contient le nom de la balise.
    * <p>
    *
    * @param sNS String : Inutilisé
    * @param sLocal String : Le nom de la balise
    * @param Qname String : Inutilisé
    * @throws SAXException Exception levée en cas d'erreur lors de la lecture des balises
    *
    * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
    */
   public final void endElement(String sNS, String sLocal, String Qname)
   throws SAXException
   {
      _oTEXTE.setLength(0);
      if( sLocal.equals(rootElement) )
         _bRACINE = false;

      // Si on a terminé les connexions
      else if( sLocal.equals(connexionElement) )
      {
         _bCONNEXION = false;
         if( _oCONNECT!=null )
         {
            _oCTX.addConnexion(_oCONNECT);
            _oCONNECT = null;
         }
      }
      // Si on a terminé le fichier
      else if( sLocal.equals(itemElement) )
      {
         _bFICHIER = false;
         if( _oFILE!=null )
         {
            _oCTX.tables.put(StringUtils.normalize(_oFILE.getName().toLowerCase()), _oFILE);
            _oFILE = null;
         }
      }
      // Si on a terminé la colonne
      else if( sLocal.equals(sectionElement) )
      {
         _bCHAMP = false;
         if( _oFILE!=null )
            _oFILE.addColumn(_oCHAMP);
         _oCHAMP = null;
      }
      // Si on a terminé les options
      else if( sLocal.equals(flagElement) )
         _bOPTION = false;
      // Si on a terminé une option
      else if( sLocal.equals(textElement) )
      {
         _bCOMBOITEM = false;
         _sNAMEOPT = "";
      }
   }

   //--------------------------------------------------------------------------
   /**
    * Récupère le contenu d'un tag.<br>
    * Plusieurs choses sont faites d'après :
    * <ul><li>Le contenu du caractère
    *     <li><i>_sTAG</i>
    * </ul>
    * <p>
    *
    * @param achCHAR char[] : Les caractères récupérés
    * @param iOFFSET int : L'offset de la chaîne
    * @param iLG int : La longueur de la chaîne
    */
   public final void characters(char achCHAR[], int iOFFSET, int iLG)
   throws SAXException
   {
      String sVALUE = _oTEXTE.append(achCHAR, iOFFSET, iLG).toString().trim();

      if( !sVALUE.equals("") )
      {
         if( _bRACINE )
         {
            // Si on est dans une connexion
            if( _bCONNEXION )
            {
               if( _oCONNECT!=null )
               {
                  if( _sTAG.equals(loginTag) )
                     _oCONNECT.login = sVALUE;
                  else if( _sTAG.equals(hostTag) )
                  {
                     _oCONNECT.host = sVALUE;
                  }
                  else if( _sTAG.equals(secretTag) )
                  {
                     /* A partir de la version 2, le mot de passe est chiffré */
                     if( version>=2 )
                        sVALUE = DecimalParser.toText(StringUtils.decode(DecimalParser.decrypt(sVALUE, textSeparator)));

                     _oCONNECT.password = sVALUE;
                  }
                  else if( _sTAG.equals(userTag) )
                     _oCONNECT.user = sVALUE;
               }
            }
            // Si on est dans un fichier
            else if( _bFICHIER )
            {
               if( _bCHAMP )
               {
                  if( _bOPTION && _bCOMBOITEM )
                  {
                     if( _sTAG.equals(innerTag) )
                     {
                        ColumnDef colRef = _oCHAMP;
                        String optionName = _sNAMEOPT;
                        Boolean value = new Boolean(!Boolean.parseBoolean(sVALUE));

                        colRef.type = 99;

                        /* S'il n'existe pas la liste on la crée */
                        if( colRef.options==null ){
                           colRef.options = new LinkedHashMap<String, Boolean>();
                        }

                        /* Ajout de la valeur */
                        colRef.options.put(optionName, value);

                        _sTAG = "";
                     }
                  }
                  else if( _sTAG.equals(typeTag))
                     _oCHAMP.type = Integer.parseInt(sVALUE);
                  else if( _sTAG.equals(sizeTag) )
                     _oCHAMP.size  = Integer.parseInt(sVALUE);
                  else if( _sTAG.equals(innerTag) )
                  {
                     _oCHAMP.inner = (!Boolean.parseBoolean(sVALUE));
                  }
                  else if( _sTAG.equals(pageLevelTag) )
                     _oCHAMP.pageLevel = Integer.parseInt(sVALUE);
               }
            }
         }
      }
   }

   public final void reset()
   {
      _sTAG          = null;
      _oCONNECT      = null;
      _oFILE         = null;
      _oCHAMP        = null;
      _sNAMEOPT      = null;
      _oCTX          = null;
   }

}
