/*
 * Builds the view-level Dagger component that injects TWebView instances. The factory checks the
 * Context and creates a component that holds a new UserInfoModule. initialize wraps two
 * SwitchingProviders in DoubleCheck, so the unique id and the UserInfo are each computed once per
 * component and then reused. Building a UserInfo first pulls the cached unique id, while a new
 * WebviewDownloadHelper is made for each injection.
 */
package com.ralvetro.android.onlineislem.di;

import android.content.Context;

import com.ralvetro.android.onlineislem.ui.webview.TWebView;
import com.ralvetro.android.onlineislem.ui.webview.TWebView_MembersInjector;
import com.ralvetro.android.onlineislem.ui.webview.WebviewDownloadHelper;
import com.ralvetro.data.model.network.UserInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class DaggerViewComponent {
  private DaggerViewComponent() {
  }

  public static ViewComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ViewComponent.Factory {
    @Override
    public ViewComponent create(Context context) {
      // A null Context fails here with NullPointerException instead of later, during injection.
      Preconditions.checkNotNull(context);
      return new ViewComponentImpl(new UserInfoModule(), context);
    }
  }

  private static final class ViewComponentImpl implements ViewComponent {
    private final UserInfoModule userInfoModule;

    private final Context context;

    /**
     * Lets the nested SwitchingProviders reach this component's module, context and other
     * providers.
     */
    private final ViewComponentImpl viewComponentImpl = this;

    private Provider<String> generateUniqueIdProvider;

    private Provider<UserInfo> provideUserInfoProvider;

    private ViewComponentImpl(UserInfoModule userInfoModuleParam, Context contextParam) {
      this.userInfoModule = userInfoModuleParam;
      this.context = contextParam;
      initialize(userInfoModuleParam, contextParam);

    }

    /**
     * Not cached: each call, and therefore each injected TWebView, gets a new helper.
     */
    private WebviewDownloadHelper webviewDownloadHelper() {
      return new WebviewDownloadHelper(context);
    }

    private void initialize(final UserInfoModule userInfoModuleParam, final Context context) {
      // Both providers are lazy, so no get runs here. Case 0 later reads generateUniqueIdProvider,
      // which initialize has already assigned before any injection can happen.
      this.generateUniqueIdProvider = DoubleCheck.provider(new SwitchingProvider<String>(viewComponentImpl, 1));
      this.provideUserInfoProvider = DoubleCheck.provider(new SwitchingProvider<UserInfo>(viewComponentImpl, 0));
    }

    @Override
    public void inject(TWebView arg0) {
      injectTWebView(arg0);
    }

    private TWebView injectTWebView(TWebView instance) {
      TWebView_MembersInjector.injectUserInfo(instance, provideUserInfoProvider.get());
      TWebView_MembersInjector.injectWebviewDownloadHelper(instance, webviewDownloadHelper());
      return instance;
    }

    /**
     * Dispatches on id to the matching factory method, so a single class serves both bindings of
     * this component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ViewComponentImpl viewComponentImpl;

      private final int id;

      SwitchingProvider(ViewComponentImpl viewComponentImpl, int id) {
        this.viewComponentImpl = viewComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.ralvetro.data.model.network.UserInfo 
          return (T) UserInfoModule_ProvideUserInfoFactory.provideUserInfo(viewComponentImpl.userInfoModule, viewComponentImpl.context, viewComponentImpl.generateUniqueIdProvider.get());

          case 1: // java.lang.String 
          return (T) UserInfoModule_GenerateUniqueIdFactory.generateUniqueId(viewComponentImpl.userInfoModule, viewComponentImpl.context);

          // Reached only if a SwitchingProvider is built with an id other than 0 or 1.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
