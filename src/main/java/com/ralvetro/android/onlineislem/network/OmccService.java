package com.ralvetro.android.onlineislem.network;

import com.ralvetro.android.onlineislem.model.Environment;
import com.ralvetro.android.onlineislem.model.OmccTokenType;
import com.ralvetro.android.onlineislem.security.CertificatePins;
import com.ralvetro.android.onlineislem.util.AppConfig;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

@Metadata(bv = {1, 0, 3},
        k = 1,
        mv = {1, 1, 15},
        d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\bf\u0018\0 \t2\u00020\u0001:\u0001\tJ%\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H'\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\n"},
        d2 = {"Lcom/ralvetro/android/onlineislem/network/OmccService;", "Lkotlin/Any;", "Lokhttp3/RequestBody;", "body", "Lio/reactivex/Observable;", "Lretrofit2/Response;", "Lokhttp3/ResponseBody;", "getStringRequestBody", "(Lokhttp3/RequestBody;)Lio/reactivex/Observable;", "Companion", "app_release"},
        pn = "",
        xi = 0,
        xs = ""
)
public interface OmccService {
    Companion COMPANION = Companion.INSTANCE;

    @POST("/paymentmanagement/rest/token")
    @NotNull
    Observable<Response<ResponseBody>> getStringRequestBody(@NotNull @Body RequestBody body);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final OmccService create(@NotNull OmccTokenType omccTokenType) {
            Intrinsics.q(omccTokenType, "omccTokenType");
            Environment environment = AppConfig.EnvironmentHolder.INSTANCE.getEnvironment();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            Endpoints.COMPANION.getSolbillProdUrl();
            String sha1;
            String endpoint;

            switch(omccTokenType) {
                case OTHER:
                    switch(environment) {
                        case STB:
                            sha1 = Endpoints.COMPANION.getDefaultPin();
                            endpoint = Endpoints.COMPANION.getOmccStbUrl();
                            break;
                        case PRP:
                            sha1 = Endpoints.COMPANION.getDefaultPin();
                            endpoint = Endpoints.COMPANION.getOmccPrpUrl();
                            break;
                        case BGFX:
                            sha1 = Endpoints.COMPANION.getDefaultPin();
                            endpoint = Endpoints.COMPANION.getOmccProdUrl();
                            break;
                        case SPROD:
                            sha1 = Endpoints.COMPANION.getDefaultPin();
                            endpoint = Endpoints.COMPANION.getOmccProdUrl();
                            break;
                        case PROD:
                            sha1 = Endpoints.COMPANION.getDefaultPin();
                            endpoint = Endpoints.COMPANION.getOmccProdUrl();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                case SOLBILL:
                    switch(environment) {
                        case STB:
                            sha1 = Endpoints.COMPANION.getDefaultPin();
                            endpoint = Endpoints.COMPANION.getSolbillStbUrl();
                            break;
                        case PRP:
                            sha1 = Endpoints.COMPANION.getDefaultPin();
                            endpoint = Endpoints.COMPANION.getSolbillPrpUrl();
                            break;
                        case BGFX:
                            sha1 = Endpoints.COMPANION.getDefaultPin();
                            endpoint = Endpoints.COMPANION.getSolbillProdUrl();
                            break;
                        case SPROD:
                            sha1 = Endpoints.COMPANION.getSolbillProdPin();
                            endpoint = Endpoints.COMPANION.getSolbillProdUrl();
                            break;
                        case PROD:
                            sha1 = Endpoints.COMPANION.getSolbillProdPin();
                            endpoint = Endpoints.COMPANION.getSolbillProdUrl();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            builder.certificatePinner(new CertificatePinner.Builder().add(CertificatePins.extractHost(endpoint), sha1, Endpoints.COMPANION.getFirstBackupPin(), Endpoints.COMPANION.getSecondBackupPin(), Endpoints.COMPANION.getThirdBackupPin()).build());
            builder.connectTimeout(Endpoints.COMPANION.getConnectTimeout(), TimeUnit.SECONDS).readTimeout(Endpoints.COMPANION.getReadTimeout(), TimeUnit.SECONDS).writeTimeout(Endpoints.COMPANION.getWriteTimeout(), TimeUnit.SECONDS);
            return new Retrofit.Builder().baseUrl(endpoint).client(builder.build()).addConverterFactory(HesabimService.COMPANION.getConverterFactory()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(OmccService.class);
        }
    }
}
