package com.cylatec.samobilecapture.activity;

import android.util.SparseArray;

import com.cylatec.samobilecapture.define.SADefineClassification.SAClassificationItem;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.utility.SADate;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells which Turkish identity document side a photo shows from its OCR text (transliterated, upper
 * case), and, where asked, whether it has a face or a barcode:
 * <ul>
 * <li>passport: "PASAPORT"/"PASSPORT", or a machine readable zone starting "P&lt;TUR"; the front has the face;</li>
 * <li>new identity card: "KIMLIK KARTI"/"IDENTITY CARD" on the front (with a face), a zone starting
 * "I&lt;TUR" or a barcode on the back;</li>
 * <li>old identity card (booklet card): "NUFUS CUZDANI" on the front, "DINI"/"VERILDIGI" on the back;</li>
 * <li>new driving licence: "SURUCU BELGESI"/"DRIVING LICEN" with a face on the front, the category
 * table ("A1", "B1", "C1E") or a barcode on the back; without those, the old licence's sides.</li>
 * </ul>
 * The identity number is the first 11-digit number whose check digits hold; dates are read in
 * order: birth date, then issue and expiry dates.
 */
final class DocumentClassifier {
    private static final Pattern ELEVEN_DIGITS = Pattern.compile("(?<!\\d)\\d{11}(?!\\d)");

    private DocumentClassifier() {
    }

    static ClassificationResult classify(boolean debuggable, SparseArray<TextBlock> ocr, SparseArray<Face> faces, boolean canFaceDetection,
                                         SparseArray<Barcode> barcodes, boolean canBarcodeDetection, boolean readData) {
        try {
            List<String> lines = new ArrayList<>();
            for (int i = 0; ocr != null && i < ocr.size(); i++) {
                for (Text line : ocr.valueAt(i).getComponents())
                    lines.add(Transliterator.toAscii(debuggable, TextParser.normalizeName(debuggable, line.getValue())));
            }
            String text = " " + android.text.TextUtils.join(" \n ", lines) + " ";
            boolean face = !canFaceDetection || (faces != null && faces.size() > 0);
            boolean barcode = canBarcodeDetection && barcodes != null && barcodes.size() > 0;
            SAClassificationItem item = item(text, face, barcode);
            return new ClassificationResult(item, item == SAClassificationItem.None || !readData ? null : read(debuggable, lines));
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
            return new ClassificationResult(SAClassificationItem.None, null);
        }
    }

    private static SAClassificationItem item(String text, boolean face, boolean barcode) {
        if (text.contains("P<TUR") || text.contains("PASAPORT") || text.contains("PASSPORT"))
            return face ? SAClassificationItem.PassportFront : SAClassificationItem.PassportBack;
        if (text.contains("I<TUR") || (barcode && !text.contains("SURUCU")))
            return SAClassificationItem.NewIdentityCardBack;
        if (text.contains("KIMLIK KARTI") || text.contains("IDENTITY CARD"))
            return face ? SAClassificationItem.NewIdentityCardFront : SAClassificationItem.None;
        if (text.contains("NUFUS CUZDANI"))
            return SAClassificationItem.OldIdentityCardFront;
        if (text.contains(" DINI") || text.contains("VERILDIGI"))
            return SAClassificationItem.OldIdentityCardBack;
        boolean categories = text.contains(" A1 ") || text.contains(" B1 ") || text.contains(" C1E ");
        if (text.contains("SURUCU BELGESI") || text.contains("DRIVING LICEN")) {
            if (categories || barcode) return SAClassificationItem.NewDrivingLicenseBack;
            if (face && text.contains("DRIVING LICEN")) return SAClassificationItem.NewDrivingLicenseFront;
            return face ? SAClassificationItem.OldDrivingLicenseFront : SAClassificationItem.OldDrivingLicenseBack;
        }
        if (categories) return barcode ? SAClassificationItem.NewDrivingLicenseBack : SAClassificationItem.OldDrivingLicenseBack;
        return SAClassificationItem.None;
    }

    private static IdentityData read(boolean debuggable, List<String> lines) {
        IdentityData data = new IdentityData();
        List<SADate> dates = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            if (data.number == null) {
                Matcher matcher = ELEVEN_DIGITS.matcher(line.replace(" ", ""));
                while (matcher.find()) {
                    if (isIdentityNumber(matcher.group())) {
                        data.number = matcher.group();
                        break;
                    }
                }
            }
            SADate date = TextParser.parseDate(debuggable, line);
            if (date == null) date = TextParser.parseDateDayFirst(debuggable, line);
            if (date != null) dates.add(date);
            String next = i + 1 < lines.size() ? lines.get(i + 1) : null;
            if (line.contains("DOGUM YERI") && next != null) data.birthPlace = next;
            else if (line.contains("ADRES") && next != null) data.address = next;
            else if ((line.contains("IL ") || line.startsWith("IL") || line.contains("ILI")) && next != null && data.city == null) data.city = next;
        }
        if (dates.size() > 0) data.birthDate = dates.get(0);
        if (dates.size() > 1) data.issueDate = dates.get(1);
        if (dates.size() > 2) data.expiryDate = dates.get(2);
        return data;
    }

    /** The Turkish identity number rules: no leading zero, and its two check digits. */
    static boolean isIdentityNumber(String number) {
        if (number.length() != 11 || number.charAt(0) == '0') return false;
        int[] d = new int[11];
        for (int i = 0; i < 11; i++) d[i] = number.charAt(i) - '0';
        int odd = d[0] + d[2] + d[4] + d[6] + d[8];
        int even = d[1] + d[3] + d[5] + d[7];
        int tenth = ((odd * 7 - even) % 10 + 10) % 10;
        int sum = 0;
        for (int i = 0; i < 10; i++) sum += d[i];
        return d[9] == tenth && d[10] == sum % 10;
    }
}
