package com.sysabex.idpool.android.sdk.core.producer;

import com.sysabex.idpool.android.sdk.IdPoolLog;
import com.sysabex.idpool.android.sdk.core.configuration.Configuration;
import com.sysabex.idpool.android.sdk.core.db.DbManager;
import com.sysabex.idpool.android.sdk.core.info.Info;
import com.sysabex.idpool.android.sdk.core.info.InfoConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Produces every allowed Info, then stores the whole batch and prunes the database once all
 * pending results have arrived.
 */
public class Producer implements Runnable, ProducerInfoReady {

    private Runnable callback;
    private int mTasksLeft;
    private Configuration configuration;
    List<Info> producedInfoList = new ArrayList<>();



    /**
     * The constructor for the produce service
     *
     * @param configuration the configuration object
     * @param callback      the callback object
     */
    public Producer(Configuration configuration, Runnable callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    /**
     * Produce method rule for this info configuration to be produced or not.
     *
     * @param infoConfiguration for a configuration
     * @return the boolean matching the rule
     */
    private boolean applyProduceMethodRule(InfoConfiguration infoConfiguration) {
        boolean result = false;

        // Any value other than ON_DEMAND, including DO_NOT_PRODUCE, yields false.
        if (!infoConfiguration.getProduceMethod().equals(ProduceMethod.DO_NOT_PRODUCE)) {
            if (infoConfiguration.getProduceMethod().equals(ProduceMethod.ON_DEMAND)) {
                result = true;
            }
        }
        IdPoolLog.d("Produce Method Rule result: ", Boolean.toString(result), infoConfiguration.toString());

        return result;
    }


    @Override
    public synchronized void OnProducerInfoReady(Info info) {
        try {
            producedInfoList.add(info);

            // Counts down results still owed; the batch is written only when it reaches exactly
            // zero.
            finishTask();
        }
        catch(Throwable throwable){
            throwable.printStackTrace();
            IdPoolLog.e("Unexpected Error at Producer thread.",throwable.getMessage());

        }
    }

    /**
     * Counts down one owed result and, when none remain, stores the batch, prunes the database
     * and runs the callback.
     */
    private synchronized void finishTask() {
        mTasksLeft--;
        if (mTasksLeft == 0) {
            /* All produced info is ready */

            // Insert Info to DB
            DbManager.get().insertInfoList(producedInfoList);

            // Delete Not Needed Info from DB
            DbManager.get().deleteUnwantedInfo(configuration.getInfoConfigurationList());

            if (callback != null) {
                callback.run();
            }
            // Reset list for next round.
            producedInfoList = new ArrayList<>();
        }
    }
    /**
     * Produces the values of every InfoConfiguration of the configuration container whose
     * produce method allows it. The results are returned via the OnProducerInfoReady
     * function of this Producer object.
     */
    @Override
    public void run() {
        try {
            // Set to the full count first and decremented for each skipped item, so synchronous
            // producers can reach zero during the loop.
            mTasksLeft = configuration.getInfoConfigurationList().size();

            for (InfoConfiguration info : configuration.getInfoConfigurationList()) {
                boolean producable = applyProduceMethodRule(info);

                if (producable & true) {
                    // A synchronous producer may finish the batch inside this call.
                    info.produceInfo(this);

                    IdPoolLog.i("Produced " + info);
                } else {
                    // A skipped item may be the last one owed, which completes the batch here.
                    finishTask();
                    IdPoolLog.d("Not produced " + info);
                }
            }
        }
        catch(Throwable throwable){
            throwable.printStackTrace();
            IdPoolLog.e("Unexpected Error at Producer thread.",throwable.getMessage());
        }
    }
}
