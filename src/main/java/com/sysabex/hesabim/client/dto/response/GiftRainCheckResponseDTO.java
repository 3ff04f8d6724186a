/*
 * Carries the server's answer to a gift-rain check: the caller's current level, how many boxes are
 * still unopened, the per-level limits for boxes dropped and caught, two level timing values, a
 * status and two lists of image paths. It holds only plain fields with getters and setters on top
 * of BaseResponseDto, and no logic links one field to another, so any consistency between level,
 * limits and status must come from whoever fills it in.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.enums.GiftRainStatus;

import java.util.List;

public class GiftRainCheckResponseDTO extends BaseResponseDto {

    /**
     * Fixed serial version that Java serialization uses to match sender and receiver copies of
     * this class; changing it makes previously serialized forms unreadable.
     */
    private static final long serialVersionUID = -1894576760012509814L;
    /**
     * All numeric fields are boxed Integers, so each stays null until set, and a caller that
     * unboxes one without checking gets a NullPointerException.
     */
    private Integer currentLevel;
    private Integer unOpenedBox;
    private Integer maxBoxDropPerLevel;
    private Integer maxBoxCatchCountPerLevel;
    /**
     * The interval and the increase percentage are stored exactly as given; nothing in this class
     * derives per-level durations from them.
     */
    private Integer levelTimeInterval;
    private Integer levelTimeIncreasePercentage;
    private GiftRainStatus status;
    private List<String> backGroundImagePaths;
    private List<String> filterImagePaths;

    public Integer getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(Integer currentLevel) {
        this.currentLevel = currentLevel;
    }

    public Integer getUnOpenedBox() {
        return unOpenedBox;
    }

    public void setUnOpenedBox(Integer unOpenedBox) {
        this.unOpenedBox = unOpenedBox;
    }

    public Integer getMaxBoxDropPerLevel() {
        return maxBoxDropPerLevel;
    }

    public void setMaxBoxDropPerLevel(Integer maxBoxDropPerLevel) {
        this.maxBoxDropPerLevel = maxBoxDropPerLevel;
    }

    public Integer getMaxBoxCatchCountPerLevel() {
        return maxBoxCatchCountPerLevel;
    }

    public void setMaxBoxCatchCountPerLevel(Integer maxBoxCatchCountPerLevel) {
        this.maxBoxCatchCountPerLevel = maxBoxCatchCountPerLevel;
    }

    public Integer getLevelTimeInterval() {
        return levelTimeInterval;
    }

    public void setLevelTimeInterval(Integer levelTimeInterval) {
        this.levelTimeInterval = levelTimeInterval;
    }

    public Integer getLevelTimeIncreasePercentage() {
        return levelTimeIncreasePercentage;
    }

    public void setLevelTimeIncreasePercentage(Integer levelTimeIncreasePercentage) {
        this.levelTimeIncreasePercentage = levelTimeIncreasePercentage;
    }

    public void setStatus(GiftRainStatus status) {
        this.status = status;
    }

    public GiftRainStatus getStatus() {
        return status;
    }

    public List<String> getBackGroundImagePaths() {
        return backGroundImagePaths;
    }

    public void setBackGroundImagePaths(List<String> backGroundImagePaths) {
        this.backGroundImagePaths = backGroundImagePaths;
    }

    public List<String> getFilterImagePaths() {
        return filterImagePaths;
    }

    public void setFilterImagePaths(List<String> filterImagePaths) {
        this.filterImagePaths = filterImagePaths;
    }

    /**
     * Builds a one-line summary for logging that prints the six level and box values and the
     * status, with status placed third; the image path lists are not included.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GiftRainCheckResponseDTO{");
        sb.append("currentLevel=").append(currentLevel);
        sb.append(", unOpenedBox=").append(unOpenedBox);
        sb.append(", status=").append(status);
        sb.append(", maxBoxDropPerLevel=").append(maxBoxDropPerLevel);
        sb.append(", maxBoxCatchCountPerLevel=").append(maxBoxCatchCountPerLevel);
        sb.append(", levelTimeInterval=").append(levelTimeInterval);
        sb.append(", levelTimeIncreasePercentage=").append(levelTimeIncreasePercentage);
        sb.append('}');
        return sb.toString();
    }
}
