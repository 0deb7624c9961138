/*
 * Holds one grid cell's ImageView reference in a package-private field.
 */
package com.lanrobex.gatedesign.Adopter;

import android.widget.ImageView;

class HolderGridview1 {

    ImageView imageView;
}
