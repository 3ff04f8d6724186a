/*
 * A process-wide singleton that holds the app context, a log level, and the Configuration, Data
 * and Metadata objects. get(Context) must be called at least once; until then, get() returns null
 * and IdPoolLog's level checks all fail. produce and submit each post a Producer or a Submitter,
 * built from the same Configuration, onto a Handler of the calling thread. produceAndSubmit chains
 * the two by passing the submit step as the Producer's callback.
 */
package com.sysabex.idpool.android.sdk;

import android.content.Context;
import android.os.Handler;

import com.sysabex.idpool.android.sdk.core.configuration.Configuration;
import com.sysabex.idpool.android.sdk.core.configuration.Data;
import com.sysabex.idpool.android.sdk.core.configuration.Metadata;
import com.sysabex.idpool.android.sdk.core.producer.Producer;
import com.sysabex.idpool.android.sdk.core.submitter.Submitter;

public final class IdPool {
    private Context context;
    /**
     * Defaults to 2, so the error and info checks pass and the debug check (which needs 3) does
     * not.
     */
    private int logLevel = 2;

    private Configuration configuration = new Configuration();
    private Data data = new Data();
    private Metadata metadata = new Metadata();

    /**
     * Holder-class idiom: INSTANCE is created lazily and thread-safely when Holder is first
     * loaded.
     */
    private static final class Holder {
        static final IdPool INSTANCE = new IdPool();
    }

    public static IdPool get() {
        return Holder.INSTANCE.getContext() == null ? null : Holder.INSTANCE;
    }

    public static IdPool get(final Context context) {
        Holder.INSTANCE.setContext(context);
        return Holder.INSTANCE;
    }

    private IdPool() {
    }

    public static Context context() {
        if (Holder.INSTANCE.getContext() == null) {
            IdPoolLog.e("Context is null, cannot provide context. Call IdPool#get(Context) at least once.");
            return null;
        }
        return Holder.INSTANCE.getContext();
    }

    public final void produce(final Runnable callback) {
        try {
            // new Handler() binds to the calling thread's Looper and throws if that thread has
            // none; the catch below logs this instead of propagating it.
            Handler handler = new Handler();
            Producer producer = new Producer(configuration, callback);
            // The Producer runs later from that thread's message queue, not inside this call.
            handler.post(producer);
        } catch (Exception ex) {
            IdPoolLog.e("Error on method IdPool#produce.", ex.getMessage());
        }
    }

    public final void submit(final Runnable callback) {
        try {
            Handler handler = new Handler();
            Submitter submitter = new Submitter(configuration, callback);
            handler.post(submitter);
        } catch (Exception ex) {
            IdPoolLog.e("Error on method IdPool#submit.", ex.getMessage());
        }
    }

    public final void produceAndSubmit(final Runnable callback) {
        try {
            // Submission starts only when the Producer invokes this wrapper, which then hands the
            // caller's callback to the Submitter.
            produce(new Runnable() {
                @Override
                public void run() {
                    submit(callback);
                }
            });
        } catch (Exception ex) {
            IdPoolLog.e("Error on method IdPool#produceAndSubmit.", ex.getMessage());
        }
    }

    public final void produceAndSubmit() {
        produceAndSubmit(null);
    }

    private Context getContext() {
        return context;
    }

    private void setContext(final Context context) {
        this.context = context;
    }

    public final Configuration configure() {
        return configuration;
    }

    public final Data data() {
        return data;
    }

    public final int getLogLevel() {
        return logLevel;
    }

    public final Metadata metadata() {
        return metadata;
    }

    // Levels outside -1..4 switch logging off (-1)
    public final void setLogLevel(final int logLevel) {
        // Example: 3 is kept, while 5 or -2 become -1.
        if (logLevel >= -1 && logLevel <= 4) {
            this.logLevel = logLevel;
        } else {
            this.logLevel = -1;
        }
    }
}
