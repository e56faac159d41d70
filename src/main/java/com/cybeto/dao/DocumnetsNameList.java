/*
 * Builds a fresh list of four DocList slots in a fixed order: licence front, licence back, address
 * proof and police verification. Each slot shares the given id and role.
 */
package com.cybeto.dao;

import java.util.ArrayList;

public class DocumnetsNameList {


    public static ArrayList<DocList> getDocumentList(String role, String id) {
        ArrayList<DocList> list = new ArrayList<>();
        final String dlchoose = "Select Driving Licence Front";

        final String adddress = "Select Address Proof";
        final String dlbackchoose = "Select Driving Licence Back";

        final String Police_verification = "Police Verification";


        // The second argument becomes the slot's code and the third its documentType text.
        list.add(new DocList(id, "dl", dlchoose, role));
        list.add(new DocList(id, "dl_bk", dlbackchoose, role));
        list.add(new DocList(id, "add", adddress, role));
        list.add(new DocList(id, "Police_verification", Police_verification, role));



        return list;

    }

}
