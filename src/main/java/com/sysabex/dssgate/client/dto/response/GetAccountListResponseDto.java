/*
 * Returns a list of Account objects with the base response fields. The list has no default and
 * stays null until set. toString hands the list to toAccountListStr.
 */
package com.sysabex.dssgate.client.dto.response;

import com.sysabex.dssgate.client.dto.base.BaseResponseDto;
import com.sysabex.dssgate.client.model.Account;

import java.util.List;

public class GetAccountListResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -8250497614654092393L;

    private List<Account> accountList;

    /**
     * Prints accountList null or accountList empty for those cases. Otherwise it joins each
     * Account's toString with no separator between them, so a single account yields exactly its
     * own string.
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
        return "GetAccountListResponseDto [accountList=" + toAccountListStr() + "]";
    }
}
