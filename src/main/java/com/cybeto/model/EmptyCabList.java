/*
 * Holds three strings describing one cab. They are set through the constructor and can be changed
 * through setters, and the class carries no Gson annotations.
 */
package com.cybeto.model;

public class EmptyCabList {
    /**
     * These fields are package-private, so classes in com.cybeto.model can also read them
     * directly.
     */
    String vcabid;
    String cabno;
    String category;

    public EmptyCabList(String vcabid, String cabno, String category) {
        this.vcabid = vcabid;
        this.cabno = cabno;
        this.category = category;
    }

    public String getVcabid() {
        return vcabid;
    }

    public void setVcabid(String vcabid) {
        this.vcabid = vcabid;
    }

    public String getCabno() {
        return cabno;
    }

    public void setCabno(String cabno) {
        this.cabno = cabno;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
