/*
 * Integer ids for binding variables: setVariable matches click (1) and viewmodel (6), and _all (0)
 * marks a whole-object change.
 */
package cn.velnevio.shopping;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int model = 2;

  public static final int statusModel = 3;

  public static final int uiHandler = 4;

  public static final int viewHolder = 5;

  public static final int viewmodel = 6;
}
