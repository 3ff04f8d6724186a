package com.sysabex.idpool.android.sdk.core.submitter;

import com.sysabex.idpool.android.sdk.IdPoolLog;
import com.sysabex.idpool.android.sdk.communication.InfoListRequest;
import com.sysabex.idpool.android.sdk.core.configuration.Configuration;
import com.sysabex.idpool.android.sdk.core.db.DbManager;
import com.sysabex.idpool.android.sdk.core.info.Info;
import com.sysabex.idpool.android.sdk.core.info.InfoConfiguration;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * This component is responsible for submitting the Info to Server with some optimization methods.
 * If user`s submission rules defines optimization like rate-limitation, this component will adapt this rules and calculate if the information actually needed to be submitted or not.
 */
public class Submitter implements Runnable, SubmitListener {

    private Configuration configuration;
    private Runnable callback;

    /**
     * Default constructor.
     *
     * @param configuration Current configuration of the IdentityPool.
     */
    public Submitter(final Configuration configuration, final Runnable callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    /**
     * Checks if the submit method is complying with the InfoType-Configuration
     *
     * @param info          information to be checked.
     * @param configuration current configuration.
     * @return true: should be submitted, false: should not be submitted: false
     */
    private boolean applySubmitMethodRule(final Info info, final InfoConfiguration configuration) {

        // Any submit method other than the two below leaves this false, so the info is not sent.
        boolean shouldBeSubmitted = false;

        // Do not submit anything
        if (configuration.getSubmitMethod().equals(SubmitMethod.DO_NOT_SUBMIT)) {
            shouldBeSubmitted = false; // Should not be submitted
        }

        // Submit whatever you received on-demand
        if (configuration.getSubmitMethod().equals(SubmitMethod.ON_DEMAND)) {
            shouldBeSubmitted = true; // Should be submitted
        }

        IdPoolLog.d("Submit Method Rule result: ", Boolean.toString(shouldBeSubmitted), info.toString(), configuration.toString());
        return shouldBeSubmitted;
    }

    /**
     * Checks if the rate-limitations are satisfied for given InfoType.
     *
     * @param info        information to be checked.
     * @param interval    represents rate-limitation interval.
     * @param lastSubmitedAt last submitted time of same info in milliseconds.
     * @return true: should be submitted, false: should not be submitted: false
     */
    private boolean applySubmitPreventionRule(final Info info, final long interval, final long lastSubmitedAt) {

        boolean shouldBeSubmitted = true;

        // -1 for either value turns the limit off. Example: interval 60000 and last submit 30000
        // ms ago gives 30000 ms ago >= now-60000, so the info is held back.
        if (interval != -1L && lastSubmitedAt != -1L && lastSubmitedAt >= System.currentTimeMillis() - interval) {
            shouldBeSubmitted = false;
        }

        IdPoolLog.d("Submit Method Rule result: ", Boolean.toString(shouldBeSubmitted), info.toString(), Long.toString(interval), Long.toString(lastSubmitedAt));
        return shouldBeSubmitted;
    }

    /**
     * This method should be called when information needs to be submitted to Server.
     * This method applies submission rules and sends requests to server.
     */

    @Override
    public void run() {

        try {
            // Items are removed from this list, so the loop walks a copy to avoid a concurrent
            // modification error.
            List<Info> infoList = DbManager.get().getInfoList();
            String identity = null;
            // The request object is built and dropped; the identity actually sent is added in
            // SubmitInfoListTask.
            new InfoListRequest().setIdentity(identity);

            // Loop through all info
            for (Info info : new ArrayList<>(infoList)) {
                InfoConfiguration infoConfiguration = configuration.getConfiguration(info.getInfoType());
                long preventSubmitFor = infoConfiguration.getPreventSubmitFor();
                long lastSubmitedAt = infoConfiguration.getLastSubmitted();

                // Apply SubmitMethod Rules - Optimization
                boolean shouldBeSend = applySubmitMethodRule(info, infoConfiguration);
                // Apply Rate-Limitations - Optimization
                shouldBeSend &= applySubmitPreventionRule(info, preventSubmitFor, lastSubmitedAt);

                // Remove from InfoList if not be submitted.
                if (!shouldBeSend) {
                    // Both rules must pass: the method rule allows it and the rate limit is not
                    // active.
                    infoList.remove(info);
                    IdPoolLog.d("Not submitting:" + info);
                }
            }

            // The task is started even when every item was filtered out, sending an empty array.
            // Its URL arguments are not used.
            new SubmitInfoListTask(this, infoList).execute(new URL[0]);

        } catch (Throwable e) {
            e.printStackTrace();
            IdPoolLog.e("Unexpected Error at Submitter Thread.", e.getMessage());
        }
    }
}
