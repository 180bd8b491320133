package fr.pcsoft.wdjava.database.hf.requete;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.database.hf.AnalyseurAlias;
import fr.pcsoft.wdjava.database.hf.DatabaseAccess;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.ElementHF;
import fr.pcsoft.wdjava.database.hf.TableDef;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.connexion.Connexion;
import fr.pcsoft.wdjava.database.hf.connexion.ConnexionException;
import fr.pcsoft.wdjava.database.hf.requete.parsing.DescRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

/**
 * Cette classe implémente la notion de requête pour W-D. 
 *  
 */
public final class RequeteHF extends TableDef
{
   private static final String constant = dechiffrer(versCaracteres(""));
   
   private static final String strings[]={
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres("")),
      dechiffrer(versCaracteres("")),dechiffrer(versCaracteres(""))
   };
   
   /**
    * {@code true} si cette requête a été correctement parsée et que l'on connait donc la liste des tables
    */
   public boolean ready = false;
   private static Pattern wordPattern = null;
   private static Pattern fieldPattern = null;
   private static Pattern aliasPattern = null;
   private static Pattern tablePattern = null;
   private static Pattern joinPattern = null;
   private static Pattern wherePattern = null;
   private static Pattern selectPattern = null;
   private static Pattern groupPattern = null;
   private static Pattern havingPattern = null;
   private static Pattern orderPattern = null;
   /**
    * La liste des tables de la requête
    */
   private LinkedHashMap<String,String> tableNames = new LinkedHashMap<String,String>();
   /**
    * Description détaillée de la requête extraite de l'analyse de la requête fournie par l'utilisateur.
    */
   private DescRequete descriptor;
   /**
    * Le fichier retenu d'après la ligne de tri.
    */
   private ColumnDef currentFile;
   /**
    * Le code SQL de la requête
    */
   private String sqlText;
   /**
    * Le code SQL original sans les lignes ignorées.
    */
   private String cleanSql;
   private String resultText;
   /**
    * La liste des objets Alias issus de l'analyse de la requête.
    */
   private LinkedHashMap aliases;
   /**
    * {@code true} si la liste {@link #fileNames} remplace les fichiers de la requête.
    */
   private boolean useAliases = false;
   /**
    * {@code true} si le code SQL est utilisé sans retirer la ligne de tri.
    */
   private boolean rawSql = false;
   /**
    * Texte retiré du code SQL lorsque la description ne donne pas de ligne de tri.
    */
   private String ignoredText = "";
   private int counter = 0;
   private ArrayList groupList = new ArrayList();

  /**
   * Positionné par {@link #construireRequete()} ; remis à {@code false} lors de la génération
   * suivante du code. Tant qu'il est à {@code true}, {@link #getFichiers(ColumnDef)} n'utilise
   * {@link #fileNames} que pour {@link #currentFile}.
   */
   private boolean pending = false;
   private ArrayList fileNames = new ArrayList();
   boolean dirty = false;
   
   /**
    * Construit une requête avec la description associée.
    * @param ds (DescRequete) le descripteur instancié pour cette requête.
    */
   public RequeteHF(DescRequete ds)
   {
      this(ds.getNomLogique());
      descriptor = ds;
      
      final String sql = ds.getCodeSQLOriginal();
      // Si le code SQL ne correspond plus à la description, on oublie cette dernière
      if (descriptor != null && !descriptor.getCodeSQLOriginal().equals(sql))
         descriptor = null;
      
      // On enlève du code SQL les lignes commençant par le marqueur strings[46]
      if (sql.indexOf(strings[46])>=0)
      {
         StringBuilder sb = new StringBuilder(sql.length());
         String lines[] = StringUtils.decouperLignes(sql);
         for (int i = 0, n = lines.length; i < n; i++)
            if (!lines[i].trim().startsWith(strings[46]))
            {
               if (sb.length()>0) sb.append(strings[47]);
               sb.append(lines[i]);
            }
         cleanSql = sb.toString();
      }
      else
         cleanSql = sql;
      
      // On récupère et on construit les informations correspondant aux alias de la requête
      String al[] = AnalyseurAlias.extraireAlias(sql);
      if (al.length > 0)
      {
         aliases = new LinkedHashMap();
         for (int i = 0; i < al.length; i++)
         {
            AliasRequete alias = new AliasRequete(al[i],this);
         
            aliases.put(StringUtils.normaliser(al[i].toLowerCase()),alias);
         }
      }
   }

  /**
   * Ajoute un fichier dans les fichiers utilisés par la requête.
   */
   public final void ajouterFichier(ColumnDef f)
   {
      ElementHF rf = chercherFichier(f.nom);
      if (rf != null)
       return;

      super.ajouterFichier(f);
   }

  /**
   * Indique si au moins une des tables de la requête supporte les valeurs NULL.
   * @return {@code WDBooleen} 
   */
  public final WDBooleen getNullSupporte()
  {
   for(Object name: tableNames.values())
   {
    String tname = name.toString();
    WDHF_Contexte ic = WDHF_Contexte.getInstance();
    TableDef t = ic.getTable(tname);
    if (t == null)
     t = ic.getRequete(tname);

        if (t.getNullSupporte().getBoolean())
      {
       return new WDBooleen(true);
      }
   }
   
   return new WDBooleen(false);
  }

  /**
   * Retourne les fichiers utilisés par la requête.
   */
   public final Object[] getFichiers(ColumnDef file)
   {
    if (useAliases && (!pending || file == currentFile))
    {
      int i = 0;

      ColumnDef[] tbl = new ColumnDef[fileNames.size()];

      Iterator it = fileNames.iterator();
      while (it.hasNext())
      {
       String s = it.next().toString();
       tbl[i++] = (ColumnDef) fichiers.get(s);
      }
      return tbl;
     }

      return super.getFichiers(file);
   }

  /**
   * Retourne le fichier "dominant" utilisé pour la simplification de l'équation SQL.
   */
	public final ColumnDef getFichierDominant()
	{
		// - s'il y a une ligne de tri, le premier fichier de ce tri est le fichier dominant
		// - sinon on reprend le fichier retenu précédemment
		// - en cas d'agrégation avec un tri sur plusieurs éléments ou plusieurs groupes,
		//   on utilise un pseudo-fichier
		this.checkReady();
		if (fichierDominant != null) return fichierDominant;
		if (fichiers.size() == 0)
		   WDErreurManager.signalerErreur(LocalizedMessages.getArrayMessage(strings[43],getName()));

      WDDescRequeteWDR.OrderBy ordby = null;      
      ColumnDef col = null;
      if (descriptor != null)
      {
         WDDescRequeteWDR.Requete root = ((WDDescRequeteWDR) descriptor).getRacineArbreSQL();
         if (root != null)
         {
            ordby = root.getClause(WDDescRequeteWDR.OrderBy.class);
            if (ordby != null)
            {
            	String name = ordby.getNomOuAliasPremierFichier();
   				if (!StringUtils.estVide(name))
   				   col = (ColumnDef)chercherFichier(name);
            }
         }
         if (col != null)
         {
            currentFile = col;
         }   
         else
            col = currentFile;
      }
      else 
  		  col = currentFile;
  		
  		if (hasAgregation() &&
            ((ordby != null && ordby.getNbElement() > 1) || (groupList != null && counter > 1)))
   		{
   			col = new ColumnDef(strings[42]);
   			col.numero = 0L;
   			col.proprietaire = this;
   		}

   		// S'il n'y a pas de fichier retenu, on utilise le fichier de la requête le
   		// plus "connecté" aux autres fichiers
      if (col == null)
      {
         ColumnDef pmax = null;
         Iterator<ColumnDef> it = fichiers.values().iterator();
         while (it.hasNext())
         {
            ColumnDef tmp = it.next();
            if (pmax == null)
               pmax = tmp;
            else if (tmp.getNbLiaisons() > pmax.getNbLiaisons())
               pmax = tmp;
         }
         col = pmax;
      }
      
		fichierDominant = col;      
      return fichierDominant;
	}  
  
  /**
   * Retourne le chemin physique calculé à partir du nom de la requête.
   * 
   * @return String
   *  L'adresse de la table
   */
   public final String getCheminPhysique(boolean quoted,DatabaseAccess db)
   {
    String name = getName();
    return DecimalParser.convertir(name,false);
   }

   public final boolean verifierFichiers(String alias,int fileNum)
   {
    if (!fichiersVerifies)
    {
     Iterator<ColumnDef> it = fichiers.values().iterator();
     while (it.hasNext())
     {
      ColumnDef f = it.next();
        if (f.bloque)
       {
        WDErreurManager.signalerErreur(LocalizedMessages.getArrayMessageWithTwoArgs(strings[1],f.nom, getName()));
       }
     }
    }
  
   fichiersVerifies = true;

   return fichiersVerifies;
   }

  /*
    * Retourne la base de donnée dans laquelle se trouve cette table/requête 
    */
	public final Connexion getConnexion()
	{
		if (connexion==null)
		{
		   connexion = WDHF_Contexte.getInstance().ouvrirConnexion("");
		   try
			 {
		      if (false)
		         throw (ConnexionException) null;
		      etatConnexion = 1;
			 }
		   catch(ConnexionException e)
		   {
		      WDErreurManager.signalerErreur(strings[45]);
			 }
		}
		return connexion;
	}

   /**
    * Retourne un clone de cet objet HF.
    *
    * @return un clone de cet objet HF.
    */
   public final WDObjet getClone() 
   {
   RequeteHF h = (RequeteHF) super.getClone();
  
   if (tableNames != null) 
     h.tableNames = (LinkedHashMap<String,String>)tableNames.clone();
  
   if (currentFile != null) 
     h.currentFile = (ColumnDef) chercherFichier(currentFile.nom);
    
   if (groupList != null) 
     h.groupList = (ArrayList) groupList.clone();
    
   if (fileNames != null) 
     h.fileNames = (ArrayList) fileNames.clone();

      if (aliases != null)
      {
      h.aliases = new LinkedHashMap((int)(aliases.size()/0.75),0.75f);
        Iterator<String> it = aliases.keySet().iterator();
        while (it.hasNext()) 
       {
        String k = it.next(); 
        AliasRequete alias = (AliasRequete) aliases.get(k);
        h.aliases.put(k,alias.cloner(h));
      }
      }

      return h;
   }
   
  /**
   * Construit une requête vide portant le nom donné.
   */
  private RequeteHF(String name)
  {
    super(name);
   this.aliases = null;
   this.descriptor = null;
   this.ready = false;
  }

  /**
   * Retire la ligne de tri du code SQL.
   *
   * @param sql (String) Le code SQL original
   *
   * @return le code SQL sans sa ligne de tri.
   */
  private String removeOrderBy(String sql)
  {
     if (descriptor != null)
     {
       WDDescRequeteWDR.Requete root = ((WDDescRequeteWDR) descriptor).getRacineArbreSQL();
       if (root != null)
       {
          WDDescRequeteWDR.OrderBy ordby = root.getClause(WDDescRequeteWDR.OrderBy.class);
          if (ordby != null)
             return sql.substring(0,ordby.getPositionDebut())+sql.substring(ordby.getPositionFin()); 
       }
     }

      int pos;
        if ((pos=sql.indexOf(ignoredText))>=0)
        sql=sql.substring(0,pos)+sql.substring(pos+ignoredText.length());

  return sql;
  }    

  /**
   * Trouve l'alias identifié par le nom passé en paramètre.
   *
   * @param name (String) Nom de l'alias recherché.
   * 
   * @return l'objet alias recherché ou {@code null}.
   */
  private AliasRequete findAlias(String name)
  {
   if (aliases==null || aliases.size()<=0)
     return null;

   String key = StringUtils.normaliser(name.toLowerCase());

   return (AliasRequete) aliases.get(key);
  }
  
  private static String dechiffrer(char[] chars)
  {
    for(int i = 0, n = chars.length; n > i; i++) 
   {
     char k;
       switch(i % 5){
         case 0:k=33;break;
         case 1:k=42;break;
         case 2:k=37;break;
         case 3:k=45;break;
         default:k=72;break;
       }
     char c = chars[i];
     chars[i] = (char)(k ^ c);
   }
  
   String s = new String(chars);
   
   return s.intern();
  }
  
  private static char[] versCaracteres(String str)
  {
   char[] chars = str.toCharArray();
   if (chars.length == 1)
     chars[0] ^= 72;

   return chars;
  } 

  /**
   * Met à jour le nom physique du fichier et de ses composantes.
   *
   * @param physicalName  (String) Le nom physique du fichier.
   */
   public final void setNomPhysique(String physicalName)
   {
   }

  /**
   * Génère le code de la requête. Avec {@link #useAliases}, le code n'est généré qu'une fois
   * après chaque appel de {@link #construireRequete()}.
   */
   public final String genererCode(Object[] valeurs, boolean option)
   {
      if (!useAliases)
         return super.genererCode(valeurs, option);

      if (pending)
      {
         pending = false;
         return super.genererCode(valeurs, option);
      }

      return "";
   }

  /**
   * Retourne le code SQL de la requête suivi de son chemin physique.
   */
   public final String construireRequete()
   {
   pending = true;

   String sql = sqlText;

   sql = rawSql ? sql : removeOrderBy(sqlText);
   sql += strings[5]+getCheminPhysique(false,null);
     
   return sql;
  }

  /**
   * Retourne le sous-élément de nom donné, ou à défaut l'alias de même nom.
   * 
   * @param obj (String) Nom de l'élément recherché
   * @return {@code WDObjet}
   */
   public final WDObjet chercherSousElement(String obj)
   {
  
   WDObjet rf = super.chercherSousElement(obj);
   
   if (rf == null)
   {
     AliasRequete alias = findAlias(obj);
     if (alias != null)
        rf = alias;
   }

   return rf;
   }
  
  /**
   * Retourne le nom physique de la requête.
   * 
   * @return le nom physique de la table.
   */
   public final fr.pcsoft.wdjava.core.types.WDChaine getNomPhysique()
   {
    return new WDChaine(super.getCheminPhysique(false,null));
   }
   
  /**
   * Réinitialise l'objet pour réutilisation.
   *
   * @param bAll
   *           transmis à la réinitialisation de la classe parente.
   *
   */
   public final void reinitialiser(boolean bAll)
   {
      super.reinitialiser(bAll);

      sqlText = cleanSql;
      resultText = null;
   ready = false;
   useAliases = false;
   this.rawSql = false;
   ignoredText = "";
   dirty = false;

   currentFile = null;
   counter = 0;
   pending = false;
   
   if (tableNames!=null)
     tableNames.clear();
     
   if (groupList!=null)
     groupList.clear();
    
   if (fileNames!=null)
     fileNames.clear();
   }
  
   /**
    * Indique si l'objet est une requête.
    * Cette méthode prend donc, dans ce cas, la valeur {@code true}.
    */
   public final boolean isRequete()
   {
      return true;
   }
   
   public final void checkReady()
   {
      if (!ready)
         WDErreurManager.signalerErreur(LocalizedMessages.getArrayMessage(strings[40],this.getName()));
   }
   
   /**
    * Libère la mémoire utilisée par cet objet HF. <br />
    */
   public final void release()
   {
      super.release();
      
      cleanSql = null;
      sqlText = null;
      
      if (aliases != null)
      {
         Iterator<AliasRequete> it = aliases.values().iterator();
         while (it.hasNext())
         {
        AliasRequete alias = it.next();
        if (alias != null) alias.release();
      }
         aliases.clear();
         aliases = null;
      }

      tableNames = null;
      groupList = null;
      fileNames = null;
      descriptor = null;
   }
}
