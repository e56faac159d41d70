package com.cybeto.registermodule;

import android.content.Intent;

import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.databinding.AddVendorFragmentBinding;
import com.cybeto.utils.MyPreferences;

import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * Activity (named like a fragment) where a new vendor (pref vendorId) uploads an ID proof and a
 * PAN card to "Vendorfiles", with the picking and upload flow of AddCabDocumentFragment; then the
 * vendor's first cab is added.
 */
public class AddVendorDocumentFragment extends AddCabDocumentFragment {

    /**
     * Shows the vendor layout: the ID proof card and the PAN card (whose views carry the rc ids),
     * both mandatory.
     */
    @Override
    protected void setUpDocs() {
        AddVendorFragmentBinding b = AddVendorFragmentBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        b.toolbarTitle.setText("Vendor Documents");
        b.docRc.setText("PAN Card");
        docs.add(new Doc("id_proof", true, b.uploadImageIdProof, b.selectedImgIdProof, b.processBarRowIdProof, b.checkImageIdProof));
        docs.add(new Doc("pan", true, b.uploadImageRc, b.selectedImgRc, b.processBarRowRc, b.checkImageRc));
        b.submitButtonUpload.setOnClickListener(v -> submit());
    }

    /**
     * The vendor's file with the vendor id in the vcabid field the endpoint shares with cabs.
     */
    @Override
    protected Call<UploadImageModel> upload(WebApiTestService service, MultipartBody.Part part, String docType) {
        return service.uploadImagevendor(part, text(MyPreferences.getData(this, "vendorId")), text(docType), text("vendor"));
    }

    /**
     * The vendor's documents are in: on to adding the vendor's cab.
     */
    @Override
    protected void next() {
        startActivity(new Intent(this, AddCabFragment.class));
        finish();
    }
}
