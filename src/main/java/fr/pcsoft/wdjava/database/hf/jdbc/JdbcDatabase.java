package fr.pcsoft.wdjava.database.hf.jdbc;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.LocalizedMessages;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.util.StringSizer;
import fr.pcsoft.wdjava.database.hf.DatabaseAccess;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.RowCache;
import fr.pcsoft.wdjava.database.hf.TableDef;

import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Iterator;

/**
 * Classe abstraite qui implémente les accès aux
 * Bases de données via le SQL Pur et standard.
 * Doit être dérivée pour chaque base de données
 * afin d'intégrer les possibilités spécifiques de cette dernière.
 */
public abstract class JdbcDatabase extends DatabaseAccess
{
   private static final String[] fragments = {
       decode(toCharArrayFixed("")), decode(toCharArrayFixed("")), decode(toCharArrayFixed("")), decode(toCharArrayFixed("")), decode(toCharArrayFixed("")), decode(toCharArrayFixed("")), decode(toCharArrayFixed("")), decode(toCharArrayFixed(""))};
   // Connexion JDBC
   protected Connection connection = null;
   // Statement actif ou null si aucune lecture en cours
   private Statement statement = null;
   
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean connect(String serverPath, String login, String pwd, String driverName, String driverClass)
   {
      try
      {
         Class.forName(driverClass);
      }
      catch(NoClassDefFoundError | ClassNotFoundException classEx)
      {
         WDErreurManager.report(LocalizedMessages.getArrayMessageWithTwoArgs( fragments[5], driverName, serverPath) 
               + "\n"+LocalizedMessages.getArrayMessage(fragments[6], driverClass));
      }
      
     
      
      try
      {
         connection = DriverManager.getConnection(serverPath, login, pwd);
      }
      catch(SQLException se)
      {
         WDErreurManager.report(LocalizedMessages.getArrayMessageWithTwoArgs(fragments[5], serverPath, driverName)
               + "\n" + LocalizedMessages.getMessageWithThreeArgs(fragments[1], driverName, String.valueOf(se.getErrorCode()), se.getMessage()));
      }
      catch(Exception e)
      {
         WDErreurManager.report(LocalizedMessages.getArrayMessageWithTwoArgs( fragments[5], serverPath, driverName));
      }
      this.driverName = driverName;
      return (connection != null ? true : false);
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final boolean executeAll(String[] commands)
   {
      if(connection != null)
      {
         Statement stmt = null;
         boolean executed = false;
         try
         { // Création du statement
            stmt = connection.createStatement();
            for(int i = 0;i < commands.length;i++)
            { // Execute la commande
               stmt.execute(commands[i]);
            }
            executed = true;
            return true;
         }
         catch(SQLException se)
         { //Mémorise le code d'erreur
            errorCode = se.getErrorCode();
            errorMessage = se.getLocalizedMessage();
         }
         finally
         { //Fermeture du Statement
            if(stmt != null)
            {
               statement = null;
               try
               {
                  stmt.close();
               }
               catch(SQLException se)
               {
                  errorCode = se.getErrorCode();
                  errorMessage = se.getLocalizedMessage();
                  return false;
               }
            }
            if(executed)
            {
               resetError();
            }
         }
      }
      return false;
   }  
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final boolean execute(String cmd, boolean userStmt)
   {
      if(connection != null)
      {
         Statement stmt = null;
         boolean failed = false;
         boolean executed = false;
         try
         { // Crée le statement
            stmt = connection.createStatement();
            // Execute la requête passée
            stmt.execute(cmd);
            // Conserve le Statement actif si besoin de lire l'ensemble de
            // résultats
            statement = stmt;
            executed = true;
         }
         catch(SQLException se)
         {
            errorCode = se.getErrorCode();
            errorMessage = se.getLocalizedMessage();
            failed = true;
         }
         finally
         {
            if((failed || !userStmt) && stmt != null)
            { //En cas d'erreur ou si pas d'ensemble de lignes à renvoyer
               statement = null;
               try
               {
                  stmt.close();
               }
               catch(SQLException se)
               {
                  errorCode = se.getErrorCode();
                  errorMessage = se.getLocalizedMessage();
                  return false;
               }
            }
         }
         if(executed)
         {
            resetError();
            return true;
         }
      }
      return false;
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final int readRows(TableDef tableDef, RowCache resultSink)
   {      
      if(statement == null)
      {
         return 0;
      }
      int nbRows = -1;
      try
      { // Obtient l'ensemble des lignes de la requête
         ResultSet rs = statement.getResultSet();
         // Parcours tous les enregistrements trouvés
         int rowCount = 0;
         int rowSize = 0, size = 0;
         Object value = null;
         while(rs.next())
         { // Créé un tableau de la taille des colonnes à renvoyer
            Object[] row = new Object[tableDef.columns.size()];
            // Parcours les colonnes et mémorisent dans le tableau
            Iterator keyIter = tableDef.columns.values().iterator();
            int offsetColumn = 0; // Décalage dans les indices des colonnes en
                                 // fct
                                 // des
                                 // colonnes ignorées
            ColumnDef colDef;
            int wdIndex;
            rowSize = 0;
            while(keyIter.hasNext())
            {
               colDef = (ColumnDef) keyIter.next();
               if(colDef.isIndex())
               { // Incrémente le décalage et passe à la colonne suivante
                  offsetColumn++;
                  continue;
               }
               wdIndex = colDef.index;
               int indexColumn = wdIndex - offsetColumn + 1;
               // Selon le type de la colonne, le type Object
               // Associé qu'il faut prendre
               switch(rs.getMetaData().getColumnType(indexColumn))
               {
                  case Types.LONGVARBINARY :
                  case Types.VARBINARY :
                  case Types.BINARY :
                  case Types.BLOB :
                     value = readBinary(rs, indexColumn);
                     rowSize += ((WDChaine)value).getByteSize();
                     break;
                  case Types.BIGINT :
                  case Types.NUMERIC :
                     value = new Long(rs.getLong(indexColumn));
                     rowSize += 16; //Long object : 8 bytes for minimal Object size + 8 bytes for native type
                     break;
                  case Types.INTEGER :
                     value = new Integer(rs.getInt(indexColumn));
                     rowSize += 16; //Integer object : 8 bytes for minimal Object size + 4(+4) bytes for native type
                     break;
                  case Types.CLOB :
                     value = "";
                     Clob clob = rs.getClob(indexColumn);
                     if(clob != null)
                     {
                        value = clob.getSubString(1, (int) clob.length());
                     }
                     rowSize += StringSizer.estimateSize((String)value);
                     break;
                  case Types.DATE :
                     value = rs.getDate(indexColumn);
                     rowSize += 24; //Date or equivalent Object : 8 bytes for minimal Object size + 16 bytes for native types
                     break;
                  case Types.TIME :
                     value = rs.getTime(indexColumn);
                     rowSize += 24; //Date or equivalent Object : 8 bytes for minimal Object size + 16 bytes for native types
                     break;
                  case Types.TIMESTAMP :
                     value = readTimestamp(colDef, rs, indexColumn);
                     rowSize += 24; //Date or equivalent Object : 8 bytes for minimal Object size + 16 bytes for native types
                     break;
                  case Types.DOUBLE :
                  case Types.DECIMAL :
                     value = new Double(rs.getDouble(indexColumn));
                     rowSize += 16; // Double object : 8 bytes for minimal Object size + 8 bytes for native type
                     break;
                  case Types.FLOAT :
                     value = new Float(rs.getFloat(indexColumn));
                     rowSize += 16; //Float object : 8 bytes for minimal Object size + 8 bytes for native type
                     break;
                  case Types.SMALLINT :
                     value = new Short(rs.getShort(indexColumn));
                     rowSize += 16; //Short object : 8 bytes for minimal Object size + 4(+4) bytes for native type
                     break;
                  case Types.BIT :
                     value = new Byte(rs.getByte(indexColumn));
                     rowSize += 12; //Byte object : 8 bytes for minimal Object size + 1(+3) byte for native type
                     break;
                  case Types.CHAR :
                  default:
                     value = rs.getString(indexColumn);
                     rowSize += StringSizer.estimateSize((String)value);
                     break;
                  case Types.JAVA_OBJECT :
                     value = rs.getObject(indexColumn);
                     rowSize += 8; //Reference to object
                     break;
                  case Types.BOOLEAN :
                     value = new Boolean(rs.getBoolean(indexColumn));
                     rowSize += 16; //Boolean object : 8 bytes for minimal Object size + 1(+7) byte for native type
                     break;
                  case Types.NULL :
                     value = null;
                     break;
               }
               if(rs.wasNull())
               { // Patches the object byte size
                  rowSize = 0;
                  value = null;
               }
               // Enregistre dans le tableau à l'index défini dans la
               // liste des ColumnDef
               row[wdIndex] = value;
            }
            // Ajoute l'enregistrement lu dans le Storage
            resultSink.putRow(row, rowCount);
            rowCount++;
            size += rowSize;                
         }
         
         //Ajuste la taille de lecture pour preparer la lecture du Storage selon le nombre d'enregistrements à renvoyer
         if(size!=0  && rowCount!=0)
         { // Taille de lot bornée entre 10 et 500
           resultSink.rowsPerBlock = (int) Math.min(500.0F, Math.max(10.0F, (943718.4F / (size / rowCount))));
         }

         // Ferme l'ensemble des résultats
         rs.close();
         // renvoie le nbr de lignes trouvées
         nbRows = rowCount;
      }
      catch(SQLException se)
      { // Mémorise les codes d'erreur
         errorCode = se.getErrorCode();
         errorMessage = se.getLocalizedMessage();
      }
      finally
      { // ferme le Statement et les ressources
         if(statement != null)
         {
            try
            {
               statement.close();
            }
            catch(SQLException ignored)
            {
            }
            statement = null;
         }
      }
      return nbRows;
   }  
   
   /**
    * Read a Timestamp or equivalent from the database.
    * @param columnDef colonne lue
    * @param resultSet ensemble de résultats
    * @param index indice de la colonne dans l'ensemble de résultats
    * @return valeur lue
    * @throws SQLException
    */
   protected Object readTimestamp(ColumnDef columnDef, ResultSet resultSet, int index) throws SQLException
   {
     switch(columnDef.type)
     {
       case 11: // heure
         return resultSet.getTime(index);
       case 14: // date
         return resultSet.getDate(index);
       default: 
         return resultSet.getTimestamp(index);

     }
   }   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final Object[] readRowsBatch(Object[] columnDefs, int expectedRowLen, int readCount)
   {        
      Object[] row = null;
      if(statement != null)
      {
         boolean readOk = false;
         try
         { // Obtient l'ensemble des lignes de la requête
            ResultSet rs = statement.getResultSet();
            boolean hasNext = true;
            // Avance de readCount lignes dans l'ensemble de résultats
            int skipRow = 0;
            for(; hasNext && skipRow<readCount; skipRow++)
            {
              hasNext = rs.next();
            }
            
            if(!hasNext)
            {
              readOk = true;
              return null;
            }
            
            // Créé un tableau de la taille des colonnes à renvoyer
            row = new Object[expectedRowLen];
            // Parcours les colonnes et mémorisent dans le tableau
            Object value = null;
            int offsetColumn = 0; // Décalage dans les indices des colonnes en
                                 // fct
                                 // des
                                 // colonnes ignorées
            ColumnDef colDef;
            int wdIndex;
            for(int i = 0;i < columnDefs.length;i++)
            { // Obtient le ColumnDef associé à l'indice de colonne
               colDef = (ColumnDef) columnDefs[i];
               if(colDef.isIndex())
               { // Incrémente le décalage et passe à la colonne suivante
                  offsetColumn++;
                  continue;
               }
               wdIndex = colDef.index;
               // Obtient l'indice dans l'Object à renvoyer au niveau
               // Choisis en utilisant le décalage
               int indexColumn = wdIndex - offsetColumn + 1;
               
               // Selon le type de la colonne, le type Object
               // Associé qu'il faut prendre
               switch(rs.getMetaData().getColumnType(indexColumn))
               {
                  case Types.LONGVARBINARY :
                  case Types.VARBINARY :
                  case Types.BINARY :
                  case Types.BLOB :
                     value = null;
                     break;
                  case Types.BIGINT :
                  case Types.NUMERIC :
                     value = new Long(rs.getLong(indexColumn));
                     break;
                  case Types.INTEGER :
                     value = new Integer(rs.getInt(indexColumn));
                     break;
                  case Types.CLOB :
                     value = "";
                     Clob clob = rs.getClob(indexColumn);
                     if(clob != null)
                     {
                        value = clob.getSubString(1, (int) clob.length());
                     }
                     break;
                  case Types.DATE :
                     value = rs.getDate(indexColumn);
                     break;
                  case Types.DOUBLE :
                  case Types.DECIMAL :
                     value = new Double(rs.getDouble(indexColumn));
                     break;
                  case Types.FLOAT :
                     value = new Float(rs.getFloat(indexColumn));
                     break;
                  case Types.SMALLINT :
                     value = new Short(rs.getShort(indexColumn));
                     break;
                  case Types.TIME :
                     value = rs.getTime(indexColumn);
                     break;
                  case Types.TIMESTAMP :
                     value = rs.getTimestamp(indexColumn);
                     break;
                  case Types.BIT :
                     value = new Byte(rs.getByte(indexColumn));
                     break;
                  case Types.CHAR :
                  default:
                     value = rs.getString(indexColumn);
                     break;
                  case Types.JAVA_OBJECT :
                     value = rs.getObject(indexColumn);
                     break;
                  case Types.BOOLEAN :
                     value = new Boolean(rs.getBoolean(indexColumn));
                     break;
                  case Types.NULL :
                     value = null;
                     break;
               }
               
               if(rs.wasNull())
               {
                  value = null;
               }
                              
               // Enregistre dans le tableau à l'index défini dans la liste des ColumnDef           
               row[wdIndex] = value;
            }
            readOk = true;
         }
         catch(SQLException se)
         {
            errorCode = se.getErrorCode();
            errorMessage = se.getLocalizedMessage();
            row = null;
         }
         finally
         {
            if(statement != null)
            {
               try
               {
                 if(statement.getResultSet()!=null)
                    statement.getResultSet().close();
                 statement.close();
                 statement = null;
               }
               catch(SQLException se)
               {
                  errorCode = se.getErrorCode();
                  errorMessage = se.getLocalizedMessage();
                  return null;
               } 
            }
            if(readOk)
            {
               resetError();
            }
         }
      }      
      return row;
   }
   
  /**
   * Lit un BLOB dans la BD
   * @param rs ResultSet contenant le BLOB
   * @param indexColumn indice du BLOB dans l'ensemble de résultats
   * @return Contenu du BLOB
   * @throws SQLException
   */
  private static WDChaine readBinary(ResultSet rs, int indexColumn) throws SQLException
  {
    return new WDChaine(rs.getBinaryStream(indexColumn));
  }
  
  /**
   * Décrypte un tableau de caractères
   * @param carrays
   * @return Objet String contenant le tableau de caractères décrypté
   */
  private static String decode(char[] carrays)
  { // Algorithme de décryptage / Decrypting Algorithm
    int len = carrays.length;
    char key;
    for(int index = 0;len > index;index++)
    {
      switch(index % 5)
      {
        case 0: 
          key = 110;
          break;
        case 1: 
          key = 100;
          break;
        case 2: 
          key = 112;
          break;
        case 3: 
          key = 22;
          break;
        default: 
          key = 109;
      }
      carrays[index] ^= key;
    }
    return (new String(carrays)).intern();
  }
  
  /**
   * Convertit une chaine en tableau de caractères
   * Gère le cas particulier des chaines de longueur inférieure à 2
   * @param src Chaine
   * @return Tableau de caractères
   */
  private static char[] toCharArrayFixed(String src)
  { // Convert string into an array of chars
    char[] carrays = src.toCharArray();
    if(carrays.length == 1)
    {
      carrays[0] ^= 109;
    }
    return carrays;
  }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final Object convertValue(Object src, int sourceType)
   {
     switch(sourceType)
     {
       case 11: // heure
         if(src instanceof Time)
         {
           Time t = (Time)src;
           return DecimalParser.formatTime(t);
           
         }
         else if(src instanceof Timestamp)
         {
           Timestamp ts = (Timestamp)src;
           return DecimalParser.formatTime(ts);
         }
         else
           return src.toString();
       case 14: // date
         if(src instanceof Date)
         {
           Date d = (Date)src;
           return DecimalParser.formatDate(d);
         }
         else if(src instanceof Timestamp)
         {
           Timestamp ts = (Timestamp)src;
           return DecimalParser.formatDate(ts);
         }
         else
           return src.toString();
       case 34: // date et heure
         if(src instanceof Timestamp)
         {
           Timestamp ts = (Timestamp)src;
           return DecimalParser.formatDateTime(ts);
         }
         else if(src instanceof Date)
         {
           Date d = (Date)src;
           return DecimalParser.formatDateTime(d);
         }
         else if(src instanceof Time)
         {
           Time t = (Time)src;
           return DecimalParser.formatDateTime(t);
         }
         return src.toString();
     }

     return src;
   }  
   
   /**
    * Requête de lecture des colonnes d'une table, avec son filtre et son tri
    */  
   @Override
   public String buildQualifiedName(String fieldList, String tableName, String filter, String order ,int limit)
   {
     StringBuffer osb = new StringBuffer("");
     osb.append(fragments[4]).append(fieldList).append(fragments[3]).append(tableName).append(filter).append(order);
     return osb.toString();
   }    
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final void close()
   {
      try
      { // Ferme le statement si besoin
         if(statement != null)
         {
            statement.close();
            statement = null;
         } // Ferme la connection
         if(connection != null && !connection.isClosed())
         {
            connection.close();
            connection = null;
         }
         return;
      }
      catch(SQLException se)
      {
         WDErreurManager.report(LocalizedMessages.getMessage( fragments[0] ) + "\n"
               + LocalizedMessages.getMessageWithThreeArgs( fragments[1], "", String.valueOf(se.getErrorCode()), se.getMessage()));
      }
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final boolean disconnect()
   {
      try
      { // Ferme le statement si besoin
         if(statement != null)
         {
            try
            {
              statement.close();
            }
            catch(SQLException sqlex)
            {
              
            }
         }
         // Ferme la connection
         if(connection != null)
         {
            connection.close();
         }
         return true;
      }
      catch(SQLException se)
      {
         WDErreurManager.report(LocalizedMessages.getMessage( fragments[0]) + "\n"
               + LocalizedMessages.getMessageWithThreeArgs( fragments[1], "", String.valueOf(se.getErrorCode()), se.getMessage()));
      }
      return true;
   }   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public int getFlags()
   {
     return 0;
   }   
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final boolean isConnected()
   {
     boolean opened = false;
     try
     {
       if(connection != null)
       {
         opened = !connection.isClosed();
       }       
     }
     catch(SQLException se)
     {       
     }
     
     return opened;
   }    
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final String getQuoteString()
   { // substitue le caractére '"' utilisé par défaut par le caractére
       // spécifique
       // à la BD
      if(quoteString == null)
      { // récupere le caractère d'échappement utilisé par la BD
         if(connection != null)
         {
            try
            {
               quoteString = connection.getMetaData().getIdentifierQuoteString();
            }
            catch(SQLException jdbcex)
            { // Si une erreur est survenue, force un caractère " vide à la
             // place
             // de NULL
               quoteString = "";
               DebugLog
                     .log( fragments[2], jdbcex);
            }
         }
      }      
      return quoteString==null?"":quoteString;
   }    
   
   /**
    * {@inheritDoc}
    */
   @Override
   public final void release()
   {
      super.release();
      if(isConnected())
      {
        disconnect();
      }
      connection = null;
      statement = null;
   }   
   /**
    * {@inheritDoc}
    */
   @Override
   public final String getLabel()
   {
      return fragments[7];
   }   
}
