/*
 * Exposes the custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.weldabex.dlc;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.weldabex.dlc.permission.C2D_MESSAGE";
  }
}
