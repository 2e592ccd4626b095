/*
 * Holds seven XML resource identifiers, 2132017152 to 2132017160, as int constants in a class that
 * cannot be instantiated.
 */
package app.locker.browser;

public final class R$xml {
  public static final int image_share_filepaths = 2132017152;

  /**
   * Lies 3 above image_share_filepaths; the five standalone_badge values then run consecutively.
   */
  public static final int remote_config_defaults = 2132017155;

  public static final int standalone_badge = 2132017156;

  public static final int standalone_badge_gravity_bottom_end = 2132017157;

  public static final int standalone_badge_gravity_bottom_start = 2132017158;

  public static final int standalone_badge_gravity_top_start = 2132017159;

  public static final int standalone_badge_offset = 2132017160;

  private R$xml() {
  }
}
