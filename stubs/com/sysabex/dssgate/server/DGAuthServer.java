package com.sysabex.dssgate.server;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sysabex.dssgate.client.dto.base.BaseResponseDto;
import com.sysabex.dssgate.client.dto.base.ResultStatusDto;
import com.sysabex.dssgate.client.dto.request.AuthorizeRequestDto;
import com.sysabex.dssgate.client.dto.request.GetLoginTypeRequestDto;
import com.sysabex.dssgate.client.dto.request.LogoutRequestDto;
import com.sysabex.dssgate.client.dto.request.PasswordLoginRequestDto;
import com.sysabex.dssgate.client.dto.request.RegisterUserInfoRequestDto;
import com.sysabex.dssgate.client.dto.response.AuthorizeResponseDto;
import com.sysabex.dssgate.client.dto.response.BaseLoginResponseDto;
import com.sysabex.dssgate.client.dto.response.ContextUrlAppIdContext;
import com.sysabex.dssgate.client.dto.response.GetAppConfigResponseDto;
import com.sysabex.dssgate.client.dto.response.GetContextUrlResponseDto;
import com.sysabex.dssgate.client.dto.response.GetLoginTypeResponseDto;
import com.sysabex.dssgate.client.dto.response.LogoutResponseDto;
import com.sysabex.dssgate.client.dto.response.PasswordLoginResponseDto;
import com.sysabex.dssgate.client.dto.response.RegisterUserInfoResponseDto;
import com.sysabex.dssgate.client.model.FlowType;
import com.sysabex.dssgate.client.model.RegionCode;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the sign-in server of the dssgate library (auth-gate), which can't be had here. It
 * listens on 127.0.0.1; the library reaches it through DGEnv.TEST and the setting
 * "dssgate.test.url" (see {@link #getBaseUrl()}). It keeps users, apps and sessions in memory and
 * answers the login flow: context urls, authorize (app config and first screen), login type,
 * password login, register and logout. A session is the DGSession cookie it sets. Other endpoints
 * answer with an error result.
 */
public class DGAuthServer implements Closeable {

    private static final int MAX_PASSWORD_FAILURES = 3;

    private final ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private final HttpServer server;
    private final Map<Integer, String> apps = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, User> clientSecrets = new ConcurrentHashMap<>();
    private final Map<String, User> loginTokens = new ConcurrentHashMap<>();

    static class User {
        long id;
        String msisdn;
        String email;
        String password;
    }

    static class Session {
        User user;
        boolean rememberMe;
        int failures;
    }

    public DGAuthServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base url to give the library, e.g. System.setProperty("dssgate.test.url", getBaseUrl()). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/fast_static/";
    }

    public void addApp(int appId, String appName) {
        apps.put(appId, appName);
    }

    public void addUser(String msisdn, String email, String password) {
        User user = new User();
        user.id = users.size() + 1;
        user.msisdn = msisdn;
        user.email = email;
        user.password = password;
        if (msisdn != null) users.put(msisdn, user);
        if (email != null) users.put(email.toLowerCase(), user);
    }

    /** Whether a login token is valid: it is issued by a login and dropped by logout. */
    public boolean isLoggedIn(String loginToken) {
        return loginToken != null && loginTokens.containsKey(loginToken);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Session session = session(exchange);
        byte[] body = readAll(exchange.getRequestBody());
        Object response;
        try {
            String endpoint = path.substring(path.lastIndexOf('/', path.lastIndexOf('/') - 1) + 1);
            switch (endpoint) {
                case "config/getContextUrl.json": response = contextUrls(); break;
                case "login/authorizeClient.json":
                case "login/authorizeClientResult.json": response = authorize(mapper.readValue(body, AuthorizeRequestDto.class)); break;
                case "login/getLoginType.json": response = loginType(session, mapper.readValue(body, GetLoginTypeRequestDto.class)); break;
                case "login/passwordLogin.json": response = passwordLogin(session, mapper.readValue(body, PasswordLoginRequestDto.class)); break;
                case "register/registerUserInfo.json": response = register(mapper.readValue(body, RegisterUserInfoRequestDto.class)); break;
                case "user/logout.json": response = logout(session, mapper.readValue(body, LogoutRequestDto.class)); break;
                default: response = result(new BaseResponseDto() { }, 1, "Bu işlem şu anda yapılamıyor.", FlowType.NONE);
            }
        } catch (IOException e) {
            response = result(new BaseResponseDto() { }, 1, "Geçersiz istek.", FlowType.NONE);
        }
        byte[] out = mapper.writeValueAsBytes(response);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Session session(HttpExchange exchange) {
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("DGSession") && sessions.containsKey(pair[1])) {
                    return sessions.get(pair[1]);
                }
            }
        }
        String id = UUID.randomUUID().toString();
        Session session = new Session();
        sessions.put(id, session);
        exchange.getResponseHeaders().add("Set-Cookie", "DGSession=" + id + "; Path=/");
        return session;
    }

    private GetContextUrlResponseDto contextUrls() {
        GetContextUrlResponseDto response = new GetContextUrlResponseDto();
        List<ContextUrlAppIdContext> list = new ArrayList<>();
        String url = getBaseUrl().substring(0, getBaseUrl().length() - 1);
        for (Map.Entry<Integer, String> app : apps.entrySet()) {
            list.add(new ContextUrlAppIdContext(app.getKey(), app.getValue(), url));
        }
        response.setContextUrlAppIdContextList(list);
        return response;
    }

    private AuthorizeResponseDto authorize(AuthorizeRequestDto request) {
        AuthorizeResponseDto response = new AuthorizeResponseDto();
        if (request.getAppId() == null || !apps.containsKey(request.getAppId())) {
            return result(response, 1, "Uygulama tanımlı değil.", FlowType.EXIT);
        }
        response.setContextUrlAppIdContextList(contextUrls().getContextUrlAppIdContextList());
        response.setAppConfig(appConfig(request.getLanguage()));
        User user = request.getClientSecret() == null ? null : clientSecrets.get(request.getClientSecret());
        if (user != null) {
            return loggedIn(response, user, request.getClientSecret());
        }
        return result(response, 0, null, request.isAutoLoginOnly() ? FlowType.EXIT : FlowType.SHOW_LOGIN_PAGE);
    }

    private GetAppConfigResponseDto appConfig(String language) {
        GetAppConfigResponseDto config = new GetAppConfigResponseDto();
        RegionCode turkey = new RegionCode();
        turkey.setId(2);
        turkey.setRegionCode("+90");
        turkey.setCountryName("Türkiye");
        turkey.setCountryNameEn("Turkey");
        turkey.setCountryIsoCode("TR");
        config.setRegionCodeList(new ArrayList<>(Collections.singletonList(turkey)));
        config.setDefaultRegion(2);
        config.setShowRegion(true);
        config.setShowRegister(true);
        Map<String, String> texts = new HashMap<>();
        String prefix = (language == null ? "tr" : language.toLowerCase()) + ".";
        texts.put(prefix + "common.error", "İşleminizi şu anda gerçekleştiremiyoruz.");
        texts.put(prefix + "common.ok", "Tamam");
        texts.put(prefix + "popup.error.title", "Hata");
        texts.put(prefix + "popup.info.title", "Bilgi");
        texts.put(prefix + "fields.are.empty", "Lütfen alanları doldurunuz.");
        texts.put(prefix + "email.is.not.valid", "Geçerli bir e-posta adresi giriniz.");
        config.setConfigMap(texts);
        return config;
    }

    private GetLoginTypeResponseDto loginType(Session session, GetLoginTypeRequestDto request) {
        GetLoginTypeResponseDto response = new GetLoginTypeResponseDto();
        User user = find(request.getMsisdn(), request.getEmail());
        if (user == null) {
            return result(response, 0, null, FlowType.SHOW_LOGIN_REGISTERREQUIRED);
        }
        session.user = user;
        session.rememberMe = request.isRememberMe();
        session.failures = 0;
        response.setMsisdn(user.msisdn);
        response.setEmail(user.email);
        response.setRegionCodeId(request.getRegionCodeId());
        return result(response, 0, null, FlowType.SHOW_PASSWORD_LOGIN);
    }

    private PasswordLoginResponseDto passwordLogin(Session session, PasswordLoginRequestDto request) {
        PasswordLoginResponseDto response = new PasswordLoginResponseDto();
        if (session.user == null) {
            return result(response, -100, "Oturumunuz sona erdi.", FlowType.NONE);
        }
        if (request.getPassword() == null || !request.getPassword().equals(session.user.password)) {
            session.failures++;
            response.setShowCaptcha(session.failures >= MAX_PASSWORD_FAILURES);
            return result(response, 2, "Şifrenizi hatalı girdiniz.", FlowType.NONE);
        }
        return loggedIn(response, session.user, session.rememberMe ? UUID.randomUUID().toString() : null);
    }

    private <T extends BaseLoginResponseDto> T loggedIn(T response, User user, String clientSecret) {
        String token = UUID.randomUUID().toString();
        loginTokens.put(token, user);
        if (clientSecret != null) {
            clientSecrets.put(clientSecret, user);
        }
        response.setLoginToken(token);
        response.setClientSecret(clientSecret);
        response.setMsisdn(user.msisdn);
        response.setEmail(user.email);
        return result(response, 0, null, FlowType.CONTINUE_LOGIN);
    }

    private RegisterUserInfoResponseDto register(RegisterUserInfoRequestDto request) {
        RegisterUserInfoResponseDto response = new RegisterUserInfoResponseDto();
        if (find(request.getMsisdn(), request.getEmail()) != null) {
            return result(response, 3, "Bu bilgilerle kayıtlı bir üyelik var.", FlowType.NONE);
        }
        addUser(request.getMsisdn(), request.getEmail(), request.getPassword());
        return result(response, 0, "Üyeliğiniz oluşturuldu.", FlowType.SHOW_LOGIN_PAGE);
    }

    private LogoutResponseDto logout(Session session, LogoutRequestDto request) {
        if (request.getClientSecret() != null) {
            User user = clientSecrets.remove(request.getClientSecret());
            loginTokens.values().removeIf(u -> u == user);
        }
        if (session.user != null) {
            User user = session.user;
            loginTokens.values().removeIf(u -> u == user);
            session.user = null;
        }
        return result(new LogoutResponseDto(), 0, null, FlowType.NONE);
    }

    private User find(String msisdn, String email) {
        if (msisdn != null && !msisdn.isEmpty()) return users.get(msisdn.replace(" ", ""));
        return email == null ? null : users.get(email.toLowerCase());
    }

    private static <T extends BaseResponseDto> T result(T response, int code, String message, FlowType flowType) {
        ResultStatusDto status = new ResultStatusDto();
        status.setResultCode(code);
        status.setResultMessage(message);
        status.setFlowType(flowType);
        response.setResultStatus(status);
        return response;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
