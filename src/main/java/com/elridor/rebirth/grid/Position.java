/*
 * Mutable grid coordinate with a moribund flag, reused through PositionPool. Equality and hashing
 * use x and y only, so entries differing just in the flag still match.
 */
package com.elridor.rebirth.grid;

public final class Position {

    public int y;
    public int x;

    public boolean moribund;

    @Override
    public final boolean equals(final Object obj) {
	if (this == obj)
	    return true;
	if (obj == null)
	    return false;
	if (getClass() != obj.getClass())
	    return false;
	Position other = (Position) obj;
	if (this.x != other.x)
	    return false;
	if (this.y != other.y)
	    return false;
	return true;
    }

    @Override
    public final int hashCode() {
	final int prime = 31;
	int result = 1;
	// Example: x 2, y 3 gives (31 + 2) * 31 + 3 = 1026.
	result = prime * result + x;
	result = prime * result + y;
	return result;
    }

    @Override
    public final String toString() {
	return "Position [x=" + this.x + ", y=" + this.y + ", moribund="
		+ this.moribund + "]";
    }

}
