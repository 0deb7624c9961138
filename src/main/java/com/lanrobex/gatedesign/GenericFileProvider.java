/*
 * Subclasses the support-library FileProvider unchanged, giving a separate provider class.
 */
package com.lanrobex.gatedesign;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
