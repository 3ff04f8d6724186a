/*
 * Gathers the options for a bill capture: title, preview scaling, OCR accuracy, similarity
 * algorithm and threshold, expected first and last name, today's date, maximum day count, warning
 * threshold and whether to classify the bill. The public constructor gives every field a default.
 * It takes the title from the app info, falling back to a string resource, and takes today's date
 * from the device calendar. Setters then override single fields. As a Parcelable, writeToParcel
 * and the Parcel constructor must walk the fields in the same order, with each enum carried as its
 * ordinal or -1 for null.
 */
package com.cylatec.samobilecapture.utility;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.helper.SALocalization;
import com.cylatec.samobilecapture.helper.SAOCRAccuracyLevel;
import com.cylatec.samobilecapture.helper.SAScaleType;
import com.cylatec.samobilecapture.helper.SASimilarityAlgorithm;

import java.util.Calendar;

@Keep
public class SAReadDocumentParams implements Parcelable {

    /**
     * 拍摄账单的标题
     * <p>
     * 默认由SDK配置得出，为空时使用应用名称
     */
    @NonNull
    private String readDocumentNavBarTitle;

    /**
     * 预览的类型{@link SAScaleType}
     * <p>
     * 默认为{@link SAScaleType#CenterCrop}
     */
    private SAScaleType previewScaleType;

    /**
     * OCR识别准确度{@link SAOCRAccuracyLevel}
     * <p>
     * 默认为{@link SAOCRAccuracyLevel#Default}
     */
    private SAOCRAccuracyLevel ocrAccuracyLevel;

    /**
     * 相似度算法{@link SASimilarityAlgorithm}
     * <p>
     * 默认为{@link SASimilarityAlgorithm#None}
     */
    private SASimilarityAlgorithm similarityAlgorithm;

    /**
     * 相似度阈值范围[0.0, 1.0]
     * <p>
     * 默认为{@link #DEFAULT_SIMILARITY_THRESHOLD}
     */
    private double similarityThreshold;

    /**
     * 名字
     * <p>
     * 默认为null
     */
    private String firstName;

    /**
     * 姓氏
     * <p>
     * 默认为null
     */
    private String lastName;

    /**
     * 今日日期
     * <p>
     * 默认为系统日期
     */
    private SADate dateOfToday;

    /**
     * 最大的有效期天数
     * <p>
     * 默认值为{@link #DEFAULT_MAX_DAY_COUNT}
     */
    private int maxDayCount;

    /**
     * 识别警告阈值
     * <p>
     * 默认为0
     */
    private int detectionWarningThreshold;

    /**
     * 是否自动分类拍摄的账单
     * <p>
     * 默认为false
     */
    private boolean classifyBill;

    // 最大有效天数
    private static final int DEFAULT_MAX_DAY_COUNT = 90;

    // 默认相似度阈值
    private static final double DEFAULT_SIMILARITY_THRESHOLD = 0.0;

    public SAReadDocumentParams(@NonNull Context context) {
        // The title is the app label. The app_name string is
        // used only when that title is null or empty, so the field always starts non-null.
        String navBarTitle = SAAppInfo.getAppName(SAConfig.createConfig(context).isDebuggable(), context);
        readDocumentNavBarTitle = TextUtils.isEmpty(navBarTitle) ? SALocalization.getString(context, R.string.app_name) : navBarTitle;

        previewScaleType = SAScaleType.CenterCrop;
        ocrAccuracyLevel = SAOCRAccuracyLevel.Default;
        similarityAlgorithm = SASimilarityAlgorithm.None;
        // DEFAULT_SIMILARITY_THRESHOLD is 0.0, the lowest value in the [0.0, 1.0] range the getter
        // declares.
        similarityThreshold = DEFAULT_SIMILARITY_THRESHOLD;

        // The names stay null until a setter is called; they are written to the parcel as null
        // strings and read back as null.
        firstName = null;
        lastName = null;

        // The date uses the device's default time zone and locale, and it is fixed when the object
        // is built unless setDateOfToday replaces it.
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12; March is 2 + 1 = 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        // SADate takes the day first, then the month, then the year.
        dateOfToday = new SADate(day, month, year);

        // maxDayCount starts at 90 and detectionWarningThreshold at 0; the setters store any int,
        // because @IntRange is only a lint hint and does not check the value at run time.
        maxDayCount = DEFAULT_MAX_DAY_COUNT;
        detectionWarningThreshold = 0;

        classifyBill = false;
    }

