/*
 * Builds NetworkManager instances for Dagger, which injects the six providers once through the
 * constructor or create. Each call to get pulls one value from every provider and hands them, in
 * constructor order, to newInstance, which calls the NetworkManager constructor. The factory keeps
 * no state beyond those providers and caches nothing itself, so every get call constructs a fresh
 * NetworkManager. Whether the injected dependencies are shared between those instances depends
 * only on how each provider is scoped.
 */
package com.obsalio;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
    private final Provider<Context> contextProvider;

    private final Provider<PersistenceAdapter> persistenceAdapterProvider;

    private final Provider<NetworkAdapter> networkAdapterProvider;

    private final Provider<StateManager> stateManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<NetworkManager.OnNetworkResponseListener> listenerProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get runs.
     */
    public NetworkManager_Factory(Provider<Context> contextProvider,
            Provider<PersistenceAdapter> persistenceAdapterProvider,
            Provider<NetworkAdapter> networkAdapterProvider,
            Provider<StateManager> stateManagerProvider, Provider<Gson> gsonProvider,
            Provider<NetworkManager.OnNetworkResponseListener> listenerProvider) {
        this.contextProvider = contextProvider;
        this.persistenceAdapterProvider = persistenceAdapterProvider;
        this.networkAdapterProvider = networkAdapterProvider;
        this.stateManagerProvider = stateManagerProvider;
        this.gsonProvider = gsonProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static NetworkManager_Factory create(Provider<Context> contextProvider,
            Provider<PersistenceAdapter> persistenceAdapterProvider,
            Provider<NetworkAdapter> networkAdapterProvider,
            Provider<StateManager> stateManagerProvider, Provider<Gson> gsonProvider,
            Provider<NetworkManager.OnNetworkResponseListener> listenerProvider) {
        return new NetworkManager_Factory(contextProvider, persistenceAdapterProvider, networkAdapterProvider, stateManagerProvider, gsonProvider, listenerProvider);
    }

    /**
     * The adapter, state manager and listener arrive as Object and are cast here, so passing a
     * value of another type fails with a ClassCastException at construction time.
     */
    public static NetworkManager newInstance(Context context,
            Object persistenceAdapter, Object networkAdapter,
            Object stateManager, Gson gson,
            Object listener) {
        return new NetworkManager(context, (PersistenceAdapter) persistenceAdapter, (NetworkAdapter) networkAdapter,
                (StateManager) stateManager, gson, (NetworkManager.OnNetworkResponseListener) listener);
    }

    /**
     * Each provider is queried once per call, in constructor-argument order.
     */
    @Override
    public NetworkManager get() {
        return newInstance(contextProvider.get(), persistenceAdapterProvider.get(), networkAdapterProvider.get(), stateManagerProvider.get(), gsonProvider.get(), listenerProvider.get());
    }
}
