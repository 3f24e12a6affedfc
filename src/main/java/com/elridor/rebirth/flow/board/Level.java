package com.elridor.rebirth.flow.board;

/**
 * Level
 * 
 * This interfaces encapsulates a certain level that can be built. Classes must provide a name and a layout.
 */
public interface Level
{
	/**
	 * Returns the name of the level.
	 * 
	 * @return the name of this level
	 */
	public String getName();

	/**
	 * Returns a shape specifying the rows that form the layout.
	 * 
	 * @return int array with row definitions
	 */
	public int[] getRowLayout();

	/**
	 * Returns a shape specifying the columns that form the layout.
	 * 
	 * @return int array with column definitions
	 */
	public int[] getColumnLayout();
}
