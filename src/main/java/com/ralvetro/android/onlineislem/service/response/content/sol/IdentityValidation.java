/*
 * Holds an identity validation result: a success flag, a result message, and default, error and
 * timer error texts, each read and written through its own getter and setter.
 */
package com.ralvetro.android.onlineislem.service.response.content.sol;

public class IdentityValidation  {
   private String resultMessage;

    private String defaultText;

    private String errorText;

    private String timerErrorText;
    /**
     * As a Boolean wrapper this stays null until setIsSuccess runs, so callers that test
     * getIsSuccess directly in a condition must check for null first.
     */
    private Boolean isSuccess;

    public Boolean getIsSuccess() {
        return isSuccess;
    }

    /**
     * The parameter is named success, but it writes the isSuccess field.
     */
    public void setIsSuccess(Boolean success) {
        isSuccess = success;
    }

    public String getResultMessage ()
    {
        return resultMessage;
    }

    public void setResultMessage (String resultMessage)
    {
        this.resultMessage = resultMessage;
    }

    public String getDefaultText ()
    {
        return defaultText;
    }

    public void setDefaultText (String defaultText)
    {
        this.defaultText = defaultText;
    }

    public String getErrorText ()
    {
        return errorText;
    }

    public void setErrorText (String errorText)
    {
        this.errorText = errorText;
    }

    public String getTimerErrorText ()
    {
        return timerErrorText;
    }

    public void setTimerErrorText (String timerErrorText)
    {
        this.timerErrorText = timerErrorText;
    }
}
