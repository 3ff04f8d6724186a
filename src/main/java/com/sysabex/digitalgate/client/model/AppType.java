/*
 * Gives each app a short type key, a UX name and a mail icon file name, all set per constant and
 * read back through getters.
 */
package com.sysabex.digitalgate.client.model;

public enum AppType {
    HESABIM("hesabim", "uxr-hesabim", "hesabim_mail.jpg"), FIZY("fizy", "uxr-fizy", "fizy_mail.jpg"), DERGILIK("dergilik", "uxr-dergilik", "dergilik_mail.jpg"), GOLLER_CEPTE("goller", "uxr-gollerCepte", "hesabim_mail.jpg"), TV("tv", "uxr-tv", "tvplus_mail.jpg");


    private String type;
    private String uxName;
    private String mailIconName;

    private AppType(final String type, final String uxName, final String mailIconName) {
        this.type = type;
        this.uxName = uxName;
        this.mailIconName = mailIconName;
    }

    public String getMailIconName() {
        return mailIconName;
    }

    public String getType() {
        return this.type;
    }

    public String getUxName() {
        return this.uxName;
    }

    /**
     * Changes the icon on the shared enum constant itself, so the new name holds for every later
     * reader of that constant in the running process.
     */
    public void setMailIconName(final String mailIconName) {
        this.mailIconName = mailIconName;
    }
}
