package org.dalverix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Accounts of the stub backend, in memory: users, access and refresh tokens, activation and
 * password-reset links ("e-mails": printed to stdout and kept), push tokens and user settings.
 * All methods are synchronized; errors are thrown as {@link ApiError} with the status and sub code
 * the app decodes.
 */
final class StubAccounts {

    /** Host of the links sent by e-mail; the app's deep-link check matches its suffix. */
    static final String LINK_HOST = "chapel-guide.example";

    static final String ROLE_USER = "ROLE_USER";
    static final String ROLE_USER_NOT_ACTIVATED = "ROLE_USER_NOT_ACTIVATED";

    /** An error answer: HTTP status plus the body's sub_code and message. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int subCode;

        ApiError(int status, int subCode, String message) {
            super(message);
            this.status = status;
            this.subCode = subCode;
        }
    }

    static final class User {
        final long id;
        final String email;
        String name;
        byte[] salt;
        String passwordHash;
        boolean activated;
        final StubServer.UserSettings settings = new StubServer.UserSettings();
        final Set<String> pushTokens = new LinkedHashSet<>();

        User(long id, String email) {
            this.id = id;
            this.email = email;
        }
    }

    private static final class Grant {
        final long userId;
        final long expiresAt;

        Grant(long userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private static final class ResetGrant {
        final long userId;
        final long expiresAt;
        boolean used;

        ResetGrant(long userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String TIME = "([01]\\d|2[0-3]):[0-5]\\d";

    private final SecureRandom random = new SecureRandom();
    private final byte[] secret = new byte[32];
    private final Map<String, User> usersByEmail = new HashMap<>();
    private final Map<Long, User> usersById = new HashMap<>();
    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final Map<String, Grant> refreshTokens = new HashMap<>();
    private final Map<String, ResetGrant> resetTokens = new HashMap<>();
    private final Map<String, String> lastActivationLinks = new HashMap<>();
    private final Map<String, String> lastResetLinks = new HashMap<>();
    private final List<String> issuedLinks = new ArrayList<>();
    private final Set<String> anonymousPushTokens = new LinkedHashSet<>();
    private long nextUserId = 1;

    long accessTokenTtlMillis = 60L * 60 * 1000;
    long refreshTokenTtlMillis = 30L * 24 * 60 * 60 * 1000;
    long activationLinkTtlMillis = 24L * 60 * 60 * 1000;
    long resetLinkTtlMillis = 60L * 60 * 1000;

    StubAccounts() {
        random.nextBytes(secret);
    }

    // ---- registration and activation

    /** RegistrationRequest -> AuthResponse; sends the activation e-mail. */
    synchronized JsonObject register(String locale, String name, String email, String password, String pushToken) {
        if (name == null || name.trim().isEmpty()) throw new ApiError(400, 1, "Invalid name.");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) throw new ApiError(400, 2, "Invalid e-mail.");
        String key = key(email);
        if (usersByEmail.containsKey(key)) throw new ApiError(400, 3, "This e-mail is already registered.");
        if (password == null || password.length() < 3 || password.length() > 20) {
            throw new ApiError(400, 4, "The password must be 3 to 20 characters long.");
        }
        User user = new User(nextUserId++, email.trim());
        user.name = name.trim();
        setPassword(user, password);
        usersByEmail.put(key, user);
        usersById.put(user.id, user);
        addPushToken(user, pushToken);
        sendActivationLink(locale, user);
        return authResponse(user, newRefreshToken(user));
    }

    synchronized void resendActivation(String locale, String email) {
        User user = email == null ? null : usersByEmail.get(key(email));
        if (user == null) throw new ApiError(404, 0, "No user with this e-mail.");
        if (user.activated) throw new ApiError(400, 0, "The user is already activated.");
        sendActivationLink(locale, user);
    }

    /** ActivateEmailRequest: a link of another e-mail, a wrong checksum, an expired or used link -> 400. */
    synchronized void activate(String email, String expire, String checksum) {
        User user = email == null ? null : usersByEmail.get(key(email));
        if (user == null || expire == null || checksum == null) throw new ApiError(400, 0, "Invalid activation link.");
        if (!MessageDigest.isEqual(checksum.getBytes(StandardCharsets.UTF_8),
                activationChecksum(user.email, expire).getBytes(StandardCharsets.UTF_8))) {
            throw new ApiError(400, 0, "Invalid activation link.");
        }
        long expiresAt;
        try {
            expiresAt = Long.parseLong(expire) * 1000;
        } catch (NumberFormatException e) {
            throw new ApiError(400, 0, "Invalid activation link.");
        }
        if (expiresAt <= now()) throw new ApiError(400, 0, "The activation link has expired.");
        if (user.activated) throw new ApiError(400, 0, "The activation link has already been used.");
        user.activated = true;
    }

    private void sendActivationLink(String locale, User user) {
        String expire = Long.toString((now() + activationLinkTtlMillis) / 1000);
        String link = "https://" + LINK_HOST + "/" + locale + "/activation?email=" + urlEncode(user.email)
                + "&expire=" + expire + "&checksum=" + activationChecksum(user.email, expire);
        lastActivationLinks.put(key(user.email), link);
        issue("activation", user.email, link);
    }

    private String activationChecksum(String email, String expire) {
        return hex(hmac((key(email) + "|" + expire).getBytes(StandardCharsets.UTF_8)));
    }

    // ---- login and tokens

    /** LoginRequest -> AuthResponse; wrong e-mail or password -> 401. */
    synchronized JsonObject login(String email, String password, String pushToken) {
        User user = email == null ? null : usersByEmail.get(key(email));
        if (user == null || password == null || !hash(user.salt, password).equals(user.passwordHash)) {
            throw new ApiError(401, 0, "Invalid credentials.");
        }
        addPushToken(user, pushToken);
        return authResponse(user, newRefreshToken(user));
    }

    /** RefreshTokenRequest -> AuthResponse with a new access token; unknown or expired -> 401. */
    synchronized JsonObject refresh(String refreshToken) {
        Grant grant = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (grant == null || grant.expiresAt <= now() || !usersById.containsKey(grant.userId)) {
            throw new ApiError(401, 0, "Invalid refresh token.");
        }
        return authResponse(usersById.get(grant.userId), refreshToken);
    }

    /** The user of a valid access token ("Authorization: Bearer ..." value), else 401. */
    synchronized User authenticate(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            throw new ApiError(401, 0, "Authorization required.");
        }
        Grant grant = accessTokens.get(authorization.substring("Bearer ".length()).trim());
        if (grant == null || grant.expiresAt <= now() || !usersById.containsKey(grant.userId)) {
            throw new ApiError(401, 0, "Invalid or expired token.");
        }
        return usersById.get(grant.userId);
    }

    /** The user of the header when it carries a valid access token, else null. */
    synchronized User userOrNull(String authorization) {
        try {
            return authorization == null ? null : authenticate(authorization);
        } catch (ApiError e) {
            return null;
        }
    }

    synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    private JsonObject authResponse(User user, String refreshToken) {
        JsonObject u = new JsonObject();
        u.addProperty("id", user.id);
        u.add("photo", null);
        u.addProperty("name", user.name);
        u.addProperty("email", user.email);
        JsonObject o = new JsonObject();
        o.add("user", u);
        o.addProperty("token", newAccessToken(user));
        o.addProperty("refresh_token", refreshToken);
        return o;
    }

    /** A JWT-shaped token: base64 header, base64 payload with the roles the app reads, signature. */
    private String newAccessToken(User user) {
        long issued = now();
        long expires = issued + accessTokenTtlMillis;
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject payload = new JsonObject();
        payload.addProperty("sub", Long.toString(user.id));
        payload.addProperty("username", user.email);
        JsonArray roles = new JsonArray();
        roles.add(user.activated ? ROLE_USER : ROLE_USER_NOT_ACTIVATED);
        payload.add("roles", roles);
        payload.addProperty("iat", issued / 1000);
        payload.addProperty("exp", expires / 1000);
        payload.addProperty("jti", randomHex(8));
        Base64.Encoder b64 = Base64.getEncoder();
        String unsigned = b64.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        String token = unsigned + "." + b64.encodeToString(hmac(unsigned.getBytes(StandardCharsets.UTF_8)));
        accessTokens.put(token, new Grant(user.id, expires));
        return token;
    }

    private String newRefreshToken(User user) {
        String token = randomHex(32);
        refreshTokens.put(token, new Grant(user.id, now() + refreshTokenTtlMillis));
        return token;
    }

    // ---- password reset

    /** RequestResetPasswordRequest: sends the reset e-mail; unknown e-mail -> 404. */
    synchronized void requestPasswordReset(String locale, String email) {
        User user = email == null ? null : usersByEmail.get(key(email));
        if (user == null) throw new ApiError(404, 0, "No user with this e-mail.");
        String token = randomHex(24);
        resetTokens.put(token, new ResetGrant(user.id, now() + resetLinkTtlMillis));
        String link = "https://" + LINK_HOST + "/" + locale + "/reset-password?token=" + token;
        lastResetLinks.put(key(user.email), link);
        issue("reset-password", user.email, link);
    }

    /**
     * ResetPasswordRequest: expired link -> sub code 1, used link -> sub code 2, unknown token -> 404.
     * The user's tokens issued before are revoked.
     */
    synchronized void resetPassword(String token, String newPassword) {
        ResetGrant grant = token == null ? null : resetTokens.get(token);
        if (grant == null || !usersById.containsKey(grant.userId)) throw new ApiError(404, 0, "Unknown reset link.");
        if (grant.used) throw new ApiError(400, 2, "The reset link has already been used.");
        if (grant.expiresAt <= now()) throw new ApiError(400, 1, "The reset link has expired.");
        if (newPassword == null || newPassword.length() < 3 || newPassword.length() > 20) {
            throw new ApiError(400, 0, "The password must be 3 to 20 characters long.");
        }
        User user = usersById.get(grant.userId);
        setPassword(user, newPassword);
        grant.used = true;
        revokeTokens(accessTokens, user.id);
        revokeTokens(refreshTokens, user.id);
    }

    // ---- push tokens and settings

    synchronized void registerPushToken(User userOrNull, String token) {
        if (token == null || token.trim().isEmpty()) throw new ApiError(400, 0, "Missing push token.");
        if (userOrNull == null) {
            anonymousPushTokens.add(token.trim());
        } else {
            addPushToken(userOrNull, token);
        }
    }

    synchronized JsonObject settings(User user) {
        StubServer.UserSettings s = user.settings;
        JsonObject o = new JsonObject();
        o.addProperty("timezone", s.timezone);
        o.addProperty("push_time", s.pushTime);
        o.addProperty("push_info_enabled", s.pushInfoEnabled);
        o.addProperty("push_holiday_enabled", s.pushHolidayEnabled);
        o.addProperty("push_fasting_enabled", s.pushFastingEnabled);
        return o;
    }

    /** NotificationsTypeEnablingRequest: push_type is one of the push_*_enabled settings keys. */
    synchronized void setPush(User user, String pushType, boolean enabled) {
        StubServer.UserSettings s = user.settings;
        if ("push_info_enabled".equals(pushType)) {
            s.pushInfoEnabled = enabled;
        } else if ("push_holiday_enabled".equals(pushType)) {
            s.pushHolidayEnabled = enabled;
        } else if ("push_fasting_enabled".equals(pushType)) {
            s.pushFastingEnabled = enabled;
        } else {
            throw new ApiError(400, 0, "Unknown push_type.");
        }
    }

    synchronized void setPushTime(User user, String time) {
        if (time == null || !time.matches(TIME)) throw new ApiError(400, 0, "The time must be HH:mm.");
        user.settings.pushTime = time;
    }

    synchronized void setTimezone(User user, String timezone) {
        if (timezone == null || timezone.trim().isEmpty()) throw new ApiError(400, 0, "Missing timezone.");
        user.settings.timezone = timezone.trim();
    }

    // ---- for tests

    synchronized String lastActivationLink(String email) {
        return lastActivationLinks.get(key(email));
    }

    synchronized String lastResetLink(String email) {
        return lastResetLinks.get(key(email));
    }

    synchronized List<String> issuedLinks() {
        return new ArrayList<>(issuedLinks);
    }

    synchronized StubServer.UserSettings settingsCopy(String email) {
        User user = usersByEmail.get(key(email));
        return user == null ? null : user.settings.copy();
    }

    synchronized Set<String> pushTokens(String email) {
        if (email == null) return Collections.unmodifiableSet(new LinkedHashSet<>(anonymousPushTokens));
        User user = usersByEmail.get(key(email));
        return user == null ? null : Collections.unmodifiableSet(new LinkedHashSet<>(user.pushTokens));
    }

    synchronized Boolean isActivated(String email) {
        User user = usersByEmail.get(key(email));
        return user == null ? null : user.activated;
    }

    // ---- helpers

    private void issue(String kind, String email, String link) {
        issuedLinks.add(link);
        System.out.println("[stub-server] " + kind + " link for " + email + ": " + link);
        System.out.flush();
    }

    private void addPushToken(User user, String token) {
        if (token != null && !token.trim().isEmpty()) {
            user.pushTokens.add(token.trim());
            anonymousPushTokens.remove(token.trim());
        }
    }

    private void setPassword(User user, String password) {
        user.salt = new byte[16];
        random.nextBytes(user.salt);
        user.passwordHash = hash(user.salt, password);
    }

    private static void revokeTokens(Map<String, Grant> tokens, long userId) {
        for (Iterator<Grant> it = tokens.values().iterator(); it.hasNext(); ) {
            if (it.next().userId == userId) it.remove();
        }
    }

    private static String key(String email) {
        return email.trim().toLowerCase(java.util.Locale.ROOT);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private byte[] hmac(byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hash(byte[] salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt);
            return hex(md.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
