/*
 * Holds a config object and an integer size, both fixed at construction.
 */
package app.core;

public final class ValueHolder {
  public final ConfigData config;
  public final int size;

  public ValueHolder(ConfigData config, int size) {
    this.config = config;
    this.size = size;
  }
}
