/*
 * Login start response that adds a list of Account objects to the fields of BaseLoginResponseDto.
 * toString prints the login fields separated by commas and passes the list to toAccountListStr.
 */
package com.sysabex.digitalgate.client.dto.response;

import com.sysabex.digitalgate.client.model.Account;

import java.util.List;

public class StartLoginResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = 1527908768253763975L;

    private List<Account> accountList;

    /**
     * Returns accountList null or accountList empty for those two cases. Otherwise it joins each
     * Account's toString with no separator, so two accounts give their two strings back to back.
     */
    private String toAccountListStr() {
        if(accountList==null )
            return "accountList null";
        
        if(accountList.isEmpty())
            return "accountList empty";
        
        StringBuilder sb = new StringBuilder();

        for(Account account : accountList)
            sb.append(account.toString());
        
        return sb.toString();
    }

    
    public List<Account> getAccountList() {
        return accountList;
    }
    
    public void setAccountList(List<Account> accountList) {
        this.accountList = accountList;
    }
 
    @Override
    public String toString() {
        return "StartLoginResponseDto [loginToken=" + getLoginToken() + ",clientSecret=" + getClientSecret() + ",email=" + getEmail() + ",msisdn=" + getMsisdn() + ",regionCodeId=" + getRegionCodeId()
                + ",accountList=" + toAccountListStr() + "]";
    }
}
