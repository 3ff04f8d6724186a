/*
 * Turns a JSONObject into a JsonCustomization tree by reflection. map creates an instance of the
 * target class with its no-argument constructor, walks that class's own declared fields, and calls
 * the matching setX setter with the JSON value stored under the field's name. Nested objects
 * recurse into map. Fields typed as an interface are treated as lists: their element class comes
 * from the generic argument, and mapArray fills them element by element. Any exception during the
 * walk is logged and yields null, so callers must handle a null result.
 */
package com.ralnevio.common.customization;

import com.ralnevio.common.utils.RegCommonLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class CustomUIParser {

    /**
     * Null input returns null without logging. A reflection or JSON failure anywhere in the tree
     * discards the whole partial result.
     */
    public static JsonCustomization getJsonCustomization(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return (JsonCustomization)map(json, JsonCustomization.class);
        } catch (Exception e){
            RegCommonLog.E(e);
        }
        return null;
    }

    /**
     * Builds a List; list (interface-typed) fields of an element are filled the same way as in map.
     * A null jsonArray makes length() throw, which aborts the whole parse.
     */
    private static Object mapArray(JSONArray jsonArray, Class<?> clazz) throws Exception{
        List<Object> arrayList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each array entry must be a JSONObject, since getJSONObject throws otherwise.
            JSONObject obj = jsonArray.getJSONObject(i);
            Object element = clazz.newInstance();

            for (Field field : element.getClass().getDeclaredFields()) {
                if (field.getType().isInterface()) {    //this is array and we can't create new instance
                    Class<?> componentType = (Class<?>)
                            ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                    element.getClass()
                            .getDeclaredMethod("set"+ capitalize(field.getName()), field.getType())
                            .invoke(element, mapArray(obj.optJSONArray(field.getName()), componentType));
                } else if (obj.optString(field.getName()).length() > 0) {
                    Method method =  element.getClass()
                            .getDeclaredMethod("set"+ capitalize(field.getName()), field.getType());
                    if (obj.optJSONObject(field.getName()) == null) {
                        method.invoke(element, obj.opt(field.getName()));
                    } else { //has object inside
                        method.invoke(element, map(obj.getJSONObject(field.getName()), field.getType()));
                    }
                }
            }
            arrayList.add(element);
        }
        return arrayList;
    }

    /**
     * Setters are found with getDeclaredMethod on the exact field type. Each mapped class must
     * therefore itself declare setX taking exactly that type, and inherited fields and setters are
     * not seen.
     */
    private static Object map(JSONObject json, Class<?> clazz) throws Exception{
        Object obm = clazz.newInstance();
        for (Field field : obm.getClass().getDeclaredFields()) {
            String key = field.getName();
            Field f = obm.getClass().getDeclaredField(key);
            if (f.getType().isInterface()) { // array
                Class<?> componentType = (Class<?>)
                        ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                // A missing list key gives an empty list; CustomUiUtil iterates the list unchecked.
                JSONArray array = json.optJSONArray(field.getName());
                obm.getClass().getDeclaredMethod("set"+ capitalize(field.getName()), field.getType())
                        .invoke(obm, mapArray(array != null ? array : new JSONArray(), componentType));

            } else if (json.optString(field.getName()).length() > 0) {
                Method method = obm.getClass()
                        .getDeclaredMethod("set"+ capitalize(field.getName()), field.getType());
                if (json.optJSONObject(field.getName()) == null) {
                    // opt would return an Integer for a value such as 12, which does not match a
                    // Double parameter. getDouble converts it to 12.0.
                    if (method.getParameterTypes()[0] == Double.class) {
                        method.invoke(obm, json.getDouble(field.getName()));
                    } else {
                        method.invoke(obm, json.opt(field.getName()));
                    }
                } else { //has object inside
                    method.invoke(obm, map(json.optJSONObject(field.getName()), field.getType()));
                }
            }
        }
        return obm;
    }

    /**
     * Builds the setter name. For example, fontSize becomes FontSize, so the call targets
     * setFontSize.
     */
    private static String capitalize(String s) {
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
