/*
 * Parses an authenticity element holding reserved and light values, a result code, an area and two
 * image lists, on top of the base status fields. Both lists are filled through addImageToArray,
 * which drops entries the image parser rejects. fromJson rebuilds each list from scratch instead
 * of adding to the constructor's lists.
 */
package com.ralnevio.documentreader.api.results.authenticity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.results.DocReaderFieldRect;
import com.ralnevio.documentreader.api.results.DocumentReaderImageContainer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DocumentReaderPhotoIdentResult extends DocumentReaderAuthenticityElement {
    public int reserved1;
    public int reserved2;
    public int reserved3;
    @NonNull
    public List<com.ralnevio.documentreader.api.results.DocumentReaderImageContainer> resultImages;
    @NonNull
    public List<com.ralnevio.documentreader.api.results.DocumentReaderImageContainer> sourceImage;
    public int lightIndex;
    public int result;
    @Nullable
    public DocReaderFieldRect area;

    /**
     * Both lists are created here so they are non-null on any instance, including one that never
     * passes through fromJson.
     */
    public DocumentReaderPhotoIdentResult() {
        resultImages = new ArrayList<>();
        sourceImage = new ArrayList<>();
    }

    @Nullable
    public static DocumentReaderPhotoIdentResult fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            DocumentReaderAuthenticityElement base = DocumentReaderAuthenticityElement.fromJson(jsonObject);
            DocumentReaderPhotoIdentResult result = new DocumentReaderPhotoIdentResult();
            if (base != null) {
                result.status = base.status;
                result.elementType = base.elementType;
                result.elementDiagnose = base.elementDiagnose;
            }
            result.reserved1 = jsonObject.optInt("Reserved1");
            result.reserved2 = jsonObject.optInt("Reserved2");
            result.reserved3 = jsonObject.optInt("Reserved3");
            result.lightIndex = jsonObject.optInt("LightIndex");
            // This is the element's own Result key, separate from status, which the base parser
            // reads from ElementResult.
            result.result = jsonObject.optInt("Result");
            result.area = DocReaderFieldRect.fromJson(jsonObject.optJSONObject("Area"));
            // Replaces the constructor's list with a fresh one. ResultImages must be an object
            // whose Images key is an array; any other shape leaves the list empty.
            result.resultImages = new ArrayList<>();
            if (jsonObject.has("ResultImages")) {
                // If "ResultImages" is not an object, optJSONObject returns null and no images
                // are read.
                JSONObject resultImagesObject = jsonObject.optJSONObject("ResultImages");
                JSONArray images = resultImagesObject != null ? resultImagesObject.optJSONArray("Images") : null;
                if (images != null) {
                    for (int i = 0; i < images.length(); i++) {
                        JSONObject image = images.optJSONObject(i);
                        addImageToArray(image, result.resultImages);
                    }
                }
            }
            result.sourceImage = new ArrayList<>();
            // SourceImage accepts two shapes: an object with an Images array, read entry by entry,
            // or an object without one, which is read as a single image. For example
            // {"Images":[a,b]} yields up to two images, while an image object with no Images key
            // yields at most one.
            if (jsonObject.has("SourceImage")) {
                JSONObject sourceImage = jsonObject.optJSONObject("SourceImage");
                if (sourceImage != null) {
                    JSONArray listOfImages = sourceImage.optJSONArray("Images");
                    if (listOfImages != null) {
                        for (int j = 0; j < listOfImages.length(); j++) {
                            addImageToArray(listOfImages.optJSONObject(j), result.sourceImage);
                        }
                    } else {
                        addImageToArray(sourceImage, result.sourceImage);
                    }
                }
            }
            return result;
        } else
            return null;
    }

    /**
     * The parsed container is added only when DocumentReaderImageContainer.fromJson returns
     * non-null, so the list never holds null entries.
     */
    private static void addImageToArray(JSONObject object, @NonNull List<com.ralnevio.documentreader.api.results.DocumentReaderImageContainer> array) {
        com.ralnevio.documentreader.api.results.DocumentReaderImageContainer image = DocumentReaderImageContainer.fromJson(object);
        if (image != null) {
            array.add(image);
        }
    }
}
