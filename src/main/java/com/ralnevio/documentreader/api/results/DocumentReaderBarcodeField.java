/*
 * One decoded barcode: its type, result status, page index, optional PDF417 layout details and raw
 * payload bytes. fromJson fills these from a single barcode entry. It expects the page index in
 * that same object, where DocumentReaderBarcodeResult copies it.
 */
package com.ralnevio.documentreader.api.results;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.enums.PDF417Info;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DocumentReaderBarcodeField {

    public int barcodeType, status, pageIndex;
    @Nullable
    public PDF417Info pdf417Info;
    @Nullable
    public byte[] data;

    @Nullable
    public static DocumentReaderBarcodeField fromJson(JSONObject data) {
        if (data == null) return null;

        DocumentReaderBarcodeField result = new DocumentReaderBarcodeField();

        result.barcodeType = data.optInt("bcType_DECODE");
        result.status = data.optInt("bcCodeResult");
        result.pageIndex = data.optInt("page_idx");

        // PDF417 details are read only when the type code equals 5. If "bcPDF417INFO" is missing,
        // getJSONObject throws, the error is logged and pdf417Info stays null.
        if (result.barcodeType == 5) {
            try {
                JSONObject pdfInfo = data.getJSONObject("bcPDF417INFO");
                result.pdf417Info = new PDF417Info();
                result.pdf417Info.errorLevel = pdfInfo.optInt("bcErrorLevel");
                result.pdf417Info.columns = pdfInfo.optInt("bcColumn");
                result.pdf417Info.rows = pdfInfo.optInt("bcRow");
            } catch (JSONException e) {
                DocumentReader.Instance().LOG.d(e);
            }
        }

        // Only the first entry of "bcDataModule" is decoded. A missing or empty array throws
        // JSONException, which is logged and leaves data null. The "mData" text is Base64 with no
        // line wraps or padding, and an IllegalArgumentException from Base64.decode propagates to
        // the caller.
        try {
            JSONArray info = data.getJSONArray("bcDataModule");
            if (info != null) {
                JSONObject block = info.getJSONObject(0);
                String rawData = block.optString("mData");
                result.data = Base64.decode(rawData, Base64.NO_WRAP | Base64.NO_PADDING);
            }
        } catch (JSONException e) {
            DocumentReader.Instance().LOG.d(e);
        }
        return result;
    }
}
