/*
 * Plain mutable holder pairing two ints, flag and checkimage, with two strings, lagcode and
 * lagname. The constructor sets all four fields, and each field has a getter and setter that do no
 * null or range checks.
 */
package com.raltebex.Redrosephotoframe.Activity.Model;

public class ModelLanguage {

    int flag;

    String lagcode,lagname;

    int checkimage;



    public ModelLanguage(int flag, String lagcode, String lagname, int checkimage) {
        this.flag = flag;
        this.lagcode = lagcode;
        this.lagname = lagname;
        this.checkimage = checkimage;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getLagcode() {
        return lagcode;
    }

    public void setLagcode(String lagcode) {
        this.lagcode = lagcode;
    }

    public String getLagname() {
        return lagname;
    }

    public void setLagname(String lagname) {
        this.lagname = lagname;
    }

    public int getCheckimage() {
        return checkimage;
    }

    public void setCheckimage(int checkimage) {
        this.checkimage = checkimage;
    }
}
