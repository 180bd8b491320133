/*
 * Stores an owner and two borders under integer keys 2 (left border), 3 (right border) and 4
 * (owner). Any other key falls through to AbstractStyle, which logs it. rightBorder is protected
 * so that FrameStyle can assign it directly when it handles key 3 itself.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.border.Border;
import fr.pcsoft.wdjava.ui.owner.Owner;

public class BorderStyle extends AbstractStyle
{
   private Owner owner=null;
   private Border leftBorder=null;
   protected Border rightBorder=null;
   
   //***************************************************************************************************************
   
   public BorderStyle()
   {
     owner=null;
     leftBorder=null;
     rightBorder=null;
   }

   //***************************************************************************************************************
   
   public BorderStyle(Owner owner,Border border,Border border2)
   {
     this.owner=owner;
     leftBorder=border;
     rightBorder=border2;
   }
   
   //***************************************************************************************************************
   
   @Override
   public Object getProperty(int key)
   {
     Object result;
     switch (key)
     {
        case 2:
          result=leftBorder;
          break;
        case 3:
          result=rightBorder;
          break;
        case 4:
          result=owner;
          break;
        default:
          // For example, key 1 reaches this line, is logged, and returns null, unless a subclass
          // has already handled it.
          result=super.getProperty(key);
      }
     return result;
   }

   //***************************************************************************************************************
   
   @Override
   public void reset()
   {
     // Only the references are dropped; nothing is released on the owner or on either border.
     owner=null;
     leftBorder=null;
     rightBorder=null;
   }
  
   //***************************************************************************************************************
   
   @Override
   public void setProperty(int key,Object value)
   {
     switch (key)
     {
        // A value of the wrong type throws ClassCastException. A null value is accepted and clears
        // the field.
        case 2:leftBorder=(Border)value;break;
        case 3:rightBorder=(Border)value;break;
        case 4:owner=(Owner)value;break;
        default:super.setProperty(key,value);
      } 
   }
}
