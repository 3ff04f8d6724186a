/*
 * Holds display content for one game entry through plain getters and setters: a title, two text
 * lines each paired with a type string, two buttons and a background image URL. None of the fields
 * is validated or defaulted, so each stays null until set. The class sets no rule on which fields
 * must be filled. toString renders all eight properties in declaration order for logging.
 */
package com.sysabex.hesabim.client.dto.game;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;

public class GameDTO extends BaseDto {

	private static final long serialVersionUID = -1968993221687051044L;

	private String gameTitle;
	/**
	 * Each gameTextN pairs with gameTextTypeN by number. The two are set separately, so keeping a
	 * pair consistent is up to the caller.
	 */
	private String gameText1;
    private String gameTextType1;
    private String gameText2;
    private String gameTextType2;
    private ButtonDto button1;
    private ButtonDto button2;
    private String backGroundImageUrl;

	public String getGameTitle() {
		return gameTitle;
	}

	public void setGameTitle(String gameTitle) {
		this.gameTitle = gameTitle;
	}

	public String getGameText1() {
		return gameText1;
	}

	public void setGameText1(String gameText1) {
		this.gameText1 = gameText1;
	}

	public String getGameTextType1() {
		return gameTextType1;
	}

	public void setGameTextType1(String gameTextType1) {
		this.gameTextType1 = gameTextType1;
	}

	public String getGameText2() {
		return gameText2;
	}

	public void setGameText2(String gameText2) {
		this.gameText2 = gameText2;
	}

	public String getGameTextType2() {
		return gameTextType2;
	}

	public void setGameTextType2(String gameTextType2) {
		this.gameTextType2 = gameTextType2;
	}

	public ButtonDto getButton1() {
		return button1;
	}

	public void setButton1(ButtonDto button1) {
		this.button1 = button1;
	}

	public ButtonDto getButton2() {
		return button2;
	}

	public void setButton2(ButtonDto button2) {
		this.button2 = button2;
	}

	public String getBackGroundImageUrl() {
		return backGroundImageUrl;
	}

	public void setBackGroundImageUrl(String backGroundImageUrl) {
		this.backGroundImageUrl = backGroundImageUrl;
	}

	@Override
	public String toString() {
		// String fields are wrapped in single quotes and the two buttons are not. A null text
		// prints as 'null', while a null button prints as a bare null. Buttons print through their
		// own toString.
		final StringBuilder sb = new StringBuilder("GameDTO{");
		sb.append("gameTitle='").append(gameTitle).append('\'');
		sb.append(", gameText1='").append(gameText1).append('\'');
		sb.append(", gameTextType1='").append(gameTextType1).append('\'');
		sb.append(", gameText2='").append(gameText2).append('\'');
		sb.append(", gameTextType2='").append(gameTextType2).append('\'');
		sb.append(", button1=").append(button1);
		sb.append(", button2=").append(button2);
		sb.append(", backGroundImageUrl='").append(backGroundImageUrl).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
