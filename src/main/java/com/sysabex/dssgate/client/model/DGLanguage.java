package com.sysabex.dssgate.client.model;

/**
 * Language codes passed with requests; the comment beside each value gives the language's own
 * name.
 */
public enum DGLanguage {

    AR, // العربية
    CA, // Català
    ZH, // 中文
    HR, // Hrvatski
    CS, // Čeština
    DA, // Dansk
    NL, // Nederlands
    EN, // English
    FI, // Suomi
    FR, // Français
    DE, // Deutsch
    EL, // Ελληνικά
    HE, // ‎עברית
    HI, // हिंदी
    HU, // Magyar
    ID, // Bahasa Indonesia
    IT, // Italiano
    JA, // 日本語
    KO, // 한국어
    MS, // بهاس ملايو Bahasa Melayu
    NB, // Norsk
    PL, // Polski
    PT, // Português
    RO, // Română
    RU, // русский
    SK, // Slovenčina
    ES, // Español
    SV, // Svenska
    TH, // ไทย
    TR, // Türkçe
    UK, // Українська
    VI; // Tiếng Việt

    /**
     * The language whose code is the given name, for example "EN"; null when there is none.
     */
    public static DGLanguage lookupByName(final String name) {
        for (DGLanguage language : values()) {
            if (language.name().equals(name)) {
                return language;
            }
        }
        return null;
    }

}
