/*
 * Holds a cell's color and floating flag. As a Playfield it is never free and always expired, and
 * isStatic is false, so Board keeps it out of the selector.
 */
package com.elridor.rebirth.board;

public class Block implements Playfield {
	
	protected Color color;
	
	private boolean floating;
	
	public final void setColor(Color color) {
		this.color = color;
	}
	
	public final void setFloating(boolean floating) {
		this.floating = floating;
	}
	
	public boolean isExpired() {
		return true;
	}
	
	public boolean isFree(int x, int y)
	{
		return false;
	}
	
	public final Color getColor() {
		return color;
	}
	
	/**
	 * A null color makes both isBlack and isWhite false.
	 */
	public final boolean isBlack() {
		return Color.BLACK.equals(color);
	}
	
	public final boolean isWhite() {
		return Color.WHITE.equals(color);
	}
	
	public final boolean isFloating() {
		return floating;
	}
	
	public boolean isStatic() {
		return false;
	}
	
	public String toString() {
		return "Block [color=" + color + ", floating=" + floating + "]";
	}
}
