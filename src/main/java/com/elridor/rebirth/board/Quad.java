/*
 * Tracks a 2x2 square of cells anchored at (x, y), its Color, and one moribund flag per corner.
 * Corners are named by angle: 0 is (x, y), 90 is (x+1, y), 270 is (x, y+1) and 180 is (x+1, y+1),
 * stored at flag indexes 0 to 3 in that order. angleTo turns a cell into its corner angle, which
 * markMoribund and isMoribundAt then take.
 */
package com.elridor.rebirth.board;

import java.util.Arrays;

public final class Quad {

	private int x;
	private int y;
	private Color color;
	private final boolean[] moribund = new boolean[4];

	public final void reset() {
		this.x = -1;
		this.y = -1;
		this.color = null;

		for (int i = 0; i < this.moribund.length; ++i) {
            this.moribund[i] = false;
        }

	}

	/**
	 * Any angle other than the four exact values, such as the -1 from angleTo, changes no flag.
	 */
	public final void markMoribund(float angle) {
		if (angle == 0.0F) {
			this.moribund[0] = true;
		} else if (angle == 90.0F) {
			this.moribund[1] = true;
		} else if (angle == 270.0F) {
			this.moribund[2] = true;
		} else if (angle == 180.0F) {
			this.moribund[3] = true;
		}

	}

	public final void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * index must be 0 to 3, else the array access throws ArrayIndexOutOfBoundsException.
	 */
	public final boolean isMoribund(int index) {
		return this.moribund[index];
	}

	public final Color getColor() {
		return this.color;
	}

	public final boolean isMoribundAt(float angle) {
		return angle == 0.0F && this.moribund[0] ? true : (angle == 90.0F && this.moribund[1] ? true : (angle == 270.0F && this.moribund[2] ? true : angle == 180.0F && this.moribund[3]));
    }

	public final boolean occupies(int cellX, int cellY) {
		return this.angleTo(cellX, cellY) != -1.0F;
	}

	// Maps the cell's corner within the 2x2 quad to an angle, or -1 if the cell is outside it.
	public final float angleTo(int cellX, int cellY) {
		return this.x == cellX && this.y == cellY ? 0.0F : (this.x + 1 == cellX && this.y == cellY ? 90.0F : (this.x == cellX && this.y + 1 == cellY ? 270.0F : (this.x + 1 == cellX && this.y + 1 == cellY ? 180.0F : -1.0F)));
    }

	public final int getX() {
		return this.x;
	}

	public final int getY() {
		return this.y;
	}

	public final void setColor(Color color) {
		this.color = color;
	}

	@Override
	public final String toString() {
		return "Quad [x=" + this.x + ", y=" + this.y + ", color=" + this.color + ", moribund=" + Arrays.toString(this.moribund) + "]";
	}
}
