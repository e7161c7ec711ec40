/*
 * Returns its input unchanged, cast to MappedItem, and a null input passes through.
 */
package app.core;

public final class E6Mapper implements Transform {
  @Override
  public final Object apply(Object obj) {
    return (MappedItem) obj;
  }
}
