/*
 * Carries a reloaded account list plus two display flags in a serializable response that extends
 * the shared BaseResponseDto; callers fill it through setters and read it back through getters.
 */
package com.sysabex.hesabim.client.dto.response;

import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.ralvetro.data.model.base.BaseResponseDto;

import java.util.ArrayList;
import java.util.List;

public class ReloadAccountResponseDto extends BaseResponseDto{
    private static final long serialVersionUID = 1L;
    private boolean showChatbotIcon;
    /**
     * Starts as an empty ArrayList, so a fresh instance can be iterated and printed without a null
     * check; setAccountList replaces the reference with whatever list is passed in.
     */
    List<AccountDto> accountList = new ArrayList<>();
    private boolean convergedAccount = false;


    public List<AccountDto> getAccountList() {
        return accountList;
    }


    public boolean getConvergedAccount() {return convergedAccount;}


    public boolean isShowChatbotIcon() {
        return showChatbotIcon;
    }


    public void setAccountList(List<AccountDto> accountList) {
        this.accountList = accountList;
    }

    public void setConvergedAccount(boolean isConvergedAccount) {
        this.convergedAccount = isConvergedAccount;
    }


    public void setShowChatbotIcon(boolean showChatbotIcon) {
        this.showChatbotIcon = showChatbotIcon;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ReloadAccountResponseDto [accountList=");
        // Each account's toString is appended with no separator, so two accounts appear run
        // together inside the brackets.
        for(AccountDto account : accountList)
            builder.append(account.toString());
        builder.append(", convergedAccount=").append(convergedAccount);
        builder.append(", showChatbotIcon=").append(isShowChatbotIcon());
        builder.append("]");
        return builder.toString();
    }

}
