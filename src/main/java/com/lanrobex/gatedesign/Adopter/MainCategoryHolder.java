/*
 * Caches a category row's LinearLayout so the adapter can skip repeated lookups.
 */
package com.lanrobex.gatedesign.Adopter;

import android.widget.LinearLayout;

class MainCategoryHolder {

    LinearLayout icon;
}
