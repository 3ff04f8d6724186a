/*
 * Feeds hand-built recognizer output into DocumentClassifier.classify and checks which document
 * side it picks and which identity fields it reads. The text helper puts the given lines as child
 * blocks under one block at key 0, and oneFace supplies a single detected face. Each call passes
 * these, together with barcodes and boolean flags, in a fixed positional order. The identity
 * number check is also tested on its own.
 */
package com.cylatec.samobilecapture.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.SparseArray;

import com.cylatec.samobilecapture.define.SADefineClassification.SAClassificationItem;
import com.cylatec.samobilecapture.define.SADefineIdentity.SAIdentityType;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.text.TextBlock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Which identity document side a capture shows, and what is read from it. */
@RunWith(RobolectricTestRunner.class)
public class DocumentClassifierTest {

    /**
     * Each line becomes a child TextBlock with an empty Rect and no children of its own; the
     * parent has empty text, so all content sits in the components of the block at key 0.
     */
    private static SparseArray<TextBlock> text(String... lines) {
        List<TextBlock> components = new ArrayList<>();
        for (String line : lines) components.add(new TextBlock(line, new Rect(), new ArrayList<TextBlock>()));
        SparseArray<TextBlock> items = new SparseArray<>();
        items.put(0, new TextBlock("", new Rect(), components));
        return items;
    }

    private static SparseArray<Face> oneFace() {
        SparseArray<Face> faces = new SparseArray<>();
        // A 10 by 10 face at (1, 1) with no head turn and -1 for both eyes and the smile, in the
        // argument order used by the face helper of FaceRulesTest.
        faces.put(0, new Face(0, new PointF(1, 1), 10, 10, 0, -1, -1, -1));
        return faces;
    }

    @Test
    public void newIdentityCardFrontNeedsItsTitleAndAFace() {
        SparseArray<TextBlock> front = text("TÜRKİYE CUMHURİYETİ KİMLİK KARTI", "T.C. Kimlik No 10000000146", "Soyadı / Surname", "YILMAZ",
                "Adı / Given Name(s)", "AYŞE", "Doğum Tarihi 05.03.1990", "Seri No / Document No A01B23456", "Son Geçerlilik 05.03.2030");
        // With the face, the title line and these fields, the result is the new card front.
        ClassificationResult result = DocumentClassifier.classify(false, front, oneFace(), true, null, false, true);
        assertEquals(SAClassificationItem.NewIdentityCardFront, result.getItem());
        IdentityData data = result.getIdentityData();
        assertEquals(SAIdentityType.NewIdentityCard, data.getIdentityType());
        assertEquals("10000000146", data.getNumber());
        assertEquals("YILMAZ", data.getLastName());
        // The given name comes back with Ş turned into plain S.
        assertEquals("AYSE", data.getFirstName());
        assertEquals("A01B23456", data.getSerialNumber());
        assertEquals(1990, data.getBirthDate().getYear());
        // The same text with no faces is not found, so the front needs the face as well as its
        // text.
        assertFalse(DocumentClassifier.classify(false, front, new SparseArray<Face>(), true, null, false, true).isFound());
    }

    @Test
    public void backsAndPassportsAreToldApart() {
        assertEquals(SAClassificationItem.NewIdentityCardBack,
                DocumentClassifier.classify(false, text("I<TUR A01B234567<<<<<<<<<<<<<"), null, false, null, false, false).getItem());
        // A QR barcode with the licence title and class codes gives the licence back; only this
        // call passes true as the sixth argument.
        SparseArray<Barcode> barcodes = new SparseArray<>();
        barcodes.put(0, new Barcode(Barcode.QR_CODE, "x"));
        assertEquals(SAClassificationItem.NewDrivingLicenseBack,
                DocumentClassifier.classify(false, text("SÜRÜCÜ BELGESİ", "A1 A2 B1 B"), null, false, barcodes, true, false).getItem());
        assertEquals(SAClassificationItem.PassportFront,
                DocumentClassifier.classify(false, text("PASAPORT / PASSPORT"), oneFace(), true, null, false, false).getItem());
        // Text of no known document is not found and carries no identity data at all.
        ClassificationResult none = DocumentClassifier.classify(false, text("Elektrik faturası"), null, false, null, false, true);
        assertFalse(none.isFound());
        assertNull(none.getIdentityData());
    }

    @Test
    public void identityNumberChecksItsDigits() {
        assertTrue(DocumentClassifier.isIdentityNumber("10000000146"));
        // Changing only the last digit of the accepted number makes it fail.
        assertFalse(DocumentClassifier.isIdentityNumber("10000000147"));
        // An eleven-digit string that starts with zero is refused.
        assertFalse(DocumentClassifier.isIdentityNumber("01000000146"));
        // A number that fails the check is not taken as the identity number.
        assertNull(DocumentClassifier.classify(false, text("KİMLİK KARTI", "12345678901"), null, false, null, false, true)
                .getIdentityData().getNumber());
    }
}
