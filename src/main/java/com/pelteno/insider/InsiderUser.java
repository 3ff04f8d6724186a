/*
 * Holds the current user's profile fields, custom attributes and login identifiers, and turns them
 * into JSON with toJSON. login keeps the identifiers for later payloads and also reports them as a
 * "login" event through the shared instance's addEvent. JSON errors from custom attributes or from
 * serialization go to putException instead of being thrown.
 */
package com.pelteno.insider;

import org.json.JSONObject;

import java.util.Date;

/**
 * The current user's attributes; they go out with each session payload.
 */
public class InsiderUser {
    private String name, surname, language, locale;
    private Date birthday;
    private int age;
    /**
     * A write with the same key overwrites the earlier value, whatever its type was.
     */
    private final JSONObject customAttributes = new JSONObject();
    private InsiderIdentifiers identifiers;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSurname() { return surname; }
    public void setSurname(String surname) { this.surname = surname; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public String getLocale() { return locale; }
    public void setLocale(String locale) { this.locale = locale; }
    public Date getBirthday() { return birthday; }
    public void setBirthday(Date birthday) { this.birthday = birthday; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }

    public void setCustomAttributeWithString(String key, String value) { putCustom(key, value); }
    public void setCustomAttributeWithDouble(String key, double value) { putCustom(key, value); }
    /**
     * Dates are stored as epoch milliseconds; a null date puts null, which removes the key.
     */
    public void setCustomAttributeWithDate(String key, Date value) { putCustom(key, value == null ? null : value.getTime()); }

    private void putCustom(String key, Object value) {
        try {
            customAttributes.put(key, value);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * Logs the user in with the given identifiers; the login is an event of the session.
     */
    public void login(InsiderIdentifiers identifiers) {
        // The field is set before the event is sent, so a null argument first clears it and then
        // throws NullPointerException at identifiers.toJSON().
        this.identifiers = identifiers;
        Insider.Instance.addEvent("login", identifiers.toJSON());
    }

    JSONObject toJSON() {
        JSONObject user = new JSONObject();
        try {
            // Null strings and a null birthday put null, so those keys are left out. Age is a
            // primitive and is written even when unset, as 0. The birthday goes out as epoch
            // milliseconds, and identifiers appear only after a login.
            user.put("name", name).put("surname", surname).put("language", language).put("locale", locale)
                    .put("birthday", birthday == null ? null : birthday.getTime()).put("age", age)
                    .put("custom", customAttributes)
                    .put("identifiers", identifiers == null ? null : identifiers.toJSON());
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
        return user;
    }
}
