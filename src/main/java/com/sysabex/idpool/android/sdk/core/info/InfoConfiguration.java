package com.sysabex.idpool.android.sdk.core.info;

import com.sysabex.idpool.android.sdk.core.Util;
import com.sysabex.idpool.android.sdk.core.configuration.Configuration;
import com.sysabex.idpool.android.sdk.core.configuration.SharedPreferencesManager;
import com.sysabex.idpool.android.sdk.core.producer.InfoProducer;
import com.sysabex.idpool.android.sdk.core.producer.ProduceMethod;
import com.sysabex.idpool.android.sdk.core.producer.ProducerInfoReady;
import com.sysabex.idpool.android.sdk.core.producer.ProducerResultReady;
import com.sysabex.idpool.android.sdk.core.submitter.SubmitMethod;

import java.util.Date;

/**
 * Binds one InfoType to its producer and to configuration values stored per type, and wraps
 * produced strings into Info objects.
 */
public class InfoConfiguration implements ProducerResultReady {

    // String constants used for getting configurations from the configuration container
    private static String CONFIG_PREVENT_SUBMIT_FOR = "prevent-submit-for";
    private static String CONFIG_SUBMIT_METHOD = "submit-method";
    private static String CONFIG_PRODUCE_METHOD = "produce-method";
    private static String CONFIG_STALE_AFTER = "stale-after";
    private static String CONFIG_KEEP_LAST = "keep-last";
    private static String METADATA_LAST_SUBMITTED = "last-submitted";

    private InfoType infoType;
    private Configuration configuration;
    private InfoProducer infoProducer;
    private ProducerInfoReady infoCallback;

    /**
     * Constructs an InfoConfiguration object with the given infoType
     *
     * @param infoType the InfoType value of this InfoConfiguration object
     */
    public InfoConfiguration(InfoType infoType, Configuration configuration) {
        // infoType must be set before any config key is built, because getConfigKey appends its
        // name.
        this.setInfoType(infoType);

        this.configuration = configuration;
        try {
            // If instantiation fails, the exception is only printed and infoProducer stays null,
            // so a later produceInfo call will throw.
            infoProducer = infoType.getProducerClass().newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns a string composed of the input string concatenated with the name of the current
     * value of infoType of this InfoConfiguration object. This is used to get a
     * certain configuration value related to this InfoConfiguration object from the
     * configuration container.
     *
     * @param configType the name of a configuration
     * @return the string to be used to get a value related to this InfoConfiguration object
     */
    private String getConfigKey(String configType) {
        // For example, "keep-last" with ANDROID_ID gives the key "keep-last.ANDROID_ID".
        return configType + "." + this.infoType.name();
    }

    /**
     * Returns the minimum amount of time that should pass between
     * submission operations for the Info value of this InfoConfiguration
     * object.
     *
     * @return minimum amount of time that should pass between submission operations
     */
    public long getPreventSubmitFor() {
        return SharedPreferencesManager.readConfigurationLong(getConfigKey(CONFIG_PREVENT_SUBMIT_FOR));
    }

    /**
     * Returns the submit method that should be used for submitting the Info value
     * of this InfoConfiguration object.
     *
     * @return submit method that should be used for submission
     */
    public SubmitMethod getSubmitMethod() {
        // valueOf throws if the stored string names no SubmitMethod constant.
        return SubmitMethod.valueOf(SharedPreferencesManager.readConfigurationString(getConfigKey(CONFIG_SUBMIT_METHOD)));
    }

    /**
     * Returns the produce method that should be used for producing the Info value
     * of this InfoConfiguration object (e.g. DO_NOT_PRODUCE, ON_DEMAND).
     *
     * @return produce method that should be used for production
     */
    public ProduceMethod getProduceMethod() {
        // Producer calls this for every configuration, so a missing or unknown stored value makes
        // valueOf throw there.
        return ProduceMethod.valueOf(SharedPreferencesManager.readConfigurationString(getConfigKey(CONFIG_PRODUCE_METHOD)));
    }

    /**
     * Returns the amount of time the Info value of this InfoConfiguration
     * object is considered to be fresh enough for submission.
     *
     * @return amount of time the value is considered to be fresh
     */
    public long getStaleAfter() {
        return SharedPreferencesManager.readConfigurationLong(getConfigKey(CONFIG_STALE_AFTER));
    }


    /**
     * Returns the maximum number of Info values of this InfoConfiguration object
     * to be kept as a history.
     *
     * @return number of Info values to be kept as a history
     */
    public long getKeepLast() {
        return SharedPreferencesManager.readConfigurationLong(getConfigKey(CONFIG_KEEP_LAST));
    }

    /**
     * Returns the timestamp in which the Info value of this InfoConfiguration
     * object was last submitted.
     *
     * @return the timestamp in which the value of this object was last submitted
     */
    public long getLastSubmitted() {
        // Read from metadata storage rather than configuration storage, unlike the other getters.
        return SharedPreferencesManager.readMetadataLong(getConfigKey(METADATA_LAST_SUBMITTED));
    }


    /**
     * Sets the current submit method of this InfoConfiguration object to the input value.
     *
     * @param submitMethod the input value
     * @return this InfoConfiguration object for chaining operations
     */
    public InfoConfiguration setSubmitMethod(SubmitMethod submitMethod) {
        SharedPreferencesManager.writeConfiguration(getConfigKey(CONFIG_SUBMIT_METHOD), submitMethod.name());
        return this;
    }

    /**
     * Sets the current ProduceMethod of this InfoConfiguration object to the input value.
     *
     * @param produceMethod the input value
     * @return this InfoConfiguration object for chaining operations
     */
    public InfoConfiguration setProduceMethod(ProduceMethod produceMethod) {
        SharedPreferencesManager.writeConfiguration(getConfigKey(CONFIG_PRODUCE_METHOD), produceMethod.name());
        return this;
    }

    /**
     * Invokes the corresponding producer of this InfoConfiguration object to get a new Info for
     * this object.
     *
     * @param producerInfoReady the callback that receives the produced Info
     */
    public void produceInfo(ProducerInfoReady producerInfoReady) {
        // Only one callback is held, so a second call before the first result arrives redirects
        // that result to the newer callback.
        infoCallback = producerInfoReady;
        infoProducer.produce(this);
    }

    /**
     * Returns a string representation of this InfoConfiguration object.
     *
     * @return a string representation of this object
     */
    @Override
    public String toString() {
        return this.infoType.name();
    }


    @Override
    public void OnProducerResultReady(String result) {
        // Each produced result gets a fresh UUID code and the current time, so producing the same
        // value twice yields two distinct Info records.
        Info info = new Info();
        info.setInfoType(getInfoType());
        info.setInfoCode(Util.getUUID());
        info.setInfo(result);
        info.setInfoCreateDate(new Date());
        // The result may be null, for example when the advertising ID lookup fails; it is passed
        // on unchanged.
        infoCallback.OnProducerInfoReady(info);
    }

    /**
     * Sets the infoType of this InfoConfiguration object to the input value of infoType.
     *
     * @param infoType the new info type of this object
     */
    private void setInfoType(InfoType infoType) {
        this.infoType = infoType;
    }

    public Configuration configure() {
        return configuration;
    }

    /**
     * Returns the infoType value of this InfoConfiguration object.
     *
     * @return the infoType value of this object
     */
    public InfoType getInfoType() {
        return this.infoType;
    }
}
