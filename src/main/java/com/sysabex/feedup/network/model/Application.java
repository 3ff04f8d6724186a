/*
 * Serializable configuration for one application: an id, a Mode, a bundle id and five DialogScreen
 * slots. Each slot holds the texts, styles and icon for one dialog of the feedback flow. The full
 * constructor fills every field. The copy constructor carries over only the identity fields, so
 * its screens start out null until the setters are called.
 */
package com.sysabex.feedup.network.model;

import com.sysabex.feedup.model.Mode;

import java.io.Serializable;

public class Application implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the serialized form stable across recompiles; changing it
	 * makes earlier serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6397365411383199721L;
	private Long id;
	private Mode mode;
	private String bundleId;
	private DialogScreen entryScreen;
	private DialogScreen screenShotScreen;
	private DialogScreen internalModeIssueScreen;
	private DialogScreen externalModeIssueScreen;
	private DialogScreen resultScreen;

	/**
	 * Copies only id, mode and bundleId from the source, and all five screen fields stay null. A
	 * null source throws NullPointerException.
	 */
	public Application(Application application) {
		this.id = application.getId();
		this.mode = application.getMode();
		this.bundleId = application.getBundleId();
	}

	public String getBundleId() {
		return bundleId;
	}

	public DialogScreen getEntryScreen() {
		return entryScreen;
	}

	public DialogScreen getExternalModeIssueScreen() {
		return externalModeIssueScreen;
	}

	public Long getId() {
		return id;
	}

	public DialogScreen getInternalModeIssueScreen() {
		return internalModeIssueScreen;
	}

	public Mode getMode() {
		return mode;
	}

	public DialogScreen getResultScreen() {
		return resultScreen;
	}

	public DialogScreen getScreenShotScreen() {
		return screenShotScreen;
	}

	public void setBundleId(String bundleId) {
		this.bundleId = bundleId;
	}

	public void setEntryScreen(DialogScreen entryScreen) {
		this.entryScreen = entryScreen;
	}

	public void setExternalModeIssueScreen(DialogScreen externalModeIssueScreen) {
		this.externalModeIssueScreen = externalModeIssueScreen;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInternalModeIssueScreen(DialogScreen internalModeIssueScreen) {
		this.internalModeIssueScreen = internalModeIssueScreen;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public void setResultScreen(DialogScreen resultScreen) {
		this.resultScreen = resultScreen;
	}

	public void setScreenShotScreen(DialogScreen screenShotScreen) {
		this.screenShotScreen = screenShotScreen;
	}

	/**
	 * Assigns each argument as given, so screens passed in are shared with the caller rather than
	 * copied.
	 */
	public Application(Long id,
					   Mode mode,
					   String bundleId,
					   DialogScreen entryScreen,
					   DialogScreen screenShotScreen,
					   DialogScreen internalModeIssueScreen,
					   DialogScreen externalModeIssueScreen,
					   DialogScreen resultScreen) {
		this.id = id;
		this.mode = mode;
		this.bundleId = bundleId;
		this.entryScreen = entryScreen;
		this.screenShotScreen = screenShotScreen;
		this.internalModeIssueScreen = internalModeIssueScreen;
		this.externalModeIssueScreen = externalModeIssueScreen;
		this.resultScreen = resultScreen;
	}

	/**
	 * Static access to the serialVersionUID constant.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
