package com.ralnevio.documentreader.api.params.rfid.dg;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.DocumentReader;

import org.json.JSONObject;

/**
 * Shared flags for data groups 1 to 14. Subclasses add higher groups and their own defaults.
 */
public abstract class DataGroups {
    /**
     * Fields are protected so subclasses can read them; the declaration order has no effect on the
     * JSON key order.
     */
    protected boolean mDG1;
    protected boolean mDG14;
    protected boolean mDG13;
    protected boolean mDG12;
    protected boolean mDG11;
    protected boolean mDG10;
    protected boolean mDG9;
    protected boolean mDG8;
    protected boolean mDG7;
    protected boolean mDG6;
    protected boolean mDG5;
    protected boolean mDG4;
    protected boolean mDG3;
    protected boolean mDG2;

    /**
     * Returns null if any put fails, so subclass overrides must handle a null base object.
     */
    @Nullable
    protected JSONObject toJsonObject() {
        JSONObject jsonObject;
        // One try covers every key, so a single failure drops the whole object, not just one key.
        try {
            jsonObject = new JSONObject();
            jsonObject.put("DG1", isDG1());
            jsonObject.put("DG2", isDG2());
            jsonObject.put("DG3", isDG3());
            jsonObject.put("DG4", isDG4());
            jsonObject.put("DG5", isDG5());
            jsonObject.put("DG6", isDG6());
            jsonObject.put("DG7", isDG7());
            jsonObject.put("DG8", isDG8());
            jsonObject.put("DG9", isDG9());
            jsonObject.put("DG10", isDG10());
            jsonObject.put("DG11", isDG11());
            jsonObject.put("DG12", isDG12());
            jsonObject.put("DG13", isDG13());
            jsonObject.put("DG14", isDG14());
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
            return null;
        }

        return jsonObject;
    }

    /**
     * Gives null when serialization fails, so callers must check the result.
     */
    @Nullable
    public String toJson() {
        JSONObject jsonObject = toJsonObject();

        return jsonObject != null ? jsonObject.toString() : null;
    }

    /**
     * Each flag is set from its own key; a missing or non-boolean value becomes false. For
     * example, {"DG1":true} leaves only DG1 on.
     */
    protected void updateDGsFromJson(JSONObject jsonObject){
        // Null input leaves all current flags unchanged.
        if (jsonObject == null) return;
        // optBoolean does not throw, so the catch mainly protects against changes to this block.
        try {
            mDG1 = jsonObject.optBoolean("DG1");
            mDG2 = jsonObject.optBoolean("DG2");
            mDG3 = jsonObject.optBoolean("DG3");
            mDG4 = jsonObject.optBoolean("DG4");
            mDG5 = jsonObject.optBoolean("DG5");
            mDG6 = jsonObject.optBoolean("DG6");
            mDG7 = jsonObject.optBoolean("DG7");
            mDG8 = jsonObject.optBoolean("DG8");
            mDG9 = jsonObject.optBoolean("DG9");
            mDG10 = jsonObject.optBoolean("DG10");
            mDG11 = jsonObject.optBoolean("DG11");
            mDG12 = jsonObject.optBoolean("DG12");
            mDG13 = jsonObject.optBoolean("DG13");
            mDG14 = jsonObject.optBoolean("DG14");
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }
    }

    /**
     * @return True if DG1 data group is used
     */
    public boolean isDG1() {
        return mDG1;
    }

    /**
     * @return True if DG10 data group is used
     */
    public boolean isDG10() {
        return mDG10;
    }

    /**
     * @return True if DG11 data group is used
     */
    public boolean isDG11() {
        return mDG11;
    }

    /**
     * @return True if DG12 data group is used
     */
    public boolean isDG12() {
        return mDG12;
    }

    /**
     * @return True if DG13 data group is used
     */
    public boolean isDG13() {
        return mDG13;
    }

    /**
     * @return True if DG14 data group is used
     */
    public boolean isDG14() {
        return mDG14;
    }

    /**
     * @return True if DG2 data group is used
     */
    public boolean isDG2() {
        return mDG2;
    }

    /**
     * @return True if DG3 data group is used
     */
    public boolean isDG3() {
        return mDG3;
    }

    /**
     * @return True if DG4 data group is used
     */
    public boolean isDG4() {
        return mDG4;
    }

    /**
     * @return True if DG5 data group is used
     */
    public boolean isDG5() {
        return mDG5;
    }

    /**
     * @return True if DG6 data group is used
     */
    public boolean isDG6() {
        return mDG6;
    }

    /**
     * @return True if DG7 data group is used
     */
    public boolean isDG7() {
        return mDG7;
    }

    /**
     * @return True if DG8 data group is used
     */
    public boolean isDG8() {
        return mDG8;
    }

    /**
     * @return True if DG9 data group is used
     */
    public boolean isDG9() {
        return mDG9;
    }

    public void setDG1(boolean DG1) {
        mDG1 = DG1;
    }

    public void setDG10(boolean DG10) {
        mDG10 = DG10;
    }

    public void setDG11(boolean DG11) {
        mDG11 = DG11;
    }

    public void setDG12(boolean DG12) {
        mDG12 = DG12;
    }

    public void setDG13(boolean DG13) {
        mDG13 = DG13;
    }

    public void setDG14(boolean DG14) {
        mDG14 = DG14;
    }

    public void setDG2(boolean DG2) {
        mDG2 = DG2;
    }

    public void setDG3(boolean DG3) {
        mDG3 = DG3;
    }

    public void setDG4(boolean DG4) {
        mDG4 = DG4;
    }

    public void setDG5(boolean DG5) {
        mDG5 = DG5;
    }

    public void setDG6(boolean DG6) {
        mDG6 = DG6;
    }

    public void setDG7(boolean DG7) {
        mDG7 = DG7;
    }

    public void setDG8(boolean DG8) {
        mDG8 = DG8;
    }

    public void setDG9(boolean DG9) {
        mDG9 = DG9;
    }
}
