/*
 * Sends the issue tracker's REST calls through one shared OkHttp client, sign-in first, then
 * metadata, users, creation and upload. Each public method builds a request from the base address
 * and a path, then passes it to call() with a parser for the reply body. The parser runs on
 * OkHttp's worker thread. The callback's onSuccess or onFail is always posted to the main thread.
 * The only state the calls share is the session cookie, which the login parser writes and call()
 * reads, so a call sends it only if login finished before that call was built.
 */
package com.sysabex.tbug.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysabex.tbug.network.model.jira.JiraPerson;
import com.sysabex.tbug.network.request.AddAttachmentRequest;
import com.sysabex.tbug.network.request.CreateissueRequest;
import com.sysabex.tbug.network.request.GetJiraUserListRequest;
import com.sysabex.tbug.network.request.LoginRequest;
import com.sysabex.tbug.network.request.MetadataRequest;
import com.sysabex.tbug.network.response.BaseResponse;
import com.sysabex.tbug.network.response.TBugException;
import com.sysabex.tbug.network.response.jira.AssignableUserListResponse;
import com.sysabex.tbug.network.response.jira.CreateIssueResponse;
import com.sysabex.tbug.network.response.jira.JiraAddAttachmentResponse;
import com.sysabex.tbug.network.response.jira.JiraLoginResponse;
import com.sysabex.tbug.network.response.jira.MetadataResponse;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The issue tracker's REST calls over OkHttp. The tracker's address is a setting: the system
 * property "tbug.jira.url", else this machine. The login's session cookie goes with every later
 * call.
 */
public class NetworkManagerOkHttpImpl implements NetworkInterface {
    /**
     * url() reads this property on every request, so changing it affects all later calls.
     */
    public static final String BASE_URL_PROPERTY = "tbug.jira.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/jira/";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Created lazily by the synchronized getInstance(), so concurrent first calls still share one
     * instance and one cookie.
     */
    private static NetworkManagerOkHttpImpl instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    /**
     * Volatile because the login parser writes it on an OkHttp worker thread while call() reads it
     * on the caller's thread.
     */
    private volatile String sessionCookie;

    /**
     * Turns a successful reply body into the result handed to onSuccess; any exception it throws
     * is caught in call() and reported through onFail.
     */
    private interface Parser {
        BaseResponse parse(String body);
    }

    public static synchronized NetworkManagerOkHttpImpl getInstance() {
        if (instance == null) {
            instance = new NetworkManagerOkHttpImpl();
        }
        return instance;
    }

    @Override
    public void loginJira(Context context, LoginRequest request, TBugCallback callback) {
        // Cleared before call() reads it, so the login request goes without the old cookie, and a
        // failed login leaves no cookie at all.
        sessionCookie = null;
        call(post("rest/auth/1/session", RequestBody.create(gson.toJson(request), JSON)), body -> {
            JiraLoginResponse response = gson.fromJson(body, JiraLoginResponse.class);
            // A reply without a session keeps the cookie null, and later calls then go without a
            // Cookie header.
            if (response.getSession() != null) {
                // A session with name S and value 42 gives the header value "S=42".
                sessionCookie = response.getSession().getName() + "=" + response.getSession().getValue();
            }
            return response;
        }, callback);
    }

    @Override
    public void getJiraMetadata(Context context, MetadataRequest request, TBugCallback callback) {
        // encode() turns null project keys into an empty parameter.
        call(get("rest/api/2/issue/createmeta?projectKeys=" + encode(request.getProjectKeys())),
                body -> gson.fromJson(body, MetadataResponse.class), callback);
    }

    @Override
    public void getJiraAssignableUserList(Context context, GetJiraUserListRequest request, TBugCallback callback) {
        // The reply is a bare JSON array, so a TypeToken is needed for the List<JiraPerson> type
        // before it is wrapped into a response object.
        call(get("rest/api/2/user/assignable/multiProjectSearch?projectKeys=" + encode(request.getProjectKeys())),
                body -> new AssignableUserListResponse(
                        gson.<List<JiraPerson>>fromJson(body, new TypeToken<List<JiraPerson>>() { }.getType())),
                callback);
    }

    @Override
    public void createJira(Context context, CreateissueRequest request, TBugCallback callback) {
        call(post("rest/api/2/issue", RequestBody.create(gson.toJson(request), JSON)),
                body -> gson.fromJson(body, CreateIssueResponse.class), callback);
    }

    @Override
    public void addAttachmenttoJira(Context context, AddAttachmentRequest request, TBugCallback callback) {
        // The file is always labelled image/png, whatever its name.
        RequestBody file = RequestBody.create(request.getFile(), MediaType.get("image/png"));
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", request.getFile().getName(), file).build();
        // The tracker's REST API expects this header on multipart attachment uploads. The reply
        // body is ignored, and any 2xx status yields an empty JiraAddAttachmentResponse.
        call(post("rest/api/2/issue/" + request.getIssueId() + "/attachments", body)
                        .header("X-Atlassian-Token", "no-check"),
                ignored -> new JiraAddAttachmentResponse(), callback);
    }

    private static String url(String path) {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL) + path;
    }

    private static String encode(String value) {
        try {
            // UnsupportedEncodingException is an IOException, which is why it is caught here.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Request.Builder get(String path) {
        return new Request.Builder().url(url(path));
    }

    private static Request.Builder post(String path, RequestBody body) {
        return new Request.Builder().url(url(path)).post(body);
    }

    /** Runs the call; the result is handed to the callback on the main thread. */
    private void call(Request.Builder builder, Parser parser, TBugCallback callback) {
        // The cookie is read once, when the request is built, so a call started before login
        // completes goes without it.
        if (sessionCookie != null) builder.header("Cookie", sessionCookie);
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection or I/O failure; String.valueOf turns a null message into "null".
                fail(callback, new TBugException(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response and releases its connection on every
                // path, including the early return.
                try (Response r = response) {
                    // The body is read before the status check so the error text carries it, for
                    // example "HTTP 401 " followed by the body.
                    String body = r.body() != null ? r.body().string() : "";
                    if (!r.isSuccessful()) {
                        fail(callback, new TBugException("HTTP " + r.code() + " " + body));
                        return;
                    }
                    BaseResponse result = parser.parse(body);
                    mainHandler.post(() -> callback.onSuccess(result));
                } catch (Exception e) {
                    fail(callback, new TBugException(String.valueOf(e.getMessage())));
                }
            }
        });
    }

    /**
     * Every failure path goes through here, so onFail, like onSuccess, always runs on the main
     * thread.
     */
    private void fail(TBugCallback callback, TBugException exception) {
        mainHandler.post(() -> callback.onFail(exception));
    }
}
