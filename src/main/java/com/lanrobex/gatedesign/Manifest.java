/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.lanrobex.gatedesign;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.lanrobex.gatedesign.permission.C2D_MESSAGE";
    }
}
