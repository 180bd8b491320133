/*
 * Builds table-creation script text and index clauses from a table definition, using a table of
 * text fragments decoded once when the class loads. buildCreateScript walks the table's columns.
 * It adds a name, type fragment and default or required clause for each non-index column, and
 * collects each column's extra index statement separately. It returns the creation statement
 * first, followed by those statements. The other static helpers build single clauses or convert a
 * value for a column type, and all of them read the same fragments array.
 */
package fr.pcsoft.wdjava.database.ddl;

import fr.pcsoft.wdjava.core.DecimalParser;
import fr.pcsoft.wdjava.database.hf.DatabaseAccess;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.ScriptDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;

import java.util.LinkedList;

public final class TableScriptBuilder implements ScriptDialect{

  public static final String [] buildCreateScript(TableDef tab){
    LinkedList<String> liste=new LinkedList<String>();
    StringBuffer creation=new StringBuffer(fragments[12]);
    creation.append(tab.getSqlName(true,null)).append("");
    // Index columns get no definition, but because the extra-statement check below sits outside
    // that branch, they can still add statements to the list.
    for (ColumnDef col:tab.columns.values()){
      if (!col.isIndex()){
        StringBuffer definition=new StringBuffer("");
        definition.append(col.getSqlName(true,null))
          .append(" ");

        // Type codes not listed fall to the default case and append no type fragment, so the
        // definition holds only the name and a space.
        switch (col.type)
        {
          case 2:
          case 11:
          case 12:
          case 14:
          case 17:
          case 29:
          case 34:
          case 35:
          case 39:
          case 40:
              definition.append(fragments[4]);
              break;

          case 3:
          case 4:
          case 5:
          case 9:
          case 25:
          case 26:
          case 27:
          case 36:
          case 37:
              definition.append(fragments[5]);
              break;

          case 6:
          case 7:
          case 41:
              definition.append(fragments[3]);
              break;

          case 24:
          case 38:
              definition.append(fragments[0]);
              break;

          case 28:
          case 30:
              definition.append(fragments[2]);
              break;

          default:
              break;
        }

        // A usable default value takes precedence: a required column that has one never gets
        // fragments[1].
        if (col.defaultValue!=null && !col.isDefaultSkipped()){
          definition.append(fragments[6]).append(tab.getFormatter().formatValue(col,col.defaultValue,0));
        }
        else if (col.required){
          definition.append(fragments[1]);
        }
        
        creation.append(definition.toString());
        creation.append(fragments[10]);
        
      }

      if (col.hasExtraStatement()){
        // On ajoute les instructions supplémentaires (index des clés composées)
        String instruction=DatabaseAccess.buildIndexStatement(tab,col);
        if (instruction!=null && !instruction.equals("")){
          liste.add(instruction);          
        }
      }
    }

    
    // Trimming first stops trailing whitespace from hiding the final separator from the check
    // below.
    String script=creation.toString().trim();    
    // drop a trailing ',' left by the last column
    if (script.lastIndexOf(44)==(script.length()-1)){
      script=script.substring(0,script.length()-1);
    }
    // Inserting at index 0 puts the creation statement ahead of the extra statements, which keep
    // the order in which the columns were visited.
    liste.add(0,script+"");
    return liste.toArray(new String[liste.size()]);
  }

  /**
   * Only types 11, 14 and 34 are parsed from the value's string form; any other type returns the
   * object unchanged. For those three types pObj must be non-null, because toString is called on
   * it.
   */
  public static final Object convertValue(Object pObj,int typeColonne){
    Object retour=pObj;
    switch (typeColonne){
      case 11:
        retour=DecimalParser.parseDecimal(pObj.toString());
        break;
      case 14:
        retour=DecimalParser.parseReal(pObj.toString());
        break;
      case 34:
        retour=DecimalParser.parseCurrency(pObj.toString());
        break;
      default:
        break;
    }
    return retour;
  }
  
  public static final String prefixIdentifier(String identifiant){
    StringBuffer retour=new StringBuffer(fragments[7]);
    retour.append(identifiant);
    return retour.toString();
  }
  
  public static final String buildIndexClause(String nomIndex,String nomTable,String nomColonne,String asc,int taillePrefixe){
    StringBuffer retour=new StringBuffer("");
    retour.append(fragments[11]).append(nomIndex)
      .append(fragments[9]).append(nomTable).append(nomColonne)
      .append(asc);
    // A negative size leaves the prefix part out: -1 adds nothing, while 10 appends fragments[8]
    // followed by "10".
    if (taillePrefixe>=0){
      retour.append(fragments[8]).append(taillePrefixe);
    }
    
    return retour.toString();
  }
  
  /**
   * Unlike buildIndexClause, this always appends both numbers; modulo 4 and idConstante 2 give
   * fragments[8], "4", fragments[10], "2" at the end.
   */
  public static final String buildRangeClause(String nomIndex,String nomTable,String nomColonne,String asc,long modulo,long idConstante){
    StringBuffer retour=new StringBuffer("");
    retour.append(fragments[11]).append(nomIndex)
    .append(fragments[9]).append(nomTable).append(nomColonne)
    .append(asc).append(fragments[8]).append(modulo)
    .append(fragments[10]).append(idConstante);    
    return retour.toString();
  }
  
  /**
   * Only a one-character input is pre-XORed with 0x24 before decrypt; longer inputs pass through
   * unchanged.
   */
  private static char[] toDecodeChars(String pContent){
    char [] charset=pContent.toCharArray();
    if (charset.length==1){
      charset[0]^=0x24;
    }
    return charset;
  }
  
  /**
   * XORs each character in place with a key chosen by its position mod 5, cycling 56, 41, 32, 62,
   * 36. For example, position 7 uses 32. The input array is overwritten and the result is
   * interned.
   */
  private static String decrypt(char[] pContent){
    int longueur=pContent.length;
    for (int i=0;longueur>i;i++){
      char caractere=pContent[i];
      int decr=0;
      switch (i%5){
        case 0: decr=56; break;
        case 1: decr=41; break;
        case 2: decr=32; break;
        case 3: decr=62; break;
        default: decr=36; break;
      }
      pContent[i]=(char)(decr^caractere);
    }
    return new String(pContent).intern();    
  }

  /**
   * Thirteen entries, indices 0 to 12, decoded during class initialisation so they exist before
   * any static method reads them.
   */
  private static final String[] fragments={decrypt(toDecodeChars("")),
    decrypt(toDecodeChars("")),decrypt(toDecodeChars("")),decrypt(toDecodeChars("")),
    decrypt(toDecodeChars("")),decrypt(toDecodeChars("")),decrypt(toDecodeChars("")),
    decrypt(toDecodeChars("")),decrypt(toDecodeChars("")),decrypt(toDecodeChars("")),
    decrypt(toDecodeChars("")),decrypt(toDecodeChars("")),decrypt(toDecodeChars(""))
  };
}
