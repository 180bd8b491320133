package fr.pcsoft.wdjava.ui.svg.model;

/**
 * Paint value of a style (fill, stroke or color).
 */
/* package */interface SvgPaint
  {
	  /**
	   * Sentinel replaced by the style's color when a paint is applied.
	   */
	  static final IntValue CURRENT_COLOR=new IntValue(-1,(byte)0);
	  /**
	   * Default value given when an element is applied.
	   */
	  static final IntValue BLACK=new IntValue(0,(byte)0);
	  
	  /**
	   * Called on the value before it is removed from a style.
	   */
	  void release();
  }