    /**
     * Reads in the order writeToParcel writes: title, three enum ordinals, threshold, two names,
     * date, two ints, then the flag byte.
     */
    private SAReadDocumentParams(Parcel in) {
        readDocumentNavBarTitle = in.readString();

        int tmpPreviewScaleType = in.readInt();
        // -1 stands for null; any other value indexes values(), so the enum constant order must be
        // the same for writer and reader.
        previewScaleType = tmpPreviewScaleType == -1 ? null : SAScaleType.values()[tmpPreviewScaleType];

        int tmpOcrAccuracyLevel = in.readInt();
        ocrAccuracyLevel = tmpOcrAccuracyLevel == -1 ? null : SAOCRAccuracyLevel.values()[tmpOcrAccuracyLevel];

        int tmpSimilarityAlgorithm = in.readInt();
        similarityAlgorithm = tmpSimilarityAlgorithm == -1 ? null : SASimilarityAlgorithm.values()[tmpSimilarityAlgorithm];

        similarityThreshold = in.readDouble();
        firstName = in.readString();
        lastName = in.readString();
        // SADate's class loader lets the nested parcelable be rebuilt; a null date reads back as
        // null.
        dateOfToday = in.readParcelable(SADate.class.getClassLoader());
        maxDayCount = in.readInt();
        detectionWarningThreshold = in.readInt();
        // Any non-zero byte means true; writeToParcel only writes 1 or 0.
        classifyBill = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<SAReadDocumentParams> CREATOR = new Creator<SAReadDocumentParams>() {
        @Override
        public SAReadDocumentParams createFromParcel(Parcel in) {
            return new SAReadDocumentParams(in);
        }

        @Override
        public SAReadDocumentParams[] newArray(int size) {
            return new SAReadDocumentParams[size];
        }
    };

    /**
     * 获取今日日期
     *
     * @return 今日日期
     */
    public SADate getDateOfToday() {
        return dateOfToday;
    }

    /**
     * 获取识别警告阈值
     *
     * @return 识别警告阈值
     */
    @IntRange(from = 0)
    public int getDetectionWarningThreshold() {
        return detectionWarningThreshold;
    }

    /**
     * 获取名字
     *
     * @return 名字，可能为空
     */
    @Nullable
    public String getFirstName() {
        return firstName;
    }

    /**
     * 获取姓氏
     *
     * @return 姓氏，可能为空
     */
    @Nullable
    public String getLastName() {
        return lastName;
    }

    /**
     * 获取最大有效天数
     *
     * @return 最大有效天数
     */
    @IntRange(from = 1)
    public int getMaxDayCount() {
        return maxDayCount;
    }

    /**
     * 获取OCR准确率
     *
     * @return OCR准确率
     */
    public SAOCRAccuracyLevel getOcrAccuracyLevel() {
        return ocrAccuracyLevel;
    }

    /**
     * 获取预览的缩放类型
     *
     * @return 预览的缩放类型
     */
    public SAScaleType getPreviewScaleType() {
        return previewScaleType;
    }

    /**
     * 获取拍摄账单UI上的导航标题
     *
     * @return 拍摄账单的导航标题
     */
    @NonNull
    public String getReadDocumentNavBarTitle() {
        return readDocumentNavBarTitle;
    }

    /**
     * 获取相似度算法
     *
     * @return 相似度算法
     */
    public SASimilarityAlgorithm getSimilarityAlgorithm() {
        return similarityAlgorithm;
    }

    /**
     * 获取相似度阈值
     * <p>
     * 阈值范围在[0.0, 1.0]之间
     *
     * @return 相似度阈值
     */
    @FloatRange(from = 0, to = 1)
    public double getSimilarityThreshold() {
        return similarityThreshold;
    }

    /**
     * 是否自动分类
     *
     * @return 是否自动分类
     */
    public boolean isClassifyBill() {
        return classifyBill;
    }

    /**
     * 设置是否分类
     *
     * @param classifyBill 是否分类账单
     */
    public void setClassifyBill(boolean classifyBill) {
        this.classifyBill = classifyBill;
    }

    /**
     * 设置今日日期
     *
     * @param dateOfToday 今日日期
     */
    public void setDateOfToday(SADate dateOfToday) {
        // There is no null check here, unlike SAIdentityData.setDateOfBirth; a null date is
        // stored, written to the parcel as null and read back as null.
        this.dateOfToday = dateOfToday;
    }

    /**
     * 设置识别警告阈值
     *
     * @param detectionWarningThreshold 识别阈值
     */
    public void setDetectionWarningThreshold(@IntRange(from = 0) int detectionWarningThreshold) {
        this.detectionWarningThreshold = detectionWarningThreshold;
    }

    /**
     * 设置名字
     *
     * @param firstName 名字
     */
    public void setFirstName(@NonNull String firstName) {
        this.firstName = firstName;
    }

    /**
     * 设置姓氏
     *
     * @param lastName 姓氏
     */
    public void setLastName(@NonNull String lastName) {
        this.lastName = lastName;
    }

    /**
     * 设置最大的有效期天数
     * <p>
     * 当前默认为90天
     *
     * @param maxDayCount 最大日期范围(单位：天)
     */
    public void setMaxDayCount(@IntRange(from = 1) int maxDayCount) {
        this.maxDayCount = maxDayCount;
    }

    /**
     * 设置OCR识别准确度
     *
     * @param ocrAccuracyLevel OCR识别准确度
     */
    public void setOcrAccuracyLevel(SAOCRAccuracyLevel ocrAccuracyLevel) {
        this.ocrAccuracyLevel = ocrAccuracyLevel;
    }

    /**
     * 设置预览的缩放类型
     *
     * @param previewScaleType 预览的缩放类型
     */
    public void setPreviewScaleType(SAScaleType previewScaleType) {
        this.previewScaleType = previewScaleType;
    }

    /**
     * 设置拍摄账单UI上的导航标题
     *
     * @param readDocumentNavBarTitle 拍摄账单的标题
     */
    public void setReadDocumentNavBarTitle(@NonNull String readDocumentNavBarTitle) {
        // Replaces the title computed in the constructor; only the @NonNull hint guards against
        // null.
        this.readDocumentNavBarTitle = readDocumentNavBarTitle;
    }

    /**
     * 设置相似度算法
     *
     * @param similarityAlgorithm 相似度算法
     */
    public void setSimilarityAlgorithm(SASimilarityAlgorithm similarityAlgorithm) {
        this.similarityAlgorithm = similarityAlgorithm;
    }

    /**
     * 设置相似度阈值
     * <p>
     * 阈值范围在[0.0, 1.0]之间
     *
     * @param similarityThreshold 相似度阈值
     */
    public void setSimilarityThreshold(@FloatRange(from = 0, to = 1) double similarityThreshold) {
        // The value is stored as given; nothing clamps it to [0.0, 1.0] here.
        this.similarityThreshold = similarityThreshold;
    }

    @NonNull
    @Override
    public String toString() {
        return "SAReadDocumentParams{" +
                "readDocumentNavBarTitle='" + readDocumentNavBarTitle + '\'' +
                ", previewScaleType=" + previewScaleType +
                ", ocrAccuracyLevel=" + ocrAccuracyLevel +
                ", similarityAlgorithm=" + similarityAlgorithm +
                ", similarityThreshold=" + similarityThreshold +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", dateOfToday=" + dateOfToday +
                ", maxDayCount=" + maxDayCount +
                ", detectionWarningThreshold=" + detectionWarningThreshold +
                ", classifyBill=" + classifyBill +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(readDocumentNavBarTitle);
        // Each null enum is written as -1 so the reader can tell it apart from ordinal 0.
        dest.writeInt(previewScaleType == null ? -1 : previewScaleType.ordinal());
        dest.writeInt(ocrAccuracyLevel == null ? -1 : ocrAccuracyLevel.ordinal());
        dest.writeInt(similarityAlgorithm == null ? -1 : similarityAlgorithm.ordinal());
        dest.writeDouble(similarityThreshold);
        dest.writeString(firstName);
        dest.writeString(lastName);
        // flags are passed to SADate's own writeToParcel.
        dest.writeParcelable(dateOfToday, flags);
        dest.writeInt(maxDayCount);
        dest.writeInt(detectionWarningThreshold);
        dest.writeByte((byte) (classifyBill ? 1 : 0));
    }
}
