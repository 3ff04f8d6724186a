package com.ralnevio.documentreader.api.results;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.results.authenticity.DocumentReaderAuthenticityResult;
import com.ralnevio.documentreader.api.results.rfid.RFIDSessionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything the core returned for the current session: text fields, images, document type and
 * position, chip data and the status codes.
 */
public class DocumentReaderResults {
    /** Page of the document that holds a chip; 0 when the document has none. */
    public int chipPage;
    /** Result of the chip reading (1 when it was read). */
    public int rfidResult;
    @Nullable public DocumentReaderTextResult textResult;
    @Nullable public DocumentReaderGraphicResult graphicResult;
    @Nullable public DocumentReaderBarcodeResult barcodeResult;
    @Nullable public DocumentReaderAuthenticityResult authenticityResult;
    @Nullable public RFIDSessionData rfidSessionData;
    @Nullable public List<DocumentReaderDocumentType> documentType;
    public List<ElementPosition> documentPosition = new ArrayList<>();
    public List<ImageQualityGroup> imageQuality = new ArrayList<>();
    public TransactionInfo transactionInfo = new TransactionInfo();

    /** The best value of the text field of that type, or null when it was not read. */
    @Nullable
    public String getTextFieldValueByType(int fieldType) {
        DocumentReaderTextField field = getTextFieldByType(fieldType);
        return field != null ? field.value : null;
    }

    /** The best value of the text field of that type in that language (lcid). */
    @Nullable
    public String getTextFieldValueByType(int fieldType, int lcid) {
        DocumentReaderTextField field = getTextFieldByType(fieldType, lcid);
        return field != null ? field.value : null;
    }

    @Nullable
    public DocumentReaderTextField getTextFieldByType(int fieldType) {
        if (textResult == null) return null;
        for (DocumentReaderTextField field : textResult.fields) {
            if (field.fieldType == fieldType)
                return field;
        }
        return null;
    }

    @Nullable
    public DocumentReaderTextField getTextFieldByType(int fieldType, int lcid) {
        if (textResult == null) return null;
        for (DocumentReaderTextField field : textResult.fields) {
            if (field.fieldType == fieldType && field.lcid == lcid)
                return field;
        }
        return null;
    }

    /** The first image of that field type, or null. */
    @Nullable
    public Bitmap getGraphicFieldImageByType(int fieldType) {
        DocumentReaderGraphicField field = getGraphicFieldByType(fieldType, -1, -1);
        return field != null ? field.getBitmap() : null;
    }

    /** The image of that field type from that source on that page, or null. */
    @Nullable
    public Bitmap getGraphicFieldImageByType(int fieldType, int source, int pageIndex) {
        DocumentReaderGraphicField field = getGraphicFieldByType(fieldType, source, pageIndex);
        return field != null ? field.getBitmap() : null;
    }

    /** A negative source or page matches any. */
    @Nullable
    public DocumentReaderGraphicField getGraphicFieldByType(int fieldType, int source, int pageIndex) {
        if (graphicResult == null) return null;
        for (DocumentReaderGraphicField field : graphicResult.fields) {
            if (field.fieldType == fieldType
                    && (source < 0 || field.sourceType == source)
                    && (pageIndex < 0 || field.pageIndex == pageIndex))
                return field;
        }
        return null;
    }
}
