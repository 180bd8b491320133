/*
 * Keeps an ordered list of child nodes for container elements. The list is created on the first
 * addChild, so a node with no children holds none. reset first clears its own shape state through
 * the superclass, then resets every child and drops the list. getChildren and childCount treat a
 * missing list as empty, so callers never see null.
 */
package fr.pcsoft.wdjava.ui.svg.model;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Représente un élément contenant d'autres éléments.
 */
/* package */abstract class AbstractNode extends AbstractShape implements ChildContainer
  {
	  @Override
	  public void reset()
	    {
	      super.reset();
	      if (children!=null)
	        {
	          for (final Node svgElement : children)
	            svgElement.reset();
	          children.clear();
	          children=null;
	        }
	    }
	  
	  /**
	   * Ajoute un element enfant à cet element.
	   */
	  @Override
	  public void addChild(final Node elem) throws SvgException
	    {
	      if (children==null)
	        children=new LinkedList<Node>();
	      children.add(elem);
	    }
	  
	  /**
	   * Returns the child elements, or an empty list if there are none.
	   */
	  @Override
	  public List<Node> getChildren()
	    {
	      // When no child was ever added, the list returned is the immutable empty list, so adding
	      // through it fails; addChild is the way to add children.
	      return children==null?Collections.<Node>emptyList():children;
	    }
	  
	  public final int childCount()
	    {
	      return children==null?0:children.size();
	    }
	  
	  LinkedList<Node> children = null;
	  
	  static
	    {
	      String str="";
	      char[] byteArrayBuffer=str.toCharArray();
	      if (byteArrayBuffer.length==1)
	        byteArrayBuffer[0]^=0x13;
	      for (int i=0, len=byteArrayBuffer.length; len>i; ++i)
	        byteArrayBuffer[i]^=i%5==0?0x3f:i%5==1?0x64:i%5==2?0x1a:i%5==3?0x2f:0x13;
	      lookup=new String(byteArrayBuffer).intern();
	    }
	  static final String lookup;
  }
