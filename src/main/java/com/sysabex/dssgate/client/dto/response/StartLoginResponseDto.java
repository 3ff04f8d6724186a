/*
 * Extends the login response with a list of Account objects. The list is stored and returned by
 * reference. toString prints the inherited login fields, then delegates the list part to
 * toAccountListStr, which separates the null, empty and filled cases.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.model.Account;

import java.util.List;

public class StartLoginResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = 1527908768253763975L;

    /**
     * Null until setAccountList is called; toAccountListStr reports that case as text instead of
     * failing.
     */
    private List<Account> accountList;

    /* ***************************
     * setters
     * ***************************/
    public void setAccountList(List<Account> accountList) {
        // Keeps the caller's list object itself, so later changes to that list show through
        // getAccountList and toString.
        this.accountList = accountList;
    }







    /* ***************************
     * getters
     * ***************************/
    public List<Account> getAccountList() {
        return accountList;
    }

    @Override
    public String toString() {
        return "StartLoginResponseDto [loginToken=" + getLoginToken() + ",clientSecret=" + getClientSecret() + ",email="
                + getEmail() + ",msisdn=" + getMsisdn() + ",regionCodeId=" + getRegionCodeId() + ",accountList="
                + toAccountListStr() + "]";
    }

    /**
     * Returns "accountList null" or "accountList empty" for those cases. Otherwise it joins each
     * Account's toString with no separator, so two accounts printing "A" and "B" give "AB". A null
     * element would throw at account.toString().
     */
    private String toAccountListStr(){
        if(accountList == null)
            return "accountList null";

        if(accountList.isEmpty())
            return "accountList empty";

        StringBuilder accountListSb = new StringBuilder();
        for(Account account : accountList){
            accountListSb.append(account.toString());
        }

        return accountListSb.toString();
    }
}
