// Stand-in for com.beautycoder.pflockscreen, which no registry here serves: the lock screen's
// settings, built once and carried (Serializable) by the pin code screens.
package com.beautycoder.pflockscreen;

import java.io.Serializable;

public class PFFLockScreenConfiguration implements Serializable {

    public static final int MODE_CREATE = 0;
    public static final int MODE_AUTH = 1;

    private String title;
    private String subtitle = "";
    private String leftButton;
    private String nextButton;
    private boolean useFingerprint;
    private boolean autoShowFingerprint;
    private boolean errorVibration;
    private boolean errorAnimation;
    private boolean clearCodeOnError;
    private boolean newCodeValidation;
    private String newCodeValidationTitle;
    private int mode = MODE_AUTH;
    /** Codes are six digits; the screens switch to four themselves for an old code. */
    private final int codeLength = 6;
    /**
     * From here on, the fields and their setters belong to the app, not to the library's
     * configuration class.
     */
    private boolean confirmTransaction;
    private String actionNotification;
    private String addressWallet;
    private String url;
    private String account;
    private boolean shouldReturnToTradeFlow;
    private boolean shouldOpenPortfolioScreen;
    private String nextScreen;
    private String containerId;
    private String walletConnectQrCode;
    private byte[] file;
    private Serializable notificationExtras;
    private boolean openedFromBrowser;
    private boolean shouldFinish;
    private boolean setAsMainAddress;

    private PFFLockScreenConfiguration() {
    }

    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public String getLeftButton() { return leftButton; }
    /**
     * Nothing here sets nextButton, so this always gives null; the library's Builder has
     * setNextButton.
     */
    public String getNextButton() { return nextButton; }
    public boolean isUseFingerprint() { return useFingerprint; }
    public boolean isAutoShowFingerprint() { return autoShowFingerprint; }
    public boolean isErrorVibration() { return errorVibration; }
    public boolean isErrorAnimation() { return errorAnimation; }
    public boolean isNewCodeValidation() { return newCodeValidation; }
    public int getMode() { return mode; }
    /**
     * This is always 6, and the Builder has no setCodeLength; in the library the builder sets the
     * length, with 4 as the default.
     */
    public int getCodeLength() { return codeLength; }
    public boolean isConfirmTransaction() { return confirmTransaction; }
    public String getActionNotification() { return actionNotification; }
    public String getAddressWallet() { return addressWallet; }
    public String getUrl() { return url; }
    public String getAccount() { return account; }
    public boolean isShouldReturnToTradeFlow() { return shouldReturnToTradeFlow; }
    public boolean isShouldOpenPortfolioScreen() { return shouldOpenPortfolioScreen; }
    public String getNextScreen() { return nextScreen; }
    public String getContainerId() { return containerId; }
    public String getWalletConnectQrCode() { return walletConnectQrCode; }
    public byte[] getFile() { return file; }
    public Serializable getNotificationExtras() { return notificationExtras; }
    public boolean isOpenedFromBrowser() { return openedFromBrowser; }
    public boolean isShouldFinish() { return shouldFinish; }
    public boolean isSetAsMainAddress() { return setAsMainAddress; }

    public static class Builder {
        private final PFFLockScreenConfiguration c = new PFFLockScreenConfiguration();

        /**
         * Takes the title, whereas the library's Builder is constructed with a Context.
         */
        public Builder(String title) { c.title = title; }

        public Builder setTitle(String title) { c.title = title; return this; }
        public Builder setSubTitle(String subtitle) { c.subtitle = subtitle; return this; }
        public Builder setLeftButton(String leftButton) { c.leftButton = leftButton; return this; }
        public Builder setUseFingerprint(boolean value) { c.useFingerprint = value; return this; }
        public Builder setAutoShowFingerprint(boolean value) { c.autoShowFingerprint = value; return this; }
        public Builder setErrorVibration(boolean value) { c.errorVibration = value; return this; }
        public Builder setErrorAnimation(boolean value) { c.errorAnimation = value; return this; }
        /**
         * The value is stored but has no getter here, unlike the library's isClearCodeOnError; the
         * new code validation title is the same.
         */
        public Builder setClearCodeOnError(boolean value) { c.clearCodeOnError = value; return this; }
        public Builder setNewCodeValidation(boolean value) { c.newCodeValidation = value; return this; }
        public Builder setNewCodeValidationTitle(String value) { c.newCodeValidationTitle = value; return this; }
        public Builder setMode(int mode) { c.mode = mode; return this; }
        public Builder setConfirmTransaction(boolean value) { c.confirmTransaction = value; return this; }
        public Builder setActionNotification(String value) { c.actionNotification = value; return this; }
        public Builder setAddressWallet(String value) { c.addressWallet = value; return this; }
        public Builder setUrl(String value) { c.url = value; return this; }
        public Builder setAccount(String value) { c.account = value; return this; }
        public Builder setShouldReturnToTradeFlow(boolean value) { c.shouldReturnToTradeFlow = value; return this; }
        public Builder setShouldOpenPortfolioScreen(boolean value) { c.shouldOpenPortfolioScreen = value; return this; }
        public Builder setNextScreen(String value) { c.nextScreen = value; return this; }
        public Builder setContainerId(String value) { c.containerId = value; return this; }
        public Builder setWalletConnectQrCode(String value) { c.walletConnectQrCode = value; return this; }
        public Builder setFile(byte[] value) { c.file = value; return this; }
        public Builder setNotificationExtras(Serializable value) { c.notificationExtras = value; return this; }
        public Builder setOpenedFromBrowser(boolean value) { c.openedFromBrowser = value; return this; }
        public Builder setShouldFinish(boolean value) { c.shouldFinish = value; return this; }
        public Builder setSetAsMainAddress(boolean value) { c.setAsMainAddress = value; return this; }

        /**
         * Returns the same object on every call, so setters used after build change configurations
         * already built; the library's build makes a new one each time.
         */
        public PFFLockScreenConfiguration build() { return c; }
    }
}
