/*
 * Holds one image and its capture values for the core, and copies them by reflection into a new
 * ImageResult. getImageResult creates an ImageResult, then sets each of its fields from the
 * same-named public non-final field here. A missing or inaccessible field is logged and skipped,
 * so the copy may be only partly filled. getImageResultClass gives the element type the wrapper
 * uses to build a typed array.
 */
package com.ralnevio.documentreader.api;

import androidx.annotation.Keep;

import com.ralnevio.core.ImageResult;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

class CoreImageData {

    /**
     * Fields are public because getFields returns only public fields, and they are matched to
     * ImageResult fields by name.
     */
    @Keep
    public int width;

    @Keep
    public int height;

    @Keep
    public int iso;

    @Keep
    public int pageIndex;

    @Keep
    public int type;

    @Keep
    public byte[] imgBytes;

    @Keep
    public int exposure;

    @Keep
    public int light;

    @Keep
    public double exposureTime;

    Object getImageResult() {
        Object imageResult = null;
        try {
            // If instantiation fails, the error is logged and the method returns null.
            imageResult = ImageResult.class.newInstance();
        } catch (InstantiationException e) {
            DocumentReader.Instance().LOG.d(e);
        } catch (IllegalAccessException e) {
            DocumentReader.Instance().LOG.d(e);
        }
        if (imageResult != null) {
            for (Field srcField : this.getClass().getFields()) {
                //Skip final fields
                if (Modifier.isFinal(srcField.getModifiers())) {
                    continue;
                }
                try {
                    Field destField = ImageResult.class.getField(srcField.getName());
                    destField.set(imageResult, srcField.get(this));
                } catch (IllegalAccessException e) {
                    DocumentReader.Instance().LOG.d(e);
                } catch (NoSuchFieldException e) {
                    DocumentReader.Instance().LOG.d(e);
                }
            }
        }
        return imageResult;
    }

    static Class getImageResultClass() {
        Class clazz = null;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            clazz = ImageResult.class;
        } catch (ClassNotFoundException e) {
            DocumentReader.Instance().LOG.d(e);
        }
        return clazz;
    }
}
