/*
 * Holds one cab entry as strings: cab number, cab id, driver name, category, driver phone and vid,
 * with a getter and setter for each.
 */
package com.cybeto.model;

public class Vendorcablist {
    String CabNumber;
    String Cabid;
    String Drivername;
    String cabCategory;
    String Driverphone;
    String vid;

    /**
     * Most fields start in upper case while the parameters start in lower case, so CabNumber =
     * cabNumber reaches the field without this. cabCategory and vid share their parameter's exact
     * name and need this, or the assignment would only set the parameter.
     */
    public Vendorcablist(String cabNumber, String cabid, String drivername, String cabCategory, String driverphone, String vid) {
        CabNumber = cabNumber;
        Cabid = cabid;
        Drivername = drivername;
        this.cabCategory = cabCategory;
        Driverphone = driverphone;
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

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
