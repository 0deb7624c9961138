/*
 * Wraps one int image id, set in the constructor and replaceable through the setter.
 */
package com.lanrobex.gatedesign.Model;

public class ModelFileRead {

    int imgid;

    public int getImgid() {
        return imgid;
    }

    public void setImgid(int imgid) {
        this.imgid = imgid;
    }

    public ModelFileRead(int imgid) {
        this.imgid = imgid;
    }
}
