/*
 * Holds an identity number, a birth date and a permission flag for an identity check, each set and
 * read through plain accessors.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class IdentityValidationRequestDto extends BaseRequestDto {
    private static final long serialVersionUID = 1L;

    private String tckn;
    /**
     * The birth date is kept as free text; nothing here checks its format.
     */
    private String birthDate;
    /**
     * Permission starts false, so a caller must set it true explicitly.
     */
    private boolean permission = false;

    public String getBirthDate() {
        return birthDate;
    }

    public String getTckn() {
        return tckn;
    }

    public boolean isPermission() {
        return permission;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public void setTckn(String tckn) {
        this.tckn = tckn;
    }

    @Override
    public String toString() {
        // All three values, including the identity number, appear in this text, so anything that
        // prints the object writes them out.
        return "IdentityValidationRequestDto [tckn=" + tckn + ", birthDate=" + birthDate + ", permission=" + permission
                + "]";
    }

}
