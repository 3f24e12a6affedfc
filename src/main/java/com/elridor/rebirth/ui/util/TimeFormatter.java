/*
 * Splits a time in seconds into a minutes string and a two-digit seconds string.
 */
package com.elridor.rebirth.ui.util;

public final class TimeFormatter {

  private String minutes;
  private String seconds;

  public final String getMinutes() {
    return minutes;
  }

  public final String getSeconds() {
    return seconds;
  }

  /**
   * extracts minutes and seconds from time
   */
  public final void setTime(final float time) {
    int m = (int) (time / 60f);
    // For example, 125.7 gives m = 2 and s = 5, so seconds becomes "05".
    int s = (int) (time % 60f);
    minutes = String.valueOf(m);
    seconds = null;
    if (s < 10) {
      seconds = "0" + s;
    } else {
      seconds = String.valueOf(s);
    }
  }
}
