/*
 * Holds the input for a chatbot request: free text, a ProcessResult, a SourceType, a selected
 * button key, a memory-usage string and four boolean switches. Getters and setters only move
 * values in and out, with no checks. The two nested enums each pair their constants with an int
 * read through getVal and changeable through setVal. toString reports five of the fields.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class ChatBotRequestDTO extends BaseRequestDto {


    private static final long serialVersionUID = 6402306333833043538L;
    private String inputText;
    private ProcessResult processResult;
    private boolean conversationEnd;

    private SourceType chatbotSource;

    /**
     * Starts as the string "0" rather than null, so a request that never sets it still carries a
     * value; it is text, not a number.
     */
    private String memoryUsagePercentage = "0";
    private String selectedButtonKey;


    /**
     * offerShow, offerReportDetail and goBack start false, and conversationEnd is false by Java's
     * default, so every flag is off on a fresh instance.
     */
    private boolean offerShow = false;

    private boolean offerReportDetail = false;


    private boolean goBack = false;


    public ChatBotRequestDTO() {
    }

    public SourceType getChatbotSource() {
        return this.chatbotSource;
    }


    public String getInputText() {
        return this.inputText;
    }

    public String getMemoryUsagePercentage() {
        return this.memoryUsagePercentage;
    }

    public ProcessResult getProcessResult() {
        return this.processResult;
    }

    public String getSelectedButtonKey() {
        return this.selectedButtonKey;
    }

    public boolean isConversationEnd() {
        return this.conversationEnd;
    }

    public boolean isGoBack() {
        return this.goBack;
    }

    public boolean isOfferReportDetail() {
        return this.offerReportDetail;
    }

    public boolean isOfferShow() {
        return this.offerShow;
    }

    public void setChatbotSource(final SourceType chatbotSource) {
        this.chatbotSource = chatbotSource;
    }

    public void setConversationEnd(final boolean conversationEnd) {
        this.conversationEnd = conversationEnd;
    }

    public void setGoBack(final boolean goBack) {
        this.goBack = goBack;
    }

    public void setInputText(final String inputText) {
        this.inputText = inputText;
    }

    public void setMemoryUsagePercentage(final String memoryUsagePercentage) {
        this.memoryUsagePercentage = memoryUsagePercentage;
    }

    public void setOfferReportDetail(final boolean offerReportDetail) {
        this.offerReportDetail = offerReportDetail;
    }

    public void setOfferShow(final boolean offerShow) {
        this.offerShow = offerShow;
    }

    public void setProcessResult(final ProcessResult processResult) {
        this.processResult = processResult;
    }

    public void setSelectedButtonKey(final String selectedButtonKey) {
        this.selectedButtonKey = selectedButtonKey;
    }

    @Override
    public String toString() {
        // Only inputText, processResult, conversationEnd, chatbotSource and memoryUsagePercentage
        // appear here; selectedButtonKey and the other three flags are left out of the text.
        return "ChatBotRequestDTO{" + "inputText='" + this.inputText + '\'' + ", processResult=" + this.processResult + ", conversationEnd=" + this.conversationEnd + ", chatbotSource=" + this.chatbotSource + ", memoryUsagePercentage=" + this.memoryUsagePercentage + '}';
    }


    /**
     * Each constant's val starts equal to its position in the declaration, e.g. SUCCESS is 0, FAIL
     * 1 and NONE 2.
     */
    public enum ProcessResult {
        SUCCESS(0), FAIL(1), NONE(2);

        private int val;

        ProcessResult(int val) {
            this.val = val;
        }

        public int getVal() {
            return this.val;
        }

        /**
         * Enum constants are single shared instances, so this changes the number every user of
         * that constant sees from then on, in the whole JVM.
         */
        public void setVal(int val) {
            this.val = val;
        }
    }


    /**
     * Values run 0 through 13 in declaration order, e.g. HOME_SUPPORT is 5 and PASSAGE_SUPPORT is
     * 13; after any setVal call, getVal and ordinal() may differ.
     */
    public enum SourceType {
        INVOICE(0), SUPPORT(1), SHOP(2), DIGITAL_SHOP(3), ACCOUNT(4), HOME_SUPPORT(5), TCELL_PACKAGES(6), TCELL_SETTINGS(
                7), TCELL_APPS(8), PASSAGE_HOME(9), PASSAGE_CATEGORY(10), PASSAGE_BASKET(11), PASSAGE_ORDER(
                12), PASSAGE_SUPPORT(13);

        private int val;

        SourceType(final int val) {
            this.val = val;
        }

        public int getVal() {
            return this.val;
        }

        /**
         * As with ProcessResult.setVal, this rewrites the shared constant for every caller.
         */
        public void setVal(final int val) {
            this.val = val;
        }
    }
}
