/*
 * Tracks one document slot to be chosen and uploaded. The constructor fixes id, code, label text
 * and role, while the chosen File or content Uri and three progress flags are set later. The flags
 * start false and are independent booleans, so callers must keep them consistent with each other.
 */
package com.cybeto.dao;

import android.net.Uri;

import java.io.File;

public class DocList {

    private String id;
    private String code;
    private String role;
    private File document;
    private String documentType;
    private Uri uri;
    private boolean isDocSelected, isUploaded, underUploadProcess;

    /**
     * The argument order is id, code, documentType, role, which differs from the field order.
     * document and uri stay null until their setters run.
     */
    public DocList(String id, String code, String documentType, String role) {
        this.documentType = documentType;
        this.id = id;
        this.role = role;
        this.code = code;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * code has no setter, so it stays fixed once the object is constructed.
     */
    public String getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public File getDocument() {
        return document;
    }

    public void setDocument(File document) {
        this.document = document;
    }

    public Uri getDocumentUri() {
        return uri;
    }

    public void setDocumentUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isDocSelected() {
        return isDocSelected;
    }

    public void setDocSelected(boolean docSelected) {
        isDocSelected = docSelected;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public boolean isUnderUploadProcess() {
        return underUploadProcess;
    }

    public void setUnderUploadProcess(boolean underUploadProcess) {
        this.underUploadProcess = underUploadProcess;
    }
}
