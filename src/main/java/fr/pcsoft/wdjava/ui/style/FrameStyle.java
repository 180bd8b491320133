/*
 * Adds a Frame under key 1 and an enabled flag under key 5 to BorderStyle. Writing the right
 * border (key 3) also pushes that border's value to the frame. Keys 2 and 4, and unknown keys, go
 * to the parent classes. Order matters: the frame must be set before the right border for the
 * border to be applied. reset clears the inherited fields first, then releases the frame and drops
 * it.
 */
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.ui.border.Border;
import fr.pcsoft.wdjava.ui.cadre.Frame;
import fr.pcsoft.wdjava.ui.owner.Owner;

public final class FrameStyle extends BorderStyle
{
   private Frame frame=null;
   private  boolean enabled=false;
  
   //***************************************************************************************************************
   
   @Override
   public final void setProperty(int key,Object value)
   {
      switch (key)
      {
         // Setting the frame does not apply the current right border; only a later key 3 write
         // does.
         case 1:frame=(Frame)value;break;
         case 3:
           rightBorder=(Border)value;
           // If the frame is still null, the border is stored but never applied to it.
           if ((rightBorder!=null) && (frame!=null)) frame.applyBorder(rightBorder.value);
           break;
         // A null value throws NullPointerException on unboxing. A value that is not a Boolean
         // throws ClassCastException.
         case 5:enabled=((Boolean)value).booleanValue();break;
         default:super.setProperty(key,value);
      }
   }
   
   //***************************************************************************************************************
  
   public FrameStyle()
   {
     enabled=false;
     frame=null;
   }
  
   //***************************************************************************************************************
  
   public FrameStyle(Frame frameImpl,Owner owner,Border border,Border border2)
   {
     super(owner,border,border2);
     // frameImpl must not be null. The flag copies the frame's state only at construction and is
     // not kept in sync.
     if (frameImpl.isEnabled()) enabled=true;
     frame=frameImpl;
   }

   //***************************************************************************************************************
  
   @Override
   public final Object getProperty(int key)
   {
     Object value;
     switch (key)
     {
        case 1:value=frame;break;
        // The boolean is autoboxed to a Boolean.
        case 5:value=enabled;break;
        default:value=super.getProperty(key);
     }
     return value;
   }

   //***************************************************************************************************************
  
   @Override
   public final void reset()
   {
     super.reset();
     // The reference is cleared after release, so a second reset does not release the frame again.
     if (frame!=null)
     {
        if (frame instanceof Frame) frame.release();
        frame=null;
     }
   }
   
}
