package com.lanrobex.gatedesign.Model;

/**
 * One category of the launcher's list: its name and the drawable that paints its row.
 */
public class Modelcategory {

    String name;
    /**
     * A resource id, not a bitmap; MainActivity passes R.drawable values.
     */
    int img;

    public Modelcategory(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
