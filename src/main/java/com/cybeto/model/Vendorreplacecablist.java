/*
 * Holds one cab entry with the six fields of Vendorcablist and adds vcabid, driverid and cabno,
 * each with a getter and setter.
 */
package com.cybeto.model;

public class Vendorreplacecablist {



    String CabNumber;
    String Cabid;
    String Drivername;
    String cabCategory;
    String Driverphone;
    String vcabid;
    String driverid;
    /**
     * cabno is not a constructor parameter, so it stays null until setCabno is called. It is
     * separate from CabNumber, which the constructor fills.
     */
    String cabno;
    String vid;

    /**
     * Case-sensitive names let CabNumber = cabNumber set the field without this. cabCategory,
     * vcabid, driverid and vid match their parameters exactly and need this, or each would assign
     * a parameter to itself.
     */
    public Vendorreplacecablist(String cabNumber, String cabid, String drivername, String cabCategory, String driverphone, String vcabid, String driverid, String vid) {
        CabNumber = cabNumber;
        Cabid = cabid;
        Drivername = drivername;
        this.cabCategory = cabCategory;
        Driverphone = driverphone;
        this.vcabid = vcabid;
        this.driverid = driverid;
        this.vid = vid;
    }

    public String getCabNumber() {
        return CabNumber;
    }

    public void setCabNumber(String cabNumber) {
        CabNumber = cabNumber;
    }

    public String getCabid() {
        return Cabid;
    }

    public void setCabid(String cabid) {
        Cabid = cabid;
    }

    public String getDrivername() {
        return Drivername;
    }

    public void setDrivername(String drivername) {
        Drivername = drivername;
    }

    /**
     * Returns null for any object built only by the constructor.
     */
    public String getCabno() {
        return cabno;
    }

    public void setCabno(String cabno) {
        this.cabno = cabno;
    }

    public String getCabCategory() {
        return cabCategory;
    }

    public void setCabCategory(String cabCategory) {
        this.cabCategory = cabCategory;
    }

    public String getDriverphone() {
        return Driverphone;
    }

    public void setDriverphone(String driverphone) {
        Driverphone = driverphone;
    }

    public String getVcabid() {
        return vcabid;
    }

    public void setVcabid(String vcabid) {
        this.vcabid = vcabid;
    }

    public String getDriverid() {
        return driverid;
    }

    public void setDriverid(String driverid) {
        this.driverid = driverid;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
