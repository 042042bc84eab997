/*
 * Exposes the app's custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.fennoto.games.free.hiddenObject.template;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.fennoto.games.free.hiddenObjects.fairytales.permission.C2D_MESSAGE";
  }
}
