package com.cylatec.samobilecapture.activity;

import android.util.SparseArray;

import com.cylatec.samobilecapture.define.SADefineClassification.SAClassificationItem;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.helper.SAIdentityUtility;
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
 * The identity number is the first 11-digit number whose check digits hold; the birth date is
 * the first date; names, serial number and father's name are the values of their labels ("SOYADI",
 * "ADI", "SERI NO", "BABA ADI" or the English ones), on the label's line or the next one.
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
            return new ClassificationResult(item, item == SAClassificationItem.None || !readData ? null : read(debuggable, lines, item));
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

    private static IdentityData read(boolean debuggable, List<String> lines, SAClassificationItem item) {
        IdentityData data = new IdentityData();
        data.identityType = SAIdentityUtility.getIdentityType(item);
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
            if (data.birthDate == null) {
                data.birthDate = TextParser.parseDate(debuggable, line);
                if (data.birthDate == null) data.birthDate = TextParser.parseDateDayFirst(debuggable, line);
            }
            String next = i + 1 < lines.size() ? lines.get(i + 1) : null;
            if (line.contains("BABA ADI") || line.contains("FATHER")) data.fatherName = value(line, next, "BABA ADI", "FATHER'S NAME", "FATHER");
            else if (line.contains("SOYADI") || line.contains("SURNAME")) data.lastName = value(line, next, "SOYADI", "SURNAME");
            else if (line.contains("ADI") || line.contains("GIVEN NAME")) data.firstName = value(line, next, "ADI", "GIVEN NAME(S)", "GIVEN NAME");
            else if (line.contains("SERI NO") || line.contains("DOCUMENT NO")) data.serialNumber = value(line, next, "SERI NO", "DOCUMENT NO");
        }
        return data;
    }

    /** What follows the label on its line (labels in both languages and separators dropped), else the next line. */
    private static String value(String line, String next, String... labels) {
        String rest = line;
        for (String label : labels) rest = rest.replace(label, " ");
        rest = rest.replaceAll("[/:]", " ").trim().replaceAll("\s+", " ");
        return !rest.isEmpty() ? rest : next == null ? null : next.trim();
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
