/*
 * Holds an immutable row and column pair, where -1 in both marks an unspecified position.
 */
package app.core;

public final class GridPosition {
  public static final GridPosition UNSPECIFIED = new GridPosition(-1, -1);

  public final int row;
  public final int column;

  static {
    new GridPosition(0, 0);
  }

  public GridPosition(int row, int column) {
    // Any coordinate below -1 fails the check, while -1 and every non-negative value pass.
    checks.Checks.checkArgument((row == -1 || row >= 0) && (column == -1 || column >= 0));
    this.row = row;
    this.column = column;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (this == o) {
      return true;
    }
    if (o instanceof GridPosition) {
      GridPosition other = (GridPosition) o;
      return this.row == other.row && this.column == other.column;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Rotates row by 16 bits and XORs in column: row 1, column 2 gives 65536 ^ 2 = 65538.
    return column ^ (row << 16 | row >>> 16);
  }

  @Override
  public String toString() {
    // No separator is inserted, so row 1, column 2 prints "12".
    return row + "" + column;
  }
}
