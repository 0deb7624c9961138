/*
 * Keeps process-wide static state: an int click value, an int promotion flag and a list of
 * ModelFileRead. Every caller reads and writes the same fields. The getter returns the live list,
 * so changes made through it are seen everywhere, and setFileReads swaps the whole reference.
 */
package com.lanrobex.gatedesign.Check;

import com.lanrobex.gatedesign.Model.ModelFileRead;

import java.util.ArrayList;

public class CheckArraylist {


    /**
     * Unassigned, so it starts at 0 like promotioncheck.
     */
    static int click;
    static int promotioncheck = 0;
    public static int getClick() {
        return click;
    }

    public static void setClick(int click) {
        CheckArraylist.click = click;
    }
    public static int getPromotioncheck() {
        return promotioncheck;
    }

    public static void setPromotioncheck(int promotioncheck) {
        CheckArraylist.promotioncheck = promotioncheck;
    }

    static ArrayList<ModelFileRead> fileReads=new ArrayList<>();

    public static ArrayList<ModelFileRead> getFileReads() {
        return fileReads;
    }

    public static void setFileReads(ArrayList<ModelFileRead> fileReads) {
        CheckArraylist.fileReads = fileReads;
    }
}
